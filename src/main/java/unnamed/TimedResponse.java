/*
 * A BaseResponse subtype that adds nothing and passes all four values to the superclass.
 */
package unnamed;

public final class TimedResponse extends BaseResponse {
  public TimedResponse(long durationNanos, long timestamp, String url, Metadata metadata) {
    super(durationNanos, timestamp, url, metadata);
  }
}
