/*
 * Multi-purpose holder whose int type tag records which constructor filled the untyped target and
 * extra fields. Each method casts those fields to the types it needs, so it expects a holder built
 * by the matching constructor. Ad loader callbacks (type 3) swap the loader's state and forward
 * events through its SDK holder's event bus. Queue callbacks post tasks to the main executor, and
 * the type 5 methods hand requests to an executor. handleMessage answers JSON calls from a web
 * view through a ResponseHandler, and other holders keep a lazily filled cache array or a single
 * wake lock.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Parcel;
import android.os.PowerManager;
import android.text.TextUtils;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.json.JSONObject;

public final class DispatchHolder implements LoadCallback, ShowCallback, FailureCallback {
   /**
    * Fixed at construction; handleMessage branches on it (9 versus any other value), while the
    * other methods rely on the matching constructor having been used.
    */
   public final int type;
   /**
    * Untyped primary slot whose runtime type depends on the constructor, e.g. an AdLoader for type
    * 3 or an AtomicReferenceArray for type 15.
    */
   public Object target;
   /**
    * Untyped secondary slot; updateWakeLock fills it with the wake lock on first use, its only
    * assignment outside the constructors.
    */
   public Object extra;

   /**
    * Replaces the loader's state with a fresh OmidSession whose flag is true, then resets the
    * event bus reached through the loader's SDK holder and its manager.
    */
   @Override
   public void onAdReset() {
      AdLoader loader = (AdLoader)this.target;
      loader.state = new OmidSession(loader, null, true, (byte)0);
      ((AdManager)((SdkHolder)loader.sdkHolder).manager).eventBus.reset();
   }

   /**
    * Shows the controller held in extra on the given activity, for the loader held in target.
    */
   @Override
   public void showOverlay(Activity activity) {
      ((AdShowController)this.extra).show(activity, (AdLoader)this.target);
   }

   /**
    * Leaves target and extra null; the flag argument is not stored.
    */
   public DispatchHolder(int type, boolean flag) {
      this.type = type;
   }

   public DispatchHolder(Gate gate, Binding binding) {
      this.type = 11;
      this.extra = gate;
      this.target = binding;
   }

   /**
    * Type 7 stores only the context holder, and target stays null.
    */
   public DispatchHolder(ContextHolder holder) {
      this.type = 7;
      this.extra = holder;
   }

   /**
    * loader.getClass() throws NullPointerException on a null loader before anything is stored; the
    * controller is not checked.
    */
   public DispatchHolder(AdLoader loader, AdShowController controller) {
      this.type = 3;
      loader.getClass();
      this.target = loader;
      this.extra = controller;
   }

   /**
    * Only the application context is passed on, never the given context itself. AppInfo combines
    * its package name, its app name, the channel URL and the Constants.KEY bytes.
    */
   public DispatchHolder(Context context, String channelId, String channelUrl) {
      this.type = 16;
      Context appContext = context.getApplicationContext();
      this.extra = new SessionClient(appContext, channelId);
      Object defaults = AppInfo.DEFAULTS;
      byte[] key = Constants.KEY;
      String pkgName = appContext.getPackageName();
      String appName = PackageUtil.getAppName(appContext);
      this.target = new AppInfo(pkgName, appName, channelUrl, key);
   }

   /**
    * target is null when no image is given.
    */
   public DispatchHolder(WebImage image) {
      this.type = 14;
      this.target = image == null ? null : image.b;
   }

   /**
    * The ActionWrapper handed to the SDK wraps this holder before target is set; target starts as
    * an empty HashSet.
    */
   public DispatchHolder(AppMeasurementSdk sdk, ExternalAdCallback callback) {
      this.type = 13;
      this.extra = callback;
      sdk.a(new ActionWrapper(0, this));
      this.target = new HashSet<>();
   }

   /**
    * Creates cacheSize empty slots. The getOrCreate methods index into them, so an index outside 0
    * to cacheSize-1 makes AtomicReferenceArray throw IndexOutOfBoundsException.
    */
   public DispatchHolder(ResponseHandler adCache, int cacheSize) {
      this.type = 15;
      this.extra = adCache;
      this.target = new AtomicReferenceArray<>(cacheSize);
   }

   /**
    * The caller chooses the tag and both fields as given; nothing here checks that they match what
    * the methods cast to.
    */
   public DispatchHolder(int type, Object target, Object extra) {
      this.type = type;
      this.target = target;
      this.extra = extra;
   }

   /**
    * The getClass() calls throw NullPointerException on a null argument before either field is
    * stored.
    */
   public DispatchHolder(AdRequestHolder scheduler, ExecutorHolder executor) {
      this.type = 5;
      scheduler.getClass();
      executor.getClass();
      this.target = scheduler;
      this.extra = executor;
   }

   /**
    * Type 9 pairs the context with a new OmidSession, which handleMessage's OMID branch casts
    * extra to. Any other type keeps only the context, which is what updateWakeLock reads.
    */
   public DispatchHolder(Context context, int type) {
      this.type = type;
      switch(type) {
      case 9:
         this.target = context;
         this.extra = new OmidSession(17);
         return;
      default:
         this.target = context;
      }
   }

   /**
    * Type 6 gets a two-slot RingBuffer and the default config; every other type gets a four-int
    * array and an empty StringBuilder.
    */
   public DispatchHolder(int type) {
      this.type = type;
      switch(type) {
      case 6:
         this.target = new RingBuffer(2);
         LazyFlag flag = FlagHolder.flag;
         this.extra = SharedHelpers.getDefault().getConfig();
         return;
      default:
         this.target = new int[4];
         this.extra = new StringBuilder();
      }
   }

   /**
    * Reuses the runnable when it is already a RunnableTask, otherwise wraps it in a
    * CallbackDispatcher inside a RunnableWrapper. Either way it is posted to MainExecutor with
    * zero delay.
    */
   public static void executeOnMainThread(Runnable runnable) {
      MainExecutor instance = MainExecutor.INSTANCE;
      RunnableTask task;
      if (runnable instanceof RunnableTask) {
         task = (RunnableTask)runnable;
      } else {
         task = null;
      }

      if (task == null) {
         CallbackDispatcher dispatcher = new CallbackDispatcher(0, runnable, Runnable.class, "run", "run()V", 0, 20);
         task = new RunnableWrapper(0, dispatcher);
      }

      MainExecutor.postDelayed(task, 0L);
   }

   /**
    * queue.getClass() only checks that the owner's queue is non-null; the QueueTask carrying the
    * context holder and state is posted to MainExecutor.get().
    */
   @Override
   public void notifyState(int state) {
      TaskQueue queue = (TaskQueue)((QueueOwner)this.target).queue;
      ContextHolder ctx = (ContextHolder)this.extra;
      QueueTask task = new QueueTask(ctx, state, 5);
      queue.getClass();
      MainExecutor.get().post(task);
   }

   /**
    * Sends transaction 5 carrying the string from extra and the API metadata, then records
    * callback as the connection's single pending result.
    */
   @Override
   public void accept(Object client, Object callback) {
      ResultCallback resultCallback = (ResultCallback)callback;
      ClientConnection connection = (ClientConnection)this.target;
      String value = (String)this.extra;
      RemoteClient remoteClient = (ServiceBinder)client;
      Checks.checkConnected("Not connected to device", connection.isConnected());
      StubProxy stub = (ServiceStub)remoteClient.getService();
      ApiMetadata metadata = Constants.metadata();
      Parcel opts = stub.obtainParcel();
      opts.writeString(value);
      ParcelUtil.write(opts, metadata);
      stub.transact(opts, 5);
      // Only one callback may be pending at a time. The first caller is stored, and any caller
      // that arrives while one is pending gets an immediate failed result with status code 2001.
      // In both cases the transaction has already been sent.
      synchronized(connection.lock) {
         if (connection.pendingCallback == null) {
            connection.pendingCallback = resultCallback;
            return;
         }
         resultCallback.onResult(ResultUtil.failed(new Status(2001, null, null, null)));
      }
   }

   /**
    * Same pattern as notifyState: a ScheduledTask (first argument 16) holding the handler, the
    * context holder and the event is posted to the main executor.
    */
   @Override
   public void onRequest(RequestEvent event) {
      QueueOwner handler = (QueueOwner)this.target;
      TaskQueue queue = (TaskQueue)handler.queue;
      ContextHolder ctx = (ContextHolder)this.extra;
      ScheduledTask task = new ScheduledTask(16, handler, ctx, event);
      queue.getClass();
      MainExecutor.get().post(task);
   }

   /**
    * Posts a ShowTask (first argument 11) with the context holder and event to the main executor,
    * after null-checking the owner's queue.
    */
   @Override
   public void onSubscribe(SubscribeEvent event) {
      TaskQueue queue = (TaskQueue)((QueueOwner)this.target).queue;
      ContextHolder ctx = (ContextHolder)this.extra;
      ShowTask task = new ShowTask(11, ctx, event);
      queue.getClass();
      MainExecutor.get().post(task);
   }

   /**
    * Parses payload as JSON naming a function, its params, and the success and fail callback
    * names, then answers through handler. Checked exceptions, such as JSONException from parsing,
    * escape unchecked through sneakyThrow.
    */
   public void handleMessage(String payload, ResponseHandler handler) {
      try {
         switch(this.type) {
         case 9: {
            // OMID bridge calls from the web view
            JSONObject json = new JSONObject(payload);
            // optString returns an empty string for a missing key, so function is never null and
            // the switch cannot throw on it; an empty name falls to default.
            String function = json.optString("omidFunction");
            JSONObject params = json.optJSONObject("omidParams");
            String success = json.optString("success");
            String fail = json.optString("fail");
            DataWrapper result = new DataWrapper(6);
            // The adViewId from params is echoed in result only when it is present and non-empty.
            if (params != null) {
               String adViewId = params.optString("adViewId", "");
               if (!TextUtils.isEmpty(adViewId)) {
                  result.put("adViewId", adViewId);
               }
            }

            try {
               switch(function) {
               // activate and getOmidData replace result with the session's data, so the echoed
               // adViewId is dropped for them. The other three calls reply with the echo map.
               case "activate":
                  ((OmidSession)this.extra).activate((Context)this.target);
                  result = ((OmidSession)this.extra).getData();
                  handler.respond(true, success, result);
                  return;
               case "getOmidData":
                  result = ((OmidSession)this.extra).getData();
                  handler.respond(true, success, result);
                  return;
               case "finishSession":
                  ((OmidSession)this.extra).finishSession(params);
                  handler.respond(true, success, result);
                  return;
               case "impressionOccurred":
                  ((OmidSession)this.extra).recordImpression(params);
                  handler.respond(true, success, result);
                  return;
               case "startSession":
                  ((OmidSession)this.extra).startSession(params);
                  handler.respond(true, success, result);
                  return;
               default:
                  break;
               }
               // Unsupported names reach this throw, and the catch below turns it into a failure
               // reply; e.g. function "pause" answers fail with errMsg "pause | unsupported OMID
               // API".
               throw new IllegalArgumentException(function.concat(" | unsupported OMID API"));
            } catch (Exception e) {
               // Any exception from a session call, or from the throw above, is logged and its
               // message added as errMsg, and the fail callback is answered with false.
               ErrorReporter.INSTANCE.log(e);
               result.put("errMsg", e.getMessage());
               ModifierChain.warn("o", "OMIDJSAdapter " + function + " Exception: " + e.getMessage());
               handler.respond(false, fail, result);
            }
            return;
         }
         default: {
            // Non-OMID types read functionName and functionParams instead of the OMID keys.
            JSONObject json = new JSONObject(payload);
            String function = json.optString("functionName");
            JSONObject params = json.optJSONObject("functionParams");
            String success = json.optString("success");
            String fail = json.optString("fail");
            // updateToken stores the params under "ctgp" and answers success with an empty
            // DataWrapper; on failure it answers fail with that same empty wrapper.
            if ("updateToken".equals(function)) {
               DataWrapper result = new DataWrapper(6);
               try {
                  Object client = ((ClientRef)this.target).client;
                  ParamStore.store("ctgp", params);
                  handler.respond(true, success, result);
               } catch (Exception e) {
                  ErrorReporter.INSTANCE.log(e);
                  LogChannel.INTERNAL.log(e.toString());
                  ModifierChain.warn("u", "updateToken exception " + e.getMessage());
                  handler.respond(false, fail, result);
               }
            } else if ("getToken".equals(function)) {
               try {
                  // getToken collects device info, drops adunit_data, keeps only the keys in
                  // ImageItems.KEYS, and URL-encodes each string value before answering.
                  Object token = ((TokenHolder)this.extra).token;
                  String[] keys = ImageItems.KEYS;
                  Context context = AppContextProvider.getInstance().getContext();
                  JSONObject info = DeviceInfoCollector.INSTANCE.collect(context);
                  info.remove("adunit_data");
                  JSONObject filtered = JsonFilter.filter(info, keys);
                  // md is passed to CheckHelpers.check and put back only when it is present.
                  JSONObject md = filtered.optJSONObject("md");
                  CheckHelpers.check(md);
                  if (md != null) {
                     filtered.put("md", md);
                  }

                  // Only String values are rewritten; numbers, booleans and nested objects pass
                  // through unchanged.
                  Iterator<String> iterator = filtered.keys();
                  while(iterator.hasNext()) {
                     String key = iterator.next();
                     Object value = filtered.get(key);
                     if (value instanceof String) {
                        String raw = (String)value;
                        String encoded;
                        try {
                           // URLEncoder turns spaces into '+', which are then replaced with %20;
                           // e.g. "a b&c" becomes "a%20b%26c".
                           encoded = URLEncoder.encode(raw, "UTF-8").replace("+", "%20");
                        } catch (UnsupportedEncodingException e) {
                           ErrorReporter.INSTANCE.log(e);
                           encoded = "";
                        }
                        filtered.put(key, encoded);
                     }
                  }
                  handler.respondJson(filtered, success, true);
               } catch (Exception e) {
                  // On failure the reply {fail, data} is built by hand and evaluated directly in
                  // the source web view, instead of being sent through respond.
                  ErrorReporter.INSTANCE.log(e);
                  String message = e.getMessage();
                  JSONObject ret = new JSONObject();
                  try {
                     // Each put has its own try, so a failure on fail still lets data be written.
                     ret.put("fail", fail);
                  } catch (Exception e1) {
                     ErrorReporter.INSTANCE.log(e1);
                  }
                  try {
                     ret.put("data", message);
                  } catch (Exception e1) {
                     ErrorReporter.INSTANCE.log(e1);
                  }
                  ((WebViewHolder)handler.source).view.evaluateJs(ret.toString(), null, null, false);
               }
            } else {
               // Unknown function names are only logged; neither the success nor the fail callback
               // is answered.
               ModifierChain.warn("u", "unhandled API request " + payload);
            }
            return;
         }
         }
      } catch (Throwable thrown) {
         // Rethrows any throwable, checked ones included, without wrapping it.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Ignores the error's details and reports a fixed message on the loader.
    */
   @Override
   public void onLoadFailed(AdError error) {
      ((AdLoader)this.target).reportError("load failed after ad unit is already loaded");
   }

   /**
    * Rejects a null request, then runs a ScheduledTask (first argument 8) holding this holder, the
    * request and the binding on the executor from extra.
    */
   public void runOnExecutor(RunRequest request, WebViewBinding binding) {
      request.getClass();
      ExecutorHolder holder = (ExecutorHolder)this.extra;
      ScheduledTask task = new ScheduledTask(8, this, request, binding);
      holder.executor.execute(task);
   }

   /**
    * Codes 524 and 530 leave the loader's current state in place, and any other code resets it to
    * a fresh OmidSession whose flag is false. The SDK holder is notified of the failure in every
    * case.
    */
   @Override
   public void onAdFailed(AdError error) {
      AdLoader loader = (AdLoader)this.target;
      int code = error.code;
      if (code != 524 && code != 530) {
         loader.state = new OmidSession(loader, null, false, (byte)0);
      }

      ((SdkHolder)loader.sdkHolder).notifyFailure(error);
   }

   /**
    * The delay goes to ScheduledRequest along with the scheduler from target and false; the
    * executor itself is called with no delay.
    */
   public void runWithDelay(RunRequest request, int delay) {
      request.getClass();
      ExecutorHolder holder = (ExecutorHolder)this.extra;
      ScheduledRequest task = new ScheduledRequest((AdRequestHolder)this.target, request, false, delay);
      holder.executor.execute(task);
   }

   /**
    * Creates one wake lock on the first call with enabled true. It then acquires the lock only
    * when enabled and stayAwake are both true, and releases it otherwise. synchronized stops two
    * callers from creating two locks.
    */
   public synchronized void updateWakeLock(boolean enabled, boolean stayAwake) {
      if (enabled && (PowerManager.WakeLock)this.extra == null) {
         Context context = (Context)this.target;
         // A result of 0 is PERMISSION_GRANTED. Without the permission nothing is created, so a
         // later enabled call tries again.
         if (context.checkSelfPermission("android.permission.WAKE_LOCK") != 0) {
            Logger2.warn("WakeLockManager", "WAKE_LOCK permission not granted, can't acquire wake lock for playback");
            return;
         }

         // "power" is Context.POWER_SERVICE.
         PowerManager powerManager = (PowerManager)context.getSystemService("power");
         if (powerManager == null) {
            Logger2.warn("WakeLockManager", "PowerManager is null, therefore not creating the WakeLock.");
            return;
         }

         // Level 1 is PowerManager.PARTIAL_WAKE_LOCK. Turning off reference counting means any
         // number of acquire calls are undone by a single release.
         PowerManager.WakeLock newLock = powerManager.newWakeLock(1, "ExoPlayer:WakeLockManager");
         this.extra = newLock;
         newLock.setReferenceCounted(false);
      }

      PowerManager.WakeLock lock = (PowerManager.WakeLock)this.extra;
      // The lock is still null when the permission or PowerManager was missing, or when no enabled
      // call has been made yet; e.g. a first call of (false, false) returns here.
      if (lock == null) {
         return;
      }

      // E.g. (true, false) creates the lock if needed but releases it, while (true, true) acquires
      // it.
      if (enabled && stayAwake) {
         lock.acquire();
      } else {
         lock.release();
      }
   }

   /**
    * Returns the entry in slot index, creating it with the handler's createEntry on first use.
    * compareAndSet installs the new entry only while the slot is still empty. If another thread
    * filled the slot first, that thread's entry is returned and the new one is dropped, so every
    * caller of a slot gets the same object.
    */
   public CacheEntry getOrCreateCached(int index, String key, boolean flag) {
      AtomicReferenceArray entries = (AtomicReferenceArray)this.target;
      CacheEntry entry = (CacheEntry)entries.get(index);
      if (entry == null) {
         entry = ((ResponseHandler)this.extra).createEntry(key, flag);

         while(!entries.compareAndSet(index, null, entry)) {
            CacheEntry current = (CacheEntry)entries.get(index);
            if (current != null) {
               entry = (CacheEntry)entries.get(index);
               entry.getClass();
               break;
            }
         }
         return entry;
      }
      return entry;
   }

   /**
    * Same install-once pattern, building a TimedEntry from key, the handler's source cache and
    * time. Only the winning thread's time ends up in the slot.
    */
   public CacheEntry getOrCreateTimed(int index, long time, String key) {
      AtomicReferenceArray entries = (AtomicReferenceArray)this.target;
      CacheEntry entry = (CacheEntry)entries.get(index);
      if (entry == null) {
         Object source = ((ResponseHandler)this.extra).source;
         entry = new TimedEntry(key, (Cache)source, time);

         while(!entries.compareAndSet(index, null, entry)) {
            CacheEntry current = (CacheEntry)entries.get(index);
            if (current != null) {
               entry = (CacheEntry)entries.get(index);
               entry.getClass();
               break;
            }
         }
         return entry;
      }
      return entry;
   }

   /**
    * Resets the loader's state to a fresh OmidSession whose flag is false, and only then asks the
    * loader to load.
    */
   @Override
   public void loadAd() {
      AdLoader loader = (AdLoader)this.target;
      loader.state = new OmidSession(loader, null, false, (byte)0);
      loader.loadAd();
   }

   /**
    * Registers the data on the event bus and creates a new controller from the loader's ad factory
    * and request. The loader's state is set to hold both the controller in extra and the new one
    * before the new controller starts loading.
    */
   @Override
   public void onRequestLoad(AdEventData data) {
      AdLoader loader = (AdLoader)this.target;
      ((AdManager)((SdkHolder)loader.sdkHolder).manager).eventBus.register(data);
      AdShowController controller = ((AdFactory)loader.adFactory).create(false, (SdkHolder)loader.adRequest);
      loader.state = new MultiTypeHolder(loader, (AdShowController)this.extra, controller);
      controller.startLoad(loader);
   }

   /**
    * Same install-once pattern, building a KeyedEntry from key, the handler's source cache and
    * value.
    */
   public CacheEntry getOrCreateKeyed(int index, String key, String value) {
      AtomicReferenceArray entries = (AtomicReferenceArray)this.target;
      CacheEntry entry = (CacheEntry)entries.get(index);
      if (entry == null) {
         ResponseHandler handler = (ResponseHandler)this.extra;
         Object source = handler.source;
         entry = new KeyedEntry(key, (Cache)source, value);

         while(!entries.compareAndSet(index, null, entry)) {
            CacheEntry current = (CacheEntry)entries.get(index);
            if (current != null) {
               entry = (CacheEntry)entries.get(index);
               entry.getClass();
               break;
            }
         }
         return entry;
      }
      return entry;
   }

   /**
    * Rejects null data, then reports an already-loaded error on the loader; the data is not
    * otherwise used.
    */
   @Override
   public void onAlreadyLoaded(AdEventData data) {
      data.getClass();
      ((AdLoader)this.target).reportError("Ad unit is already loaded");
   }

   /**
    * Rejects null data, then unregisters it from the event bus reached through the loader's SDK
    * holder.
    */
   @Override
   public void onAdClicked(AdEventData data) {
      data.getClass();
      ((AdManager)((SdkHolder)((AdLoader)this.target).sdkHolder).manager).eventBus.unregister(data);
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the throwable is thrown as is and nothing is ever returned;
      // callers write throw sneakyThrow(...) only to satisfy flow analysis.
      throw (T)thrown;
   }
}
