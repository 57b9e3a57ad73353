/*
 * A multi-purpose wrapper whose integer kind, fixed at construction, decides what the shared value
 * field starts as, and most methods cast value to the one type they work with. Kind 0, the lazily
 * created singleton, keeps named network settings in a concurrent map, kind 6 wraps a JSONObject,
 * kind 7 a content-info builder and kind 11 a codec string; since value is public it can also hold
 * a layout manager, a DASH media source, a pooled SQL query, a camera state, a lock, an ad
 * presenter or an HTTP continuation. The largest paths are the manifest load callbacks, which turn
 * load results into events on the DashSource, exclude failing manifest locations, retry stale live
 * manifests and resolve the server clock before processing. Calling a method on a wrapper whose
 * value has another type fails with ClassCastException.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ContentInfo;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fyber.inneractive.sdk.util.IAlog;
import com.wellatia.blocktube.R;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataWrapper implements ChildBoundsCallback, MediaBuilder, LoaderCallback, PageChangeListener, OptionsBuilder, ResponseCallback, Lockable, LoaderFactory, SqlQuery, ProtoSerializer, AdEventListener {
   /**
    * Created on the first getInstance call, under the class lock, and holds a kind-0 settings map.
    */
   public static DataWrapper instance;
   /**
    * The (int, boolean) constructor sets no value, so DEFAULT.value stays null unless assigned
    * elsewhere, and dispatchEvent sends nothing until then.
    */
   public static final DataWrapper DEFAULT = new DataWrapper(1, false);
   public final int kind;
   /**
    * Its type depends on kind and on which interface method is used; being public, it may be
    * replaced after construction.
    */
   public Object value;

   public DataWrapper(int kind, boolean unused) {
      this.kind = kind;
   }

   private DataWrapper(int kind, String codec) {
      this.kind = kind;
      this.value = codec;
   }


   public DataWrapper(int kind) {
      this.kind = kind;
      // Picks the starting container for kinds that have one; any kind not listed, including 0
      // used by getInstance, gets the ConcurrentHashMap that getOrCreate and
      // mergeInheritedSettings expect.
      switch(kind) {
      case 6:
         this.value = new JSONObject();
         break;
      case 14:
         this.value = new ArrayList();
         break;
      case 17:
         // The third argument true makes this an access-order map, so iteration follows most
         // recent access rather than insertion.
         this.value = new LinkedHashMap(0, 0.75F, true);
         break;
      case 24:
         this.value = new HashSet();
         break;
      case 29:
         ViewHolderResult defaultValue = ViewHolderResult.getDefaultInstance();
         // getClass() acts as the null check: a null default instance throws NullPointerException
         // here instead of being stored.
         defaultValue.getClass();
         this.value = defaultValue;
         break;
      default:
         this.value = new ConcurrentHashMap();
      }
   }

   public DataWrapper(FieldInfoC fieldInfo, com.ironsource.mediationsdk.r settings) {
      this.kind = 15;
      this.value = settings;
   }

   public DataWrapper(String json) {
      this.kind = 6;

      // Malformed text is reported and replaced by an empty object, so a kind-6 wrapper built this
      // way always holds a JSONObject.
      try {
         this.value = new JSONObject(json);
      } catch (Exception e) {
         ErrorLogger.INSTANCE.report(e);
         this.value = new JSONObject();
      }

   }

   public DataWrapper(View view) {
      this.kind = 25;
      // API 30 and later get a ViewController30; older versions get an InstanceResolver, both
      // built from the same view.
      if (Build.VERSION.SDK_INT >= 30) {
         ViewController30 controller = new ViewController30(view);
         controller.view = view;
         this.value = controller;
      } else {
         this.value = new InstanceResolver(view);
      }

   }

   public DataWrapper(ClipData clip, int source) {
      this.kind = 7;
      this.value = ContentInfoHelper.createBuilder(clip, source);
   }

   /**
    * Synchronized so threads racing on the first call share one map-backed kind-0 instance.
    */
   public static synchronized DataWrapper getInstance() {
      DataWrapper current = DataWrapper.instance;
      if (current == null) {
         current = new DataWrapper(0);
         DataWrapper.instance = current;
      }
      return current;
   }

   /**
    * Recursively converts org.json values to plain Java: JSONObject.NULL becomes null, objects
    * become HashMaps and arrays ArrayLists with each element converted, and anything else, such as
    * strings and numbers, is returned as is. Example: a parsed {"a":[1,null]} becomes a map from a
    * to the list [1, null].
    */
   public static Object toJavaObject(Object json) throws JSONException {
      if (json == JSONObject.NULL) {
         json = null;
      } else if (json instanceof JSONObject) {
         JSONObject object = (JSONObject)json;
         HashMap map = new HashMap();
         Iterator keys = object.keys();

         while(keys.hasNext()) {
            String key = (String)keys.next();
            map.put(key, toJavaObject(object.get(key)));
         }

         json = map;
      } else if (json instanceof JSONArray) {
         JSONArray array = (JSONArray)json;
         ArrayList list = new ArrayList();

         for(int i = 0; i < array.length(); ++i) {
            list.add(toJavaObject(array.get(i)));
         }

         json = list;
      }

      return json;
   }

   public static void dispatchError(ReportErrorType type, Exception error) {
      // The exception is turned into a description by IntentLauncher.describeError and sent as the
      // event's single parameter.
      dispatchEvent(type, IntentLauncher.describeError(error, (String)null));
   }

   public static void dispatchEvent(ReportErrorType type, Object... params) {
      InstanceResolver.log("%s : dispatching event", "IgniteEventDispatcher");
      if ((com.fyber.inneractive.sdk.ignite.events.wrappers.a)DEFAULT.value != null) {
         com.fyber.inneractive.sdk.network.t reportError = com.fyber.inneractive.sdk.network.t.a(type);
         // A type with no report mapping is only logged and no report is sent.
         if (reportError == null) {
            IAlog.f("%s : One DT Error: %s is missing in IAReportError map", "IgniteEventDispatcherWrapper", type);
         } else {
            (new com.fyber.inneractive.sdk.network.w(reportError)).a(params).a((String)null);
         }
      }

   }

   /**
    * Skips two bytes; profile is the top seven bits of the next byte, and level joins that byte's
    * low bit, as bit 5, with the top five bits of the byte after it. Example: bytes 0x10 and 0x30
    * give profile 8 and level (0x30 >> 3) & 31 = 6. Profiles 4, 5, 7 and 8 use the "dvhe" prefix,
    * 9 "dvav" and 10 "dav1"; any other profile returns null.
    */
   public static DataWrapper fromDolbyVisionConfig(ByteScanner reader) {
      reader.skipBytes(2);
      int level = reader.readUnsignedByte();
      int profile = level >> 1;
      level = reader.readUnsignedByte() >> 3 & 31 | (level & 1) << 5;
      String separator;
      StringBuilder builder;
      String codec;
      if (profile != 4 && profile != 5 && profile != 7 && profile != 8) {
         if (profile == 9) {
            builder = new StringBuilder("dvav");
            // profile is 9 in this branch, so ".0" is always chosen.
            if (profile < 10) {
               separator = ".0";
            } else {
               separator = ".";
            }

            builder.append(separator);
            builder.append(profile);
            codec = StringFormatter2.appendAndBuild(level, level < 10 ? ".0" : ".", builder);
            return new DataWrapper(11, codec);
         }

         if (profile == 10) {
            builder = new StringBuilder("dav1");
            // profile is 10 in this branch, so "." is always chosen.
            if (profile < 10) {
               separator = ".0";
            } else {
               separator = ".";
            }

            builder.append(separator);
            builder.append(profile);
            codec = StringFormatter2.appendAndBuild(level, level < 10 ? ".0" : ".", builder);
            return new DataWrapper(11, codec);
         }

         return null;
      }

      separator = "dvhe";
      builder = new StringBuilder(separator);
      // The profile gets a ".0" separator below 10, and the level is passed to appendAndBuild with
      // its own separator chosen the same way; the finished string is wrapped as kind 11.
      if (profile < 10) {
         separator = ".0";
      } else {
         separator = ".";
      }

      builder.append(separator);
      builder.append(profile);
      codec = StringFormatter2.appendAndBuild(level, level < 10 ? ".0" : ".", builder);
      return new DataWrapper(11, codec);
   }

   @Override
   public OptionsBuilder setClientConfig(ClientConfig config) {
      config.getClass();
      return this;
   }

   @Override
   public OptionsBuilder enableLogging() {
      return this;
   }

   @Override
   public OptionsBuilder setHeaders(HeaderSet headers) {
      headers.getClass();
      return this;
   }

   @Override
   public OptionsBuilder enableRetries() {
      return this;
   }

   @Override
   public OptionsBuilder setCookieStore(CookieStore store) {
      return this;
   }

   @Override
   public OptionsBuilder setEntity(Entity entity) {
      return this;
   }

   @Override
   public View getChildAt(int index) {
      // The ChildBoundsCallback methods need value to be a RecyclerView.LayoutManager.
      return ((RecyclerView.LayoutManager)this.value).getChildAt(index);
   }

   @Override
   public void onPageScrollStateChanged(int state) {
   }

   @Override
   public int getChildEnd(View view) {
      // Child edges include item margins: the end is the decorated right plus the right margin,
      // and getChildStart uses the decorated left minus the left margin, so a decorated left of 20
      // with margin 8 gives a start of 12.
      ViewGroup.MarginLayoutParams params = (ItemLayoutParams)view.getLayoutParams();
      return ((RecyclerView.LayoutManager)this.value).getDecoratedRight(view) + params.rightMargin;
   }

   @Override
   public void onPageScrolled(int position, float offset) {
   }

   @Override
   public RetryDecision onLoadError(LoadTask task, long elapsedMs, long loadDurationMs, IOException error, int errorCount) {
      ManifestLoadTask loadTask = (ManifestLoadTask)task;
      DashSource source = (DashSource)this.value;
      // The event records the data source's last URI, response headers and byte count as they
      // stood when the error arrived.
      LoadEventBuilder builder = new LoadEventBuilder(loadTask.taskId, loadTask.dataSpec, elapsedMs);
      CountingDataSource dataSource = loadTask.dataSource;
      builder.uri = dataSource.lastUri;
      builder.responseHeaders = dataSource.responseHeaders;
      builder.loadDurationMs = loadDurationMs;
      builder.bytesLoaded = dataSource.bytesLoaded;
      LoadEvent event = new LoadEvent(builder);
      LoadErrorDetails details = new LoadErrorDetails(error, errorCount, 3);
      int locationCount;
      int excludedCount;
      // Counts all locations and those still excluded at elapsedMs: an exclusion ending at 5000
      // counts at elapsedMs 4000 but not at 5000.
      synchronized(source.locationLock) {
         locationCount = source.locations.size();
         ListCursor cursor = source.locations.listIterator(0);
         excludedCount = 0;

         while(cursor.hasNext()) {
            ManifestLocation location = (ManifestLocation)cursor.next();
            Long excludedUntil = (Long)source.excludedUntilMs.get(location.serviceLocation);
            if (excludedUntil != null && excludedUntil > elapsedMs) {
               ++excludedCount;
            }
         }
      }

      FallbackOptions fallback = new FallbackOptions(locationCount, excludedCount, 1, 0, false);
      // getClass only null-checks the error policy; the retry choice itself comes from
      // SteeringManifestParser.
      source.errorPolicy.getClass();
      RetryDecision decision = SteeringManifestParser.selectRetryPolicy(fallback, details);
      // Decision type 1 excludes the failing location, and it takes effect only when the failed
      // URI matches one of the current locations.
      if (decision != null && decision.type == 1) {
         Uri uri = loadTask.dataSpec.uri;
         ManifestLocation match = null;
         synchronized(source.locationLock) {
            ListCursor cursor = source.locations.listIterator(0);

            while(cursor.hasNext()) {
               ManifestLocation location = (ManifestLocation)cursor.next();
               if (uri.equals(location.uri)) {
                  match = location;
                  break;
               }
            }

            if (match != null) {
               // Example: retryDelayMs 60000 at elapsedMs 4000 excludes that service location
               // until 64000; a later exclusion for the same service location overwrites it.
               long excludedUntil = decision.retryDelayMs + elapsedMs;
               source.excludedUntilMs.put(match.serviceLocation, excludedUntil);
            }
         }

         if (match != null) {
            // With a location excluded, a refresh is posted at once and the error is reported as
            // canceled before RETRY_NOW is returned.
            source.handler.postDelayed(source.refreshRunnable, 0L);
            source.events.loadError(event, loadTask.dataType, error, true);
            source.errorPolicy.getClass();
            return AdLoadCallback2.RETRY_NOW;
         }
      }

      source.errorPolicy.getClass();
      // Otherwise the policy's delay decides: the unset sentinel means NO_RETRY, and any other
      // value means a retry after that many milliseconds.
      long retryDelay = SteeringManifestParser.getRetryDelay(details);
      RetryDecision result;
      if (retryDelay == -9223372036854775807L) {
         result = AdLoadCallback2.NO_RETRY;
      } else {
         result = new RetryDecision(retryDelay, 0, false);
      }

      boolean canceled;
      // The error is reported as canceled exactly when no retry follows.
      if (!result.isRetry()) {
         canceled = true;
      } else {
         canceled = false;
      }

      source.events.loadError(event, loadTask.dataType, error, canceled);
      if (canceled) {
         source.errorPolicy.getClass();
      }

      return result;
   }

   @Override
   public RequestOptions buildOptions() {
      return (DefaultRequestOptions)this.value;
   }

   @Override
   public OptionsBuilder enableCaching() {
      return this;
   }

   @Override
   public DataLoader createLoader(LoaderRegistry registry) {
      // Builds a loader from Integer models to AssetFileDescriptor data, using the Context held in
      // value and the registry's loader for that pair.
      Context context = (Context)this.value;
      Class modelClass = Integer.class;
      Class dataClass = AssetFileDescriptor.class;
      return new ResourceIdLoader(context, registry.build(modelClass, dataClass));
   }

   public void addIds(List ids) {
      for(int i = 0; i < ids.size(); ++i) {
         // Each Integer is wrapped in an IdEntry before being added to the HashSet in value.
         IdEntry entry = new IdEntry((Integer)ids.get(i));
         ((HashSet)this.value).add(entry);
      }

   }

   /**
    * Returns the stored settings for name, or new settings whose name, provider, instance, parent
    * and adapter names all equal name and whose five settings objects are empty JSONObjects. Only
    * a non-empty name stores the new entry, so an empty name yields a fresh, unsaved object on
    * each call.
    */
   public NetworkSettings getOrCreate(String name) {
      ConcurrentHashMap map = (ConcurrentHashMap)this.value;
      NetworkSettings existing = (NetworkSettings)map.get(name);
      NetworkSettings settings = existing;
      if (existing == null) {
         existing = new NetworkSettings();
         existing.name = name;
         existing.providerType = name;
         existing.instanceName = name;
         existing.parentName = name;
         existing.adapterName = name;
         existing.rewardedSettings = new JSONObject();
         existing.interstitialSettings = new JSONObject();
         existing.bannerSettings = new JSONObject();
         existing.nativeSettings = new JSONObject();
         existing.appSettings = new JSONObject();
         settings = existing;
         if (!TextUtils.isEmpty(name)) {
            map.put(name, existing);
            settings = existing;
         }
      }

      return settings;
   }

   public Object get(String key) {
      try {
         // A missing key makes JSONObject.get throw; the error is reported and null is returned.
         return ((JSONObject)this.value).get(key);
      } catch (JSONException e) {
         ErrorLogger.INSTANCE.report(e);
         return null;
      }
   }

   /**
    * For every entry with multipleInstances and a non-empty instance name, each of its five
    * settings objects is replaced by JsonUtils.merge of its own and its parent's. getOrCreate may
    * add a parent while the loop runs; ConcurrentHashMap iterators do not throw
    * ConcurrentModificationException for that.
    */
   public void mergeInheritedSettings() {
      Iterator iterator = ((ConcurrentHashMap)this.value).values().iterator();

      while(iterator.hasNext()) {
         NetworkSettings settings = (NetworkSettings)iterator.next();
         if (settings.multipleInstances && !TextUtils.isEmpty(settings.instanceName)) {
            NetworkSettings parent = this.getOrCreate(settings.parentName);
            settings.appSettings = JsonUtils.merge(settings.appSettings, parent.appSettings);
            settings.interstitialSettings = JsonUtils.merge(settings.interstitialSettings, parent.interstitialSettings);
            settings.rewardedSettings = JsonUtils.merge(settings.rewardedSettings, parent.rewardedSettings);
            settings.bannerSettings = JsonUtils.merge(settings.bannerSettings, parent.bannerSettings);
            settings.nativeSettings = JsonUtils.merge(settings.nativeSettings, parent.nativeSettings);
         }
      }

   }

   public void put(String key, String text) {
      try {
         ((JSONObject)this.value).put(key, text);
      } catch (Exception e) {
         // Any failure from put is reported and not rethrown.
         ErrorLogger.INSTANCE.report(e);
      }

   }

   @Override
   public String getSql() {
      return ((PooledQuery)this.value).sql;
   }

   public String optString(String key) {
      // A missing key gives the null fallback.
      return ((JSONObject)this.value).optString(key, (String)null);
   }

   public void notifyPreviewFailed() {
      // Holding the camera state's lock keeps the open check and the message send together against
      // other code that takes the same lock; a closed camera sends nothing.
      synchronized(((CameraState)this.value).lock) {
         CameraState state = (CameraState)this.value;
         if (state.open) {
            ((Handler)state.handler).obtainMessage(R.id.zxing_preview_failed).sendToTarget();
         }
      }
   }

   /**
    * If the caller is the pending controller and a descriptor arrived, a group route is built from
    * the pending provider and the descriptor id; unless it is the selected route, any running
    * transfer is canceled and replaced by one started with the pending controller, reason and
    * route, and the pending fields are cleared. Otherwise, for the selected controller, a given
    * descriptor updates the selected route, and a group route gets its members replaced. Calls
    * from any other controller, including the pending one with a null descriptor, change nothing.
    */
   public void onDynamicGroupChanged(RouteSessionController controller, RouteDescriptorData descriptor, Collection members) {
      RouteCoordinator coordinator = (RouteCoordinator)this.value;

      GroupRouteEntry group;
      RouteSessionController pendingController;
      int pendingReason;
      if (controller == coordinator.pendingController && descriptor != null) {
         RouteProvider provider = coordinator.pendingRoute.provider;
         String descriptorId = descriptor.getId();
         String uniqueId = coordinator.makeUniqueId(provider, descriptorId);
         RouteEntry route = new GroupRouteEntry(provider, descriptorId, uniqueId);
         route.update(descriptor);
         if (coordinator.selectedRoute != route) {
            pendingController = coordinator.pendingController;
            pendingReason = coordinator.pendingReason;
            RouteEntry pendingRoute = coordinator.pendingRoute;
            RouteTransfer transfer = coordinator.transfer;
            // Only one transfer is kept; the previous one is canceled before the new one starts.
            if (transfer != null) {
               transfer.cancel();
               coordinator.transfer = null;
            }

            RouteTransfer next = new RouteTransfer(coordinator, route, pendingController, 3, pendingReason, true, pendingRoute, members);
            coordinator.transfer = next;
            next.start();
            coordinator.pendingRoute = null;
            coordinator.pendingController = null;
            coordinator.pendingReason = 0;
         }
      } else {
         if (controller == coordinator.selectedController) {
            if (descriptor != null) {
               coordinator.updateRoute(coordinator.selectedRoute, descriptor);
            }

            group = coordinator.selectedRoute.asGroup();
            if (group != null) {
               group.updateMembers(members);
            }
         }
      }
   }

   @Override
   public OptionsBuilder setInterceptors(List interceptors) {
      return this;
   }

   @Override
   public int getChildStart(View view) {
      ViewGroup.MarginLayoutParams params = (ItemLayoutParams)view.getLayoutParams();
      return ((RecyclerView.LayoutManager)this.value).getDecoratedLeft(view) - params.leftMargin;
   }

   @Override
   public ContentPayload build() {
      // Wraps the platform ContentInfo built from the builder in value.
      return new ContentPayload(new ContentPayloadImpl(((ContentInfo.Builder)this.value).build()));
   }

   @Override
   public OptionsBuilder setPriority(int priority) {
      // A priority of 0 throws NullPointerException through throw null; every other value is
      // accepted and ignored.
      if (priority == 0) {
         throw null;
      }

      return this;
   }

   @Override
   public OptionsBuilder setTimeoutPolicy(TimeoutPolicy policy) {
      return this;
   }

   @Override
   public OptionsBuilder enableCompression() {
      return this;
   }

   /**
    * Ad events and signals are passed unchanged to the presenter's listener.
    */
   @Override
   public void onAdEvent(AdEvent2 event) {
      ((AdPresenter)this.value).listener.onAdEvent(event);
   }

   @Override
   public void bindTo(SqlStatement statement) {
      PooledQuery query = (PooledQuery)this.value;

      // Arguments are bound by their 1-based SQL index, so slot 0 of each array is never read;
      // codes 1 to 5 bind from longArgs, doubleArgs, stringArgs or blobArgs, or bind null, and any
      // other code leaves that index unbound.
      for(int index = 1; index < query.argTypes.length; ++index) {
         int type = query.argTypes[index];
         if (type != 1) {
            if (type != 2) {
               if (type != 3) {
                  if (type != 4) {
                     if (type == 5) {
                        statement.bindNull(index);
                     }
                  } else {
                     // getClass makes a missing blob or string throw NullPointerException instead
                     // of being bound.
                     byte[] blob = query.blobArgs[index];
                     blob.getClass();
                     statement.bindBlob(index, blob);
                  }
               } else {
                  String text = query.stringArgs[index];
                  text.getClass();
                  statement.bindString(index, text);
               }
            } else {
               statement.bindDouble(query.doubleArgs[index], index);
            }
         } else {
            statement.bindLong(index, query.longArgs[index]);
         }
      }

   }

   @Override
   public void onAdSignal(AdSignal signal) {
      ((AdPresenter)this.value).listener.onAdSignal(signal);
   }

   @Override
   public Object getDefaultValue() {
      return (ViewHolderResult)this.value;
   }

   @Override
   public void onLoadCanceled(LoadTask task, long elapsedMs, long loadDurationMs, boolean released) {
      // The released flag is not passed on to the source.
      ManifestLoadTask loadTask = (ManifestLoadTask)task;
      ((DashSource)this.value).onManifestCanceled(loadTask, elapsedMs, loadDurationMs);
   }

   @Override
   public void onLoadCompleted(LoadTask task, long elapsedMs, long loadDurationMs) {
      ManifestLoadTask loadTask = (ManifestLoadTask)task;
      DashSource source = (DashSource)this.value;
      LoadEventBuilder builder = new LoadEventBuilder(loadTask.taskId, loadTask.dataSpec, elapsedMs);
      CountingDataSource dataSource = loadTask.dataSource;
      builder.uri = dataSource.lastUri;
      builder.responseHeaders = dataSource.responseHeaders;
      builder.loadDurationMs = loadDurationMs;
      builder.bytesLoaded = dataSource.bytesLoaded;
      // The completion is reported before the manifest is checked, so even a manifest rejected
      // below produces a completed event.
      LoadEvent event = new LoadEvent(builder);
      source.errorPolicy.getClass();
      source.events.loadCompleted(event, loadTask.dataType);
      DashManifestData manifest = (DashManifestData)loadTask.result;
      DashManifestData previous = source.manifest;
      int periodCount;
      if (previous == null) {
         periodCount = 0;
      } else {
         periodCount = previous.periods.size();
      }

      long firstStartMs = manifest.getPeriod(0).startMs;

      // Counts the old manifest's leading periods that start before the new manifest's first
      // period and have dropped out of it. Example: old starts 0, 10000 and 20000 with a new first
      // start of 10000 give removedPeriods 1.
      int removedPeriods;
      for(removedPeriods = 0; removedPeriods < periodCount && source.manifest.getPeriod(removedPeriods).startMs < firstStartMs; ++removedPeriods) {
      }

      // Only dynamic manifests are checked; a static one leaves this block and is applied
      // directly.
      check: {
         if (manifest.dynamic) {
            // If the new manifest has fewer periods than the old one keeps after removal, the load
            // is out of sync and is retried like a stale one.
            if (periodCount - removedPeriods > manifest.periods.size()) {
               Logger2.warn("DashMediaSource", "Loaded out of sync manifest");
            } else {
               long expiredPublishTimeUs = source.expiredPublishTimeUs;
               // A publish time in milliseconds, scaled to microseconds, later than the recorded
               // expiry, or no expiry recorded (the sentinel), accepts the manifest and resets the
               // retry counter.
               if (expiredPublishTimeUs == -9223372036854775807L || manifest.publishTimeMs * 1000L > expiredPublishTimeUs) {
                  source.staleReloadAttempts = 0;
                  break check;
               }

               StringBuilder message = new StringBuilder("Loaded stale dynamic manifest: ");
               message.append(manifest.publishTimeMs);
               message.append(", ");
               message.append(source.expiredPublishTimeUs);
               Logger2.warn("DashMediaSource", message.toString());
            }

            // The counter is compared before it is incremented, so retries continue while fewer
            // than the policy's minimum have run. The delay is (attempts - 1) * 1000 ms capped at
            // 5000: the first retry runs at once, the fourth after 3000 and the seventh onward
            // after 5000. Past the limit the source gets a StaleManifestException and the manifest
            // is dropped.
            if (source.staleReloadAttempts++ < source.errorPolicy.getMinRetryCount(loadTask.dataType)) {
               long delayMs = Math.min((source.staleReloadAttempts - 1) * 1000, 5000);
               source.handler.postDelayed(source.refreshRunnable, delayMs);
               return;
            }

            source.fatalError = new StaleManifestException();
            return;
         }
      }

      source.manifest = manifest;
      // loadPending stays set only for a dynamic manifest.
      source.loadPending &= manifest.dynamic;
      // The load start is derived from the end time minus the load duration.
      source.loadStartMs = elapsedMs - loadDurationMs;
      source.loadEndMs = elapsedMs;
      // Moving the id base by removedPeriods keeps the ids of retained periods stable.
      source.firstPeriodId += removedPeriods;
      Uri uri = loadTask.dataSpec.uri;
      // Only a load from one of the current locations replaces the list: the manifest's own
      // locations win, and if it lists none, the data source's last URI becomes the single
      // location.
      synchronized(source.locationLock) {
         ListCursor cursor = source.locations.listIterator(0);

         while(cursor.hasNext()) {
            if (!uri.equals(((ManifestLocation)cursor.next()).uri)) {
               continue;
            }

            if (!manifest.locations.isEmpty()) {
               source.locations = manifest.locations;
            } else {
               source.locations = FixedList.of(new ManifestLocation(UriHelper.toLocation(loadTask.dataSource.lastUri)));
            }
            break;
         }
      }

      DashManifestData current = source.manifest;
      // Static manifests, and dynamic ones whose clock offset is already known, are processed at
      // once; otherwise the offset is resolved first.
      if (!current.dynamic || source.elapsedRealtimeOffsetMs != -9223372036854775807L) {
         source.processManifest(true);
         return;
      }

      UtcTiming timing = current.utcTiming;
      // With no UTC timing element NTP is used; otherwise the DASH scheme picks the method,
      // treating the 2014 and 2012 spellings alike.
      if (timing == null) {
         source.loadNtpOffset();
      } else {
         String scheme = timing.scheme;
         if (!Objects.equals(scheme, "urn:mpeg:dash:utc:direct:2014") && !Objects.equals(scheme, "urn:mpeg:dash:utc:direct:2012")) {
            if (!Objects.equals(scheme, "urn:mpeg:dash:utc:http-iso:2014") && !Objects.equals(scheme, "urn:mpeg:dash:utc:http-iso:2012")) {
               if (!Objects.equals(scheme, "urn:mpeg:dash:utc:http-xsdate:2014") && !Objects.equals(scheme, "urn:mpeg:dash:utc:http-xsdate:2012")) {
                  if (!Objects.equals(scheme, "urn:mpeg:dash:utc:ntp:2014") && !Objects.equals(scheme, "urn:mpeg:dash:utc:ntp:2012")) {
                     // An unknown scheme ends in a timing error and the manifest is not processed.
                     source.onTimingError(new IOException("Unsupported UTC timing scheme"));
                  } else {
                     source.loadNtpOffset();
                  }
               } else {
                  source.resolveHttpTiming(timing, new DateTimeParser(9));
               }
            } else {
               source.resolveHttpTiming(timing, new IsoTimeParser());
            }
         } else {
            try {
               // For the direct scheme the offset is the parsed server time minus loadEndMs, so
               // 1000000 against 400000 gives 600000; a parse failure is reported as a timing
               // error.
               source.elapsedRealtimeOffsetMs = DateUtil.parseXsDateTime(timing.value) - source.loadEndMs;
               source.processManifest(true);
            } catch (ParseFailureException e) {
               source.onTimingError(e);
            }
         }
      }

   }

   @Override
   public int getParentStart() {
      // Parent bounds exclude padding: the start is the left padding and getParentEnd is the width
      // minus the right padding, so width 1080 and padding 16 give 1064.
      return ((RecyclerView.LayoutManager)this.value).getPaddingLeft();
   }

   @Override
   public void lock() {
      ((ReentrantLock)this.value).lock();
   }

   @Override
   public void setLinkUri(Uri uri) {
      // setLinkUri, setFlags and setExtras apply to the ContentInfo.Builder through
      // ContentInfoApi31.
      ContentInfoApi31.setLinkUri((ContentInfo.Builder)this.value, uri);
   }

   @Override
   public void onResponse(HttpCall call, HttpResponse response) {
      // The target is resumed once per call: with the body on success, otherwise with an
      // HttpStatusException wrapped in FailureResult; onFailure wraps transport errors the same
      // way.
      if (response.raw.successful) {
         ((ResumeTarget)this.value).resumeWith(response.body);
      } else {
         ((ResumeTarget)this.value).resumeWith(new FailureResult(new HttpStatusException(response)));
      }

   }

   @Override
   public OptionsBuilder enableMetrics() {
      return this;
   }

   @Override
   public Object readFrom(FileInputStream stream) {
      // A malformed stream becomes a CorruptDataException, and it and any other failure are
      // rethrown unchecked through sneakyThrow.
      try {
         try {
            ViewHolderResult result = ViewHolderResult.parseFrom(stream);
            result.getClass();
            return result;
         } catch (InvalidProtoException e) {
            throw new CorruptDataException("Cannot read proto.", e);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public OptionsBuilder enableTracing() {
      return this;
   }

   @Override
   public void setFlags(int flags) {
      ContentInfoApi31.setFlags((ContentInfo.Builder)this.value, flags);
   }

   @Override
   public OptionsBuilder setDispatchQueue(DispatchQueue queue) {
      queue.getClass();
      return this;
   }

   @Override
   public void setExtras(Bundle extras) {
      ContentInfoApi31.setExtras((ContentInfo.Builder)this.value, extras);
   }

   @Override
   public OptionsBuilder enableStrictMode() {
      return this;
   }

   @Override
   public String toString() {
      int currentKind = this.kind;
      // Only kind 6 renders its JSON text, or an empty string when the object is null; every other
      // kind uses Object.toString.
      if (currentKind != 6) {
         return super.toString();
      } else {
         JSONObject object = (JSONObject)this.value;
         String text;
         if (object == null) {
            text = "";
         } else {
            text = object.toString();
         }

         return text;
      }
   }

   @Override
   public void onPageSelected(int position) {
   }

   @Override
   public void unlock() {
      ((ReentrantLock)this.value).unlock();
   }

   @Override
   public void writeTo(Object message, CodedOutput output) {
      // Serializes the message as a ViewHolderResult; any failure, checked or not, is rethrown
      // unchecked.
      try {
         ((ViewHolderResult)message).writeTo(output);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void onFailure(HttpCall call, Throwable error) {
      ((ResumeTarget)this.value).resumeWith(new FailureResult(error));
   }

   @Override
   public void onLoadStarted(LoadTask task, long elapsedMs, long loadDurationMs, int retryCount) {
      ManifestLoadTask loadTask = (ManifestLoadTask)task;
      DashSource source = (DashSource)this.value;
      LoadEventBuilder builder = new LoadEventBuilder(loadTask.taskId, loadTask.dataSpec, elapsedMs);
      // A first attempt's event carries only the task id, spec and time; retries also carry the
      // data source's URI, headers, duration and bytes so far.
      if (retryCount != 0) {
         CountingDataSource dataSource = loadTask.dataSource;
         builder.uri = dataSource.lastUri;
         builder.responseHeaders = dataSource.responseHeaders;
         builder.loadDurationMs = loadDurationMs;
         builder.bytesLoaded = dataSource.bytesLoaded;
      }

      source.events.loadStarted(new LoadEvent(builder), loadTask.dataType, retryCount);
   }

   @Override
   public int getParentEnd() {
      RecyclerView.LayoutManager manager = (RecyclerView.LayoutManager)this.value;
      return manager.getWidth() - manager.getPaddingRight();
   }

   @Override
   public OptionsBuilder setProxy(ProxySettings proxy) {
      return this;
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast to T lets a checked exception leave without a throws clause, and the
      // RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
      // treats the call as ending the method; nothing is ever returned.
      throw (T) thrown;
   }
}
