/*
 * Reports an uncaught exception as a show error, then turns DebugFlags.enabled off if
 * resetDebugFlag is set. invoke makes a fresh instance for each call, holding the thrown error,
 * and starts its state machine. Label 0 sends the report, label 1 resumes after a suspended
 * report, and both then reach the same final step.
 */
package unnamed

import com.unity3d.ads.UnityAds

class UncaughtExceptionCoroutine(
    val errorHandler: ShowErrorReporter,
    val resetDebugFlag: Boolean,
    completion: SuspendCompletion?,
) : SuspendLambdaBase(3, completion), ThreeArgFunction {

    var label: Int = 0

    var exception: Throwable? = null

    override fun invoke(receiver: Any?, error: Any?, completion: Any?): Any? {
        val thrown = error as Throwable?
        val continuation = completion as SuspendCompletion?
        val instance = UncaughtExceptionCoroutine(errorHandler, resetDebugFlag, continuation)
        instance.exception = thrown
        return instance.invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultUtil.checkResult(result)
                val stackTrace = ErrorUtils.stackTraceOf(exception)
                label = 1
                errorHandler.reportShowError(
                    "uncaught_exception",
                    UnityAds.UnityAdsShowError.INTERNAL_ERROR,
                    "Internal error",
                    null,
                    stackTrace,
                    this
                ).let {
                    // If the reporter suspended, return now; the resume comes back with label 1
                    // and skips the report.
                    if (it === suspended) {
                        return it
                    }
                }
            }

            1 -> {
                ResultUtil.checkResult(result)
            }

            else -> {
                // Any label other than 0 or 1 means resume was called before invoke.
                StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (resetDebugFlag) {
            DebugFlags.enabled = false
        }
        return UnitValue.INSTANCE
    }
}
