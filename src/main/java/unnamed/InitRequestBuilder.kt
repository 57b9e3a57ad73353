/*
 * Assembles an InitRequest message for SDK initialization, using builders that require copyOnWrite
 * before each direct write to their instance. buildInitRequest starts from an empty builder and
 * adds static identity, stored ids, init parameters, entries gathered over the network, and
 * optional source data, user id, capabilities and provider id. It then calls populateDeviceInfo,
 * which writes the token response, the device fields that change at runtime, and a set of optional
 * ids. withDeviceInfo reruns only that second step on a request that is already built.
 * RequestBuilderHolder carries the builder along with a separate uadsInitBlob value.
 */
package unnamed

import android.os.Build
import android.os.LocaleList
import android.os.SystemClock
import com.unity3d.ads.UnityAds
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Locale
import java.util.Objects

/**
 * The constructor collaborators are only read while building; none of them is written to, and
 * configSource must be a ConfigStore because both build methods cast it.
 */
class InitRequestBuilder(
    val tokenProvider: SessionTokenSource,
    val configSource: ConfigSource,
    val deviceContext: DeviceContext,
    val userDataHolder: UserDataHolder,
    val keyValueStore: KeyValueStore,
    val capabilitySource: CapabilitySource,
    val userIdHolder: UserIdHolder,
    val networkGate: NetworkGate,
    val optionsReader: OptionsReader,
    val capabilityHolder: CapabilityHolder,
    val idProvider: IdProvider
) {

    /**
     * Kotlin's lazy computes this once on first read and caches it; buildInitRequest casts the
     * value to Boolean, so the initializer must yield a Boolean or that cast throws.
     */
    val lazyFlag = lazy(LazyInitializers(5))

    /**
     * Sets the token response, then rebuilds the device info from the request's current copy, then
     * sets or clears each optional field. Because every optional field is either set or cleared,
     * running this again on the same builder leaves no stale value behind.
     */
    suspend fun populateDeviceInfo(requestHolder: RequestBuilderHolder) {
        val tokenResponse: TokenResponse = tokenProvider.getTokenResponse()
        requestHolder.builder.copyOnWrite()
        (requestHolder.builder.instance as InitRequest).setTokenResponse(tokenResponse)

        // Starts from the device info already in the request, so static fields set by
        // buildInitRequest (app id, model, memory and so on) are kept and only the fields below
        // are replaced.
        val deviceInfoBuilder = (requestHolder.builder.instance as InitRequest).getDeviceInfo().toBuilder() as DeviceInfoBuilder
        val deviceInfo: DeviceInfo = deviceContext.deviceInfo

        // A missing TelephonyManager gives an empty operator string rather than null.
        val carrier = deviceInfo.getTelephonyManager()?.networkOperator ?: ""
        deviceInfoBuilder.copyOnWrite()
        (deviceInfoBuilder.instance as DeviceInfoMessage).setNetworkOperator(carrier)

        val appConfig = AppContext.context
        // Writes -1 when there is no context, resources or configuration; the Int is widened to a
        // long for the message.
        val uiMode: Int = if (appConfig == null || appConfig.resources == null || appConfig.resources.configuration == null) -1 else appConfig.resources.configuration.uiMode
        deviceInfoBuilder.copyOnWrite()
        (deviceInfoBuilder.instance as DeviceInfoMessage).setUiMode(uiMode.toLong())

        deviceInfoBuilder.copyOnWrite()
        (deviceInfoBuilder.instance as DeviceInfoMessage).setBatteryLevel(deviceInfo.getBatteryLevel())

        deviceInfoBuilder.copyOnWrite()
        (deviceInfoBuilder.instance as DeviceInfoMessage).setBatteryStatus(deviceInfo.getBatteryStatus())

        // Boot time in seconds since the epoch
        val boottime = (System.currentTimeMillis() - SystemClock.elapsedRealtime()) / 1000.toLong()
        // Worked example for the boot time above: a wall clock of 1,700,000,000,000 ms with
        // 3,600,000 ms since boot gives 1,699,996,400,000 ms, and integer division gives
        // 1,699,996,400 s.
        deviceInfoBuilder.copyOnWrite()
        (deviceInfoBuilder.instance as DeviceInfoMessage).setBootTime(boottime)

        // Locale.toString gives a form such as "en_US".
        val locale = Locale.getDefault().toString()
        deviceInfoBuilder.copyOnWrite()
        (deviceInfoBuilder.instance as DeviceInfoMessage).setLanguage(locale)

        // Configured locales if a context is available, otherwise all available locales
        val appConfig2 = AppContext.context
        val localeList: LocaleList? = appConfig2?.resources?.configuration?.locales
        val localeNames: List<String> = if (localeList != null) {
            (0 until localeList.size()).map { localeList.get(it).toString() }
        } else {
            Locale.getAvailableLocales().map { it.toString() }
        }

        // With the configured locales en_US and fr_FR this gives "en_US,fr_FR"; an empty list
        // gives "".
        val localeslist = localeNames.joinToString(",")
        deviceInfoBuilder.copyOnWrite()
        (deviceInfoBuilder.instance as DeviceInfoMessage).setLocaleList(localeslist)

        // Chosen by enum ordinal: 1 maps to "wifi", 2 maps to "cellular", and 0 or any other
        // ordinal maps to "none", so reordering that enum changes what gets sent.
        val connectionType: String = when (deviceInfo.getConnectionType().ordinal) {
            1 -> "wifi"
            2 -> "cellular"
            else -> "none"
        }
        deviceInfoBuilder.copyOnWrite()
        (deviceInfoBuilder.instance as DeviceInfoMessage).setConnectionType(connectionType)

        val built = deviceInfoBuilder.build() as DeviceInfoMessage
        // Puts the rebuilt device info back into the request, replacing the earlier one.
        requestHolder.builder.setDeviceInfo(built)

        // The clear branch matters when withDeviceInfo reuses a request that already has a cached
        // token.
        val cachedToken: ByteStringValue? = deviceContext.getCachedToken()
        if (cachedToken != null) {
            requestHolder.builder.copyOnWrite()
            (requestHolder.builder.instance as InitRequest).setCachedToken(cachedToken)
        } else {
            requestHolder.builder.copyOnWrite()
            (requestHolder.builder.instance as InitRequest).clearCachedToken()
        }

        // Reads the "auid" key from that preference file; null or an empty string clears the
        // field.
        val auid: String? = SharedPreferenceUtil.getString("supersonic_shared_preferen", "auid")
        if (auid != null && auid.length != 0) {
            requestHolder.builder.copyOnWrite()
            (requestHolder.builder.instance as InitRequest).setAuid(auid)
        } else {
            requestHolder.builder.copyOnWrite()
            (requestHolder.builder.instance as InitRequest).clearAuid()
        }

        // getCachedData returns a non-null value, so emptiness alone decides whether the field is
        // set or cleared.
        val cachedData: ByteStringValue = (configSource as ConfigStore).getCachedData()
        if (!cachedData.isEmpty()) {
            requestHolder.builder.copyOnWrite()
            (requestHolder.builder.instance as InitRequest).setCachedData(cachedData)
        } else {
            requestHolder.builder.copyOnWrite()
            (requestHolder.builder.instance as InitRequest).clearCachedData()
        }

        // When metadata JSON exists, JsonFilter keeps the keys returned by keySource and its
        // string form becomes the user data; without metadata the field is cleared.
        val jsonObject = userDataHolder.userData.metaData.data
        val flags: String? = if (jsonObject != null) {
            val jsonFilter = JsonFilter(jsonObject, 0)
            val envelope = userDataHolder.userData.keySource.getKeys()
            jsonFilter.select(envelope).toString()
        } else {
            null
        }
        if (flags != null) {
            requestHolder.builder.copyOnWrite()
            (requestHolder.builder.instance as InitRequest).setUserData(flags)
        } else {
            requestHolder.builder.copyOnWrite()
            (requestHolder.builder.instance as InitRequest).clearUserData()
        }

        val userId = UnityAds.getUserIdentifier()
        if (userId != null) {
            requestHolder.builder.copyOnWrite()
            (requestHolder.builder.instance as InitRequest).setUserIdentifier(userId)
        } else {
            requestHolder.builder.copyOnWrite()
            (requestHolder.builder.instance as InitRequest).clearUserIdentifier()
        }

        // The external id is stored as its UTF-8 bytes.
        val externalId = idProvider.getId()
        if (externalId != null) {
            val wrapper = ByteStringValue.copyFromUtf8(externalId)
            requestHolder.builder.copyOnWrite()
            (requestHolder.builder.instance as InitRequest).setExternalId(wrapper)
        } else {
            requestHolder.builder.copyOnWrite()
            (requestHolder.builder.instance as InitRequest).clearExternalId()
        }
    }

    /**
     * Works on a fresh builder, so fields here are only ever set and never cleared; a null or
     * empty source simply leaves the field unset.
     */
    suspend fun buildInitRequest(): InitRequest {
        val holder = RequestBuilderHolder(InitRequest.newBuilder())

        holder.builder.copyOnWrite()
        (holder.builder.instance as InitRequest).setInitFlag(lazyFlag.value as Boolean)

        val tokenString = deviceContext.staticInfo.getSessionToken()
        holder.builder.copyOnWrite()
        (holder.builder.instance as InitRequest).setSessionToken(tokenString)

        val gameId = deviceContext.gameId
        val os = deviceContext.staticInfo
        if (gameId != null) {
            holder.builder.copyOnWrite()
            (holder.builder.instance as InitRequest).setGameId(gameId)
        }

        // Casts the lazily held storedId to ByteStringValue, and the cast throws if it holds any
        // other type.
        val store = configSource as ConfigStore
        holder.builder.copyOnWrite()
        (holder.builder.instance as InitRequest).setStoredId(store.storedId.value as ByteStringValue)

        // Holds only fields fixed for the device; populateDeviceInfo later copies this message and
        // adds the runtime fields.
        val deviceInfoBuilder = DeviceInfoMessage.newBuilder()
        deviceInfoBuilder.copyOnWrite()
        (deviceInfoBuilder.instance as DeviceInfoMessage).setAppId(os.getAppId())
        // Build fields can be null, in which case an empty string is written.
        deviceInfoBuilder.copyOnWrite()
        (deviceInfoBuilder.instance as DeviceInfoMessage).setModel(Build.MODEL ?: "")
        deviceInfoBuilder.copyOnWrite()
        (deviceInfoBuilder.instance as DeviceInfoMessage).setManufacturer(Build.MANUFACTURER ?: "")
        deviceInfoBuilder.copyOnWrite()
        (deviceInfoBuilder.instance as DeviceInfoMessage).setOsVersion(Build.VERSION.RELEASE ?: "")
        deviceInfoBuilder.copyOnWrite()
        (deviceInfoBuilder.instance as DeviceInfoMessage).setTotalMemory((os.totalMemory.value as Number).toLong())
        deviceInfoBuilder.copyOnWrite()
        (deviceInfoBuilder.instance as DeviceInfoMessage).setTotalStorage((os.totalStorage.value as Number).toLong())
        val screenSize = os.screenSize.value as String
        deviceInfoBuilder.copyOnWrite()
        (deviceInfoBuilder.instance as DeviceInfoMessage).setScreenSize(screenSize)
        holder.builder.setDeviceInfo(deviceInfoBuilder.build() as DeviceInfoMessage)

        val sessionData = store.getSessionData()
        if (!sessionData.isEmpty()) {
            holder.builder.copyOnWrite()
            (holder.builder.instance as InitRequest).setSessionData(sessionData)
        }

        val installationId = store.settings.getString("unity_connect.installation_id")
        if (installationId != null) {
            val w = ByteStringValue.copyFromUtf8(installationId)
            holder.builder.copyOnWrite()
            (holder.builder.instance as InitRequest).setInstallationId(w)
        }

        val megaSessionId = store.settings.getString("unity_connect.mega_session_id")
        if (megaSessionId != null) {
            val w2 = ByteStringValue.copyFromUtf8(megaSessionId)
            holder.builder.copyOnWrite()
            (holder.builder.instance as InitRequest).setMegaSessionId(w2)
        }

        // An empty custom id counts as absent.
        val customId = os.getCustomId()?.takeIf { it.isNotEmpty() }
        if (customId != null) {
            holder.builder.copyOnWrite()
            (holder.builder.instance as InitRequest).setCustomId(customId)
        }

        // Copy init parameters into the request; the init blob gets its own field
        val classInitConfigParameters = store.initConfiguration
        if (classInitConfigParameters != null) {
            val map = classInitConfigParameters.parameters
            if (map != null) {
                // Copying into a LinkedHashMap keeps the stored order and lets the blob be removed
                // without changing the store's own map.
                val map2 = LinkedHashMap(map)
                // The blob goes to holder.uadsInitBlob and not into the parameters map; the
                // remaining entries are merged, and they overwrite keys already present.
                val blob = map2.remove("uads_init_blob") as String?
                if (blob != null) {
                    holder.uadsInitBlob = ByteStringValue.copyFromUtf8(blob)
                }
                Collections.unmodifiableMap((holder.builder.instance as InitRequest).getParametersMap())
                holder.builder.copyOnWrite()
                (holder.builder.instance as InitRequest).getMutableParametersMap().putAll(map2)
            }
        }

        val modifiableList = ProtoList(Objects.requireNonNull(
            Collections.unmodifiableList((holder.builder.instance as InitRequest).getEntriesList())
        ))

        val networkGate = networkGate
        // When offline no network work is done and no entries are added; when online, SuspendTasks
        // runs on the gate's dispatcher and its result is appended to any existing entries.
        val builtListMaybe: Iterable<*> = if (!networkGate.connectivity.isConnected()) {
            emptyList<Any>()
        } else {
            withContext(networkGate.dispatcher, SuspendTasks(networkGate, null, 3)) as Iterable<*>
        }
        holder.builder.copyOnWrite()
        (holder.builder.instance as InitRequest).addAllEntries(builtListMaybe)

        // Fall back to a stored init blob when none came with the init parameters
        if (!(holder.builder.instance as InitRequest).hasUadsInitBlob()) {
            val storedBlob = keyValueStore.store.get(keyValueStore.key)
            // Only a String value is used; any other stored type is ignored.
            val idB64 = storedBlob as? String
            if (idB64 != null) {
                val builtIdB64 = ByteStringValue.copyFromUtf8(idB64)
                holder.uadsInitBlob = builtIdB64
            }
        }

        // Source data is fetched only when the request asks for it, and a null result leaves the
        // field unset.
        if ((holder.builder.instance as InitRequest).shouldRequestSourceData()) {
            val extraInfo = capabilitySource.fetch()
            if (extraInfo != null) {
                holder.builder.copyOnWrite()
                (holder.builder.instance as InitRequest).setSourceData(extraInfo)
            }
        }

        // The user id is sent only when the feature flag is on and a stored value exists.
        if (store.getConfiguration().getFeatureFlags().isUserIdEnabled()) {
            val storedUserId = userIdHolder.userId.value as String?
            if (storedUserId != null) {
                holder.builder.copyOnWrite()
                (holder.builder.instance as InitRequest).setUserId(storedUserId)
            }
        }

        // An override value wins; otherwise read the flag from the stored JSON options
        val options = optionsReader.getOverride("reportCapabilities")
        // toBooleanStrictOrNull accepts only "true" or "false", so an override of "TRUE" or "1"
        // becomes null and falls back to the stored JSON.
        val optionValue = options?.toBooleanStrictOrNull()

        // A missing override or one that does not parse both lead to the JSON lookup; a JSON store
        // without the key yields null, not false.
        val setting: Boolean? = if (options == null || optionValue == null) {
            val hashMap = optionsReader.store.get(optionsReader.key)
            if (hashMap is JSONObject) {
                val flag: String = "reportCapabilities"
                if (hashMap.has(flag)) {
                    // optBoolean coerces the strings "true" and "false" and returns false for any
                    // other non-boolean value.
                    hashMap.optBoolean(flag)
                } else {
                    null
                }
            } else {
                null
            }
        } else {
            optionValue
        }

        // Only true attaches capabilities; false and null both skip it.
        if (setting == true) {
            val builder = CapabilityMessage.newBuilder()
            val value = capabilityHolder.capabilities.value as CapabilityValue
            builder.copyOnWrite()
            (builder.instance as CapabilityMessage).setCapabilities(value)
            val msg = builder.build() as CapabilityMessage
            holder.builder.copyOnWrite()
            (holder.builder.instance as InitRequest).setDeviceCapabilities(msg)
        }

        val providerId = deviceContext.staticInfo.providerId.value as String
        // An empty provider id counts as absent and is not sent.
        val finalized = if (providerId.length <= 0) null else providerId
        if (finalized != null) {
            holder.builder.copyOnWrite()
            (holder.builder.instance as InitRequest).setProviderId(finalized)
        }

        // Runs last so the device info copy it makes already contains the static fields set above.
        populateDeviceInfo(holder)
        return holder.builder.build() as InitRequest
    }

    /**
     * Copies an existing request into a builder and reruns populateDeviceInfo. The token response,
     * runtime device fields and optional ids then reflect current state, while every field set
     * only by buildInitRequest stays as it was in the request.
     */
    suspend fun withDeviceInfo(request: InitRequest): InitRequest {
        val builder = request.toBuilder() as InitRequestMessageBuilder
        val holder = RequestBuilderHolder(builder)
        populateDeviceInfo(holder)
        return holder.builder.build() as InitRequest
    }
}
