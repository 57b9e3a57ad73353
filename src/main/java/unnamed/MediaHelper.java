/*
 * Static helpers: one opens a media-store asset descriptor in read-only mode, the others load the
 * media flags package and read its suggested-device flag.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.flagging.AconfigPackage;
import android.provider.MediaStore;

import java.io.FileNotFoundException;

public abstract class MediaHelper {
    public static AssetFileDescriptor openAssetFile(ContentResolver contentResolver, Uri uri) throws FileNotFoundException {
        return MediaStore.openAssetFileDescriptor(contentResolver, uri, "r", null);
    }

    public static AconfigPackage loadFlagPackage() {
        return AconfigPackage.load("com.android.media.flags");
    }

    public static boolean isSuggestedDeviceApiEnabled(AconfigPackage aconfigPackage) {
        // Reports false when the package holds no value for this flag.
        return aconfigPackage.getBooleanFlagValue("enable_suggested_device_api", false);
    }
}
