/*
 * Builds one TokenRequest message per call, filling a single shared protobuf-lite builder. Along
 * the way it bumps the session's generated-token counter, starts a prefetch that runs only once,
 * and starts device-info and extras lookups in parallel. It then fills the builder from the
 * configuration, client and analytics ids, a connection check, test settings and counters, and
 * attaches the device info once it arrives. The bytes from initRequest.generate choose between a
 * session token with cached extras and session or first-session data with freshly awaited extras.
 * Feature flags control whether Coherence signals and WASM output are attached before the request
 * is classified. Each direct write to builder.instance comes right after a copyOnWrite() call.
 */
package unnamed

import com.unity3d.ads.TokenConfiguration
import com.unity3d.ads.UnityAds
import java.util.UUID
import kotlin.time.TimeSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

/**
 * Assembles a token request from the configuration, the session state and data collected
 * in parallel, optionally attaches Coherence output and classifies the built request as an
 * INIT, LIMITED or FULL token.
 */
internal class CoherenceInitCoroutine(
    val initRequest: InitRequest2,
    val configuration: TokenConfiguration?,
    val placementType: Int
) {

    /**
     * The caller's scope owns the two device-info coroutines, so cancelling it cancels them and
     * the extras lookup. The awaits suspend, and an exception thrown inside an async block is
     * rethrown at its await.
     */
    suspend operator fun invoke(scope: CoroutineScope): TokenResult {
        val startMark = TimeSource.Monotonic.markNow()
        // The format is used only later, when it is passed to generate.
        val tokenFormat = initRequest.tokenFormatProvider.get(configuration?.mediationInfo).format
        // The snapshot is read before the increment, so the request reports the earlier count:
        // with generatedCount 4, the request carries 4 and the repository then holds 5.
        val counters = initRequest.sessionRepository.tokenCounters.value
        initRequest.sessionRepository.tokenCounters.update { it.copy(generatedCount = it.generatedCount + 1) }

        // The prefetch is started only once
        val prefetcher = initRequest.prefetcher
        // compareAndSet lets only the first caller launch the prefetch, which runs in the
        // prefetcher's own scope and is never awaited here.
        if (prefetcher.started.compareAndSet(false, true)) {
            prefetcher.scope.launch { prefetcher.prefetch() }
        }

        // These lookups start before the synchronous builder work, so they overlap with it and are
        // awaited only when their fields are attached.
        val staticInfoDeferred = scope.async { initRequest.getStaticDeviceInfo() }
        val dynamicInfoDeferred = scope.async { initRequest.getDynamicDeviceInfo() }
        val extrasDeferred = initRequest.backgroundScope.async { initRequest.getTokenExtras() }
        // The extras run in another scope, so they end together with the caller's job
        scope.coroutineContext.job.invokeOnCompletion { extrasDeferred.cancel() }

        var storeState = StoreState.STORED
        val builder = TokenRequest.newBuilder()
        val requestBuilder = Task2(builder)
        // Each call draws a fresh random UUID, so no two requests share a token id.
        val tokenId = Uuids.toByteString(UUID.randomUUID())
        builder.copyOnWrite()
        (builder.instance as TokenRequest).setTokenId(tokenId)
        builder.copyOnWrite()
        (builder.instance as TokenRequest).setTokenNumber(placementType)
        val timestamps = initRequest.timestampSource.now()
        builder.copyOnWrite()
        (builder.instance as TokenRequest).setTimestamps(timestamps)
        // With a null configuration, the ad format, extras map, mediation, placement, ad unit id
        // and banner size all stay unset.
        if (configuration != null) {
            val adFormat = AdFormats.toProto(configuration.adFormat)
            builder.copyOnWrite()
            (builder.instance as TokenRequest).setAdFormat(adFormat)
            val extras: Map<String, String> = configuration.extras
            builder.copyOnWrite()
            (builder.instance as TokenRequest).getMutableExtrasMap().putAll(extras)
            val mediationInfo = configuration.mediationInfo
            if (mediationInfo != null) {
                val mediation = initRequest.mediationMapper.map(mediationInfo)
                builder.copyOnWrite()
                (builder.instance as TokenRequest).setMediation(mediation)
            }
            val placementId = configuration.placementId
            if (placementId != null) {
                builder.copyOnWrite()
                (builder.instance as TokenRequest).setPlacementId(placementId)
            }
            val mediationAdUnitId = configuration.mediationAdUnitId
            if (mediationAdUnitId != null) {
                builder.copyOnWrite()
                (builder.instance as TokenRequest).setMediationAdUnitId(mediationAdUnitId)
            }
            val bannerSize = configuration.bannerSize
            if (bannerSize != null) {
                // The banner size goes into a separate message builder, which is built whole and
                // then attached.
                val sizeBuilder = BannerSizeProto.newBuilder()
                sizeBuilder.setWidth(bannerSize.width)
                sizeBuilder.setHeight(bannerSize.height)
                val size = sizeBuilder.build() as BannerSizeProto
                builder.copyOnWrite()
                (builder.instance as TokenRequest).setBannerSize(size)
            }
        }
        val clientInfo = initRequest.clientInfoSource.get()
        builder.copyOnWrite()
        (builder.instance as TokenRequest).setClientInfo(clientInfo)
        val analyticsId = initRequest.analyticsIdSource.get()
        if (analyticsId != null) {
            val analyticsIdBytes = ws0.i(analyticsId)
            builder.copyOnWrite()
            (builder.instance as TokenRequest).setAnalyticsId(analyticsIdBytes)
        }

        // Calls a static isConnected() through reflection; any failure counts as not connected
        val lookup = initRequest.connectionStatus.lookup
        val connected = runCatching {
            val connectionClass = lookup.connectionClass.value
            connectionClass?.getDeclaredMethod("isConnected")?.invoke(null) as Boolean?
        }.getOrNull() ?: false
        requestBuilder.builder.copyOnWrite()
        (requestBuilder.builder.instance as TokenRequest).setConnected(connected)

        val userIdentifier = UnityAds.getUserIdentifier()
        if (userIdentifier != null) {
            requestBuilder.builder.copyOnWrite()
            (requestBuilder.builder.instance as TokenRequest).setUserIdentifier(userIdentifier)
        }

        val testSettingsBuilder = TestSettings.newBuilder()
        val cache = initRequest.testSettingsSource.cache
        // putIfAbsent makes concurrent callers share one holder, and a holder that another thread
        // inserted first wins over the one just created. Any exception, including a failed cast,
        // leaves the mode null, so no test settings are sent.
        val exchangeTestMode: Int? = try {
            val entries = cache.entries
            var holder = entries["ExchangeTestMode"]
            if (holder == null) {
                val created = Logger2.cachedValue(cache.source) { cache.loadExchangeTestMode() }
                holder = entries.putIfAbsent("ExchangeTestMode", created) ?: created
            }
            (holder as ValueHolder).value as Int?
        } catch (e: Exception) {
            null
        }
        if (exchangeTestMode != null) {
            testSettingsBuilder.copyOnWrite()
            (testSettingsBuilder.instance as TestSettings).setExchangeTestMode(exchangeTestMode)
        }
        // An unset mode would leave an empty TestSettings, and takeIf drops it so the field stays
        // absent.
        val testSettings = (testSettingsBuilder.build() as TestSettings).takeIf { it.hasExchangeTestMode() }
        if (testSettings != null) {
            requestBuilder.builder.copyOnWrite()
            (requestBuilder.builder.instance as TokenRequest).setTestSettings(testSettings)
        }

        // The counters come from the earlier snapshot, not from the value just incremented.
        val countersBuilder = TokenCountersProto.newBuilder()
        countersBuilder.copyOnWrite()
        (countersBuilder.instance as TokenCountersProto).setGeneratedCount(counters.generatedCount)
        countersBuilder.copyOnWrite()
        (countersBuilder.instance as TokenCountersProto).setLoadCount(counters.loadCount)
        countersBuilder.copyOnWrite()
        (countersBuilder.instance as TokenCountersProto).setShowCount(counters.showCount)
        val countersProto = countersBuilder.build() as TokenCountersProto
        requestBuilder.builder.copyOnWrite()
        (requestBuilder.builder.instance as TokenRequest).setTokenCounters(countersProto)

        val staticDeviceInfo = staticInfoDeferred.await()
        requestBuilder.builder.copyOnWrite()
        (requestBuilder.builder.instance as TokenRequest).setStaticDeviceInfo(staticDeviceInfo)
        val dynamicDeviceInfo = dynamicInfoDeferred.await()
        requestBuilder.builder.copyOnWrite()
        (requestBuilder.builder.instance as TokenRequest).setDynamicDeviceInfo(dynamicDeviceInfo)

        // generate's second value replaces the STORED default, and whether its byte output is
        // empty picks the branch below.
        val generated = initRequest.generate(startMark, tokenFormat)
        val generatedBytes = generated.first
        storeState = generated.second
        val sessionState = initRequest.sessionRepository.sessionState.value
        requestBuilder.builder.copyOnWrite()
        (requestBuilder.builder.instance as TokenRequest).setSessionState(sessionState)
        val extrasState = initRequest.extrasRepository.getState()
        requestBuilder.builder.copyOnWrite()
        (requestBuilder.builder.instance as TokenRequest).setExtrasState(extrasState)
        if (!generatedBytes.isEmpty()) {
            val sessionToken = initRequest.sessionRepository.getSessionToken()
            requestBuilder.builder.copyOnWrite()
            (requestBuilder.builder.instance as TokenRequest).setSessionToken(sessionToken)
            // The cached extras are used instead of waiting for fresh ones
            extrasDeferred.cancel()
            val extrasCache = initRequest.extrasRepository.cache
            // When current is null the fallback value is used, so this branch never waits for the
            // lookup.
            val extras = extrasCache.current ?: extrasCache.fallback.value
            requestBuilder.builder.b(extras)
        } else {
            val sessionId = initRequest.sessionRepository.getSessionId()
            // An empty id is treated like a missing one, so both lead to first-session data.
            if (sessionId == null || sessionId.length <= 0) {
                val firstSessionData = initRequest.firstSessionDataLoader.load()
                requestBuilder.builder.copyOnWrite()
                (requestBuilder.builder.instance as TokenRequest).setFirstSessionData(firstSessionData)
            } else {
                val sessionData = initRequest.sessionDataLoader.load()
                requestBuilder.builder.copyOnWrite()
                (requestBuilder.builder.instance as TokenRequest).setSessionData(sessionData)
            }
            // This waits for the extras started at the top, and it throws if the caller's job has
            // already completed and cancelled them.
            val extras = extrasDeferred.await()
            requestBuilder.builder.b(extras)
        }

        val featureFlags = initRequest.sessionRepository.getConfiguration().getFeatureFlags()
        if (featureFlags.getSignalsEnabled()) {
            // A null result leaves the signals field unset.
            val signals = initRequest.coherence.collectSignals(1)
            if (signals != null) {
                val signalBytes = ws0.f(0, signals.size, signals)
                requestBuilder.builder.copyOnWrite()
                (requestBuilder.builder.instance as TokenRequest).setCoherenceSignals(signalBytes)
            }
        }
        if (featureFlags.getWasmEnabled()) {
            val coherence = initRequest.coherence
            // Only the read of the library reference is guarded by the lock, and the call itself
            // runs outside it.
            val library = synchronized(coherence.lock) {
                coherence.library
            }
            // A missing library still attaches an empty output. A thrown error is logged and
            // attaches nothing. The timing metric, in milliseconds, is sent only after a
            // successful run.
            val wasmOutput: ByteArray? = if (library == null) {
                ByteArray(0)
            } else {
                try {
                    val wasmStart = TimeSource.Monotonic.markNow()
                    val output = library.b(ByteArray(0))
                    coherence.metrics.send("native_coherence_execute_wasm_time", Durations.inMillis(wasmStart.elapsedNow()))
                    output
                } catch (e: Throwable) {
                    coherence.logger.error("CoherenceLibrary WASM execution failed", e)
                    null
                }
            }
            if (wasmOutput != null) {
                val wasmBytes = ws0.f(0, wasmOutput.size, wasmOutput)
                requestBuilder.builder.copyOnWrite()
                (requestBuilder.builder.instance as TokenRequest).setCoherenceWasmOutput(wasmBytes)
            }
        }

        val request = requestBuilder.builder.build() as TokenRequest
        // INIT is tested first, so a request that meets both the init and limited checks is
        // classified as INIT, and FULL is whatever neither check accepts.
        val tokenType = if (request.isInitToken()) {
            TokenType.INIT
        } else if (request.isLimitedToken()) {
            TokenType.LIMITED
        } else {
            TokenType.FULL
        }
        return TokenResult(request, tokenType, storeState)
    }
}
