/*
 * Setters collect a Uri, flags and extras, and build returns a MediaHandle.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public interface MediaBuilder {
    MediaHandle build();
    void setUri(Uri uri);
    void setFlags(int flags);
    void setExtras(Bundle extras);
}
