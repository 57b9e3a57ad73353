/*
 * Builds one dependency object per instance. The index fixed at construction selects the branch in
 * invoke, and every constructor argument is fetched from the DependencyScope by an InstanceKey
 * that pairs a class token from ReflectionHolder.factory with a qualifier string. Qualifiers tell
 * apart bindings of the same type, such as AppScope under init_scope, coherence_scope and
 * device_info_scope. invoke keeps no cache, so any reuse of results is up to the scope. Java
 * evaluates arguments left to right, so dependencies resolve in parameter order, and a resolve
 * that throws stops the branch before any constructor runs.
 */
package unnamed;

public final class ComponentFactory2 implements Invokable {
    /**
     * Indices 0 to 28 pick a named case; every other value, negative or above 28, takes the
     * default branch and yields an AdRequestHandler.
     */
    public final int index;
    /**
     * The single source of dependencies; every branch reads only from it.
     */
    public final DependencyScope resolver;

    public ComponentFactory2(DependencyScope resolver, int index) {
        this.index = index;
        this.resolver = resolver;
    }

    public ComponentFactory2(ModuleDefinition definition, DependencyScope resolver, int index) {
        this.index = index;
        this.resolver = resolver;
    }

    @Override
    public final Object invoke() {
        // Read into a local once, so the whole branch uses one scope reference.
        DependencyScope resolver = this.resolver;
        switch (this.index) {
            // PaywallManager needs a WebViewBridge, a type that case 28 builds, plus a
            // ReloadController, which cases 15 and 21 also request.
            case 0:
                return new PaywallManager((ReloadController) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(ReloadController.class), "")), (WebViewBridge) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(WebViewBridge.class), "")), (LinkBridge) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(LinkBridge.class), "")), (UriHandler) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(UriHandler.class), "")), (PaywallSettings) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(PaywallSettings.class), "")));
            // Cases 1, 3 and 4 build the same AdRequestFactory type from one NetworkClient and
            // differ only in the int argument 1, 2 or 3; consumers in this switch request
            // AdRequestFactory by the qualifiers init_req and other_req.
            case 1:
                return new AdRequestFactory((NetworkClient) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(NetworkClient.class), "")), 1);
            // WebViewConfigurator needs only WebViewSettings, fetched through the same scope as
            // every other argument.
            case 2:
                return new WebViewConfigurator((WebViewSettings) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(WebViewSettings.class), "")));
            case 3:
                return new AdRequestFactory((NetworkClient) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(NetworkClient.class), "")), 2);
            case 4:
                return new AdRequestFactory((NetworkClient) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(NetworkClient.class), "")), 3);
            // Cases 5, 17 and 27 share one pattern: resolve the dispatcher provider, the
            // sdk-qualified SdkContext and the public_job PublicJob, null-check all three, then
            // combine them into a named coroutine scope.
            case 5:
                DispatcherProvider scopeFactory = (DispatcherProvider) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(DispatcherProvider.class), ""));
                SdkContext sdkScope = (SdkContext) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(SdkContext.class), "sdk"));
                ContextChain publicJobScope = (PublicJob) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(PublicJob.class), "public_job"));
                // getClass() throws NullPointerException on a null binding, so a missing value
                // fails here instead of inside plus or createScope.
                scopeFactory.getClass();
                sdkScope.getClass();
                publicJobScope.getClass();
                // Elements are joined in a fixed order: the public job, the provider's IO context,
                // ScopeName offerwall_scope, then the sdk context.
                return CoroutineUtils.createScope(publicJobScope.plus(scopeFactory.ioContext).plus(new ScopeName("offerwall_scope")).plus(sdkScope));
            // AdCache wraps the AdCacheStore; case 18 requests an AdCache in turn, and case 21
            // takes the same store type directly.
            case 6:
                return new AdCache((AdCacheStore) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(AdCacheStore.class), "")));
            // ConfigLoader depends on EventTracker and RemoteConfig, two bindings that many other
            // branches share.
            case 7:
                return new ConfigLoader((EventTracker) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(EventTracker.class), "")), (RemoteConfig) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(RemoteConfig.class), "")));
            // CoroutineScopeHolder is built from NetworkClient alone, and cases 9 and 15 request
            // it as a dependency.
            case 8:
                return new CoroutineScopeHolder((NetworkClient) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(NetworkClient.class), "")));
            // SessionManager takes the init_scope AppScope and the io_dispatcher AppDispatcher
            // along with its store, network, tracker and scope holder; cases 10 and 15 request a
            // SessionManager in turn.
            case 9:
                return new SessionManager((SessionStore) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(SessionStore.class), "")), (NetworkClient) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(NetworkClient.class), "")), (EventTracker) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(EventTracker.class), "")), (AppScope) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(AppScope.class), "init_scope")), (AppDispatcher) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(AppDispatcher.class), "io_dispatcher")), (CoroutineScopeHolder) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(CoroutineScopeHolder.class), "")));
            // ProductLoader resolves 14 dependencies and asks for AppScope twice: init_scope for
            // one parameter and coherence_scope for the last. Both have the same type, so swapping
            // the qualifiers would still compile but would give each parameter the other scope.
            case 10:
                return new ProductLoader((ProductSource) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(ProductSource.class), "")), (AccountService) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(AccountService.class), "")), (LocaleProvider) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(LocaleProvider.class), "")), (HealthCheck) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(HealthCheck.class), "")), (RequestLoader) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(RequestLoader.class), "")), (NetworkClient) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(NetworkClient.class), "")), (AppScope) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(AppScope.class), "init_scope")), (PurchaseValidator) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(PurchaseValidator.class), "")), (AppInfoProvider) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(AppInfoProvider.class), "")), (PermissionChecker) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(PermissionChecker.class), "")), (UserPreferences) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(UserPreferences.class), "")), (SessionManager) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(SessionManager.class), "")), (BillingClientHolder) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(BillingClientHolder.class), "")), (AppScope) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(AppScope.class), "coherence_scope")));
            // TrackingReporter needs only the EventTracker, a type requested by eight branches of
            // this switch.
            case 11:
                return new TrackingReporter((EventTracker) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(EventTracker.class), "")));
            // ConfigSync pairs RemoteConfig with ConfigStore; case 13 requests a ConfigSync as its
            // last argument.
            case 12:
                return new ConfigSync((RemoteConfig) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(RemoteConfig.class), "")), (ConfigStore) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(ConfigStore.class), "")));
            // ConfigFetcher combines the network, the defaults, the cache and a ConfigSync, the
            // type that case 12 builds.
            case 13:
                return new ConfigFetcher((NetworkClient) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(NetworkClient.class), "")), (ConfigDefaults) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(ConfigDefaults.class), "")), (ConfigCache) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(ConfigCache.class), "")), (ConfigSync) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(ConfigSync.class), "")));
            // WebViewProbe gets two AppDispatcher bindings, main_dispatcher and then
            // io_dispatcher; both have the same type, so only their order ties each one to the
            // right constructor parameter.
            case 14:
                return new WebViewProbe((WebViewChecker) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(WebViewChecker.class), "")), (EventTracker) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(EventTracker.class), "")), (AppScope) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(AppScope.class), "init_scope")), (AppDispatcher) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(AppDispatcher.class), "main_dispatcher")), (AppDispatcher) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(AppDispatcher.class), "io_dispatcher")), (RemoteConfig) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(RemoteConfig.class), "")));
            // AppInitializer resolves 24 dependencies, three of them under named qualifiers:
            // default_dispatcher, init_req and device_info_scope. Several of its argument types
            // are built by other cases here, such as SessionManager (9), ProductLoader (10),
            // WebViewProbe (14), ProductDetailsCache (20) and AdRequestHub (23).
            case 15:
                return new AppInitializer((AppDispatcher) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(AppDispatcher.class), "default_dispatcher")), (InitStateStore) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(InitStateStore.class), "")), (AdLoader) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(AdLoader.class), "")), (AdRequestFactory) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(AdRequestFactory.class), "init_req")), (DeviceIdProvider) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(DeviceIdProvider.class), "")), (ProductLoader) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(ProductLoader.class), "")), (SessionManager) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(SessionManager.class), "")), (ConsentManager) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(ConsentManager.class), "")), (NetworkClient) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(NetworkClient.class), "")), (AdRequestHub) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(AdRequestHub.class), "")), (ProductDetailsCache) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(ProductDetailsCache.class), "")), (EventTracker) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(EventTracker.class), "")), (ReloadController) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(ReloadController.class), "")), (SystemInfoProvider) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(SystemInfoProvider.class), "")), (BroadcastRegistry) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(BroadcastRegistry.class), "")), (CrashReporter) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(CrashReporter.class), "")), (RemoteConfig) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(RemoteConfig.class), "")), (PaymentMonitor) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(PaymentMonitor.class), "")), (NotificationPresenter) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(NotificationPresenter.class), "")), (CoroutineScopeHolder) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(CoroutineScopeHolder.class), "")), (WebViewProbe) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(WebViewProbe.class), "")), (NetworkStatus) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(NetworkStatus.class), "")), (AppScope) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(AppScope.class), "device_info_scope")), (GeoLocator) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(GeoLocator.class), "")));
            // OfferwallLoader draws on the types built in case 22 and in the default branch, plus
            // the shared tracker, network client and remote config.
            case 16:
                return new OfferwallLoader((OfferRepository) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(OfferRepository.class), "")), (OfferCache) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(OfferCache.class), "")), (EventTracker) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(EventTracker.class), "")), (AdRequestHandler) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(AdRequestHandler.class), "")), (RewardTracker) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(RewardTracker.class), "")), (NetworkClient) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(NetworkClient.class), "")), (StatsRecorder) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(StatsRecorder.class), "")), (RemoteConfig) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(RemoteConfig.class), "")), (TaskQueue) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(TaskQueue.class), "")));
            // Same scope pattern as case 5, but it uses the provider's defaultContext and the name
            // coherence_scope.
            case 17:
                DispatcherProvider scopeFactory2 = (DispatcherProvider) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(DispatcherProvider.class), ""));
                SdkContext sdkScope2 = (SdkContext) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(SdkContext.class), "sdk"));
                ContextChain publicJobScope2 = (PublicJob) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(PublicJob.class), "public_job"));
                scopeFactory2.getClass();
                sdkScope2.getClass();
                publicJobScope2.getClass();
                return CoroutineUtils.createScope(publicJobScope2.plus(scopeFactory2.defaultContext).plus(new ScopeName("coherence_scope")).plus(sdkScope2));
            // MoreAdApi uses the other_req AdRequestFactory, whereas RequestLoader in case 19 uses
            // init_req.
            case 18:
                return new MoreAdApi((AdCache) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(AdCache.class), "")), (AdRequestFactory) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(AdRequestFactory.class), "other_req")), (ConsentManager) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(ConsentManager.class), "")));
            // ProductLoader in case 10 requests a RequestLoader.
            case 19:
                return new RequestLoader((RequestStore) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(RequestStore.class), "")), (AdRequestFactory) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(AdRequestFactory.class), "init_req")), (ConsentManager) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(ConsentManager.class), "")), (EventTracker) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(EventTracker.class), "")));
            // ProductDetailsCache takes the main_dispatcher binding, not the io or default one.
            case 20:
                return new ProductDetailsCache((AppDispatcher) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(AppDispatcher.class), "main_dispatcher")));
            // OfferwallHandler resolves nine dependencies, including default_dispatcher, the
            // diagnostics-qualified DiagnosticsLogger and the other_req AdRequestFactory;
            // AdRequestHub in case 23 requests an OfferwallHandler.
            case 21:
                return new OfferwallHandler((AdCacheStore) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(AdCacheStore.class), "")), (AdFormatRegistry) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(AdFormatRegistry.class), "")), (AppDispatcher) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(AppDispatcher.class), "default_dispatcher")), (ReloadController) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(ReloadController.class), "")), (RemoteFlags) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(RemoteFlags.class), "")), (CacheCleaner) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(CacheCleaner.class), "")), (DiagnosticsLogger) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(DiagnosticsLogger.class), "diagnostics")), (AdRequestFactory) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(AdRequestFactory.class), "other_req")), (UsageLimiter) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(UsageLimiter.class), "")));
            // OfferRepository shares the OfferCache type with OfferwallLoader in case 16.
            case 22:
                return new OfferRepository((OfferCache) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(OfferCache.class), "")), (OfferParser) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(OfferParser.class), "")), (EventTracker) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(EventTracker.class), "")), (SnapshotStore) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(SnapshotStore.class), "")), (AccessTokenProvider) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(AccessTokenProvider.class), "")));
            // AdRequestHub links placements, the offerwall handler and a throttler; AppInitializer
            // in case 15 requests one.
            case 23:
                return new AdRequestHub((PlacementRegistry) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(PlacementRegistry.class), "")), (OfferwallHandler) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(OfferwallHandler.class), "")), (RequestThrottler) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(RequestThrottler.class), "")));
            // TransactionService depends only on TransactionDao, and no other branch requests
            // either type.
            case 24:
                return new TransactionService((TransactionDao) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(TransactionDao.class), "")));
            // ConfigDefaults is shared by ConfigReader, PurchaseVerifier in case 26 and
            // ConfigFetcher in case 13.
            case 25:
                return new ConfigReader((ConfigDefaults) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(ConfigDefaults.class), "")));
            case 26:
                return new PurchaseVerifier((BillingRepository) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(BillingRepository.class), "")), (ConfigDefaults) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(ConfigDefaults.class), "")), (PurchaseHistory) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(PurchaseHistory.class), "")));
            // Same pattern as case 5 with the IO context; only the ScopeName, omid_scope, tells
            // the two scopes apart.
            case 27:
                DispatcherProvider scopeFactory3 = (DispatcherProvider) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(DispatcherProvider.class), ""));
                SdkContext sdkScope3 = (SdkContext) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(SdkContext.class), "sdk"));
                ContextChain publicJobScope3 = (PublicJob) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(PublicJob.class), "public_job"));
                scopeFactory3.getClass();
                sdkScope3.getClass();
                publicJobScope3.getClass();
                return CoroutineUtils.createScope(publicJobScope3.plus(scopeFactory3.ioContext).plus(new ScopeName("omid_scope")).plus(sdkScope3));
            // WebViewBridge is built from a WebViewFactory; PaywallManager in case 0 requests a
            // WebViewBridge.
            case 28:
                return new WebViewBridge((WebViewFactory) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(WebViewFactory.class), "")));
            // Reached for index 29 and for any index not matched above, so an out-of-range index
            // still returns an AdRequestHandler rather than failing.
            default:
                return new AdRequestHandler((PlacementStore) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(PlacementStore.class), "")), (AdRequestQueue) resolver.resolve(new InstanceKey(ReflectionHolder.factory.forClass(AdRequestQueue.class), "")));
        }
    }
}
