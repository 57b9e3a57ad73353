/*
 * A single class that plays many unrelated roles. The int kind set by the chosen constructor
 * decides the role, and the two untyped slots holder and extra are reinterpreted for each one. The
 * roles are: forwarding request callbacks, forwarding banner ad listener events to a load
 * callback, starting SDK initialization and banner loads as coroutine jobs, answering file-storage
 * commands from a JSON bridge, running ordered pre- and post-hook maps with state rollback, and
 * looking up entries through a chain of linked handlers. Role methods cast holder and extra
 * without checking kind. Calling one on a handler built by a non-matching constructor throws
 * ClassCastException or NullPointerException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Parcel;
import android.util.Log;
import android.view.WindowInsetsAnimation;
import android.widget.FrameLayout;

import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.tasks.Task;
import com.ironsource.adapters.vungle.VungleAdapter;
import com.unity3d.ads.InitializationConfiguration;
import com.unity3d.ads.LogLevel;
import com.unity3d.ads.UnityAdsLoadOptions;
import com.unity3d.services.banners.UnityBannerSize;
import com.vungle.ads.BannerAdListener;
import com.vungle.ads.BaseAd;
import com.vungle.ads.VungleBannerView;
import com.vungle.ads.VungleError;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public final class BridgeHandler implements ActivityProvider, AdapterProvider, ScopeProvider, BannerAdListener, RequestCallback, RemoteCallHandler, AppSetIdClient {
   /**
    * Role tag fixed at construction. Only toString and the Context constructor branch on it; every
    * other method simply assumes the slot types of its role.
    */
   public final int kind;
   /**
    * First slot, typed per role: forwarded RequestCallback, Activity, ServiceLocator, pre-hook
    * TreeMap, EntryTable, game id String, BannerLoadCallback, AppSetServiceClient, RemoteApi or
    * AdapterRegistry. setActivity overwrites whatever was stored here.
    */
   public Object holder;
   /**
    * Second slot, typed per role: RequestTracker, Context, the launched init job,
    * FileStorageManager, banner view, post-hook TreeMap, next BridgeHandler in a lookup chain,
    * String[] of names or AdapterKey. null ends a lookup chain.
    */
   public Object extra;

   /**
    * Generic form; the caller must pass objects matching the slot types that the chosen kind's
    * methods will cast to.
    */
   public BridgeHandler(int kind, Object holder, Object extra) {
      this.kind = kind;
      this.holder = holder;
      this.extra = extra;
   }

   /**
    * Kind 6 stores only the source, in extra, and leaves holder null.
    */
   public BridgeHandler(MultiTypeHolder source) {
      this.kind = 6;
      this.extra = source;
   }

   /**
    * Kind 13 starts with two empty TreeMaps, which runExtensions treats as pre-hooks and
    * post-hooks, run in ascending Integer key order.
    */
   public BridgeHandler() {
      this.kind = 13;
      this.holder = new TreeMap<>();
      this.extra = new TreeMap<>();
   }

   /**
    * The byte only separates this overload from BridgeHandler(int); both slots stay null.
    */
   public BridgeHandler(int kind, byte marker) {
      this.kind = kind;
   }

   /**
    * Kind 8 reads two optional keys, and a missing key leaves its slot null. For example,
    * {"enabled":true} gives holder TRUE and extra null. A value of the wrong type raises
    * JSONException, which sneakyThrow rethrows unwrapped.
    */
   public BridgeHandler(JSONObject jsonObject) {
      try {
         this.kind = 8;
         this.holder = jsonObject.has("enabled") ? Boolean.valueOf(jsonObject.getBoolean("enabled")) : null;
         this.extra = jsonObject.has("numOfSeconds") ? Integer.valueOf(jsonObject.getInt("numOfSeconds")) : null;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Kind 9 wraps a callback. A null callback makes completions and progress silently dropped,
    * while a null tracker throws NullPointerException before extra is set.
    */
   public BridgeHandler(RequestTracker bridgeManagerImpl, RequestCallback companionBridgeCallback) {
      this.kind = 9;
      this.holder = companionBridgeCallback;
      Objects.requireNonNull(bridgeManagerImpl);
      this.extra = bridgeManagerImpl;
   }

   /**
    * Kind 2 ignores its argument and stores the ServiceLocator singleton, which getScope,
    * initializeSdk and loadBanner read back.
    */
   public BridgeHandler(int unused) {
      this.kind = 2;
      ServiceLocator locator = ServiceLocator.INSTANCE;
      this.holder = locator;
   }

   /**
    * Kind 4 converts the lower and upper inset bounds once, so toString can print them later.
    */
   public BridgeHandler(WindowInsetsAnimation.Bounds bounds) {
      this.kind = 4;
      this.holder = InsetValues.from(bounds.getLowerBound());
      this.extra = InsetValues.from(bounds.getUpperBound());
   }

   public BridgeHandler(Context context, int kind) {
      this.kind = kind;
      // Kind 12 builds an app-set client and a shared ServiceState; every other kind gets the
      // "odt_storage" preferences and MultiRoleHolder(25).
      switch (kind) {
         case 12:
            com.google.android.gms.common.a availability = com.google.android.gms.common.a.c;
            this.holder = new AppSetServiceClient(context, availability);
            ServiceState instance;
            // Locking on the class makes concurrent kind-12 constructions share one ServiceState,
            // created lazily from the application context rather than the given one.
            synchronized (ServiceState.class) {
               instance = ServiceState.instance;
               if (instance == null) {
                  instance = new ServiceState(context.getApplicationContext(), 0);
                  ServiceState.instance = instance;
               }
            }
            this.extra = instance;
            return;
         default:
            // Mode 0 is Context.MODE_PRIVATE.
            this.holder = context.getSharedPreferences("odt_storage", 0);
            this.extra = new MultiRoleHolder(25);
            return;
      }
   }

   /**
    * Forwards a completion to the holder callback with the same arguments. For status 2001 it
    * first logs the tracker's current sequence number and asks the queue listeners to refetch.
    * With a null callback nothing happens, not even the refetch.
    */
   @Override
   public void onRequestCompleted(String namespace, long requestId, int statusCode, Object result, long first, long second) {
      RequestCallback callback = (RequestCallback) this.holder;
      if (callback != null) {
         if (statusCode == 2001) {
            RequestTracker bridgeManagerImpl = (RequestTracker) this.extra;
            Log.w(bridgeManagerImpl.logger.tag, bridgeManagerImpl.logger.format("Possibility of local queue out of sync with receiver queue. Refetching sequence number. Current Local Sequence Number = %d", new Object[]{bridgeManagerImpl.sequenceNumber}));
            // The copy-on-write list is iterated over a snapshot, so listeners changed during
            // refetch cause no ConcurrentModificationException. Only entries of kind 0 hold a
            // QueueListener; all other kinds are skipped.
            for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) ((ListenerRegistry) bridgeManagerImpl.session.owner).listeners) {
               switch (entry.kind) {
                  case 0:
                     ((QueueListener) entry.target).refetch();
                     break;
                  default:
               }
            }
            statusCode = 2001;
         }
         callback.onRequestCompleted(namespace, requestId, statusCode, result, first, second);
      }
   }

   @Override
   public String toString() {
      // Only kind 4 prints readable bounds; all other kinds fall back to Object's identity string.
      switch (this.kind) {
         case 4:
            return "Bounds{lower=" + (InsetValues) this.holder + " upper=" + (InsetValues) this.extra + "}";
         default:
            return super.toString();
      }
   }

   /**
    * Activity accessors share holder with the other roles, so a setter replaces any value another
    * role stored there.
    */
   @Override
   public void setActivity(Activity activity) {
      this.holder = activity;
   }

   @Override
   public Activity getActivity() {
      return (Activity) this.holder;
   }

   /**
    * Context accessors use extra, the slot other roles use for their second object.
    */
   @Override
   public void setContext(Context context) {
      this.extra = context;
   }

   @Override
   public Context getContext() {
      return (Context) this.extra;
   }

   /**
    * Valid only for handlers whose holder is a ServiceLocator, as set by the kind 2 constructor.
    */
   @Override
   public ServiceLocator getScope() { return (ServiceLocator) this.holder; }

   /**
    * Progress is forwarded unchanged, with none of the 2001 handling that completions get; a null
    * callback drops it.
    */
   @Override
   public void reportProgress(String namespace, long requestId, long first, long second) {
      RequestCallback callback = (RequestCallback) this.holder;
      if (callback != null) {
         callback.reportProgress(namespace, requestId, first, second);
      }
   }

   /**
    * Sends a remote call whose reply comes back through a ResultCallbackStub built from the holder
    * RemoteApi and the given task source.
    */
   @Override
   public void accept(Object client, Object taskSource) {
      RemoteApi api = (RemoteApi) this.holder;
      TaskSource source = (TaskSource) taskSource;
      ServiceClient serviceClient = (RemoteServiceClient) client;
      ResultCallbackStub callbackStub = new ResultCallbackStub(api, source, 2);
      ServiceProxy proxy = (RemoteService) serviceClient.getService();
      ApiMetadata metadata = ApiMetadataHelper.defaultMetadata();
      String[] names = (String[]) this.extra;
      // Writes the callback binder, then the names from extra, then default metadata. The remote
      // side reads in this order, so the writes must not be reordered.
      Parcel data = proxy.obtainData();
      ParcelHelper.writeBinder(data, callbackStub);
      data.writeStringArray(names);
      ParcelHelper.writeParcelable(data, metadata);
      // Transaction code 7 of the remote service
      proxy.transact(data, 7);
   }

   /**
    * Asks the registry for an adapter of the requested type, passing null as the first type and
    * the key kept in extra.
    */
   @Override
   public ValueAdapter getAdapter(Type type) {
      return ((AdapterRegistry) this.holder).findAdapter((Type) null, type, (AdapterKey) this.extra);
   }


    /**
     * JSONObject.put returns the same object, so the request's JSON comes back with "result"
     * added. Any exception is reported and logged, and an empty object is returned instead, so
     * callers never receive null.
     */
    public static JSONObject buildResult(BridgeRequest request, JSONObject result) {
        try {
            JSONObject serviceResponse = request.toJson();
            return serviceResponse.put("result", result);
        } catch (Exception exception) {
            ErrorReporter.instance.report(exception);
            LogChannel.INTERNAL.error(exception.toString());
            return new JSONObject();
        }
    }


    /**
     * Same as buildResult but adds the message under "errMsg"; a null message drops the key, since
     * JSONObject.put removes a key for a null value.
     */
    public static JSONObject buildErrorResult(BridgeRequest request, String errorMsg) {
        try {
            JSONObject serviceResponse = request.toJson();
            return serviceResponse.put("errMsg", errorMsg);
        } catch (Exception exception) {
            ErrorReporter.instance.report(exception);
            LogChannel.INTERNAL.error(exception.toString());
            return new JSONObject();
        }
    }

    /**
     * step is a bitmask of defaults: bit 2 forces timeoutType "api" and bit 4 drops the
     * configuration. loadBanner passes 4, so it keeps "load" and skips configuration. Under the
     * handler's lock, a new init job starts only when none is stored in extra or the stored one is
     * no longer active, so calls made while a job runs do nothing.
     */
    public static void initializeSdk(BridgeHandler bridgeManagerImpl, String sdkLabel, String timeoutType, InitializationConfiguration initializationConfiguration, int step) {
        if ((step & 2) != 0) {
            timeoutType = "api";
        }
        if ((step & 4) != 0) {
            initializationConfiguration = null;
        }
        synchronized (bridgeManagerImpl) {
            // Time is taken before validation and passed to InitializeTask as the start of
            // initialization.
            long currentTimeMs = SystemClockHelper.currentTimeMs();
            InitializeRequest statusCallback = (LaunchedJob) bridgeManagerImpl.extra;
            if (statusCallback == null || !statusCallback.isActive()) {
                LazyMode lazyMode = LazyMode.NONE;
                // An invalid game id reports the failure and returns without launching a job,
                // leaving extra unchanged.
                if (!((GameIdValidator) KotlinUtils.createLazy(lazyMode, new InitDependencyFactory(bridgeManagerImpl, 6)).getValue()).isValid(sdkLabel)) {
                    DispatcherFactory.onValidationFailed();
                    return;
                }
                // Only a supplied configuration pushes extras to the handler under the "init"
                // context, stores settings in the config store and sets the remote log level.
                if (initializationConfiguration != null) {
                    LazyRef deviceInfoProvider = KotlinUtils.createLazy(lazyMode, new InitDependencyFactory(bridgeManagerImpl, 9));
                    LazyRef webViewProvider = KotlinUtils.createLazy(lazyMode, new InitDependencyFactory(bridgeManagerImpl, 10));
                    ExtrasHandler webViewContainer = (ExtrasHandler) webViewProvider.getValue();
                    String wvContext = "init";
                    webViewContainer.handle(initializationConfiguration.getExtras(), wvContext, null);
                    LazyRef logger = KotlinUtils.createLazy(lazyMode, new InitDependencyFactory(bridgeManagerImpl, 11));
                    ConfigStore gateway = (ConfigStore) deviceInfoProvider.getValue();
                    InitializationSettings initializationRequest = new InitializationSettings(initializationConfiguration.getGameId(), initializationConfiguration.isTestModeEnabled(), initializationConfiguration.getLogLevel(), initializationConfiguration.getExtras(), initializationConfiguration.getMediationInfo());
                    ((ConfigStoreImpl) gateway).initSettings = initializationRequest;
                    Logger3 remoteLogger = (Logger3) logger.getValue();
                    LogLevel sdkLogLevel = initializationConfiguration.getLogLevel();
                    // getClass acts as a null check: a null log level throws NullPointerException
                    // before the switch.
                    sdkLogLevel.getClass();
                    RemoteLogLevel remoteSdkLogLevel = null;
                    // Each public log level maps to the remote level of the same name; any other
                    // value throws UnexpectedBranchException.
                    switch (sdkLogLevel) {
                        case DISABLED:
                            remoteSdkLogLevel = RemoteLogLevel.DISABLED;
                            break;
                        case ERROR:
                            remoteSdkLogLevel = RemoteLogLevel.ERROR;
                            break;
                        case INFO:
                            remoteSdkLogLevel = RemoteLogLevel.INFO;
                            break;
                        case DEBUG:
                            remoteSdkLogLevel = RemoteLogLevel.DEBUG;
                            break;
                        case TRACE:
                            remoteSdkLogLevel = RemoteLogLevel.TRACE;
                            break;
                        default:
                            throw new UnexpectedBranchException(8);
                    }
                    remoteLogger.getClass();
                    remoteLogger.level = remoteSdkLogLevel;
                }
                LazyRef coreServicesProvider = KotlinUtils.createLazy(lazyMode, new InitDependencyFactory(bridgeManagerImpl, 7));
                LazyRef progressListener = KotlinUtils.createLazy(lazyMode, new InitDependencyFactory(bridgeManagerImpl, 8));
                ((ServiceLocator) bridgeManagerImpl.holder).getClass();
                // The coroutine scope is looked up in the global registry under the name
                // "init_scope".
                nm1 initScope = (nm1) ServiceLocator.registry.resolve(ReflectionHolder.factory.classOf(nm1.class), "init_scope");
                // Storing the job in extra is what lets the next call see a running initialization
                // and skip it.
                bridgeManagerImpl.extra = CoroutineUtils.launchJob(initScope, null, null, new InitializeTask(timeoutType, currentTimeMs, initScope, progressListener, coreServicesProvider, null), 3);
            }
        }
    }


    /**
     * Parses the command into a BridgeRequest and runs one file operation on a path under the game
     * id root. Success replies go to the "success" callback name with true. Any exception in the
     * try, including missing params, an absent folder or a missing functionParams object
     * (NullPointerException on has), becomes an errMsg reply to the "fail" callback with false.
     */
    public void handleFileCommand(JSONObject commandJsonObject, BridgeListener listener) {
        BridgeRequest commandRequest = new BridgeRequest();
        String functionName = commandJsonObject.optString("functionName");
        commandRequest.functionName = functionName;
        JSONObject functionParams = commandJsonObject.optJSONObject("functionParams");
        commandRequest.functionParams = functionParams;
        String successCallback = commandJsonObject.optString("success");
        commandRequest.successCallback = successCallback;
        String failCallback = commandJsonObject.optString("fail");
        commandRequest.failCallback = failCallback;
        // Failure replies, and the size reply, go through this wrapper around the listener.
        ResponseSink successCallbackWrapper = new ResponseSink(11, false);
        successCallbackWrapper.target = listener;
        try {
            String gameId = (String) this.holder;
            if (functionParams.has("filePath") && functionParams.has("fileName")) {
                String filePath = functionParams.getString("filePath");
                String fileName = functionParams.getString("fileName");
                StorageFile file = new StorageFile(StorageFiles.resolvePath(gameId, filePath), fileName);
                // The path check runs before any operation, and anything it throws is answered as
                // a failure.
                StorageFiles.checkPath(file, (String) this.holder);
                switch (functionName) {
                    case "saveFile":
                        String fileUrl = functionParams.optString("fileUrl");
                        int connectionTimeout = functionParams.optInt("connectionTimeout");
                        int readTimeout = functionParams.optInt("readTimeout");
                        // This branch sends no reply itself and returns at once; any reply is left
                        // to SaveFileListener, which receives the wrapper and the request.
                        SaveFileListener fileStatusListener = new SaveFileListener(this, successCallbackWrapper, commandRequest);
                        ((FileStorageManager) this.extra).saveFile(file, fileUrl, connectionTimeout, readTimeout, fileStatusListener);
                        return;
                    case "getTotalSizeOfFiles":
                        // The size is built inline the same way buildResult would build it, with
                        // the number under "result".
                        if (file.exists()) {
                            long totalFilesSize = StorageFiles.totalSize(file);
                            JSONObject result;
                            try {
                                result = commandRequest.toJson().put("result", totalFilesSize);
                            } catch (Exception exception) {
                                ErrorReporter.instance.report(exception);
                                LogChannel.INTERNAL.error(exception.toString());
                                result = new JSONObject();
                            }
                            ((BridgeListener) successCallbackWrapper.target).respond(result, commandRequest.successCallback, true);
                            return;
                        }

                        throw new Exception("Folder does not exist");
                    case "updateAttributesOfFile":
                        JSONObject attributesJson = functionParams.optJSONObject("attributesToUpdate");
                        ((FileStorageManager) this.extra).updateAttributes(file, attributesJson);
                        // The file's JSON form is echoed back as the result once its attributes
                        // are updated.
                        listener.respond(buildResult(commandRequest, file.toJson()), successCallback, true);
                        return;
                    case "getFiles":
                        FileStorageManager fileStorageManager = (FileStorageManager) this.extra;
                        if (file.exists()) {
                            // The folder listing is combined with every entry stored in the file
                            // database.
                            JSONObject files = StorageFiles.filesToJson(file, ((FileDatabase) fileStorageManager.database).allEntries());
                            listener.respond(buildResult(commandRequest, files), successCallback, true);
                            return;
                        }

                        throw new Exception("Folder does not exist");
                    case "deleteFile":
                        FileStorageManager fileStorageManager2 = (FileStorageManager) this.extra;
                        // A file that does not exist still counts as success. The database entry
                        // is removed only after the disk delete succeeds; otherwise "Failed to
                        // delete file" is raised.
                        if (file.exists()) {
                            boolean isFileSuccessfullyDeleted = file.delete();
                            if (isFileSuccessfullyDeleted) {
                                ((FileDatabase) fileStorageManager2.database).deleteEntry(file.getName());
                            } else {
                                throw new Exception("Failed to delete file");
                            }
                        }

                        listener.respond(buildResult(commandRequest, file.toJson()), successCallback, true);
                        return;
                    case "deleteFolder":
                        FileStorageManager fileStorageManager3 = (FileStorageManager) this.extra;
                        if (file.exists()) {
                            // The file list is taken before deletion, so their database entries
                            // can still be removed afterwards. If either delete step fails, it is
                            // only logged and the reply still goes to the success callback.
                            ArrayList filesToDelete = StorageFiles.listFilesRecursive(file);
                            if (StorageFiles.deleteContents(file) && file.delete()) {
                                FileDatabase databaseManager = (FileDatabase) fileStorageManager3.database;
                                for (StorageFile deletedFile : (ArrayList<StorageFile>) filesToDelete) {
                                    databaseManager.deleteEntry(deletedFile.getName());
                                }
                            } else {
                                Logger2.logError("Failed to delete folder");
                            }
                        }

                        listener.respond(buildResult(commandRequest, file.toJson()), successCallback, true);
                        return;
                    default:
                }
            } else {
                throw new Exception("Missing params for file");
            }
        } catch (Exception exception) {
            ErrorReporter.instance.report(exception);
            String errorMsg = exception.getMessage();
            JSONObject result = buildErrorResult(commandRequest, errorMsg);
            ((BridgeListener) successCallbackWrapper.target).respond(result, commandRequest.failCallback, false);
        }
    }


   /**
    * The banner listener methods below treat getClass as a null check on the ad; a click is
    * forwarded to the load callback in holder.
    */
   @Override
   public void onAdClicked(BaseAd ad) {
      ad.getClass();
      LogChannel.ADAPTER_CALLBACK.verbose();
      ((BannerLoadCallback) this.holder).reportClicked();
   }

   @Override
   public void onAdEnd(BaseAd ad) {
      ad.getClass();
      LogChannel.ADAPTER_CALLBACK.verbose();
   }

   /**
    * Error code 10001 maps to reason 1 and any other code to reason 3; the original code and
    * message are still passed along. For example, code 10001 calls reportLoadFailed(1, 10001,
    * message).
    */
   @Override
   public void onAdFailedToLoad(BaseAd ad, VungleError error) {
      ad.getClass();
      error.getClass();
      ComposeUpdater.logFormat(new Object[]{error.getCode(), error.getErrorMessage()}, 2, "Failed to load, errorCode = %s, errorMessage = %s", LogChannel.ADAPTER_CALLBACK);
      BannerLoadCallback loadCallback = (BannerLoadCallback) this.holder;
      int reason = error.getCode();
      AtomicBoolean adapterFlag = VungleAdapter.a;
      if (reason == 10001) {
         reason = 1;
      } else {
         reason = 3;
      }

      loadCallback.reportLoadFailed(reason, error.getCode(), error.getErrorMessage());
   }

   @Override
   public void onAdFailedToPlay(BaseAd ad, VungleError error) {
      ad.getClass();
      error.getClass();
      ComposeUpdater.logFormat(new Object[]{error.getCode(), error.getErrorMessage()}, 2, "Failed to play, errorCode = %s, errorMessage = %s", LogChannel.ADAPTER_CALLBACK);
   }

   /**
    * An impression is reported with an empty, mutable extras map.
    */
   @Override
   public void onAdImpression(BaseAd ad) {
      ad.getClass();
      LogChannel.ADAPTER_CALLBACK.verbose();
      BannerLoadCallback loadCallback = (BannerLoadCallback) this.holder;
      loadCallback.reportImpression(new LinkedHashMap<>());
   }

   /**
    * Leaving the app is reported by posting BannerCallbackTask(kind 1) to the main-thread runner,
    * not by calling the callback directly.
    */
   @Override
   public void onAdLeftApplication(BaseAd bannerView) {
      bannerView.getClass();
      LogChannel.ADAPTER_CALLBACK.verbose();
      BannerLoadCallback bannerLoadCallback = (BannerLoadCallback) this.holder;
      ActivityHandler currentActivityHandler = bannerLoadCallback.activityHandler;
      BannerCallbackTask backgroundTask = new BannerCallbackTask(bannerLoadCallback, 1);
      currentActivityHandler.getClass();
      MainThreadRunner.getInstance().post(backgroundTask);
   }

   /**
    * Layout params are sized from the ad view's size converted from dp to pixels and centered, and
    * the view in extra is passed along.
    */
   @Override
   public void onAdLoaded(BaseAd baseAd) {
      BannerLoadCallback bannerLoadCallback = (BannerLoadCallback) this.holder;
      baseAd.getClass();
      VungleBannerView bannerAdView = (VungleBannerView) this.extra;

      Context context = bannerAdView.getContext();
      int widthPx = DisplayUtils.dpToPx(bannerAdView.getAdViewSize().getWidth(), context);
      int heightPx = DisplayUtils.dpToPx(bannerAdView.getAdViewSize().getHeight(), context);
      int gravity = 17; // Center Gravity
      FrameLayout.LayoutParams bannerLayoutParams = new FrameLayout.LayoutParams(widthPx, heightPx, gravity);

      String creativeId = baseAd.getCreativeId();
      // A null creative id becomes "", so the log gets a string and the plain reportLoaded path is
      // taken.
      if (creativeId == null) {
         creativeId = "";
      }
      ComposeUpdater.logFormatVerbose(new Object[]{creativeId}, 1, "creativeId = %s", LogChannel.ADAPTER_CALLBACK);

      // Only a non-empty id is reported, as the single entry "creativeId".
      if (creativeId != null && !creativeId.isEmpty()) {
         Map normalCreativeId = Collections.singletonMap("creativeId", creativeId);
         normalCreativeId.getClass();
         bannerLoadCallback.reportLoadedWithExtras(bannerAdView, bannerLayoutParams, normalCreativeId);
         return;
      }

      bannerLoadCallback.reportLoaded(bannerAdView, bannerLayoutParams);
   }

   @Override
   public void onAdStart(BaseAd ad) {
      ad.getClass();
      LogChannel.ADAPTER_CALLBACK.verbose();
   }

   /**
    * The returned task is the client's task chained on the shared executor with an
    * ExecutionContext wrapping this handler.
    */
   @Override
   public Task getAppSetIdInfo() {
      Task task = ((AppSetServiceClient) this.holder).getAppSetIdInfo();
      ExecutionContext ctx = new ExecutionContext(this);
      TaskImpl taskImpl = (TaskImpl) task;
      taskImpl.getClass();
      return taskImpl.chain(ExecutorHolder.executor, ctx);
   }

   /**
    * Needs a kind 2 handler. It gets the game id from lazy factory 5, then calls initializeSdk
    * with step 4, which starts initialization only if none is active. After that it launches
    * LoadBannerTask in the "load_scope" scope with a lazy opportunity generator.
    */
   public void loadBanner(String placementId, UnityAdsLoadOptions loadOptions, LoadListener loadListener, UnityBannerSize bannerSize) {

      LoadDependencyFactory bannerInitializeStringGenerator = new LoadDependencyFactory(this, 5);
      LazyMode lazyMode = LazyMode.NONE;
      String gameId = ((GameIdProvider) KotlinUtils.createLazy(lazyMode, bannerInitializeStringGenerator).getValue()).getGameId();
      initializeSdk(this, gameId, "load", null, 4);

      ((ServiceLocator) this.holder).getClass();
      nm1 loadScope = (nm1) ServiceLocator.registry.resolve(ReflectionHolder.factory.classOf(nm1.class), "load_scope");
      LoadDependencyFactory loadBannerOpportunityGenerator = new LoadDependencyFactory(this, 6);
      LazyRef loadBannerOpportunityGeneratorLazy = KotlinUtils.createLazy(lazyMode, loadBannerOpportunityGenerator);
      CoroutineUtils.launchJob(loadScope, null, null, new LoadBannerTask(this, placementId, loadOptions, loadListener, bannerSize, loadScope, loadBannerOpportunityGeneratorLazy, null), 3);
   }

   /**
    * Runs every pre-hook in ascending key order, each given one StateWrapper around the callback,
    * then every post-hook. Pre-hooks can be rolled back; post-hooks cannot.
    */
   public void runExtensions(EvalContext warpNative, ServiceState callback) {
      StateWrapper impactContext = new StateWrapper(callback);
      TreeMap preHooks = (TreeMap) this.holder;
      for (Integer key : (Set<Integer>) preHooks.keySet()) {
         // The snapshot is cloned just before each hook, so a rollback undoes only that hook's
         // changes and keeps those of earlier accepted hooks.
         StateSnapshot snapshot = ((StateSnapshot) callback.state).clone();
         EvalResult result = ((Evaluator) preHooks.get(key)).evaluate(warpNative, Collections.singletonList(impactContext));
         // -1 stands for a result that is not a StatusResult.
         int status = -1;
         if (result instanceof StatusResult) {
            status = StatusCodes.toOrdinal(((StatusResult) result).status);
         }
         // Restore the state when the hook did not complete normally
         if (status == 2 || status == -1) {
            callback.state = snapshot;
         }
      }

      TreeMap postHooks = (TreeMap) this.extra;
      for (Integer key : (Set<Integer>) postHooks.keySet()) {
         EvalResult result = ((Evaluator) postHooks.get(key)).evaluate(warpNative, Collections.singletonList(impactContext));
         if (result instanceof StatusResult) {
            StatusCodes.toOrdinal(((StatusResult) result).status);
         }
      }
   }

   /**
    * Returns a new list: this table's entries first, then those of each linked handler in chain
    * order. For a chain A to B, A's entries come before B's.
    */
   public ArrayList collectEntries() {
      ArrayList entriesList = new ArrayList<>(((EntryTable) this.holder).entries);
      if (this.extra != null) {
         entriesList.addAll(((BridgeHandler) this.extra).collectEntries());
      }
      return entriesList;
   }

   /**
    * The first match along the chain wins, so a key in this table hides the same key further down;
    * null means no table has it.
    */
   public Entry findEntry(String key) {
      Entry result = (Entry) ((EntryTable) this.holder).entriesByName.get(key);
      if (result == null && this.extra != null) {
         result = ((BridgeHandler) this.extra).findEntry(key);
      }
      return result;
   }

   /**
    * Frames are gathered in chain order into a new list, the same way collectEntries gathers
    * entries.
    */
   public ArrayList collectFrames() {
      ArrayList entriesList = new ArrayList<>(((EntryTable) this.holder).frames);
      if (this.extra != null) {
         entriesList.addAll(((BridgeHandler) this.extra).collectFrames());
      }
      return entriesList;
   }

   /**
    * Attribute lookup falls through the chain just like findEntry, returning the nearest match or
    * null.
    */
   public Attribute findAttribute(String key) {
      Map attributes = ((EntryTable) this.holder).attributes;
      Attribute result = (Attribute) attributes.get(key);
      if (result == null && this.extra != null) {
         result = ((BridgeHandler) this.extra).findAttribute(key);
      }
      return result;
   }

   // Rethrows a checked exception without wrapping it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
