/*
 * Immutable image load result holding the drawable, its request, the data source, an optional
 * memory cache key and tag, and the sampling and placeholder flags. equals and hashCode both cover
 * all seven fields, so results that are equal also hash alike.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import coil.memory.MemoryCache$Key;

public final class CachedImageResult extends LoadResult {
    public final MemoryCache$Key cacheKey;
    public final ResultSource dataSource;
    public final Drawable drawable;
    public final boolean isPlaceholder;
    public final boolean isSampled;
    public final LoadRequest request;
    public final String tag;

    public CachedImageResult(Drawable drawable, LoadRequest request, ResultSource dataSource, MemoryCache$Key cacheKey, String tag, boolean isSampled, boolean isPlaceholder) {
        this.drawable = drawable;
        this.request = request;
        this.dataSource = dataSource;
        this.cacheKey = cacheKey;
        this.tag = tag;
        this.isSampled = isSampled;
        this.isPlaceholder = isPlaceholder;
    }

    @Override
    public final LoadRequest getRequest() {
        return this.request;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CachedImageResult) {
                CachedImageResult other = (CachedImageResult) obj;
                // dataSource is compared by reference, while the object fields are compared
                // through ColumnLayouts.equalsNullable.
                if (ColumnLayouts.equalsNullable(this.drawable, other.drawable) && ColumnLayouts.equalsNullable(this.request, other.request) && this.dataSource == other.dataSource && ColumnLayouts.equalsNullable(this.cacheKey, other.cacheKey) && ColumnLayouts.equalsNullable(this.tag, other.tag) && this.isSampled == other.isSampled && this.isPlaceholder == other.isPlaceholder) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // drawable, request and dataSource are dereferenced directly, so hashCode throws
        // NullPointerException if any of them is null; each step multiplies the running hash by 31
        // before adding the next field.
        int hash = (this.dataSource.hashCode() + ((this.request.hashCode() + (this.drawable.hashCode() * 31)) * 31)) * 31;
        MemoryCache$Key cacheKey = this.cacheKey;
        // cacheKey and tag may be null, and then each adds 0 to the hash.
        int hashWithKey = (hash + (cacheKey != null ? cacheKey.hashCode() : 0)) * 31;
        String tag = this.tag;
        return Boolean.hashCode(this.isPlaceholder) + ComposeUpdater.mix((hashWithKey + (tag != null ? tag.hashCode() : 0)) * 31, 31, this.isSampled);
    }
}
