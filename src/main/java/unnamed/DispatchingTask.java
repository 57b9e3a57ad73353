/*
 * Runs one of many small jobs chosen by an integer id, each taking its input from one untyped
 * payload that the job casts to the type it expects. The jobs cover state refreshes, probes for
 * optional SDKs and system services, message-builder assembly, service-loader discovery, reads of
 * app metadata, resources and assets, a full bitmap decode with EXIF orientation and sampling,
 * handler debouncing and an atomic counter. invoke() is the only entry point. Because both fields
 * are final, an instance runs the same job on every call.
 */
package unnamed;

import android.adservices.measurement.MeasurementManager;
import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Handler;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.wellatia.blocktube.MainActivity;
import com.unity3d.ads.AdExpiredListener;
import com.unity3d.ads.BannerAd;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.ads.UnityAdsInitModuleListener;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.Set;
import java.util.UUID;

/**
 * The behaviour depends only on taskId; any id other than 0 to 28, negative ones included, falls
 * to the default counter job.
 */
public final class DispatchingTask implements Task2 {
  /**
   * The payload must be of the type the chosen case casts it to, or invoke() fails with a
   * ClassCastException rethrown by its outer catch.
   */
  public DispatchingTask(int taskId, Object payload) {
    this.taskId = taskId;
    this.payload = payload;
  }

  public final int taskId;

  /**
   * For some jobs this is the target object itself, such as an Activity, a BannerAd or an
   * Iterable.
   */
  public final Object payload;

