/*
 * Performs one AppConfig operation chosen by kind. Kinds 0 to 2 read stored bytes and encode them,
 * 3 to 6 bump or reset counters with compare-and-set retry loops, 7 writes Base64-decoded bytes
 * through writeFirst, and any other kind writes them through writeSecond. Every branch casts
 * service to AppConfig, so any other DeviceInfoProvider fails with ClassCastException. dispatch
 * handles only the reads for 0 and 1 and treats every other kind as a write.
 */
package unnamed

import android.util.Base64

class ServiceDispatcher(
    private val service: DeviceInfoProvider,
    private val kind: Int
) : FunctionInterface {
    /**
     * Fixes kind at 4, so invoke increments secondaryCount.
     */
    constructor(x: AdCaptureTask, service: DeviceInfoProvider) : this(service, 4)

    /**
     * o is read only by the write branches, which expect an array whose first element is a Base64
     * string. Reads return the encoded bytes, and every other branch returns Unit.
     */
    override suspend fun invoke(o: Any?): Any {
        return when (kind) {
             0 -> {
                 IconButtons.encode((service as AppConfig).readFirst() as ByteString2)
             }
             1 -> {
                 IconButtons.encode((service as AppConfig).readSecond() as ByteString2)
             }
             2 -> {
                 IconButtons.encode((service as AppConfig).readCurrent())
             }
             3 -> {
                 val m = (service as AppConfig).countsFlow
                 // Retry until the compare-and-set wins against concurrent updates
                 while (true) {
                     val o = m.value
                     val counts = o as InteractionCounts
                     // Only tertiaryCount changes, for example 2 becomes 3, and the copy keeps the
                     // other counts. A lost race rereads the value and retries.
                     val countsCopy = counts.copy(tertiaryCount = counts.tertiaryCount + 1)
                     if (m.compareAndSet(o, countsCopy)) break
                 }
                 Unit
             }
             4 -> {
                 val m = (service as AppConfig).countsFlow
                 while (true) {
                     val o = m.value
                     var counts = o as InteractionCounts
                     counts = counts.copy(secondaryCount = counts.secondaryCount + 1)
                     if (m.compareAndSet(o, counts)) break
                 }
                 Unit
             }
             5 -> {
                 val m = (service as AppConfig).countsFlow
                 while (true) {
                     val o = m.value
                     val counts = o as InteractionCounts
                     // Retrying on a lost race means the zero value replaces whatever value is
                     // current at the moment the swap succeeds, leaving all three counts at 0.
                     if (m.compareAndSet(o, InteractionCounts(0, 0, 0))) break
                 }
                 Unit
             }
             6 -> {
                 val m = (service as AppConfig).recordFlow
                 while (true) {
                     val o = m.value
                     // count is read from the builder, raised by one and rebuilt, so 4 becomes 5.
                     // The swap compares against the record read at the top of the loop.
                     val builder = (o as CounterRecord).toBuilder() as CounterRecordBuilder
                     val value = builder.count + 1
                     builder.setCount(value)
                     val newValue = builder.build() as CounterRecord
                     if (m.compareAndSet(o, newValue)) break
                 }
                 Unit
             }
             7 -> {
                 // Flag 2 is Base64.NO_WRAP. A non-array argument, a non-String first element or
                 // invalid Base64 throws here.
                 val bytes = Base64.decode((o as Array<*>)[0] as String, 2)
                 val byteString = ByteString2.copyFrom(0, bytes.size, bytes)
                 (service as AppConfig).writeFirst(byteString)
                 Unit
             }
             else -> {
                 val bytes = Base64.decode((o as Array<*>)[0] as String, 2)
                 val byteString = ByteString2.copyFrom(0, bytes.size, bytes)
                 (service as AppConfig).writeSecond(byteString)
                 Unit
             }
        }
    }
    
    suspend fun dispatch(os: Array<Any?>): Any {
        when (kind) {
            0 -> {
                return IconButtons.encode((service as AppConfig).readFirst() as ByteString2)
            }
            1 -> {
                return IconButtons.encode((service as AppConfig).readSecond() as ByteString2)
            }
            else -> {
                // Unlike invoke, kinds 2 to 6 also land here and are treated as writes through
                // writeSecond.
                val bytes = Base64.decode(os[0] as String, 2)
                val byteString = ByteString2.copyFrom(0, bytes.size, bytes)
                if (kind == 7) {
                    (service as AppConfig).writeFirst(byteString)
                } else {
                    (service as AppConfig).writeSecond(byteString)
                }
                return Unit
            }
        }
    }
}
