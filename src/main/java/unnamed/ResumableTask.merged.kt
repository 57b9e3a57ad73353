/*
 * One suspend-lambda class hosts twenty-nine separate coroutine bodies, chosen by caseId, and each
 * body is a hand-run state machine. A caller builds an instance with up to three captured values.
 * For each run, create copies them into a fresh instance, sometimes placing the incoming value
 * into firstArg or secondArg, and invoke then drives invokeSuspend from label 0. Before any call
 * that may return COROUTINE_SUSPENDED, a body parks what it still needs in firstArg or secondArg
 * and advances label, so the resumed call re-enters at the right branch. Cases 16 and 18 to 27
 * delegate to private methods built the same way.
 */
package unnamed

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import com.wellatia.blocktube.MainActivity
import com.wellatia.blocktube.common.app.IgeBlockApplication
import com.wellatia.blocktube.common.audio.ExtractApi
import com.wellatia.blocktube.common.audio.PlayerService
import com.unity3d.ads.adplayer.FullScreenWebViewDisplay
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.locks.ReentrantLock
import java.util.regex.Pattern

/**
 * Suspend lambda shared by several call sites. [caseId] selects the body that runs and
 * [label] holds the resume point of that body.
 */
class ResumableTask : CoroutineLambda, SuspendFunction {

    /**
     * Resume point within the selected body. It is 0 on a fresh run and is set to the next step
     * just before each call that may suspend. A value the body does not handle leads to the
     * RESUME_ERROR illegal-state path.
     */
    @JvmField var label: Int = 0
    /**
     * Fixed per instance. Both create and invokeSuspend branch on it, so a copy made by create
     * always runs the same body as its source.
     */
    @JvmField val caseId: Int
    /**
     * Holds captured input for some bodies and also serves as scratch storage. Bodies park locals
     * here across suspension and set it back to null once they no longer need it.
     */
    @JvmField var firstArg: Any? = null
    /**
     * Second captured input. Several bodies overwrite it with state to restore after resuming; for
     * example, case 7 keeps the producer scope here.
     */
    @JvmField var secondArg: Any? = null
    /**
     * Third captured input. It is never reassigned after construction, so every copy made by
     * create carries it unchanged.
     */
    @JvmField val thirdArg: Any?

    constructor(second: Any?, third: Any?, completion: CoroutineContinuation?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.secondArg = second
        this.thirdArg = third
    }

    /**
     * Captures only thirdArg. Cases 7, 9, 13, 24 and 25 receive secondArg from the create
     * argument, while cases 2 and 26 use neither firstArg nor secondArg.
     */
    constructor(third: Any?, completion: CoroutineContinuation?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.thirdArg = third
    }

