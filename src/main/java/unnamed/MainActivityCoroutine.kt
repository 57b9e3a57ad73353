package unnamed

import com.wellatia.blocktube.MainActivity

/**
 * One class holds seven coroutine bodies, chosen by switchIndex 0 to 6.
 */
class MainActivityCoroutine(
    val activity: MainActivity,
    completion: SuspendCompletion?,
    val switchIndex: Int,
) : SuspendLambdaBase(2, completion), TwoArgFunction {

    var label: Int = 0

    /**
     * Indices 0 to 5 are copied as they are. Any other value becomes body 6.
     */
    override fun create(value: Any?, completion: SuspendCompletion?): SuspendCompletion {
        return when (switchIndex) {
            0 -> MainActivityCoroutine(activity, completion, 0)
            1 -> MainActivityCoroutine(activity, completion, 1)
            2 -> MainActivityCoroutine(activity, completion, 2)
            3 -> MainActivityCoroutine(activity, completion, 3)
            4 -> MainActivityCoroutine(activity, completion, 4)
            5 -> MainActivityCoroutine(activity, completion, 5)
            else -> MainActivityCoroutine(activity, completion, 6)
        }
    }

    /**
     * For bodies 1 to 5 the caller always gets COROUTINE_SUSPENDED, whatever invokeSuspend
     * returned. Those bodies end only by suspending or by throwing.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val continuation = completion as SuspendCompletion?
        return when (switchIndex) {
            0 -> (create(scope, continuation) as MainActivityCoroutine).invokeSuspend(UnitValue.INSTANCE)

            1,
            2,
            3,
            4,
            5 -> {
                (create(scope, continuation) as MainActivityCoroutine).invokeSuspend(UnitValue.INSTANCE)
                CoroutineState.COROUTINE_SUSPENDED
            }

            else -> (create(scope, continuation) as MainActivityCoroutine).invokeSuspend(UnitValue.INSTANCE)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (switchIndex) {
            0 -> {
                var value = result
                when (label) {
                    0 -> {
                        ResultUtil.checkResult(value)
                        label = 1
                        // The label is set before the call, so a resume with the fetched value
                        // enters branch 1 and reaches the null check below.
                        value = activity.requestInfo(activity, this)
                        if (value === suspended) return suspended
                    }
                    1 -> ResultUtil.checkResult(value)
                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A non-null result is stored on the activity in a new holder, and ready becomes
                // true. A null result sets ready to false.
                val info = value as InfoResult?
                if (info != null) {
                    val holder = InfoHolder()
                    holder.info = info
                    activity.infoHolder = holder
                    ThemeKeys.ready.replaceState(null, true)
                } else {
                    ThemeKeys.ready.replaceState(null, false)
                }
                return UnitValue.INSTANCE
            }

            1 -> {
                when (label) {
                    0 -> {
                        ResultUtil.checkResult(result)
                        // Bodies 1 to 5 use collector kinds 0 to 4, one below their switchIndex.
                        val collector = ActivityCollector(activity, 0)
                        label = 1
                        ThemeKeys.events.collect(collector, this)
                    }
                    // Any resume of these collect loops is treated as a failure. The result is
                    // turned into an exception and thrown.
                    1 -> throw Failures.asException(result)
                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return suspended
            }

            2 -> {
                when (label) {
                    0 -> {
                        ResultUtil.checkResult(result)
                        val collector = ActivityCollector(activity, 1)
                        label = 1
                        Flows.requests.collect(collector, this)
                    }
                    1 -> throw Failures.asException(result)
                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return suspended
            }

            3 -> {
                when (label) {
                    0 -> {
                        ResultUtil.checkResult(result)
                        val collector = ActivityCollector(activity, 2)
                        label = 1
                        Flows.commands.collect(collector, this)
                    }
                    1 -> throw Failures.asException(result)
                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return suspended
            }

            4 -> {
                when (label) {
                    0 -> {
                        ResultUtil.checkResult(result)
                        val collector = ActivityCollector(activity, 3)
                        label = 1
                        Flows.signals.collect(collector, this)
                    }
                    1 -> throw Failures.asException(result)
                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return suspended
            }

            5 -> {
                when (label) {
                    0 -> {
                        ResultUtil.checkResult(result)
                        val collector = ActivityCollector(activity, 4)
                        label = 1
                        Flows.updates.collect(collector, this)
                    }
                    1 -> throw Failures.asException(result)
                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return suspended
            }

            else -> {
                var outcome: Any? = UnitValue.INSTANCE
                when (label) {
                    0 -> {
                        ResultUtil.checkResult(result)
                        val lifecycle = activity.lifecycle
                        val block = RepeatOnLifecycleBlock(activity, null, 20)
                        label = 1
                        // The outcome stays Unit when runOnLifecycle completes without suspending.
                        if (LifecycleScopes.runOnLifecycle(lifecycle, block, this) === suspended) {
                            outcome = suspended
                        }
                    }
                    1 -> ResultUtil.checkResult(result)
                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                }
                return outcome
            }
        }
    }
}
