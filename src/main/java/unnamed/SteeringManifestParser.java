/*
 * Bundles several unrelated interface implementations in one class, with the int kind choosing
 * only which label toString returns. Its largest part is a streaming JSON reader for a content
 * steering manifest: readManifest walks the root object and hands the PATHWAY-PRIORITY and
 * PATHWAY-CLONES arrays to two static helpers, which fill ListBuilders and reject malformed input
 * with ParsingException. A second group manages state snapshots: makeCurrentNonObservable and
 * restoreNonObservable must be called as a pair around a block, and observe runs a block under a
 * read observer and then puts the previous snapshot back. The rest covers load retry and fallback
 * rules, encoding of protocol names, error reports as JSON and small adapters for files, layout
 * and enum mapping.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.JsonReader;
import android.util.JsonToken;

import com.wellatia.blocktube.database.db.BlockDatabase;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.json.JSONObject;

public class SteeringManifestParser
      implements IndexTransform,
      HorizontalArrangement,
      VerticalArrangement,
      TrackerFactory,
      ElementKey,
      FileDataOpener,
      IterableProvider,
      CountTransform,
      LoaderFactory,
      CapabilityMap,
      BitmapCallback,
      IconSpec,
      UriStreamParser {

   /**
    * Chooses the toString text: 2, 6 and 26 have their own labels and any other value falls back
    * to Object.toString. The two-argument constructor sets 19.
    */
   public final int kind;

   public SteeringManifestParser(int kind) {
      this.kind = kind;
   }

   /**
    * The kind is fixed at 19 and neither argument is stored.
    */
   public SteeringManifestParser(HostComponent host, HostConfig config) {
      this.kind = 19;
   }

   /**
    * The argument is the snapshot that is current now. A transparent snapshot owned by this thread
    * is reused by clearing its read observer in place. Any other case makes a new transparent
    * snapshot with no observer and enters it. The caller must keep the old read observer and the
    * snapshot that was current before, then pass both with this method's result to
    * restoreNonObservable.
    */
   public static StateSnapshot makeCurrentNonObservable(StateSnapshot previous) {
      if (previous instanceof TransparentMutableSnapshot) {
         TransparentMutableSnapshot transparent = (TransparentMutableSnapshot) previous;
         if (transparent.threadId == ThreadIds.current()) {
            transparent.readObserver = null;
            return previous;
         }
      }
      if (previous instanceof TransparentReadonlySnapshot) {
         TransparentReadonlySnapshot transparent = (TransparentReadonlySnapshot) previous;
         if (transparent.threadId == ThreadIds.current()) {
            transparent.readObserver = null;
            return previous;
         }
      }
      // The result of enter() is discarded here, so the caller has to keep the snapshot that was
      // current before the call.
      StateSnapshot snapshot = Snapshots.createTransparent(previous, null, false);
      snapshot.enter();
      return snapshot;
   }

   public static Object observe(ReadObserver readObserver, SnapshotBlock block) {
      StateSnapshot current = (StateSnapshot) Snapshots.currentHolder.get();
      if (current instanceof TransparentMutableSnapshot) {
         TransparentMutableSnapshot transparent = (TransparentMutableSnapshot) current;
         // Fast path: a transparent snapshot on this thread is changed in place and not nested,
         // and the finally block puts both observers back even if the block throws.
         if (transparent.threadId == ThreadIds.current()) {
            StateObserver previousRead = transparent.readObserver;
            StateObserver previousWrite = transparent.writeObserver;
            try {
               ((TransparentMutableSnapshot) current).readObserver = Snapshots.mergeObservers(readObserver, previousRead, true);
               ((TransparentMutableSnapshot) current).writeObserver = previousWrite;
               return block.invoke();
            } finally {
               transparent.readObserver = previousRead;
               transparent.writeObserver = previousWrite;
            }
         }
      }
      StateSnapshot observing;
      // A read-only current snapshot gets a nested child. A writable or null current snapshot is
      // wrapped in a transparent mutable one, taken from the pool when the pool has one.
      if (current != null && !(current instanceof WritableSnapshot)) {
         observing = current.takeNested(readObserver);
      } else {
         // Reuse a pooled transparent snapshot when one is available
         TransparentMutableSnapshot pooled = (TransparentMutableSnapshot) Snapshots.transparentPool.acquire();
         if (pooled != null) {
            pooled.reset((WritableSnapshot) current, readObserver, true, false);
            observing = pooled;
         } else {
            observing = new TransparentMutableSnapshot((WritableSnapshot) current, readObserver, null, true, false);
         }
      }
      Object result;
      try {
         StateSnapshot previous = observing.enter();
         try {
            result = block.invoke();
         } finally {
            // The earlier snapshot is made current again before the observing one is disposed, so
            // a disposed snapshot is never left current, even when the block throws.
            StateSnapshot.restoreCurrent(previous);
         }
      } finally {
         observing.dispose();
      }
      return result;
   }

   /**
    * Reads one PATHWAY-CLONES array. Elements that are not objects are skipped. Each object must
    * have string BASE-ID and ID and an object URI-REPLACEMENT, and a field of the wrong type is
    * skipped, so it counts as missing. Unknown keys are skipped at every level. Each valid clone
    * is added to plist in order.
    */
   public static void parsePathwayClones(JsonReader js, ListBuilder plist) throws IOException {
      js.beginArray();
      int found = 0;

      while(js.hasNext()) {
         if (js.peek().equals(JsonToken.BEGIN_OBJECT)) {
            js.beginObject();
            String baseId = null;
            String id = null;
            UriReplacement replacement = null;

            while(js.hasNext()) {
               String name = js.nextName();
               // Each if tests both the key and the token type, so for example "BASE-ID": 5 falls
               // through to skipValue and later causes the missing-field error.
               if (name.equals("BASE-ID") && js.peek().equals(JsonToken.STRING)) {
                  baseId = js.nextString();
                  continue;
               }
               if (name.equals("ID") && js.peek().equals(JsonToken.STRING)) {
                  id = js.nextString();
                  continue;
               }
               if (name.equals("URI-REPLACEMENT") && js.peek().equals(JsonToken.BEGIN_OBJECT)) {
                  js.beginObject();
                  HashMap params = new HashMap<>();
                  HashMap variantUris = new HashMap<>();
                  HashMap renditionUris = new HashMap<>();
                  String host = null;

                  while(js.hasNext()) {
                     String field = js.nextName();
                     if (field.equals("HOST") && js.peek().equals(JsonToken.STRING)) {
                        host = js.nextString();
                        // A HOST that is absent stays null and is accepted, but an empty string is
                        // rejected.
                        if (host.isEmpty()) {
                           throw ParsingException.malformedManifest("The HOST string is present but empty");
                        }
                        continue;
                     }

                     if (field.equals("PARAMS") && js.peek().equals(JsonToken.BEGIN_OBJECT)) {
                        js.beginObject();

                        while(js.hasNext()) {
                           String key = js.nextName();
                           // PARAMS, PER-VARIANT-URIS and PER-RENDITION-URIS keep only entries
                           // with string values. For example {"a":"x","b":1} stores only a. A
                           // later duplicate key overwrites the earlier one.
                           if (js.peek().equals(JsonToken.STRING)) {
                              params.put(key, js.nextString());
                              continue;
                           }
                           js.skipValue();
                        }

                        js.endObject();
                        continue;
                     }

                     if (field.equals("PER-VARIANT-URIS") && js.peek().equals(JsonToken.BEGIN_OBJECT)) {
                        js.beginObject();

                        while(js.hasNext()) {
                           String key = js.nextName();
                           if (js.peek().equals(JsonToken.STRING)) {
                              variantUris.put(key, Uri.parse(js.nextString()));
                              continue;
                           }
                           js.skipValue();
                        }

                        js.endObject();
                        continue;
                     }

                     if (field.equals("PER-RENDITION-URIS") && js.peek().equals(JsonToken.BEGIN_OBJECT)) {
                        js.beginObject();

                        while(js.hasNext()) {
                           String key = js.nextName();
                           if (js.peek().equals(JsonToken.STRING)) {
                              renditionUris.put(key, Uri.parse(js.nextString()));
                              continue;
                           }
                           js.skipValue();
                        }

                        js.endObject();
                        continue;
                     }

                     js.skipValue();
                  }

                  js.endObject();
                  replacement = new UriReplacement(host, params, variantUris, renditionUris);
                  continue;
               }
               js.skipValue();
            }

            js.endObject();
            if (baseId == null) {
               throw ParsingException.malformedManifest("BASE-ID field is missing in a PATHWAY-CLONE object");
            }

            if (id == null) {
               throw ParsingException.malformedManifest("ID field is missing in a PATHWAY-CLONE object");
            }

            if (replacement == null) {
               throw ParsingException.malformedManifest("URI-REPLACEMENT field is missing in a PATHWAY-CLONE object");
            }

            plist.add(new PathwayClone(baseId, id, replacement));
            // Serves only as a flag. An array that is empty or holds only non-objects, such as
            // [1,"x"], ends with found still 0 and fails below.
            found = 1;
            continue;
         }
         js.skipValue();
      }

      js.endArray();
      if (found == 0) {
         throw ParsingException.malformedManifest("The PATHWAY-CLONES array is present but empty");
      }
   }

   /**
    * Collects string pathway IDs in their given order and skips anything else. The set catches
    * repeats, so ["A","B","A"] fails on the second "A". If no string was seen the array counts as
    * empty and also fails.
    */
   public static void parsePathwayPriority(JsonReader js, ListBuilder plist) throws IOException {
      HashSet seen = new HashSet<>();
      js.beginArray();

      while(js.hasNext()) {
         if (js.peek().equals(JsonToken.STRING)) {
            String pathwayId = js.nextString();
            if (!seen.add(pathwayId)) {
               throw ParsingException.malformedManifest("The pathway ID (" + pathwayId + ") appears more than once in the PATHWAY-PRIORITY array");
            }
            plist.add(pathwayId);
            continue;
         }
         js.skipValue();
      }

      js.endArray();
      if (seen.isEmpty()) {
         throw ParsingException.malformedManifest("The PATHWAY-PRIORITY array is present but empty");
      }
   }

   /**
    * Undoes makeCurrentNonObservable. If that call reused the current snapshot, only the saved
    * read observer is put back and nothing is disposed. Otherwise the earlier snapshot becomes
    * current again and the temporary one is disposed.
    */
   public static void restoreNonObservable(StateSnapshot previous, StateSnapshot nonObservable, StateObserver readObserver) {
      if (previous == nonObservable) {
         if (previous instanceof TransparentMutableSnapshot) {
            ((TransparentMutableSnapshot) previous).readObserver = readObserver;
            return;
         }
         if (previous instanceof TransparentReadonlySnapshot) {
            ((TransparentReadonlySnapshot) previous).readObserver = readObserver;
            return;
         }
         SnapshotErrors.fail(previous, "Non-transparent snapshot was reused: ");
         return;
      }
      StateSnapshot.restoreCurrent(previous);
      nonObservable.dispose();
   }

   /**
    * A runnable that is already a ScheduledTask is scheduled as it is. Any other runnable is
    * wrapped in a TaskAdapter over a reference to Runnable.run. The parser argument is not read.
    */
   public static void scheduleRunnable(SteeringManifestParser parser, Runnable runnable) {
      ScheduledTask task;
      if (runnable instanceof ScheduledTask) {
         task = (ScheduledTask) runnable;
      } else {
         task = null;
      }
      if (task == null) {
         RunnableReference reference = new RunnableReference(0, runnable, Runnable.class, "run", "run()V", 0, 20);
         task = new TaskAdapter(0, reference);
      }
      TaskScheduler.schedule(task, 0L);
   }

   public static void executeRunnable(Runnable runnable) {
      TaskScheduler.executor().execute(runnable);
   }

   /**
    * Drops every HTTP_1_0 entry and maps the rest to their wire names in the same order. Each
    * element must be an HttpProtocol or the cast throws.
    */
   public static ArrayList filterOutHttp10(List list) {
      ArrayList kept = new ArrayList<>();
      for (Object item : list) {
         if ((HttpProtocol) item != HttpProtocol.HTTP_1_0) {
            kept.add(item);
         }
      }
      ArrayList names = new ArrayList<>(CollectionSizes.sizeOrDefault(kept, 10));
      for (HttpProtocol protocol : (ArrayList<HttpProtocol>) kept) {
         names.add(protocol.wireName);
      }
      return names;
   }

   /**
    * Sends a troubleshooting event with error code 3004. putOpt leaves out "reason" when it is
    * null. Any failure, checked JSONException included, is rethrown unchecked.
    */
   public static void reportRewardParseError(String adUnitId, String reason) {
      try {
         JSONObject object = new JSONObject();
         object.put("errorCode", 3004);
         object.putOpt("reason", reason);
         object.put("mediationAdUnitId", adUnitId);
         object.put("isMultipleAdUnits", 1);
         TroubleshootingReporter.report(TroubleshootingEvent.TROUBLESHOOTING_AD_UNIT_REWARD_PARSE_ERROR, object);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Writes each remaining protocol name as a length byte followed by its UTF-8 text. For example
    * ["h2","http/1.1"] becomes 2,'h','2',8,'h','t',... The prefix is the String's character count.
    */
   public static byte[] encodeProtocols(List list) {
      OctetBuffer buffer = new OctetBuffer();
      for (String protocol : (ArrayList<String>) filterOutHttp10(list)) {
         buffer.writeByte(protocol.length());
         buffer.writeUtf8(protocol);
      }
      return buffer.readByteArray(buffer.size);
   }

   public static StateSnapshot currentSnapshot() {
      // May return null, as observe allows for.
      return (StateSnapshot) Snapshots.currentHolder.get();
   }

   /**
    * Only HTTP status errors 403, 404, 410, 416, 500 or 503 lead to a fallback. Type 1 is tried
    * first with 300000 ms (five minutes) unless preferTrackFallback puts type 2 first with 60000
    * ms (one minute). For example a 404 with only type 2 available gives (2, 60000). Any other
    * error, or no available type, returns null.
    */
   public static FallbackSelection getFallbackSelection(FallbackOptions options, RetryContext info) {
      IOException error = (IOException) info.error;
      if (error instanceof HttpStatusException) {
         int responseCode = ((HttpStatusException) error).responseCode;
         if (responseCode == 403 || responseCode == 404 || responseCode == 410 || responseCode == 416 || responseCode == 500 || responseCode == 503) {
            if (!options.preferTrackFallback) {
               if (options.isAvailable(1)) {
                  return new FallbackSelection(1, 300000L);
               }
               if (options.isAvailable(2)) {
                  return new FallbackSelection(2, 60000L);
               }
            } else {
               if (options.isAvailable(2)) {
                  return new FallbackSelection(2, 60000L);
               }
               if (options.isAvailable(1)) {
                  return new FallbackSelection(1, 300000L);
               }
            }
         }
      }
      return null;
   }

   public static long getRetryDelayMs(RetryContext info) {
      // Walks the whole cause chain, so a ParsingException wrapped inside another IOException is
      // still found.
      for (Throwable cause = (IOException) info.error; cause != null; cause = cause.getCause()) {
         if (cause instanceof ParsingException || cause instanceof FileNotFoundException || cause instanceof CleartextBlockedException || cause instanceof UnexpectedLoadException
               || cause instanceof DataSourceError && ((DataSourceError) cause).reason == 2008) {
            // A non-retryable cause, such as a DataSourceError with reason 2008, returns
            // -9223372036854775807 (Long.MIN_VALUE + 1) and not a delay.
            return -9223372036854775807L;
         }
      }
      // The delay grows by one second per error and is capped at five seconds: errorCount 1 gives
      // 0, 3 gives 2000 and 7 gives min(6000, 5000) = 5000. The product is computed in int.
      return Math.min((info.errorCount - 1) * 1000, 5000);
   }

   public Object invokeProxy(Object proxy, Method method, Object[] args) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
      throw new AssertionError();
   }

   public boolean shouldIntercept(Method method) {
      return false;
   }

   @Override
   public void onReset() {
   }

   @Override
   public Tracker createTracker(TrackerOwner owner) {
      // Builds a new tracker on each call, and the owner is not used.
      return new DefaultTracker(1);
   }

   @Override
   public void layoutArrangement(TintSpec density, int totalSize, int[] sizes, LayoutDirection direction, int[] outPositions) {
      // Uses the space-evenly placement and passes true to the helper for any direction other than
      // Ltr.
      if (direction == LayoutDirection.Ltr) {
         ArrangementHelper.placeSpaceEvenly(totalSize, sizes, outPositions, false);
         return;
      }
      ArrangementHelper.placeSpaceEvenly(totalSize, sizes, outPositions, true);
   }

   @Override
   public void placeStart(TintSpec density, int totalSize, int[] sizes, int[] outPositions) {
      // Always passes false, the same as the Ltr case of layoutArrangement.
      ArrangementHelper.placeSpaceEvenly(totalSize, sizes, outPositions, false);
   }

   @Override
   public int toIndex(int value) {
      return value;
   }

   @Override
   public Class getDataClass() {
      // Matches openFileDescriptor and closeResource, which produce and release
      // ParcelFileDescriptor values.
      return ParcelFileDescriptor.class;
   }

   @Override
   public float getDefaultValue() {
      return 0.0F;
   }

   @Override
   public void closeResource(Object data) throws IOException {
      ((ParcelFileDescriptor) data).close();
   }

   @Override
   public Object openFileDescriptor(File file) throws FileNotFoundException {
      // 268435456 == ParcelFileDescriptor.MODE_READ_ONLY
      return ParcelFileDescriptor.open(file, 268435456);
   }

   @Override
   public Iterable toIterable(Object value) {
      // A null holder and a holder with null items both give the shared empty result, so callers
      // can iterate without checking for null.
      ItemsHolder holder = (ItemsHolder) value;
      if (holder != null) {
         Collection items = holder.getItems();
         if (items != null) {
            return (Iterable) items;
         }
      }
      return EmptyResult.INSTANCE;
   }

   @Override
   public int toCount(int value) {
      return value;
   }

   @Override
   public Loader createLoader(LoaderArgs args) {
      // Each field of args is cast, so a value of the wrong type throws ClassCastException here.
      return new DefaultLoader((Context) args.context, (String) args.name, (RetryContext) args.callback, args.useNoBackupDirectory, args.allowDataLossOnRecovery);
   }

   @Override
   public Object toCapability(Object caps) {
      Capability capability;
      // Unboxing means a null argument throws NullPointerException. Values 0 to 13 map to fixed
      // constants, and any other int, for example 14 or -1, maps to UNRECOGNIZED.
      switch ((Integer) caps) {
         case 0:
            capability = Capability.CAPABILITY_UNSPECIFIED;
            break;
         case 1:
            capability = Capability.CAPABILITY_WORK_MANAGER;
            break;
         case 2:
            capability = Capability.CAPABILITY_WORK_MANAGER_DATABASE_IMPL;
            break;
         case 3:
            capability = Capability.CAPABILITY_ANDROIDX_STARTUP_PROVIDER;
            break;
         case 4:
            capability = Capability.CAPABILITY_CRONET;
            break;
         case 5:
            capability = Capability.CAPABILITY_CRONET_FALLBACK_PROVIDER;
            break;
         case 6:
            capability = Capability.CAPABILITY_OKHTTP3;
            break;
         case 7:
            capability = Capability.CAPABILITY_PLAY_SERVICES_BASE;
            break;
         case 8:
            capability = Capability.CAPABILITY_OMID;
            break;
         case 9:
            capability = Capability.CAPABILITY_INSTALL_REFERRER;
            break;
         case 10:
            capability = Capability.CAPABILITY_APP_SET_ID;
            break;
         case 11:
            capability = Capability.CAPABILITY_FIREBASE_INSTALLATIONS;
            break;
         case 12:
            capability = Capability.CAPABILITY_BILLING_CLIENT;
            break;
         case 13:
            capability = Capability.CAPABILITY_AD_QUALITY;
            break;
         default:
            capability = null;
            break;
      }

      return capability == null ? Capability.UNRECOGNIZED : capability;
   }

   public void reportCappingError(int cappingType, Object result, String adUnitId) {
      try {
         // Reports only when the result holds an exception, and a successful result does nothing.
         Throwable error = Results.exceptionOrNull(result);
         if (error != null) {
            if (cappingType == 0) {
               throw null;
            }
            int errorCode;
            // The capping type is mapped through a lookup table: table values 1 and 2 give code
            // 3000 and 3 gives 3001. Any other value logs an unexpected branch and sends no
            // report.
            switch (CappingTypeMapping.ordinals[UnboxedEnums.ordinal(cappingType)]) {
               case 1:
               case 2:
                  errorCode = 3000;
                  break;
               case 3:
                  errorCode = 3001;
                  break;
               default:
                  Logger2.unexpectedBranch();
                  return;
            }
            String message = error.getMessage();
            JSONObject object = new JSONObject();
            object.put("errorCode", errorCode);
            object.putOpt("reason", message);
            object.put("mediationAdUnitId", adUnitId);
            object.put("isMultipleAdUnits", 1);
            // The JSON layout matches reportRewardParseError except for the error code and the
            // event type.
            TroubleshootingReporter.report(TroubleshootingEvent.TROUBLESHOOTING_AD_UNIT_CAPPING_PARSE_ERROR, object);
            return;
         }
      } catch (Throwable thrown) {
         // As in reportRewardParseError, checked JSON exceptions reach the caller unchecked.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void onBitmap(BitmapSource source, Bitmap bmp) {
   }

   @Override
   public Object readManifest(Uri uri, ManifestStream manifestStream) throws IOException {
      // try-with-resources closes the reader, and through it the manifest stream, on both success
      // and failure.
      try (JsonReader js = new JsonReader(new InputStreamReader(manifestStream))) {
         if (!js.peek().equals(JsonToken.BEGIN_OBJECT)) {
            throw ParsingException.malformedManifest("Steering manifest JSON should be an object at root");
         }

         ListBuilder priorities = new ListBuilder(4);
         ListBuilder clones = new ListBuilder(4);
         js.beginObject();
         Uri reloadUri = null;
         // Defaults when a key is absent or has the wrong type: version 1, TTL
         // -9223372036854775807 and no reload URI.
         int version = 1;
         long ttlMs = -9223372036854775807L;

         while(js.hasNext()) {
            String name = js.nextName();
            if (name.equals("VERSION") && js.peek().equals(JsonToken.NUMBER)) {
               version = js.nextInt();
               continue;
            }
            if (name.equals("TTL") && js.peek().equals(JsonToken.NUMBER)) {
               // TTL is read in seconds and stored in milliseconds with long multiplication, so
               // 300 becomes 300000.
               ttlMs = js.nextInt() * 1000L;
               continue;
            }
            if (name.equals("RELOAD-URI") && js.peek().equals(JsonToken.STRING)) {
               reloadUri = Uri.parse(js.nextString());
               continue;
            }
            if (name.equals("PATHWAY-PRIORITY") && js.peek().equals(JsonToken.BEGIN_ARRAY)) {
               // An empty array has already thrown inside the helper. The check after the loop
               // catches a missing key or a non-array value.
               parsePathwayPriority(js, priorities);
               continue;
            }
            if (name.equals("PATHWAY-CLONES") && js.peek().equals(JsonToken.BEGIN_ARRAY)) {
               parsePathwayClones(js, clones);
               continue;
            }
            js.skipValue();
         }

         js.endObject();
         // PATHWAY-CLONES is optional, so the clone list may be empty, but the priority list may
         // not.
         FrozenList priorityList = priorities.build();
         if (priorityList.isEmpty()) {
            throw ParsingException.malformedManifest("PATHWAY-PRIORITY field is missing");
         }
         return new SteeringManifest(version, ttlMs, reloadUri, priorityList, clones.build());
      }
   }

   @Override
   public String toString() {
      switch (this.kind) {
         case 2:
            return "Arrangement#SpaceEvenly";
         case 6:
            return "CompositionErrorContext";
         case 26:
            {
               // The hash is printed in base 16, for example 255 prints as "ff". A negative hash
               // keeps its minus sign.
               int hashCode = hashCode();
               Radix.check(16);
               String hex = Integer.toString(hashCode, 16);
               return StringConcat.of("CreationExtras.Key@", hex, "<", ClassReflection.factory.kotlinClassOf(KeyedExtra.class).simpleName(), ">");
            }
         default:
            return super.toString();
      }
   }

   public String describeParameter(Method method, int index) {
      // The index is 0-based and the label is 1-based, so index 0 gives "parameter #1".
      return "parameter #" + (index + 1);
   }


   public int mapCode(int code) {
      // Only 7 maps to 6, and every other code, including negative ones, gives 3.
      if (code == 7) {
         return 6;
      }
      return 3;
   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original throwable leaves unchanged. Callers
      // write "throw sneakyThrow(...)" so the compiler treats that branch as ending.
      throw (T) thrown;
   }
}
