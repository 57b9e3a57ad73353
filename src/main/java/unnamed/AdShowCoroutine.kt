/*
 * Groups suspend helpers that each work only on the objects passed in, sharing no state between
 * calls. They cover: reporting a module init failure under a per-listener lock; chaining a capture
 * pipeline; starting a fullscreen ad show and collecting its flow; deciding whether a WebView
 * should load a video; folding items through filters; loading an image and writing it to a memory
 * cache; running a block as the single active mutator; and emitting the animator duration scale
 * whenever a content observer fires.
 */
package unnamed

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.Settings
import android.webkit.WebView
import android.widget.Toast
import coil.memory.MemoryCache
import com.wellatia.blocktube.R
import com.unity3d.ads.UnityAdsInitModuleListener
import com.unity3d.ads.UnityAdsShowOptions
import java.util.concurrent.CancellationException

class AdShowCoroutine {
    suspend fun initModule(
        pi: pi,
        listener: UnityAdsInitModuleListener,
        s: String
    ) {
        // getOrPut creates the lock with gq5() only on the first call for a listener, so later
        // calls with the same listener share it and their failure reports run one at a time.
        val mutex = pi.g.getOrPut(listener) { gq5() } as eq5
        mutex.a()
        try {
            try {
                // The listener hears of the failure, with code 1, before the diagnostic event; a
                // throw from onFailure is swallowed so the event is still recorded.
                listener.onFailure(s, 1)
            } catch (t: Throwable) {
                // Failures of the listener itself are ignored.
            }
            // If moduleName() itself throws, the event is reported with "unknown" as the module
            // name.
            val moduleName =
                runCatching { listener.moduleName() }
                    .getOrDefault("unknown")
            pi.c(
                u62.DIAGNOSTIC_EVENT_TYPE_NATIVE_MODULE_INIT_FAILURE,
                moduleName,
                message = s,
            )
        } finally {
            // Releasing in finally keeps the listener's lock from staying held when pi.c throws.
            mutex.b(null)
        }
    }

    suspend fun runCapture(
        x: x8,
        scope: nm1,
        task: tq,
        request: ay6,
        capture: ay6,
        config: na
    ): Any? {
        // Each following stage consumes the previous one's output: data2 feeds b, b and data2 feed
        // c, and b2 is stored into b.h.
        x.a = tra.M(scope, jm1(x.b))
        val localRequest = task.a
        val request2 = hu(localRequest.b, localRequest.f)
        val data2 = tra.X(
            localRequest.d,
            im(localRequest, request2, scope, x, null, 0)
        )
        // data2 is exposed through request.a so the caller can reach it after this returns.
        request.a = data2
        val requestDispatcher = task.b
        val b = requestDispatcher.a(data2, scope)
        val localAudioConfig = task.c
        val c = localAudioConfig.a(b, data2, x, x.k)
        // c is published both to capture.a and to x.g.
        capture.a = c
        x.g = c
        val aDMetadata = task.d
        val b2 = aDMetadata.a(config.b, config.d, config.c, x)
        b.h = b2
        val listener = data2
        // listener.d runs only after b.h has been set from the config values.
        listener.d(config.a)
        val listener2 = c
        val result = listener2.g()
        return hx8.O0(result)
    }

