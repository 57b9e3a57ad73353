/*
 * A LiveData that reruns a Room query through CardLayouts.compute and posts each result. When it
 * becomes active it joins the container's liveDataSet and launches computeValue on the database's
 * coroutine scope. On first use computeValue registers a table observer with the invalidation
 * tracker once. The invalid and computing flags then make sure only one caller computes at a time,
 * and that a query marked invalid while a result is being posted gets another pass.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class DatabaseLiveData<T>(
    private val mDatabase: RoomDatabase,
    private val mContainer: LiveDataContainer,
    tableNames: Array<String>,
    private val mCallableQuery: QueryFunction
) : LiveData<T>() {

    /**
     * The query context comes from the database only in compatibility mode; otherwise the empty
     * context lets the launch inherit the scope's own context.
     */
    private val queryContext: CoroutineContext = if (mDatabase.inCompatibilityMode()) {
        mDatabase.queryContext
    } else {
        EmptyCoroutineContext
    }

    private val observer: TableObserver
    /**
     * Starts true, so the first computeValue runs the query even before any table change.
     */
    private val invalid = AtomicBoolean(true)
    private val computing = AtomicBoolean(false)
    private val registered = AtomicBoolean(false)

    override fun onActive() {
        mContainer.liveDataSet.add(this)
        val coroutineScope: kotlinx.coroutines.CoroutineScope = mDatabase.coroutineScope
        coroutineScope.launch(queryContext) { computeValue() }
    }

    override fun onInactive() {
        mContainer.liveDataSet.remove(this)
    }

    suspend fun computeValue() {
        // The observer is added only by the first caller, and a refresh is requested only if the
        // tracker accepted it.
        if (registered.compareAndSet(false, true)) {
            val tracker = mDatabase.invalidationTracker
            val added = tracker.addObserver(TableChangeObserver(tracker, observer))
            if (added) {
                Refresher.refresh(InvalidationRefresh(tracker, null, 0))
            }
        }
        // If another caller already holds the computing flag, return at once; that caller's loop
        // will pick up any invalidation.
        if (!computing.compareAndSet(false, true)) {
            return
        }
        try {
            var computed: Any? = null
            var hasComputed = false
            while (true) {
                // Repeats the query for as long as the invalid flag keeps being set again, so only
                // the latest result is posted.
                while (invalid.compareAndSet(true, false)) {
                    computed = try {
                        CardLayouts.compute(mDatabase, true, mCallableQuery)
                    } catch (exc: Exception) {
                        throw java.lang.RuntimeException(
                            "Exception while computing database live data.",
                            exc
                        )
                    }
                    hasComputed = true
                }
                if (hasComputed) {
                    @Suppress("UNCHECKED_CAST")
                    postValue(computed as T)
                }
                // The flag is cleared before rechecking invalid, so an invalidation that lands
                // after the post is not lost.
                computing.set(false)
                //check invalid
                var retry = false
                // If the query was invalidated again, retake the flag and loop; if someone else
                // took it first, stop and leave the work to them.
                while (hasComputed && invalid.get()) {
                    if (computing.compareAndSet(false, true)) {
                        retry = true
                        break
                    }
                    hasComputed = false
                }
                if (!retry) {
                    return
                }
                hasComputed = false
                computed = null
            }
        } catch (exc: Throwable) {
            // Releases the flag on any failure, including the wrapped query exception, so later
            // calls can still compute.
            computing.set(false)
            throw exc
        }
    }

    init {
        observer = TableObserver(tableNames, this)
    }
}