    /**
     * Full capture form. create uses it for cases 0, 4, 20, 21, 27 and the default case, which
     * keep all three values as given and ignore the create argument.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: CoroutineContinuation?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.firstArg = first
        this.secondArg = second
        this.thirdArg = third
    }

    /**
     * Makes a fresh instance with label 0 for one run. The lambda argument lands in firstArg for
     * cases 1, 3, 8, 10, 14 to 19 and 22, and in secondArg for cases 7, 9, 13, 24 and 25. It is
     * dropped elsewhere; cases 5, 6, 11, 12 and 23 copy secondArg and thirdArg but leave firstArg
     * empty.
     */
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        return when (caseId) {
            0 -> ResumableTask(firstArg, secondArg, thirdArg, completion, 0)
            1 -> ResumableTask(secondArg, thirdArg, completion, 1).also { it.firstArg = value }
            2 -> ResumableTask(thirdArg, completion, 2)
            3 -> ResumableTask(secondArg, thirdArg, completion, 3).also { it.firstArg = value }
            4 -> ResumableTask(firstArg, secondArg, thirdArg, completion, 4)
            5 -> ResumableTask(secondArg, thirdArg, completion, 5)
            6 -> ResumableTask(secondArg, thirdArg, completion, 6)
            7 -> ResumableTask(thirdArg, completion, 7).also { it.secondArg = value }
            8 -> ResumableTask(secondArg, thirdArg, completion, 8).also { it.firstArg = value }
            9 -> ResumableTask(thirdArg, completion, 9).also { it.secondArg = value }
            10 -> ResumableTask(secondArg, thirdArg, completion, 10).also { it.firstArg = value }
            11 -> ResumableTask(secondArg, thirdArg, completion, 11)
            12 -> ResumableTask(secondArg, thirdArg, completion, 12)
            13 -> ResumableTask(thirdArg, completion, 13).also { it.secondArg = value }
            14 -> ResumableTask(secondArg, thirdArg, completion, 14).also { it.firstArg = value }
            15 -> ResumableTask(secondArg, thirdArg, completion, 15).also { it.firstArg = value }
            16 -> ResumableTask(secondArg, thirdArg, completion, 16).also { it.firstArg = value }
            17 -> ResumableTask(secondArg, thirdArg, completion, 17).also { it.firstArg = value }
            18 -> ResumableTask(secondArg, thirdArg, completion, 18).also { it.firstArg = value }
            19 -> ResumableTask(secondArg, thirdArg, completion, 19).also { it.firstArg = value }
            20 -> ResumableTask(firstArg, secondArg, thirdArg, completion, 20)
            21 -> ResumableTask(firstArg, secondArg, thirdArg, completion, 21)
            22 -> ResumableTask(secondArg, thirdArg, completion, 22).also { it.firstArg = value }
            23 -> ResumableTask(secondArg, thirdArg, completion, 23)
            24 -> ResumableTask(thirdArg, completion, 24).also { it.secondArg = value }
            25 -> ResumableTask(thirdArg, completion, 25).also { it.secondArg = value }
            26 -> ResumableTask(thirdArg, completion, 26)
            27 -> ResumableTask(firstArg, secondArg, thirdArg, completion, 27)
            else -> ResumableTask(firstArg, secondArg, thirdArg, completion, 28)
        }
    }

    /**
     * Starts a run through a fresh copy from create, so this instance's own label is never
     * advanced. The copy runs to its first suspension or to completion.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as CoroutineContinuation) as ResumableTask).invokeSuspend(UnitResult.VALUE)
    }

    /**
     * Dispatches on caseId first and then on label. When a call it made suspends, a body returns
     * COROUTINE_SUSPENDED and is later called again with that call's result; throwOnFailure
     * rethrows that result if it carries a failure.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (caseId) {
            // Awaits target.apply with the argument and then runs the done callback. The callback
            // runs only after apply finishes normally, because a failed resume is rethrown at
            // label 1 before it.
            0 -> {
                when (label) {
                    0 -> {
                        Coroutines.throwOnFailure(result)
                        val target = firstArg as SuspendTarget
                        val argument = secondArg as TargetValue
                        label = 1
                        if (target.apply(argument, this) === suspended) return suspended
                    }
                    1 -> Coroutines.throwOnFailure(result)
                    else -> {
                        Errors.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                (thirdArg as DoneCallback?)?.run()
                return UnitResult.VALUE
            }
            // Emits a DisplayEvent built from the display's b member, waits for the emit to
            // finish, then resumes the captured handle with Unit.
            1 -> {
                val scope: TaskScope
                when (label) {
                    0 -> {
                        Coroutines.throwOnFailure(result)
                        scope = firstArg as TaskScope
                        val events = DisplayMessages.events
                        val displayId = (secondArg as FullScreenWebViewDisplay).b
                        val event = DisplayEvent(displayId)
                        // The scope is written back before suspending because the label 1 branch
                        // reads it again from firstArg.
                        firstArg = scope
                        label = 1
                        if (events.emit(event, this) === suspended) return suspended
                    }
                    1 -> {
                        scope = firstArg as TaskScope
                        Coroutines.throwOnFailure(result)
                    }
                    else -> {
                        Errors.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                JobChecks.ensureActive(scope.context())
                val resume = thirdArg as ResumeHandle
                resume.resumeWith(UnitResult.VALUE)
                return UnitResult.VALUE
            }
            // Drains the event channel. For each item it clears the pending flag and applies the
            // global snapshot only when that snapshot holds modified state, then waits for the
            // next item. The channel is cancelled on both exits: with null after a normal end, or
            // with a cancellation cause after a failure.
            2 -> {
                val channel: ReceivableChannel = when (label) {
                    0 -> {
                        Coroutines.throwOnFailure(result)
                        thirdArg as EventChannel
                    }
                    1 -> firstArg as ReceivableChannel
                    else -> {
                        Errors.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                try {
                    val cursor: ChannelCursor
                    var hasNext: Any?
                    if (label == 0) {
                        // The cursor is created only on the first pass. After a resume, it comes
                        // back from secondArg and the channel comes back from firstArg.
                        cursor = ChannelCursor(channel as EventChannel)
                        firstArg = channel
                        secondArg = cursor
                        label = 1
                        hasNext = cursor.hasNext(this)
                        if (hasNext === suspended) return suspended
                    } else {
                        cursor = secondArg as ChannelCursor
                        Coroutines.throwOnFailure(result)
                        hasNext = result
                    }
                    while (hasNext as Boolean) {
                        cursor.next()
                        ApplyScheduler.pending.set(false)
                        // Reads the modified set under the snapshot lock, while the apply itself
                        // runs after the lock is released. A null or empty set skips the apply.
                        val hasChanges = synchronized(SnapshotState.lock) {
                            val modified = SnapshotState.globalSnapshot.modified
                            modified != null && modified.isNotEmpty()
                        }
                        if (hasChanges) {
                            SnapshotState.applyGlobal()
                        }
                        // Both values are saved again on every loop turn, because each resume
                        // re-enters through label 1 and reloads them.
                        firstArg = channel
                        secondArg = cursor
                        label = 1
                        hasNext = cursor.hasNext(this)
                        if (hasNext === suspended) return suspended
                    }
                } catch (t: Throwable) {
                    // A CancellationException is used as the cause directly. Any other throwable
                    // is wrapped as the cause of a new one. Either way the original throwable is
                    // rethrown after the channel is cancelled.
                    val cause = t as? CancellationException
                        ?: CancellationException("Channel was consumed, consumer had failed").also { it.initCause(t) }
                    channel.cancel(cause)
                    throw t
                }
                channel.cancel(null)
                return UnitResult.VALUE
            }
            // Runs the block in the scope and reports the outcome to the completer: a value
            // through set, a CancellationException as cancellation, and anything else through
            // setException. A failure delivered on resume at label 1 goes through the same
            // catches, so the body then returns Unit instead of throwing.
            3 -> {
                val completer = thirdArg as FutureCompleter
                if (label != 0 && label != 1) {
                    Errors.illegalState(RESUME_ERROR)
                    return null
                }
                if (label == 0) {
                    Coroutines.throwOnFailure(result)
                }
                try {
                    val value: Any?
                    if (label == 0) {
                        val scope = firstArg as TaskScope
                        val block = secondArg as SuspendFunction
                        label = 1
                        value = block.invoke(scope, this)
                        if (value === suspended) return suspended
                    } else {
                        Coroutines.throwOnFailure(result)
                        value = result
                    }
                    completer.set(value)
                } catch (e: CancellationException) {
                    // Marks the completer cancelled first. The tag, future and cancellation handle
                    // are cleared only when the future's delegate accepts cancel(true).
                    completer.cancelled = true
                    val future = completer.future
                    if (future != null && future.delegate.cancel(true)) {
                        completer.tag = null
                        completer.future = null
                        completer.cancellationHandle = null
                    }
                } catch (t: Throwable) {
                    completer.setException(t)
                }
                return UnitResult.VALUE
            }
            // Runs a LifecycleBlock for the activity and callback through runWithLifecycle on the
            // host's lifecycle, and finishes once that call returns.
            4 -> {
                when (label) {
                    0 -> {
                        Coroutines.throwOnFailure(result)
                        val lifecycle = (firstArg as LifecycleHost).lifecycle
                        val activity = secondArg as Activity
                        val callback = thirdArg as ActivityCallback
                        val block = LifecycleBlock(activity, callback, null, 21)
                        label = 1
                        if (SharedUtils.runWithLifecycle(lifecycle, block, this) === suspended) return suspended
                    }
                    1 -> Coroutines.throwOnFailure(result)
                    else -> {
                        Errors.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                return UnitResult.VALUE
            }
            // Parses a revenue Bundle, reports the event with a fixed mediation provider and
            // automatic collection mode, then logs its revenue and network. A null parse is logged
            // and ends the run. Any Exception from parsing, reporting or the resumed result is
            // logged and swallowed, so these paths return Unit.
            5 -> {
                val handler = secondArg as RevenueEventHandler
                val event: RevenueEvent
                when (label) {
                    0 -> {
                        Coroutines.throwOnFailure(result)
                        event = try {
                            val parsed = handler.parseRevenue(thirdArg as Bundle)
                            if (parsed == null) {
                                handler.logger.log("Failed to parse revenue event", null)
                                return UnitResult.VALUE
                            }
                            // The parsed event is kept in firstArg because the label 1 path needs
                            // it for the final log line.
                            firstArg = parsed
                            label = 1
                            if (handler.reporter.report(
                                    parsed,
                                    MediationProvider.MEDIATION_PROVIDER_MAX,
                                    CollectionMode.AUTOMATIC_COLLECTION,
                                    this
                                ) === suspended
                            ) {
                                return suspended
                            }
                            parsed
                        } catch (e: Exception) {
                            handler.logger.log("Failed to process ad revenue event", e)
                            return UnitResult.VALUE
                        }
                    }
                    1 -> {
                        event = firstArg as RevenueEvent
                        try {
                            Coroutines.throwOnFailure(result)
                        } catch (e: Exception) {
                            handler.logger.log("Failed to process ad revenue event", e)
                            return UnitResult.VALUE
                        }
                    }
                    else -> {
                        Errors.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                try {
                    handler.logger.log("Ad revenue event sent: revenue=" + event.revenue + ", network=" + event.network, null)
                } catch (e: Exception) {
                    handler.logger.log("Failed to process ad revenue event", e)
                }
                return UnitResult.VALUE
            }
            // Publishes the set of invalidated table names to the registry's flow, then notifies
            // each matching observer. The observer list is copied while the map's lock is held, so
            // the callbacks run without holding it.
            6 -> {
                val registry = thirdArg as TableObserverRegistry
                val tables: Set<String>
                when (label) {
                    0 -> {
                        Coroutines.throwOnFailure(result)
                        val names = secondArg as Array<String>
                        tables = ArrayUtils.toSet(*names) as Set<String>
                        val flow = registry.invalidatedTables as SharedEventFlow
                        firstArg = tables
                        label = 1
                        if (flow.emit(tables, this) === suspended) return suspended
                    }
                    1 -> {
                        tables = firstArg as Set<String>
                        Coroutines.throwOnFailure(result)
                    }
                    else -> {
                        Errors.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                val observerMap = registry.observerMap as ObserverMap
                val lock = observerMap.lock
                lock.lock()
                val entries = try {
                    CollectionUtils.toList(observerMap.observers.values)
                } finally {
                    lock.unlock()
                }
                for (entry in entries as List<ObserverEntry>) {
                    // An entry with no table names never matches. With one name, its prebuilt
                    // tableSet is passed whole on the first match. With several names, only those
                    // that matched are passed; for example, names [a, b] and tables {b, c} give
                    // {b}.
                    if (entry.observer !is PassiveObserver) {
                        var matched: Set<*> = EmptySetHolder.EMPTY
                        val names = entry.tableNames
                        when (names.size) {
                            0 -> {}
                            1 -> {
                                for (table in tables) {
                                    if (StringUtils.matches(table, names[0])) {
                                        matched = entry.tableSet
                                        break
                                    }
                                }
                            }
                            else -> {
                                val builder = SetBuilder()
                                for (table in tables) {
                                    for (name in names) {
                                        if (StringUtils.matches(name, table)) {
                                            builder.add(name)
                                            break
                                        }
                                    }
                                }
                                matched = SharedUtils.finishSet(builder)
                            }
                        }
                        // An empty result sends no callback, so an observer hears only about its
                        // own tables.
                        if (matched.isNotEmpty()) {
                            entry.observer.onInvalidated(matched)
                        }
                    }
                }
                return UnitResult.VALUE
            }
            // Adds a listener to a per-directory watcher keyed by the file's canonical parent
            // path. It then sends one Unit into the producer channel and waits for close, when
            // CloseAction runs the release. All files in the same directory share one watcher.
            7 -> {
                val producer = secondArg as ProducerChannelScope
                val release: ReleaseAction
                when (label) {
                    0 -> {
                        Coroutines.throwOnFailure(result)
                        val file = thirdArg as File
                        val listener = CallbackLambda(3, file, producer)
                        val path = file.parentFile.canonicalFile.path
                        synchronized(DirectoryWatcher.LOCK) {
                            val watchers = DirectoryWatcher.watchers
                            var existing = watchers.get(path)
                            if (existing == null) {
                                existing = DirectoryWatcher(path)
                                watchers.put(path, existing)
                            }
                            val watcher = existing as DirectoryWatcher
                            watcher.listeners.add(listener)
                            // Only the step from zero to one listener starts watching; later
                            // listeners join the watcher that is already running.
                            if (watcher.listeners.size == 1) {
                                watcher.startWatching()
                            }
                        }
                        release = ReleaseAction(1, path, listener)
                        secondArg = producer
                        firstArg = release
                        label = 1
                        if (producer.channel.sendValue(this, UnitResult.VALUE) === suspended) return suspended
                    }
                    1 -> {
                        release = firstArg as ReleaseAction
                        Coroutines.throwOnFailure(result)
                    }
                    2 -> {
                        Coroutines.throwOnFailure(result)
                        return UnitResult.VALUE
                    }
                    else -> {
                        Errors.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                val close = CloseAction(22, release)
                // Both values are cleared before the close wait, since the label 2 branch needs
                // neither of them.
                secondArg = null
                firstArg = null
                label = 2
                if (ProducerUtils.awaitClose(producer, close, this) === suspended) return suspended
                return UnitResult.VALUE
            }
            // Turns the constraints into a NetworkRequest and sends met or not-met updates to the
            // listener until the producer closes. When there is no request and the network type is
            // NOT_REQUIRED, the producer is closed at once and nothing is registered.
            8 -> {
                when (label) {
                    0 -> {
                        Coroutines.throwOnFailure(result)
                        val producer = firstArg as ProducerChannelScope
                        val constraints = secondArg as NetworkConstraints
                        var request = constraints.networkRequest()
                        if (request == null) {
                            val networkType = constraints.networkType
                            if (networkType == RequiredNetworkType.NOT_REQUIRED) {
                                request = null
                            } else {
                                // The base request adds two capabilities and removes two. From API
                                // 30 the temporarily-unmetered type adds its own capability.
                                // Otherwise ordinals 2, 3 and 4 each add one more requirement, and
                                // other ordinals add none.
                                var builder = NetworkRequest.Builder().addCapability(12)
                                    .addCapability(16).removeCapability(15).removeCapability(13)
                                if (Build.VERSION.SDK_INT >= 30 && networkType == RequiredNetworkType.TEMPORARILY_UNMETERED) {
                                    request = builder.addCapability(25).build()
                                } else {
                                    when (networkType.ordinal) {
                                        2 -> builder = builder.addCapability(11)
                                        3 -> builder = builder.addCapability(18)
                                        4 -> builder = builder.addTransportType(0)
                                    }
                                    request = builder.build()
                                }
                            }
                        }
                        if (request == null) {
                            producer.close(null)
                            return UnitResult.VALUE
                        }
                        val tracker = thirdArg as ConnectivityTracker
                        // Launches the tracker collector in the producer scope. The listener built
                        // next receives this job and the producer.
                        val job = Coroutines.launch(producer, null, null, TrackerCollector(tracker, producer, null, 24), 3)
                        val listener = CallbackLambda(4, job, producer)
                        val unregister: Action
                        // From API 30, one shared default-network callback serves every request.
                        // It is registered only when the request map is empty. A later request
                        // gets the last stored capabilities at once if the shared callback has
                        // already recorded them.
                        if (Build.VERSION.SDK_INT >= 30) {
                            val callback = SharedNetworkCallback.INSTANCE
                            val manager = tracker.connectivityManager
                            unregister = synchronized(SharedNetworkCallback.LOCK) {
                                val requests = SharedNetworkCallback.requests
                                if (requests.isEmpty()) {
                                    WorkLogger.get().debug(
                                        ConstraintTags.TAG,
                                        "NetworkRequestConstraintController register shared callback"
                                    )
                                    try {
                                        manager.registerDefaultNetworkCallback(callback)
                                    } catch (e: SecurityException) {
                                        WorkLogger.get().error(
                                            ConstraintTags.TAG,
                                            "NetworkRequestConstraintController couldn't register callback",
                                            e
                                        )
                                        // When registration is refused, the listener receives
                                        // not-met and an empty action takes the place of the
                                        // unregister step. This request is then never put in the
                                        // map.
                                        listener.invoke(ConstraintsNotMet(7))
                                        return@synchronized EmptyAction(11)
                                    }
                                } else if (SharedNetworkCallback.initialized && SharedNetworkCallback.blocked != null) {
                                    WorkLogger.get().debug(
                                        ConstraintTags.TAG,
                                        "NetworkRequestConstraintController send initial capabilities"
                                    )
                                    val capabilities = SharedNetworkCallback.capabilities
                                    val blocked = SharedNetworkCallback.blocked
                                    // Reports met only when the network is not blocked and the
                                    // request can be satisfied by the stored capabilities.
                                    listener.invoke(
                                        if (!blocked && request.canBeSatisfiedBy(capabilities)) ConstraintsMet.INSTANCE
                                        else ConstraintsNotMet(7)
                                    )
                                }
                                requests.put(listener, request)
                                UnregisterSharedAction(19, listener, manager)
                            }
                        } else {
                            // Below API 30, each request registers its own callback, and
                            // registered records whether that worked so the unregister action can
                            // check it.
                            val manager = tracker.connectivityManager
                            val callback = NetworkCallbackAdapter(listener)
                            val registered = BooleanHolder()
                            try {
                                WorkLogger.get().debug(ConstraintTags.TAG, "NetworkRequestConstraintController register callback")
                                manager.registerNetworkCallback(request, callback)
                                registered.value = true
                            } catch (e: SecurityException) {
                                WorkLogger.get().error(
                                    ConstraintTags.TAG,
                                    "NetworkRequestConstraintController couldn't register callback",
                                    e
                                )
                                listener.invoke(ConstraintsNotMet(7))
                            } catch (e: RuntimeException) {
                                // Only an exception whose class name contains
                                // TooManyRequestsException is logged and reported as not met; any
                                // other RuntimeException propagates.
                                if (!StringUtils.containsText(e.javaClass.name, "TooManyRequestsException", false)) {
                                    throw e
                                }
                                WorkLogger.get().warning(
                                    ConstraintTags.TAG,
                                    "NetworkRequestConstraintController couldn't register callback",
                                    e
                                )
                                listener.invoke(ConstraintsNotMet(7))
                            }
                            unregister = UnregisterAction(16, registered, manager, callback)
                        }
                        // awaitClose keeps the body suspended until the producer closes, then runs
                        // the cancel action that wraps the unregister step.
                        val cancel = CancelAction(16, unregister)
                        label = 1
                        if (ProducerUtils.awaitClose(producer, cancel, this) === suspended) return suspended
                    }
                    1 -> Coroutines.throwOnFailure(result)
                    else -> {
                        Errors.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                return UnitResult.VALUE
            }
            // Launches an IdleBlock job in the scope, receives one value from the channel and
            // returns it. The job is cancelled on success and on failure alike.
            9 -> {
                val job: PublicJobScope
                val received: Any?
                when (label) {
                    0 -> {
                        Coroutines.throwOnFailure(result)
                        val scope = secondArg as TaskScope
                        job = Coroutines.launch(scope, null, null, IdleBlock(2, null), 3)
                        received = try {
                            val channel = thirdArg as EventChannel
                            // secondArg is cleared and the job is kept in firstArg, so the resumed
                            // path can still cancel it.
                            secondArg = null
                            firstArg = job
                            label = 1
                            channel.receive(this)
                        } catch (t: Throwable) {
                            job.cancel(null)
                            throw t
                        }
                        if (received === suspended) return suspended
                    }
                    1 -> {
                        job = firstArg as LaunchedJob
                        received = try {
                            Coroutines.throwOnFailure(result)
                            result
                        } catch (t: Throwable) {
                            job.cancel(null)
                            throw t
                        }
                    }
                    else -> {
                        Errors.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                job.cancel(null)
                return received
            }
            10 -> {
                // Any failure while sending is ignored.
                when (label) {
                    0 -> {
                        Coroutines.throwOnFailure(result)
                        val dispatcher = secondArg as MessageDispatcher
                        val message = thirdArg as Message
                        try {
                            val sender = dispatcher.sender
                            val payload = dispatcher.payloadSource.current()
                            label = 1
                            if (sender.send(message, payload, this) === suspended) return suspended
                        } catch (t: Throwable) {
                        }
                    }
                    1 -> {
                        try {
                            Coroutines.throwOnFailure(result)
                        } catch (t: Throwable) {
                        }
                    }
                    else -> {
                        Errors.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                return UnitResult.VALUE
            }
            // Extracts playback data for the video in the current URL. On success it starts the
            // player service and connects a media controller to it. An Exception from extraction
            // or setup is logged with the view model's tag. Loading is cleared on the no-id,
            // success, unsuccessful-response and caught-exception paths.
            11 -> {
                val viewModel = secondArg as PlayerViewModel
                val context = viewModel.context
                var videoId: String? = null
                var extracted: Any? = null
                var failure: Exception? = null
                when (label) {
                    0 -> {
                        Coroutines.throwOnFailure(result)
                        try {
                            val url = (viewModel.currentUrl as ObservableState).value as String?
                            val pattern = Pattern.compile(
                                "https?:\\/\\/(?:[0-9A-Z-]+\\.)?(?:youtu\\.be\\/|youtube\\.com\\S*[^\\w\\-\\s])([\\w\\-]{11})(?=[^\\w\\-]|$)(?![?=&+%\\w]*(?:['\"][^<>]*>|<\\/a>))[?=&+%\\w]*",
                                2
                            )
                            val matcher = if (url != null) pattern.matcher(url) else null
                            videoId = if (matcher != null && matcher.find()) matcher.group(1) else null
                            if (videoId == null) {
                                viewModel.setLoading(false)
                                return UnitResult.VALUE
                            }
                            val api = ApiProvider.extractApi.value as ExtractApi
                            val watchUrl = "https://www.youtube.com/watch?v=" + videoId
                            val argument = (viewModel.extractArgument as ObservableState).value as String?
                            firstArg = videoId
                            // The id is stored before suspending because the success path needs it
                            // after resume.
                            label = 1
                            extracted = api.extract(watchUrl, argument, this)
                            if (extracted === suspended) return suspended
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                    1 -> {
                        videoId = firstArg as String?
                        try {
                            Coroutines.throwOnFailure(result)
                            extracted = result
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                    else -> {
                        Errors.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                if (failure == null) {
                    try {
                        val response = extracted as ExtractResult
                        // An unsuccessful response only clears loading; nothing is logged for it.
                        if (response.isSuccess()) {
                            val playback = viewModel.createPlayback(videoId!!, response)
                            viewModel.setLoading(false)
                            // The service is started in the foreground first. The controller then
                            // targets the same service component through a session token.
                            context.startForegroundService(Intent(context, PlayerService::class.java))
                            val token = SessionToken(context, ComponentName(context, PlayerService::class.java))
                            val bundle = Bundle.EMPTY
                            val listener = DefaultListener(21)
                            val looper = LooperUtils.currentLooper()
                            val future = ControllerFuture(looper)
                            var loaderSupplier: LoaderSupplier? = null
                            // A legacy session gets a supplier wrapping a caching image loader;
                            // otherwise null is passed.
                            if (token.tokenImpl.isLegacySession()) {
                                val loader = ImageLoader(context)
                                val cachingLoader = CachingImageLoader(loader)
                                loaderSupplier = LoaderSupplier(5, cachingLoader)
                            }
                            val controller = MediaControllerImpl(context, token, bundle, listener, looper, future, loaderSupplier)
                            // The connect step goes through postOrRun on a handler for the current
                            // looper. The playback start action is attached as a listener on the
                            // controller future and runs on the direct executor.
                            LooperUtils.postOrRun(Handler(looper), ConnectRunnable(future, controller, 0))
                            val startAction = PlaybackStartAction(24, viewModel, playback)
                            future.addListener(FutureListener(0, future, startAction), DirectExecutor.INSTANCE)
                            // Marking the start and invoking the thirdArg action happen right
                            // after the listener is attached, without waiting for the future.
                            PlaybackTracker.markStarted()
                            (thirdArg as Action).invoke()
                        } else {
                            viewModel.setLoading(false)
                        }
                    } catch (e: Exception) {
                        failure = e
                    }
                }
                if (failure != null) {
                    // The log line carries only the failure's message, not its stack trace.
                    Log.e(
                        "### \uc571 \ub85c\uadf8 ",
                        "### > " + viewModel.tag + " : " + Strings.concat("showNotification error: ", failure.message)
                    )
                    viewModel.setLoading(false)
                }
                return UnitResult.VALUE
            }
            // Awaits the supplier and stores its value in the ref. The ref is parked in firstArg
            // while the supplier is suspended.
            12 -> {
                val ref: ValueRef
                val value: Any?
                when (label) {
                    0 -> {
                        Coroutines.throwOnFailure(result)
                        ref = secondArg as ValueRef
                        val supplier = thirdArg as AsyncSupplier
                        firstArg = ref
                        label = 1
                        value = supplier.get(this)
                        if (value === suspended) return suspended
                    }
                    1 -> {
                        ref = firstArg as ValueRef
                        Coroutines.throwOnFailure(result)
                        value = result
                    }
                    else -> {
                        Errors.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                ref.value = value
                return UnitResult.VALUE
            }
            // Runs the block on a new snapshot backed by a fresh LinkedHashMap filled from the
            // source map. The block's own result is discarded, and that copy is returned.
            13 -> {
                when (label) {
                    0 -> {
                        Coroutines.throwOnFailure(result)
                        val snapshot = secondArg as PreferencesSnapshot
                        val copy = PreferencesSnapshot(LinkedHashMap(snapshot.asMap()), false)
                        val block = thirdArg as SuspendFunction
                        // The source snapshot reference is dropped before suspending, so only the
                        // copy stays in firstArg.
                        secondArg = null
                        firstArg = copy
                        label = 1
                        return if (block.invoke(copy, this) === suspended) suspended else copy
                    }
                    1 -> {
                        val copy = firstArg
                        Coroutines.throwOnFailure(result)
                        return copy
                    }
                    else -> {
                        Errors.illegalState(RESUME_ERROR)
                        return null
                    }
                }
            }
            // Hands the scope and config to runner.runIn with this continuation and always reports
            // suspension. The run ends only when that continuation is resumed, at label 1.
            14 -> {
                when (label) {
                    0 -> {
                        Coroutines.throwOnFailure(result)
                        val scope = firstArg as TaskScope
                        val runner = secondArg as ScopeRunner
                        val config = thirdArg as RunConfig
                        firstArg = null
                        label = 1
                        runner.runIn(scope, config, this)
                        return suspended
                    }
                    1 -> {
                        Coroutines.throwOnFailure(result)
                        return UnitResult.VALUE
                    }
                    else -> {
                        Errors.illegalState(RESUME_ERROR)
                        return null
                    }
                }
            }
            // Runs a LifecycleScopeBlock for the lifecycle, scope and block through withContext on
            // the immediate main dispatcher, and ends when it returns.
            15 -> {
                when (label) {
                    0 -> {
                        Coroutines.throwOnFailure(result)
                        val scope = firstArg as TaskScope
                        val dispatcher = MainDispatcherLoader.dispatcher.immediate
                        val lifecycle = secondArg as LifecycleRef
                        val block = thirdArg as SuspendFunction
                        val scopeBlock = LifecycleScopeBlock(lifecycle, scope, block, null, 6)
                        label = 1
                        if (Coroutines.withContext(dispatcher, scopeBlock, this) === suspended) return suspended
                    }
                    1 -> Coroutines.throwOnFailure(result)
                    else -> {
                        Errors.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                return UnitResult.VALUE
            }
            16 -> return runBlockingInvoke(result)
            // Calls the receiver block with a callback built from the receiver and holder, and
            // finishes when that block does. firstArg is cleared before the call.
            17 -> {
                when (label) {
                    0 -> {
                        Coroutines.throwOnFailure(result)
                        val receiver = firstArg as ReceiverScope
                        val block = secondArg as ReceiverBlock
                        val holder = thirdArg as BlockListHolder
                        val callback = CallbackLambda(19, receiver, holder)
                        firstArg = null
                        label = 1
                        if (block.invoke(callback, this) === suspended) return suspended
                    }
                    1 -> Coroutines.throwOnFailure(result)
                    else -> {
                        Errors.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                return UnitResult.VALUE
            }
            18 -> return applyAndInvoke(result)
            19 -> return collectFlow(result)
            20 -> return showRatingDialog(result)
            21 -> return launchUpdate(result)
            22 -> return awaitThenInvoke(result)
            23 -> return runTransactional(result)
            24 -> return consumeChannel(result)
            25 -> return updateLockedState(result)
            26 -> return delayThenClose(result)
            27 -> return collectMapped(result)
            else -> {
                // Runs a worker. Expedited work before API 31 first runs a ForegroundBlock on the
                // task executor's main executor. The body then logs, calls startWork and hands the
                // future to awaitWork; at label 2 the resumed result becomes this body's result.
                val worker = secondArg as WorkerTask
                val runner = firstArg as WorkerRunner
                val spec = runner.workSpec
                when (label) {
                    0 -> {
                        Coroutines.throwOnFailure(result)
                        val appContext = runner.appContext
                        val updater = thirdArg as ForegroundUpdater
                        val executor = runner.taskExecutor
                        label = 1
                        // outcome stays Unit unless withContext suspended, so a non-expedited
                        // spec, or API 31 and up, goes straight on to startWork.
                        var outcome: Any? = UnitResult.VALUE
                        // Expedited work on older platforms runs its foreground setup first.
                        if (spec.expedited && Build.VERSION.SDK_INT < 31) {
                            val mainExecutor = executor.mainExecutor
                            val value = Coroutines.withContext(
                                ExecutorDispatchers.fromExecutor(mainExecutor),
                                ForegroundBlock(worker, spec, updater, appContext, null, 27),
                                this
                            )
                            if (value === suspended) {
                                outcome = value
                            }
                        }
                        if (outcome === suspended) return suspended
                    }
                    1 -> Coroutines.throwOnFailure(result)
                    2 -> {
                        Coroutines.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        Errors.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                WorkLogger.get().debug(WorkerAwait.TAG, "Starting work for " + spec.workerName)
                val future = worker.startWork()
                // The value awaitWork returns is passed through directly, whether it signals
                // suspension or a finished result.
                label = 2
                return WorkerAwait.awaitWork(future, worker, this)
            }
        }
    }

    /**
     * Runs the block in the scope and completes the deferred with the outcome. A thrown or resumed
     * failure is wrapped as FailureResult, and exceptionOrNull decides between complete and
     * completeExceptionally. The deferred stays in firstArg while the block is suspended.
     */
    private fun runBlockingInvoke(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val target: CompletionTarget
        val outcome: Any?
        when (label) {
            0 -> {
                Coroutines.throwOnFailure(result)
                val scope = firstArg as TaskScope
                val deferred = secondArg as CompletableTask
                val block = thirdArg as SuspendFunction
                target = deferred
                outcome = try {
                    firstArg = deferred
                    label = 1
                    block.invoke(scope, this)
                } catch (t: Throwable) {
                    FailureResult(t)
                }
                if (outcome === suspended) return suspended
            }
            1 -> {
                target = firstArg as CompletionTarget
                outcome = try {
                    Coroutines.throwOnFailure(result)
                    result
                } catch (t: Throwable) {
                    FailureResult(t)
                }
            }
            else -> {
                Errors.illegalState(RESUME_ERROR)
                return null
            }
        }
        val error = ResultValues.exceptionOrNull(outcome)
        val deferred = target as CompletableTask
        if (error == null) {
            deferred.complete(outcome)
        } else {
            deferred.completeExceptionally(error)
        }
        return UnitResult.VALUE
    }

    /**
     * Sets the holder's source to the receiver before calling the block with holder.receiver, so
     * the block sees the source already in place.
     */
    private fun applyAndInvoke(result: Any?): Any? {
        when (label) {
            0 -> {
                Coroutines.throwOnFailure(result)
                val receiver = firstArg as ScopeReceiver
                val holder = secondArg as BlockListHolder
                holder.source = receiver
                val block = thirdArg as SuspendFunction
                val target = holder.receiver
                firstArg = null
                label = 1
                if (block.invoke(target, this) === CoroutineState.COROUTINE_SUSPENDED) {
                    return CoroutineState.COROUTINE_SUSPENDED
                }
            }
            1 -> Coroutines.throwOnFailure(result)
            else -> {
                Errors.illegalState(RESUME_ERROR)
                return null
            }
        }
        return UnitResult.VALUE
    }

    /**
     * Collects what the call above returns for a StateReader over the observed state into a
     * CollectorLambda that holds the sink and scope. The body ends when that collection ends.
     */
    private fun collectFlow(result: Any?): Any? {
        when (label) {
            0 -> {
                Coroutines.throwOnFailure(result)
                val scope = firstArg as TaskScope
                val state = secondArg as ObservedState
                val flow = androidx.compose.runtime.e.h(StateReader(state, 2))
                val collector = CollectorLambda(13, thirdArg as StateSink, scope)
                firstArg = null
                label = 1
                if (flow.collect(collector, this) === CoroutineState.COROUTINE_SUSPENDED) {
                    return CoroutineState.COROUTINE_SUSPENDED
                }
            }
            1 -> Coroutines.throwOnFailure(result)
            else -> {
                Errors.illegalState(RESUME_ERROR)
                return null
            }
        }
        return UnitResult.VALUE
    }

    /**
     * Waits up to 2000 ms for a WaitBlock, then 500 ms more, then shows the promo dialog if it is
     * eligible. It reports through the result callback whether the dialog was shown. A finishing
     * activity ends the run without calling the callback.
     */
    private fun showRatingDialog(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val unit = DurationUnitKind.MILLISECONDS
        when (label) {
            0, 1 -> {
                if (label == 0) {
                    Coroutines.throwOnFailure(result)
                    // The result of withTimeoutOrNull is not used, so timing out and finishing
                    // early both continue to the 500 ms pause.
                    val timeout = DurationMath.toDuration(2000L, unit)
                    val wait = WaitBlock(2, null, 1)
                    label = 1
                    if (Timeouts.withTimeoutOrNull(timeout, wait, this) === suspended) return suspended
                } else {
                    Coroutines.throwOnFailure(result)
                }
                val pause = DurationMath.toDuration(500L, unit)
                label = 2
                if (Delays.delayFor(pause, this) === suspended) return suspended
            }
            2 -> Coroutines.throwOnFailure(result)
            else -> {
                Errors.illegalState(RESUME_ERROR)
                return null
            }
        }

        val host = firstArg as ActivityHost
        // The finishing check comes after both waits, so it reflects the activity's state at the
        // moment of display.
        if ((host.activity as MainActivity).isFinishing) return UnitResult.VALUE

        // Eligibility checks: enabled with items, not shown this session,
        // installed for at least three days and not shown within the last week.
        val items = PromoState.items.value as List<*>
        if ((PromoState.enabled.value as Boolean) && !items.isEmpty()) {
            val now = System.currentTimeMillis()
            if (!SessionFlags.promoShown) {
                val appContext = IgeBlockApplication.appContext!!
                if (now - appContext.packageManager.getPackageInfo(appContext.packageName, 0).firstInstallTime
                    >= 259200000L
                ) {
                    val lastShown = Prefs.get().getLong("last_shown")
                    // A stored last_shown of 0 counts as never shown and passes at once.
                    if (lastShown == 0L || now - lastShown >= 604800000L) {
                        // Both markers are set before the dialog is built, so a failure during
                        // building still counts as a showing.
                        SessionFlags.promoShown = true
                        Prefs.get().putLong("last_shown", System.currentTimeMillis())
                        val activity = host.activity as MainActivity
                        val container: ViewGroup = thirdArg as FrameLayout
                        val dismiss = HostAction(host, 1)
                        val callback = HostCallback(host, 5)
                        val dialog = Settings2Dialog(activity)
                        val content = PromoContent(items, dialog, container, dismiss, callback, 0)
                        dialog.setContent(ComposableBlock(-225815784, content, true))
                        // Width and height of -1 are MATCH_PARENT, so the dialog covers the whole
                        // container.
                        container.addView(dialog, FrameLayout.LayoutParams(-1, -1))
                        (secondArg as ResultCallback).invoke(true)
                        return UnitResult.VALUE
                    }
                }
            }
        }
        (secondArg as ResultCallback).invoke(false)
        return UnitResult.VALUE
    }

    /**
     * Builds a fresh PointerBlock that shares the target, state and handler of the captured one,
     * with this as its completion. It runs that block with the new input and time and ends when
     * the block ends.
     */
    private fun launchUpdate(result: Any?): Any? {
        when (label) {
            0 -> {
                Coroutines.throwOnFailure(result)
                val block = firstArg as PointerBlock
                val input = secondArg as PointerInput
                val time = (thirdArg as TimedValue).time
                label = 1
                val next = PointerBlock(block.target, block.state, block.handler, this)
                next.input = input
                next.time = time
                if (next.invokeSuspend(UnitResult.VALUE) === CoroutineState.COROUTINE_SUSPENDED) {
                    return CoroutineState.COROUTINE_SUSPENDED
                }
            }
            1 -> Coroutines.throwOnFailure(result)
            else -> {
                Errors.illegalState(RESUME_ERROR)
                return null
            }
        }
        return UnitResult.VALUE
    }

    /**
     * Joins the job, then calls the block in the scope. The scope is parked in firstArg during the
     * join and cleared before the block runs.
     */
    private fun awaitThenInvoke(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                Coroutines.throwOnFailure(result)
                val scope = firstArg as TaskScope
                val job = secondArg as PublicJobScope
                firstArg = scope
                label = 1
                if (job.join(this) === suspended) return suspended
            }
            1 -> Coroutines.throwOnFailure(result)
            2 -> {
                Coroutines.throwOnFailure(result)
                return UnitResult.VALUE
            }
            else -> {
                Errors.illegalState(RESUME_ERROR)
                return null
            }
        }
        val scope = firstArg as TaskScope
        val block = thirdArg as SuspendFunction
        firstArg = null
        label = 2
        if (block.invoke(scope, this) === suspended) return suspended
        return UnitResult.VALUE
    }

    /**
     * Runs the optional beforeRun hook, then the action, then afterRun, which runs on success and
     * on failure. On failure the error is parked in firstArg, afterRun is awaited, and the error
     * is rethrown afterwards. A failing beforeRun skips the action but still reaches afterRun, and
     * a failing afterRun on that path replaces the stored error.
     */
    private fun runTransactional(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val settings = secondArg as Settings2
        var error: Throwable? = null
        var runAction = false
        var succeeded = false
        when (label) {
            0 -> {
                Coroutines.throwOnFailure(result)
                try {
                    val before = settings.beforeRun
                    if (before != null) {
                        label = 1
                        if (before.invoke(this) === suspended) return suspended
                    }
                    runAction = true
                } catch (t: Throwable) {
                    error = t
                }
            }
            1 -> {
                try {
                    Coroutines.throwOnFailure(result)
                    runAction = true
                } catch (t: Throwable) {
                    error = t
                }
            }
            2 -> {
                try {
                    Coroutines.throwOnFailure(result)
                    succeeded = true
                } catch (t: Throwable) {
                    error = t
                }
            }
            3 -> {
                Coroutines.throwOnFailure(result)
                return UnitResult.VALUE
            }
            4 -> {
                val pending = firstArg as Throwable
                Coroutines.throwOnFailure(result)
                // Reached once afterRun has finished on the failure path; the original error is
                // rethrown here.
                throw pending
            }
            else -> {
                Errors.illegalState(RESUME_ERROR)
                return null
            }
        }
        if (runAction) {
            try {
                val action = thirdArg as Settings2Action
                label = 2
                if (action.run(settings, this) === suspended) return suspended
                succeeded = true
            } catch (t: Throwable) {
                error = t
            }
        }
        if (succeeded) {
            val after = settings.afterRun ?: return UnitResult.VALUE
            label = 3
            if (after.invoke(this) === suspended) return suspended
            return UnitResult.VALUE
        }
        val after = settings.afterRun
        if (after != null) {
            firstArg = error
            label = 4
            if (after.invoke(this) === suspended) return suspended
        }
        // Every path that leaves succeeded false has stored a caught throwable in error, so it is
        // non-null here.
        throw error!!
    }

    /**
     * Receives queued messages from the processor's inbox and handles each one while the scope's
     * job is active. currentTask is set to null when the loop ends or anything throws. A received
     * message is always handled before the active check runs again.
     */
    private fun consumeChannel(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val processor = thirdArg as MessageProcessor
        val scope = secondArg as TaskScope
        if (label != 0 && label != 1 && label != 2) {
            Errors.illegalState(RESUME_ERROR)
            return null
        }
        try {
            when (label) {
                0 -> Coroutines.throwOnFailure(result)
                // Resume after a receive: the message arrives as the result and is handled before
                // the body rejoins the loop.
                1 -> {
                    val target = firstArg as MessageProcessor
                    Coroutines.throwOnFailure(result)
                    val message = result as QueuedMessage
                    secondArg = scope
                    firstArg = null
                    label = 2
                    if (target.handle(message, this) === suspended) return suspended
                }
                2 -> Coroutines.throwOnFailure(result)
            }
            while (JobChecks.isActive(scope.context())) {
                val inbox = processor.inbox
                // The slots are reset before each suspension. Label 1 needs the processor in
                // firstArg; label 2 needs neither slot; and every entry reads the scope from
                // secondArg.
                secondArg = scope
                firstArg = processor
                label = 1
                val received = inbox.receive(this)
                if (received === suspended) return suspended
                secondArg = scope
                firstArg = null
                label = 2
                if (processor.handle(received as QueuedMessage, this) === suspended) return suspended
            }
        } catch (t: Throwable) {
            processor.currentTask = null
            throw t
        }
        processor.currentTask = null
        return UnitResult.VALUE
    }

    /**
     * Returns at once when the connection is already in a transaction. Otherwise, holding
     * syncLock, it works out which tables gained or lost observers and syncs triggers in an
     * IMMEDIATE transaction. syncing stays true and syncLock stays held across that transaction's
     * suspension.
     */
    private fun updateLockedState(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val lock: ReentrantLock
        val states: ObservedTableStates
        when (label) {
            0, 1 -> {
                val connection = secondArg as DatabaseConnection
                val inTransaction: Any?
                if (label == 0) {
                    Coroutines.throwOnFailure(result)
                    secondArg = connection
                    label = 1
                    inTransaction = connection.inTransaction(this)
                    if (inTransaction === suspended) return suspended
                } else {
                    Coroutines.throwOnFailure(result)
                    inTransaction = result
                }
                if (inTransaction as Boolean) {
                    return UnitResult.VALUE
                }
                val coordinator = thirdArg as ObserverCoordinator
                states = coordinator.tableStates as ObservedTableStates
                lock = states.syncLock
                lock.lock()
                // Compares the observer counts with the active flags; null when nothing changed.
                val changes: Array<TableChange?>? = try {
                    states.syncing = true
                    val stateLock = states.stateLock
                    stateLock.lock()
                    try {
                        if (states.pendingChanges) {
                            // The flag is cleared even when the scan finds nothing, so later calls
                            // skip the scan until it is set again.
                            states.pendingChanges = false
                            val length = states.counts.size
                            val computed = arrayOfNulls<TableChange>(length)
                            var changed = false
                            for (index in 0 until length) {
                                // A table counts as observed when its count is above zero. For
                                // example, counts [2, 0] with active [false, false] give [ADD,
                                // NO_OP], and active becomes [true, false].
                                val observed = states.counts[index] > 0L
                                val active = states.active
                                val change: TableChange
                                if (observed != active[index]) {
                                    active[index] = observed
                                    change = if (observed) TableChange.ADD else TableChange.REMOVE
                                    changed = true
                                } else {
                                    change = TableChange.NO_OP
                                }
                                computed[index] = change
                            }
                            if (changed) computed else null
                        } else {
                            null
                        }
                    } finally {
                        stateLock.unlock()
                    }
                } catch (t: Throwable) {
                    lock.unlock()
                    throw t
                }
                try {
                    if (changes != null && changes.isNotEmpty()) {
                        val block = SyncTriggersBlock(changes, coordinator, connection, null)
                        // The lock and states are parked so the label 2 branch can reset syncing
                        // and release the lock after the transaction.
                        secondArg = states
                        firstArg = lock
                        label = 2
                        if (connection.withTransaction(TransactionType.IMMEDIATE, block, this) === suspended) {
                            return suspended
                        }
                    }
                } catch (t: Throwable) {
                    states.syncing = false
                    lock.unlock()
                    throw t
                }
            }
            2 -> {
                lock = firstArg as ReentrantLock
                states = secondArg as ObservedTableStates
                try {
                    Coroutines.throwOnFailure(result)
                } catch (t: Throwable) {
                    states.syncing = false
                    lock.unlock()
                    throw t
                }
            }
            else -> {
                Errors.illegalState(RESUME_ERROR)
                return null
            }
        }
        states.syncing = false
        lock.unlock()
        return UnitResult.VALUE
    }

    /**
     * Waits 2000 ms, takes the cache's mutex, clears the value and key, and unlocks in a finally
     * block even if clearing throws.
     */
    private fun delayThenClose(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        var cache = thirdArg as ReleasableCache
        val mutex: SuspendMutex
        when (label) {
            0, 1 -> {
                if (label == 0) {
                    Coroutines.throwOnFailure(result)
                    label = 1
                    if (Delays.delayMillis(2000L, this) === suspended) return suspended
                } else {
                    Coroutines.throwOnFailure(result)
                }
                val cacheMutex = cache.mutex
                // The mutex and cache are saved before lock suspends, since label 2 must unlock
                // that same mutex.
                firstArg = cacheMutex
                secondArg = cache
                label = 2
                if (cacheMutex.lock(this) === suspended) return suspended
                mutex = cacheMutex
            }
            2 -> {
                cache = secondArg as ReleasableCache
                mutex = firstArg as SuspendMutex
                Coroutines.throwOnFailure(result)
            }
            else -> {
                Errors.illegalState(RESUME_ERROR)
                return null
            }
        }
        try {
            cache.value = null
            cache.key = null
        } finally {
            mutex.unlock(null)
        }
        return UnitResult.VALUE
    }

    /**
     * Collects the tracker's flow for the spec into a collector built with the listener and spec,
     * and ends when that flow completes.
     */
    private fun collectMapped(result: Any?): Any? {
        val spec = secondArg as WorkSpecInfo
        when (label) {
            0 -> {
                Coroutines.throwOnFailure(result)
                val flow = (firstArg as ConstraintsTracker).track(spec)
                val collector = CollectorLambda(16, thirdArg as ConstraintListener, spec)
                label = 1
                if (flow.collect(collector, this) === CoroutineState.COROUTINE_SUSPENDED) {
                    return CoroutineState.COROUTINE_SUSPENDED
                }
            }
            1 -> Coroutines.throwOnFailure(result)
            else -> {
                Errors.illegalState(RESUME_ERROR)
                return null
            }
        }
        return UnitResult.VALUE
    }

    companion object {
        /**
         * Message used by every body when label holds a value that the body does not handle.
         */
        private const val RESUME_ERROR = "call to 'resume' before 'invoke' with coroutine"
    }
}
