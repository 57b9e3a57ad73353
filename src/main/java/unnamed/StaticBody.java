/*
 * An HTTP body whose content type, length and source are fixed at construction and returned
 * unchanged by its accessors.
 */
package unnamed;

public final class StaticBody extends HttpBody {
    public final MimeType mimeType;
    public final long length;
    public final BodySource bodySource;

    /**
     * The length is reported exactly as given and is never checked against the source.
     */
    public StaticBody(MimeType mimeType, long j, BodySource bodySource) {
        this.mimeType = mimeType;
        this.length = j;
        this.bodySource = bodySource;
    }

    @Override
    public final long contentLength() {
        return this.length;
    }

    @Override
    public final MimeType contentType() {
        return this.mimeType;
    }

    @Override
    public final BodySource source() {
        return this.bodySource;
    }
}
