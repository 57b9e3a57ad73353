package unnamed

import androidx.work.CoroutineWorker

/** Runs one of two worker actions, chosen by [kind]. */
class WorkerCoroutine(
    val worker: CoroutineWorker,
    val kind: Int
) {
    /**
     * Kind 0 logs a failure and returns null. Any other kind returns worker.c().
     */
    suspend fun run(): Any? {
        return when (kind) {
            0 -> {
                Logger2.fail("Not implemented")
                null
            }
            else -> {
                worker.c()
            }
        }
    }
}