    suspend fun showFullscreen(
        x: x8,
        fs: fs,
        options: UnityAdsShowOptions?,
        flow: cz2
    ) {
        val opportunityId = x.b
        // An empty id logs and returns before any lookup or diagnostic event.
        if (opportunityId.isEmpty()) {
            kl8.m("No opportunityId")
            return
        }
        val ad = fs.a.c(opportunityId)
        // With no ad for the id, no show-started event is sent.
        if (ad == null) {
            kl8.o("No ad associated with opportunityId")
            return
        }
        val showConfiguration = options?.showConfiguration
        // Screen metrics are recorded only when options carry a showConfiguration.
        if (showConfiguration != null) {
            val screenMetricsUseCase = fs.d
            screenMetricsUseCase.a(showConfiguration.b, "show", x)
        }
        // The show-started event is sent before the player check, so it is recorded even when the
        // ad has no player.
        fs.c.y(
            u62.DIAGNOSTIC_EVENT_TYPE_NATIVE_SHOW_STARTED_AD_VIEWER,
            adObject = x,
        )
        val player = ad.g
        if (player == null) {
            kl8.o("No adPlayer associated with ad")
            return
        }
        val lifecycle = player.c().j
        val e = yr(2, hk(lifecycle, 3))
        // Only the DIAGNOSTIC_AD_TYPE_FULLSCREEN ad type counts as fullscreen; every other value
        // of ad.k is false.
        val fullscreen = ad.k == n62.DIAGNOSTIC_AD_TYPE_FULLSCREEN
        val begunFlow = zz2.a(player.e(), e)
        val visibleFlow =
            lz2(bs(player, ad, fs, x, fullscreen, options, null), begunFlow)
        val valueGetterCombined =
            jz2(visibleFlow, cs(fullscreen, fs, x, opportunityId, null))
        val tmpFlow = a1(valueGetterCombined, xo(3, null, 1), null, 29)
        val tmpFlow2 = yr(8, tmpFlow)
        val flowDispatcher = gk(flow, 6)
        // Suspends until the combined flow completes, handing each value to the dispatcher built
        // from flow.
        tmpFlow2.collect(flowDispatcher)
    }

    suspend fun showViewer(
        webView: WebView,
        url: String,
        onDone: () -> Unit,
        vg: VideoViewModel,
        activity: Activity,
        onLive: () -> Unit,
        onItems: () -> Unit
    ) {
        // Clearing the message first keeps an earlier error from showing after this fetch.
        vg.errorMessage.value = ""
        vg.fetchVideoInfo(url)
        if (vg.isLive.value) {
            val liveError = StringResources.getString(R.string.common_msg_no_play_live_video, activity)
            // Cancelling the held toast before storing the new one keeps at most one of these
            // toasts visible.
            ToastHolder.toast?.cancel()
            val toast = Toast.makeText(activity, liveError, Toast.LENGTH_SHORT)
            ToastHolder.toast = toast
            toast?.setText(liveError)
            ToastHolder.toast?.show()
            onLive()
            return
        }
        // A non-empty item list ends the call via onItems, so loadVideo runs only for a non-live
        // video with no items.
        if (!(vg.items.value as List<*>).isEmpty()) {
            onItems()
            return
        }
        vg.loadVideo(webView, url, onDone)
    }

    suspend fun collectItems(
        items: Iterable<yr1>,
        out: MutableList<as1>,
        initial: Any?
    ): Any? {
        // Folds the value through every element whose c accepts it. With three elements where only
        // the second rejects, out gets the first and third, and the result is the third's b
        // applied to the first's b of initial.
        var nextValue: Any? = initial
        for (element in items) {
            val c = element
            val filterResult = c.c(nextValue)
            if (filterResult) {
                val predicate = as1(c, null, 0)
                out.add(predicate)
                nextValue = c.b(nextValue)
            }
        }
        return nextValue
    }

    suspend fun runAudioMode(
        rk: rk2,
        request: kv7,
        a: ed1, reqEq: eq3, reqAudio: Any?,
        b: n36,
        c: qn2
    ): Any? {
        return rk.a(request, a, reqEq, reqAudio, b, c)
    }