  @Override
  public final Object invoke() {
    // Every Throwable from any branch, checked exceptions included, is caught once here and
    // rethrown unchanged through sneakyThrow.
    try {
      switch (this.taskId) {
        case 0: {
          // Both states are refreshed from the same holder, configuration first, then context.
          ConfigurationHolder h = (ConfigurationHolder) this.payload;
          ((MutableState) h.configurationState).setValue(FieldReader.read(h, StateKeys.CONFIGURATION));
          ((MutableState) h.contextState).setValue(FieldReader.read(h, StateKeys.CONTEXT));
          // Jobs with no result return Unit.INSTANCE, while a null from other jobs means the value
          // was not available.
          return Unit.INSTANCE;
        }
        case 1: {
          Logger3 logger = ((LoggerHolder) this.payload).logger;
          try {
            // The throw is never taken; it lets the compiler accept the ClassNotFoundException
            // catch below, since nothing else in the try declares it.
            if (false) {
              throw (ClassNotFoundException) null;
            }
            String version = IronSourceAdQuality.getSDKVersion();
            // A null or blank version counts as absent, so control falls through to return null,
            // just as when the SDK is missing.
            if (version != null && !StringMatchKt.isBlank(version)) {
              return version;
            }
          } catch (NoClassDefFoundError noClassDefFoundError) {
            logger.getClass();
            // Missing-class and missing-method errors mean the SDK is not present, so they are
            // logged as plain messages, and only when level 3 is enabled.
            if (logger.isEnabled(3)) {
              logger.log("Ad Quality SDK not available: " + noClassDefFoundError.getMessage());
            }
          } catch (ClassNotFoundException classNotFoundException) {
            logger.getClass();
            if (logger.isEnabled(3)) {
              logger.log("Ad Quality SDK not available: " + classNotFoundException.getMessage());
            }
          } catch (NoSuchMethodError noSuchMethodError) {
            logger.getClass();
            if (logger.isEnabled(3)) {
              logger.log("Ad Quality SDK not available: " + noSuchMethodError.getMessage());
            }
          } catch (Throwable throwable) {
            // Any other failure is logged as an error, and the job still returns null.
            logger.logError("Failed to get Ad Quality version", throwable);
          }
          return null;
        }
        case 2: {
          ((MeasurementHelper) this.payload).provider.getClass();
          // Returns null while no application context has been set.
          Context appContext = AppContextHolder.context;
          if (appContext == null) {
            return null;
          }
          int apiLevel = ApiLevels.level;
          // The manager is requested only on API 33 or higher with extension level 4 or more;
          // otherwise the result is null.
          if (Build.VERSION.SDK_INT >= 33 && ExtensionLevels.getLevel() >= 4) {
            return (MeasurementManager) appContext.getSystemService(MeasurementManager.class);
          }
          return null;
        }
        case 3:
          ((ScreenStateHolder) this.payload).reset();
          return Unit.INSTANCE;
        case 4: {
          AdSessionRequest request = (AdSessionRequest) this.payload;
          Object result;
          try {
            HolderFactory factory = request.holderFactory;
            // UUID.fromString throws on a malformed sessionId; that error, or any factory failure,
            // is captured as a Failure and turned into null.
            UUID uuid = UUID.fromString(request.sessionId);
            result = factory.create(IconButtons.fromUuid(uuid));
          } catch (Throwable throwable) {
            result = new Failure(throwable);
          }
          return (AdSession) (result instanceof Failure ? null : result);
        }
        case 5: {
          CapabilitiesHolder capabilitiesHolder = (CapabilitiesHolder) this.payload;
          // Starts a builder with its capabilities cleared, then gathers every producer's output
          // in producer order into one list.
          RequestBuilder builder = CapabilitiesValue.newBuilder();
          builder.getClass();
          ((CapabilitiesValue) builder.instance).clearCapabilities();
          Iterable producers = (Iterable) capabilitiesHolder.producers;
          ArrayList<Object> collected = new ArrayList<>();
          for (ProducerFn producer : (Iterable<ProducerFn>) producers) {
            CollectionUtils.addAllTo(producer.invoke(), collected);
          }
          Iterable merged = (Iterable) ListOps.unmodifiable(ListOps.copyOf(collected));
          // Each mutation of builder.instance in these jobs is preceded by a copyOnWrite() call on
          // the builder.
          builder.copyOnWrite();
          ((CapabilitiesValue) builder.instance).addAllCapabilities(merged);
          MessageLite message = builder.build();
          message.getClass();
          CapabilitiesValue capabilitiesValue = (CapabilitiesValue) message;
          return capabilitiesValue;
        }
        case 6: {
          TokenSource tokenSource = (TokenSource) this.payload;
          RequestBuilder builder = ResponseValue.newBuilder();
          String value;
          builder.getClass();
          builder.copyOnWrite();
          ((ResponseValue) builder.instance).setPlatform();
          builder.copyOnWrite();
          ((ResponseValue) builder.instance).setOsVersion();
          builder.copyOnWrite();
          ((ResponseValue) builder.instance).setSdkVersion();
          tokenSource.deviceInfo.getClass();
          builder.copyOnWrite();
          ((ResponseValue) builder.instance).setDeviceManufacturer();
          builder.copyOnWrite();
          ((ResponseValue) builder.instance).setDeviceModel();
          // The framework name is "Unity" when UnityDetector.PRESENT is set, and the empty string
          // otherwise.
          if (UnityDetector.PRESENT) {
            value = "Unity";
          } else {
            value = "";
          }
          builder.copyOnWrite();
          ((ResponseValue) builder.instance).setFrameworkName(value);
          tokenSource.analyticsChecker.getClass();
          Object firebaseClass;
          // Referencing FirebaseAnalytics.class throws when the library is absent; that Failure
          // sets firebaseAvailable to false.
          try {
            firebaseClass = FirebaseAnalytics.class;
          } catch (Throwable throwable) {
            firebaseClass = new Failure(throwable);
          }
          builder.copyOnWrite();
          ((ResponseValue) builder.instance).setFirebaseAvailable(!(firebaseClass instanceof Failure));
          // The app id is set only when the provider yields a non-null value; otherwise the field
          // is left unset.
          value = (String) tokenSource.appIdProvider.appId.getValue();
          if (value != null) {
            builder.copyOnWrite();
            ((ResponseValue) builder.instance).setAppId(value);
          }
          MessageLite message = builder.build();
          message.getClass();
          ResponseValue responseValue = (ResponseValue) message;
          return responseValue;
        }
        case 7: {
          ModuleDiscoveryRequest discoveryRequest = (ModuleDiscoveryRequest) this.payload;
          Logger3 logger = discoveryRequest.logger;
          // The start time is taken before the started event is sent, so the reported duration
          // covers that event and the whole scan.
          long startTime = Clock.nowNanos();
          MathUtils.sendDiagnosticEvent(discoveryRequest.diagnostics, DiagnosticEvents.DIAGNOSTIC_EVENT_TYPE_NATIVE_MODULE_DISCOVERY_STARTED, null, null, null, null, null, null, null, 254);
          ArrayList<Object> listeners = new ArrayList<>();
          try {
            // ServiceLoader searches with the request's class loader. A listener that fails to
            // load is logged and skipped, while a failure of the lookup itself ends discovery with
            // the listeners found so far.
            Iterator iterator = ServiceLoader.load(UnityAdsInitModuleListener.class, discoveryRequest.classLoader).iterator();
            iterator.getClass();
            while (iterator.hasNext()) {
              try {
                Object listener = iterator.next();
                listener.getClass();
                listeners.add(listener);
              } catch (Throwable throwable) {
                logger.logError(
                        "Failed to load an init module listener", throwable);
              }
            }
          } catch (Throwable throwable) {
            logger.logError("Init module listener discovery failed", throwable);
          }
          ErrorMapper diagnostics = discoveryRequest.diagnostics;
          Double duration = Durations.toDouble(TimeUnits.toMillis(startTime));
          // module_count is the number that actually loaded; for example, 2 if one of three
          // listeners failed.
          Map params = Collections.singletonMap("module_count", listeners.size());
          params.getClass();
          MathUtils.sendDiagnosticEvent(diagnostics, DiagnosticEvents.DIAGNOSTIC_EVENT_TYPE_NATIVE_MODULE_DISCOVERY_COMPLETED_TIME, duration, null, params, null, null, null, null, 244);
          // The list may be empty, but it is never null.
          return listeners;
        }
        case 8: {
          Iterable entries = ((AppConfig) ((SettingsHolder) this.payload).settings).snapshot().getEntriesList();
          entries.getClass();
          int capacity = CollectionSizes.collectionSizeOrDefault(entries, 10);
          ArrayList<Object> wrappers = new ArrayList<>(capacity);
          for (ByteString2 entry : (Iterable<ByteString2>) entries) {
            byte[] bytes = entry.toByteArray();
            // Each entry's bytes are copied twice before wrapping, so each ByteWrapper gets a
            // fresh array that is referenced nowhere else.
            byte[] copy = Arrays.copyOf(bytes, bytes.length);
            ByteWrapper empty = ByteWrapper.EMPTY;
            byte[] wrappedBytes = Arrays.copyOf(copy, copy.length);
            wrappers.add(new ByteWrapper(wrappedBytes));
          }
          return wrappers;
        }
        case 9: {
          ((IdentityHolder) this.payload).identity.getClass();
          Context appContext = AppContextHolder.context;
          if (appContext == null) {
            return null;
          }
          Object appId;
          try {
            // getIdentifier returns 0 when no google_app_id string resource exists; that case
            // becomes null instead of a lookup.
            int identifier = appContext.getResources().getIdentifier("google_app_id", "string", appContext.getPackageName());
            Number resourceId = identifier;
            if (identifier == 0) {
              resourceId = null;
            }
            if (resourceId != null) {
              appId = appContext.getString(resourceId.intValue());
            } else {
              appId = null;
            }
          } catch (Throwable throwable) {
            // A resource lookup error also makes the job return null.
            appId = new Failure(throwable);
          }
          return (String) (appId instanceof Failure ? null : appId);
        }
        case 10: {
          ExchangeHolder exchangeHolder = (ExchangeHolder) this.payload;
          exchangeHolder.holder.getClass();
          Context appContext = AppContextHolder.context;
          if (appContext == null) {
            return null;
          }
          // Flag 128 asks the package manager to include the manifest meta-data bundle, which is
          // null when the app declares none.
          BaseBundle metaData = appContext.getPackageManager().getApplicationInfo(appContext.getPackageName(), 128).metaData;
          if (metaData == null) {
            return null;
          }
          // The int is returned only when the key exists, so a missing key gives null rather than
          // getInt's default of 0.
          if (!metaData.containsKey("ExchangeTestMode")) {
            metaData = null;
          }
          if (metaData != null) {
            return metaData.getInt("ExchangeTestMode");
          }
          return null;
        }
        case 11:
          CoroutineUtils.cancelJob(((JobHolder) this.payload).job, null);
          return Unit.INSTANCE;
        case 12:
          LogReporter.report((LogEntry) this.payload);
          return Unit.INSTANCE;
        case 13:
          return ((ValueHolder) this.payload).resolve();
        case 14:
          return Unit.INSTANCE;
        case 15: {
          ((ProductMapper) this.payload).mapper.getClass();
          Context appContext = AppContextHolder.context;
          if (appContext == null) {
            // Without a context or an asset manager, the job returns EmptyValues.NONE instead of
            // null.
            return EmptyValues.NONE;
          }
          AssetManager assetManager = appContext.getAssets();
          if (assetManager == null) {
            return EmptyValues.NONE;
          }
          try {
            // A missing boot.config asset is a normal case here and also gives EmptyValues.NONE.
            InputStream stream = assetManager.open("bin/Data/boot.config");
            Object bootConfig;
            try {
              BootConfigParser parser = new BootConfigParser();
              stream.getClass();
              Charset charset = Charsets.UTF_8;
              InputStreamReader reader = new InputStreamReader(stream, charset);
              BufferedReader bufferedReader = new BufferedReader(reader, 8192);
              // Every line of the file goes to the parser, and its result is read only after the
              // whole file has been consumed.
              StreamUtils.readLines(bufferedReader, new LineConsumer(12, parser));
              bootConfig = parser.result();
            } catch (Throwable error) {
              // On a read or parse error, the stream and the error go to closeQuietly and the
              // error is rethrown; the outer catch maps only FileNotFoundException to NONE.
              try {
                throw error;
              } catch (Throwable rethrown) {
                CardLayouts.closeQuietly(stream, error);
                throw rethrown;
              }
            }
            // The stream is closed here only on success, because the failure path closes it above.
            stream.close();
            return bootConfig;
          } catch (FileNotFoundException notFound) {
            return EmptyValues.NONE;
          }
        }
        case 16:
          ((Activity) this.payload).finish();
          return Unit.INSTANCE;
        case 17:
          return ListFactory.of((Object[]) this.payload);
        case 18: {
          StateValue stateValue = (StateValue) ((MutableState) ((StateOwner) this.payload).valueState).getValue();
          return stateValue;
        }
        case 19: {
          Counter counter = (Counter) this.payload;
          // The counter goes up by one; for example, 4 becomes 5.
          counter.set(counter.get() + 1);
          return Unit.INSTANCE;
        }
        case 20: {
          MainActivity activity = (MainActivity) ((ResourceHolder) this.payload).activity;
          // "audio" is the AudioManager service name, so the non-null result is cast to
          // AudioManager.
          Object systemService = activity.getSystemService("audio");
          systemService.getClass();
          AudioManager audioManager = (AudioManager) systemService;
          return audioManager;
        }
        case 21: {
          ((ServiceHolder) this.payload).owner.getClass();
          Context appContext = AppContextHolder.context;
          WorkManagers workManager;
          // With no context, a warning is logged and null is returned instead of a WorkManagers
          // instance.
          if (appContext != null) {
            workManager = WorkManagers.getInstance(appContext);
          } else {
            Logger2.warn("BackgroundWorker: ApplicationContext not initialized");
            workManager = null;
          }
          return workManager;
        }
        case 22: {
          BannerAd bannerAd = (BannerAd) this.payload;
          // The banner's expiry listener is called with the banner itself, and nothing happens
          // when no listener is set.
          AdExpiredListener<BannerAd> onAdExpired = bannerAd.getOnAdExpired();
          if (onAdExpired != null) {
            onAdExpired.onAdExpired(bannerAd);
          }
          return Unit.INSTANCE;
        }
        case 23: {
          // Decodes in two passes: a bounds-only pass reads size and MIME type, options are
          // derived from those values and the request, and then the full decode runs.
          DecodeRequest decodeRequest = (DecodeRequest) this.payload;
          BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
          DecodeOptions opts = decodeRequest.options;
          ImageSource sourceObj = decodeRequest.source;
          SourceStream sourceStream = sourceObj.open();
          // Read errors end up in errorSource.source, which is checked after each pass and
          // rethrown, so a failed read is not mistaken for bad image data.
          ErrorRecordingSource errorSource = new ErrorRecordingSource(sourceStream);
          ByteStream byteStream = new ByteStream(errorSource);
          decodeOptions.inJustDecodeBounds = true;
          // The bounds pass and the EXIF read each work on byteStream.peek(), while the final
          // decode reads byteStream itself.
          BufferedInput boundsInput = new BufferedInput(byteStream.peek(), 2);
          BitmapFactory.decodeStream(boundsInput, null, decodeOptions);
          Exception boundsError = (Exception) errorSource.source;
          if (boundsError != null) {
            throw boundsError;
          }
          decodeOptions.inJustDecodeBounds = false;
          Paint defaultPaint = PaintHolder.DEFAULT;
          String mimeType = decodeOptions.outMimeType;
          Set supportedTypes = MimeTypes.SUPPORTED;
          OrientationInfo orientation;
          // EXIF orientation is read only for MIME types in MimeTypes.SUPPORTED; others get
          // OrientationInfo.NONE.
          if (mimeType != null && MimeTypes.SUPPORTED.contains(mimeType)) {
            boolean exifSupported = ExifReader.supportsExif;
            ByteStream exifPeek = byteStream.peek();
            BufferedInput exifInput = new BufferedInput(exifPeek, 2);
            ExifReader exifReader = new ExifReader(new ExifStream(exifInput));
            int orientationTag = exifReader.readOrientation();
            // Under standard EXIF, orientations 2, 4, 5 and 7 are mirrored; 6 and 7 mean 90
            // degrees, 3 and 4 mean 180, and 5 and 8 mean 270. For example, tag 7 gives a flip
            // plus 90 degrees.
            boolean flipped = (orientationTag == 2) || (orientationTag == 7) || (orientationTag == 4) || (orientationTag == 5);
            int degrees;
            switch (exifReader.readOrientation()) {
              case 6:
              case 7:
                degrees = 90;
                break;
              case 3:
              case 4:
                degrees = 180;
                break;
              case 5:
              case 8:
                degrees = 270;
                break;
              default:
                degrees = 0;
                break;
            }
            orientation = new OrientationInfo(flipped, degrees);
          } else {
            orientation = OrientationInfo.NONE;
          }
          int rotation = orientation.rotationDegrees;
          boolean isFlipped = orientation.isFlipped;
          Exception orientationError = (Exception) errorSource.source;
          if (orientationError != null) {
            throw orientationError;
          }
          decodeOptions.inMutable = false;
          ColorSpace colorSpace = opts.colorSpace;
          Context context = opts.context;
          ScaleMode mode = opts.size;
          if (colorSpace != null)
            decodeOptions.inPreferredColorSpace = colorSpace;
          decodeOptions.inPremultiplied = opts.premultiplied;
          Bitmap.Config config = opts.config;
          // The transformed copy made below reuses the decoded bitmap's config, so a null or
          // HARDWARE config is replaced by ARGB_8888 when a flip or rotation is needed.
          if ((isFlipped || rotation > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
            config = Bitmap.Config.ARGB_8888;
          }
          // With allowRgb565, JPEGs that would decode as ARGB_8888 drop to RGB_565, since JPEG
          // carries no alpha.
          if (opts.allowRgb565 && config == Bitmap.Config.ARGB_8888) {
            String outMimeType = decodeOptions.outMimeType;
            if (ColumnLayouts.areEqual(outMimeType, "image/jpeg")) {
              config = Bitmap.Config.RGB_565;
            }
          }
          Bitmap.Config outConfig = decodeOptions.outConfig;
          Bitmap.Config config2 = Bitmap.Config.RGBA_F16;
          // RGBA_F16 is kept only when the source reports RGBA_F16 and the requested config is not
          // HARDWARE; otherwise the requested config wins.
          if ((outConfig != config2) || (config == Bitmap.Config.HARDWARE)) config2 = config;
          decodeOptions.inPreferredConfig = config2;
          DeviceUtils metadata = sourceObj.getDevice();
          // When the source has a DisplayDensity and the size is DEFAULT, it is scaled by density
          // alone; for example, a 160 dpi source on a 480 dpi screen is drawn 3 times larger.
          if (metadata instanceof DisplayDensity && ColumnLayouts.areEqual(mode, ScaleMode.DEFAULT)) {
            decodeOptions.inSampleSize = 1;
            decodeOptions.inScaled = true;
            decodeOptions.inDensity = ((DisplayDensity) metadata).densityDpi;
            decodeOptions.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
          } else {
            int outWidth = decodeOptions.outWidth;
            // Unknown dimensions (zero or negative from the bounds pass) turn off both sampling
            // and scaling.
            if (outWidth <= 0) {
              decodeOptions.inSampleSize = 1;
              decodeOptions.inScaled = false;
            } else {
              int outHeight = decodeOptions.outHeight;
              if (outHeight <= 0) {
                decodeOptions.inSampleSize = 1;
                decodeOptions.inScaled = false;
              } else {
                int srcWidth;
                int srcHeight;
                // For 90 or 270 degrees, width and height swap, so the targets apply to the
                // upright image.
                if (rotation != 90 && rotation != 270) {
                  srcWidth = outWidth;
                  srcHeight = outHeight;
                } else {
                  srcWidth = outHeight;
                  srcHeight = outWidth;
                }
                ResizeMode resizeMode = opts.scale;

                int dstWidth = ColumnLayouts.areEqual(mode, ScaleMode.DEFAULT) ? srcWidth : SizeCalculator.compute(mode.width, resizeMode);
                int dstHeight = ColumnLayouts.areEqual(mode, ScaleMode.DEFAULT) ? srcHeight : SizeCalculator.compute(mode.height, resizeMode);
                // Example: 4000x3000 to 1000x1000 gives widthSample highestOneBit(4)=4 and
                // heightSample highestOneBit(3)=2; ordinal 0 takes 2 and ordinal 1 takes 4.
                int widthSample = Integer.highestOneBit(srcWidth / dstWidth);
                int heightSample = Integer.highestOneBit(srcHeight / dstHeight);
                int sampleSize;
                switch (resizeMode.ordinal()) {
                  case 1:
                    sampleSize = Math.max(widthSample, heightSample);
                    break;
                  case 0:
                    sampleSize = Math.min(widthSample, heightSample);
                    break;
                  default:
                    Logger2.logUnknown();
                    return null;
                }

                // A target larger than the source makes the quotient 0 and highestOneBit(0) is 0,
                // so the sample size is raised to 1.
                if (sampleSize < 1) {
                  sampleSize = 1;
                }
                decodeOptions.inSampleSize = sampleSize;
                double sample = sampleSize;
                // This is the scale still needed after sampling. With sample 2, the 4000x3000
                // source becomes 2000x1500, so the scales are 0.5 and 0.667; ordinal 0 takes 0.667
                // and ordinal 1 takes 0.5.
                double widthScale = dstWidth / (srcWidth / sample);
                double heightScale = dstHeight / (srcHeight / sample);
                double scaleFactor;
                switch (resizeMode.ordinal()) {
                  case 1:
                    scaleFactor = Math.min(widthScale, heightScale);
                    break;
                  case 0:
                    scaleFactor = Math.max(widthScale, heightScale);
                    break;
                  default:
                    Logger2.logUnknown();
                    return null;
                }

                // allowInexactSize rules out upscaling, so any factor above 1 is capped at 1.
                if (opts.allowInexactSize && scaleFactor > 1.0) {
                  scaleFactor = 1.0;
                }

                boolean unscaled;
                if (scaleFactor == 1.0) {
                  unscaled = true;
                } else {
                  unscaled = false;
                }
                decodeOptions.inScaled = !unscaled;
                if (!unscaled) {
                  if (scaleFactor > 1.0) {
                    // The factor is expressed as a density ratio against Integer.MAX_VALUE to keep
                    // precision; for 0.667, inDensity is MAX_VALUE and inTargetDensity is about
                    // 1.43e9.
                    decodeOptions.inDensity = IntentLauncher.roundToInt(2.147483647E09 / scaleFactor);
                    decodeOptions.inTargetDensity = Integer.MAX_VALUE;
                  } else {
                    decodeOptions.inDensity = Integer.MAX_VALUE;
                    decodeOptions.inTargetDensity = IntentLauncher.roundToInt(2.147483647E09 * scaleFactor);
                  }
                }
              }
            }
          }

          Bitmap decoded;
          try {
            // On a decode error, the stream and the error go to closeQuietly and the error
            // propagates; on success the stream is closed right after.
            decoded = BitmapFactory.decodeStream(new BufferedInput(byteStream, 2), null, decodeOptions);
          } catch (Throwable error) {
            try {
              throw error;
            } finally {
              CardLayouts.closeQuietly(byteStream, error);
            }
          }
          byteStream.close();
          // A recorded read error takes priority over a null-bitmap result.
          Exception decodeError = (Exception) errorSource.source;
          if (decodeError != null)
            throw decodeError;
          if (decoded == null) {
            Logger2.warn("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
            return null;
          }

          // The bitmap is tagged with the display density, which is the same Resources the
          // drawable is built from below.
          decoded.setDensity(context.getResources().getDisplayMetrics().densityDpi);
          if (isFlipped || rotation > 0) {
            // The bitmap is flipped, then rotated about its center, then shifted so the mapped
            // bounds start at 0,0. For example, a 400x300 bitmap rotated 90 degrees maps to left
            // 50, top -50, and is shifted into a 300x400 target.
            Matrix matrix = new Matrix();
            float centerX = decoded.getWidth() / 2.0F;
            float centerY = decoded.getHeight() / 2.0F;
            if (isFlipped)
              matrix.postScale(-1.0F, 1.0F, centerX, centerY);
            if (rotation > 0)
              matrix.postRotate(rotation, centerX, centerY);
            float width = decoded.getWidth();
            float height = decoded.getHeight();
            RectF bounds = new RectF(0.0F, 0.0F, width, height);
            matrix.mapRect(bounds);
            float left = bounds.left;
            if ((left != 0.0F) || (bounds.top != 0.0F))
              matrix.postTranslate(-left, -bounds.top);
            Bitmap transformed;
            // Quarter turns swap the output dimensions, and a null config on the decoded bitmap
            // falls back to ARGB_8888.
            if ((rotation == 90) || (rotation == 270)) {
              Bitmap.Config bitmapConfig = decoded.getConfig();
              if (bitmapConfig == null)
                bitmapConfig = Bitmap.Config.ARGB_8888;
              transformed = Bitmap.createBitmap(decoded.getHeight(), decoded.getWidth(), bitmapConfig);
            } else {
              Bitmap.Config bitmapConfig = decoded.getConfig();
              if (bitmapConfig == null)
                bitmapConfig = Bitmap.Config.ARGB_8888;
              transformed = Bitmap.createBitmap(decoded.getWidth(), decoded.getHeight(), bitmapConfig);
            }
            new Canvas(transformed).drawBitmap(decoded, matrix, PaintHolder.DEFAULT);
            // The source bitmap is recycled only after it has been drawn into the new one.
            decoded.recycle();
            decoded = transformed;
          }

          Resources resources = context.getResources();
          BitmapDrawable drawable = new BitmapDrawable(resources, decoded);
          // The flag is true when the image was subsampled or density-scaled, that is, not decoded
          // at its native size.
          return new DecodeResult(drawable, (decodeOptions.inSampleSize > 1) || (decodeOptions.inScaled));
        }
        case 24: {
          ViewHolder viewHolder = (ViewHolder) this.payload;
          GraphicsCache graphics = viewHolder.graphics;
          // The graphics layer is created on the first call from the owner's graphics context and
          // cached on the holder, so later calls return the same layer.
          if (graphics == null) {
            graphics = ((AndroidComposeView) ColumnLayouts.requireOwner(viewHolder)).getGraphicsContext().createGraphicsLayer();
            viewHolder.graphics = graphics;
          }
          return graphics;
        }
        case 25:
          return (TypedPayload) this.payload;
        case 26: {
          PlayerControlsManager controlsManager = (PlayerControlsManager) this.payload;
          Handler handler;
          // Does nothing while disabled or suspended. Otherwise at most one runnable stays
          // pending: each call cancels the previous one and schedules a new one delayMillis later.
          if ((!controlsManager.enabled) || (controlsManager.suspended)) {
            return Unit.INSTANCE;
          }
          handler = controlsManager.handler;
          PostRunnable pending = controlsManager.pendingRunnable;
          if (pending != null) {
            handler.removeCallbacks(pending);
            controlsManager.pendingRunnable = null;
          }
          PostRunnable runnable = new PostRunnable(14, controlsManager);
          controlsManager.pendingRunnable = runnable;
          handler.postDelayed(runnable, controlsManager.delayMillis);
          return Unit.INSTANCE;
        }
        case 27: {
          Iterable iterable = (Iterable) this.payload;
          Iterator iterator = iterable.iterator();
          return iterator;
        }
        case 28: {
          TokenHolder tokenHolder = (TokenHolder) this.payload;
          IUnityAdsTokenListener listener = tokenHolder.listener;
          if (listener != null) {
            // Reports a null token to the listener, if one is set.
            listener.onUnityAdsTokenReady(null);
          }
          return Unit.INSTANCE;
        }
        default: {
          // The counter is bumped in a compare-and-set retry loop, and the value before the
          // increment is returned; for example, a stored 5 becomes 6 and 5 is returned.
          LogTag counter = ((AppConfig) (DeviceInfoProvider) this.payload).counter;
          Object value;
          Number number;
          do {
            value = counter.getValue();
            number = (Number) value;
          } while (!counter.compareAndSet(value, number.intValue() + 1));
          return number.intValue();
        }
      }
    } catch (Throwable thrown) {
      // sneakyThrow never returns, so this line rethrows the original Throwable without wrapping
      // it.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them on invoke().
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so any Throwable passes through; the RuntimeException return type
    // only lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
