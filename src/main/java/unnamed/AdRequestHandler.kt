/*
 * Builds an ad from a capture task and appends it to the sink's store. Only a banner task type
 * yields a format; any other type passes null.
 */
package unnamed

public class AdRequestHandler(private val sink: AdSink, private val loader: AdLoader) {
    public suspend fun loadAndStore(c: AdSlot, ws: ByteString2, ws1: ByteString2, ws2: ByteString2, s: String, u: AdFormat?) {
        // ws1 comes before ws here, so requestAd's secondary data reaches the loader ahead of its
        // primary data.
        val ad = loader.load(c, ws1, ws, ws2, s, u)
        sink.store.add(ad)
    }

    public suspend fun requestAd(c: AdSlot, x: AdCaptureTask, ws: ByteString2) {
        val adType = when (x.adType) {
            AdType.DIAGNOSTIC_AD_TYPE_BANNER -> AdFormat.AD_FORMAT_BANNER
            else -> null
        }
        loadAndStore(c, x.primaryData, x.secondaryData, ws, x.tag, adType)
    }
}