    suspend fun loadImage(
        rk: rk2,
        request: eq3,
        drawableRequest: Any?,
        b: n36,
        c: qn2,
        bitmapMemoryCacheKey: MemoryCache.Key?,
        d: b55?
    ): i58 {
        val result = rk.b(request, drawableRequest, b, c)
        val callbacks = rk.b
        // Under the lock, a live ref registers component callbacks on ref.a only while callbacks.b
        // is still null; a cleared ref calls callbacks.b() instead.
        synchronized(callbacks) {
            val ref = callbacks.a.get()
            if (ref != null) {
                if (callbacks.b == null) {
                    callbacks.b = ref.a
                    ref.a.registerComponentCallbacks(callbacks)
                }
            } else {
                callbacks.b()
            }
        }
        var memoryCached = false
        // A write happens only when request.k.b holds, the pool and key are present, and the
        // result is a BitmapDrawable with a bitmap.
        if (request.k.b) {
            val bitmapPool = (rk.d.a as pv6).c.value as sv6?
            if (bitmapPool != null && bitmapMemoryCacheKey != null) {
                val drawable = result.a as? BitmapDrawable
                val bitmap = drawable?.bitmap
                if (bitmap != null) {
                    val map = LinkedHashMap<String, Any>()
                    // The sampled flag is always stored; the disk cache key only when result.d is
                    // non-null.
                    map["coil#is_sampled"] = result.b
                    val diskCacheKey = result.d
                    if (diskCacheKey != null) {
                        map["coil#disk_cache_key"] = diskCacheKey
                    }
                    val key1 = MemoryCache.Key(bitmapMemoryCacheKey.a, q8a.Q(bitmapMemoryCacheKey.b))
                    bitmapPool.a.b(key1, bitmap, q8a.Q(map))
                    memoryCached = true
                }
            }
        }
        // The key is returned only when the bitmap was actually written under it.
        val memoryCacheKey = if (memoryCached) bitmapMemoryCacheKey else null
        val isPlaceholderMemoryCacheKeyPresent = d != null && d.b

        return i58(
            result.a,
            request,
            result.c,
            memoryCacheKey,
            result.d,
            result.b,
            isPlaceholderMemoryCacheKeyPresent
        )
    }

    suspend fun mutate(
        dq: dq5,
        scope: nm1,
        block: suspend () -> Any?
    ): Any? {
        // The !! throws if the scope's context has no element for bg1.j.
        val job = scope.C().U(bg1.j)!!
        val mutator = zp5(job as g44)
        val current = dq.a
        // Install the new mutator in place of the running one.
        install@ while (true) {
            val previous = current.get() as zp5?
            if (previous != null) {
                val priority = wp5.Default
                if (priority.compareTo(priority) < 0) {
                    throw CancellationException("Current mutation had a higher priority")
                }
            }
            do {
                // The inner loop retries the swap while the slot still holds previous; if another
                // caller changed it, the outer loop reloads previous.
                if (current.compareAndSet(previous, mutator)) {
                    // Cancel the mutation that was replaced.
                    if (previous != null) {
                        // The displaced mutator is cancelled, so only the newest caller keeps
                        // running.
                        previous.a.a(op2("Mutation interrupted"))
                    }
                    break@install
                }
            } while (current.get() === previous)
        }

        val mutex = dq.b
        // Taking the lock after installing makes this block wait for the displaced block to
        // release it.
        mutex.a()
        try {
            try {
                return block()
            } finally {
                // Clears the slot only if it still holds this mutator; if a newer one took over,
                // the loop stops and leaves it in place.
                while (!current.compareAndSet(mutator, null) && current.get() === mutator) {
                }
            }
        } finally {
            mutex.b(null)
        }
    }

    suspend fun observeScale(
        context: Context,
        SCALE_URI: Uri,
        resolver: ContentResolver,
        observer: t80,
        flow: cz2,
        zp: zp0
    ) {
        // Registering before the loop and unregistering in finally keeps the observer attached
        // exactly while the flow is collected, including on cancellation.
        resolver.registerContentObserver(SCALE_URI, false, observer)
        try {
            val iterator = wp0(zp)
            while (iterator.b()) {
                iterator.c()
                // Each iterator step emits the current scale, 1.0 when the setting is absent.
                val scale = Settings.Global.getFloat(
                    context.contentResolver,
                    Settings.Global.ANIMATOR_DURATION_SCALE,
                    1.0f
                )
                flow.emit(scale)
            }
        } finally {
            resolver.unregisterContentObserver(observer)
        }
    }

}
