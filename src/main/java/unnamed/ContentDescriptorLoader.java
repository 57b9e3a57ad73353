/*
 * Opens, identifies and closes file descriptors for a content URI, with descriptorType choosing
 * the kind. Type 0 yields an AssetFileDescriptor, and any other value yields the
 * ParcelFileDescriptor inside one. getDescriptorClass, openDescriptor and closeDescriptor all
 * switch on the same field, so a loader closes the class it opened.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class ContentDescriptorLoader extends BaseDescriptorLoader {
    public final int descriptorType;

    public ContentDescriptorLoader(ContentResolver contentResolver, Uri uri, boolean useDocumentApi, int descriptorType) {
        super(contentResolver, uri, useDocumentApi);
        this.descriptorType = descriptorType;
    }

    @Override
    public final void closeDescriptor(Object obj) throws IOException {
        // The cast follows descriptorType, so passing in an object from a loader of another type
        // throws ClassCastException.
        switch (this.descriptorType) {
            case 0:
                ((AssetFileDescriptor) obj).close();
                break;
            default:
                ((ParcelFileDescriptor) obj).close();
                break;
        }
    }

    @Override
    public final Class getDescriptorClass() {
        switch (this.descriptorType) {
            case 0:
                return AssetFileDescriptor.class;
            default:
                return ParcelFileDescriptor.class;
        }
    }

    @Override
    public final Object openDescriptor(ContentResolver contentResolver, Uri uri) throws FileNotFoundException {
        AssetFileDescriptor assetFileDescriptor;
        Object descriptor = null;
        switch (this.descriptorType) {
            case 0:
                // The document path is taken only when useDocumentApi is set, the URI is a
                // document URI, the SDK is at least 30 and the extension version is at least 17;
                // otherwise the resolver opens the URI read-only.
                if (this.useDocumentApi && DocumentUris.isDocumentUri(uri) && Build.VERSION.SDK_INT >= 30 && VersionInfo.getExtensionVersion() >= 17) {
                    assetFileDescriptor = DocumentHelper.openDocumentFd(this.resolver, uri);
                } else {
                    assetFileDescriptor = this.resolver.openAssetFileDescriptor(uri, "r");
                }
                if (assetFileDescriptor != null) {
                    descriptor = assetFileDescriptor;
                } else {
                    // A null descriptor is passed to ErrorReporter.reportNull together with the
                    // URI, and null is returned if that call comes back.
                    ErrorReporter.reportNull(uri, "FileDescriptor is null for: ");
                }
                return descriptor;
            default:
                if (this.useDocumentApi && DocumentUris.isDocumentUri(uri) && Build.VERSION.SDK_INT >= 30 && VersionInfo.getExtensionVersion() >= 17) {
                    assetFileDescriptor = DocumentHelper.openDocumentFd(this.resolver, uri);
                } else {
                    assetFileDescriptor = this.resolver.openAssetFileDescriptor(uri, "r");
                }
                if (assetFileDescriptor != null) {
                    // Both branches open an AssetFileDescriptor the same way; this one returns
                    // only its ParcelFileDescriptor.
                    descriptor = assetFileDescriptor.getParcelFileDescriptor();
                } else {
                    ErrorReporter.reportNull(uri, "FileDescriptor is null for: ");
                }
                return descriptor;
        }
    }
}
