/*
 * Builds a ClientInfoModel that describes the running app, and holds one shared EventEncoder for
 * the event model types. The static block registers an encoder for each model class, sets
 * ignoreNulls and creates the encoder once at class load. createClientInfo reads the package name
 * and version from the PackageManager and takes the session id from the input. It then adds OS and
 * process info from ProcessInfoReader and assembles the model.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import java.util.ArrayList;

public final class ClientInfo {
  public static final ClientInfo INSTANCE = new ClientInfo();
  public static final EventEncoder encoder;

  static {
    EncoderConfig config = new EncoderConfig();
    config.registerEncoder(EventRecord.class, EventRecordEncoder.INSTANCE);
    config.registerEncoder(EventDetails.class, EventDetailsEncoder.INSTANCE);
    config.registerEncoder(CollectionStatus.class, CollectionStatusEncoder.INSTANCE);
    config.registerEncoder(ClientInfoModel.class, ClientInfoModelEncoder.INSTANCE);
    config.registerEncoder(AppInfo.class, AppInfoEncoder.INSTANCE);
    config.registerEncoder(OsInfo.class, OsInfoEncoder.INSTANCE);
    config.ignoreNulls = true;
    encoder = new EventEncoder(15, config);
  }

  public static ClientInfoModel createClientInfo(ClientInfoInput input) {
    try {
      input.check();
      Context context = input.context;
      // getClass() acts as a null check, so a null context throws NullPointerException here.
      context.getClass();
      String packageName = context.getPackageName();
      PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
      String versionCode;
      // API 28 added the long version code; older releases only have the int versionCode field.
      if (Build.VERSION.SDK_INT >= 28) {
        versionCode = String.valueOf(packageInfo.getLongVersionCode());
      } else {
        versionCode = String.valueOf(packageInfo.versionCode);
      }

      input.check();
      String sessionId = input.config.sessionId;
      sessionId.getClass();
      Build.MODEL.getClass();
      Build.VERSION.RELEASE.getClass();
      packageName.getClass();
      String versionName = packageInfo.versionName;
      String displayVersion = versionName;
      // When there is no versionName, the version code string, for example "42", becomes the
      // display version.
      if (versionName == null) {
        displayVersion = versionCode;
      }

      Build.MANUFACTURER.getClass();
      input.check();
      OsInfo osInfo = ProcessInfoReader.current(context);
      input.check();
      ArrayList processes = ProcessInfoReader.all(context);
      AppInfo appInfo = new AppInfo(packageName, displayVersion, versionCode, osInfo, processes);
      return new ClientInfoModel(sessionId, appInfo);
    } catch (Throwable thrown) {
      // Every failure, including the checked NameNotFoundException from getPackageInfo, propagates
      // unwrapped.
      throw rethrow(thrown);
    }
  }

  public ClientInfo() {}

  // Rethrows any throwable, checked ones included, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
