/*
 * Cache key that also transforms an image resource to a given width and height.
 */
package unnamed;

import android.content.Context;

public interface ContextTransformation extends CacheKey {
	ImageResource transform(Context context, ImageResource resource, int width, int height);
}
