/*
 * Builds one dependency per factoryId by pulling its collaborators from the stored
 * InstanceResolver and passing them to a constructor, so each instance of this class is a deferred
 * recipe for a single binding. Every lookup forms an InstanceKey from the type key that
 * ReflectionHolder.factory gives for a class plus a qualifier string, and several cases produce
 * types that other cases request, such as MemoryCache, DataStoreBundle, FileSizeSource and
 * ContinuationHandler. Scope cases compose a named ScopeKey into a context and turn it into a
 * scope with CoroutineUtils.toScope. Case 16 returns null for a missing context, a missing class,
 * unresolved members or any throwable inside its try block.
 */
package unnamed;

import android.content.Context;

public final class ServiceFactory2 implements Task2 {
    /**
     * Selects the branch of invoke; values 0 to 28 pick a specific binding and every other value,
     * negative ones included, falls to the default lifecycle_scope branch.
     */
    public final int factoryId;
    /**
     * Source of every collaborator; invoke reads it once into a local and performs all lookups
     * through it, with no caching in this class.
     */
    public final InstanceResolver resolver;

    public ServiceFactory2(InstanceResolver resolver, int i) {
        this.factoryId = i;
        this.resolver = resolver;
    }

    /**
     * The scope owner is accepted but not kept, so an instance made this way behaves exactly like
     * one from the two-argument constructor with the same resolver and id.
     */
    public ServiceFactory2(ScopeOwner scopeOwner, InstanceResolver resolver, int i) {
        this.factoryId = i;
        this.resolver = resolver;
    }

    /**
     * Each call resolves its dependencies anew and constructs a new result; lookups run in source
     * order, left to right, so a lookup that throws stops the later ones and the constructor from
     * running.
     */
    @Override // unnamed.Task2
    public final Object invoke() {
        InstanceResolver resolver = this.resolver;
        switch (this.factoryId) {
            case 0: {
                // The config is looked up under the MEMORY qualifier rather than under the
                // qualifier most other lookups use.
                MemoryCacheConfig memoryCacheConfig = (MemoryCacheConfig) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(MemoryCacheConfig.class), "MEMORY"));
                return new MemoryCache(memoryCacheConfig);
            }
            case 1: {
                // Builds the DataStoreBundle that cases 14 and 24 request by type.
                ConfigReader configReader = (ConfigReader) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(ConfigReader.class), ""));
                NetworkMonitor networkMonitor = (NetworkMonitor) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(NetworkMonitor.class), ""));
                ClockSource clockSource = (ClockSource) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(ClockSource.class), ""));
                return new DataStoreBundle(configReader, networkMonitor, clockSource, (Logger3) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(Logger3.class), "")));
            }
            case 2: {
                // ProductService takes a FileSizeSource, the type case 19 constructs, plus three
                // other collaborators resolved by type.
                FileSizeSource fileSizeSource = (FileSizeSource) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(FileSizeSource.class), ""));
                DeviceInfoProvider deviceInfoProvider = (DeviceInfoProvider) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(DeviceInfoProvider.class), ""));
                ErrorMapper errorMapper = (ErrorMapper) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(ErrorMapper.class), ""));
                return new ProductService(fileSizeSource, deviceInfoProvider, errorMapper, (Analytics) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(Analytics.class), "")));
            }
            case 3: {
                // Dispatchers are told apart only by qualifier: this case and cases 10, 12 and 25
                // take default_dispatcher, while cases 5, 14, 15 and 19 take io_dispatcher.
                DispatcherQualifier dispatcher = (DispatcherQualifier) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(DispatcherQualifier.class), "default_dispatcher"));
                PreferenceStore preferenceStore = (PreferenceStore) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(PreferenceStore.class), ""));
                AdRequestFactory adRequestFactory = (AdRequestFactory) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(AdRequestFactory.class), "ad_req"));
                return new AppLifecycleHandler(dispatcher, preferenceStore, adRequestFactory, (ConnectivityChecker) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(ConnectivityChecker.class), "")));
            }
            case 4: {
                // Scope recipe shared with cases 13, 22 and the default: compose the scope
                // factory's root onto the public_job scope, then the named ScopeKey, then the sdk
                // scope, and wrap the result; only the name string differs.
                ScopeFactory scopeFactory = (ScopeFactory) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(ScopeFactory.class), ""));
                SdkScope sdkScope = (SdkScope) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(SdkScope.class), "sdk"));
                Combinator publicJob = (PublicJobScope) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(PublicJobScope.class), "public_job"));
                Combinator rootContext = publicJob.compose(scopeFactory.root);
                Object scopeKeyType = ScopeKey.KEY;
                return CoroutineUtils.toScope(rootContext.compose(new ScopeKey("init_scope")).compose(sdkScope));
            }
            case 5: {
                DispatcherQualifier dispatcher = (DispatcherQualifier) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(DispatcherQualifier.class), "io_dispatcher"));
                FileResolver fileResolver = (FileResolver) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(FileResolver.class), ""));
                NetworkConfig networkConfig = (NetworkConfig) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(NetworkConfig.class), ""));
                TelemetryTracker telemetryTracker = (TelemetryTracker) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(TelemetryTracker.class), ""));
                return new StartupCoordinator(dispatcher, fileResolver, networkConfig, telemetryTracker, (DeviceInfoProvider) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(DeviceInfoProvider.class), "")));
            }
            case 6: {
                ConfigReader configReader = (ConfigReader) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(ConfigReader.class), ""));
                // ProtoFileName is qualified by a file-name string; case 18 asks for the same type
                // under a different one, so the two lookups use distinct keys.
                ProtoFileName protoFileName = (ProtoFileName) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(ProtoFileName.class), "glinfo.pb"));
                PurchaseCache purchaseCache = (PurchaseCache) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(PurchaseCache.class), ""));
                BillingEventMapper billingEventMapper = (BillingEventMapper) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(BillingEventMapper.class), ""));
                ProductMapper productMapper = (ProductMapper) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(ProductMapper.class), ""));
                // The ContinuationHandler built here is the type that cases 15 and 24 request.
                return new ContinuationHandler(configReader, protoFileName, purchaseCache, billingEventMapper, productMapper, (Logger3) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(Logger3.class), "")));
            }
            case 7: {
                ReceiptStore receiptStore = (ReceiptStore) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(ReceiptStore.class), ""));
                return new ReceiptRepository(receiptStore);
            }
            case 8: {
                WebViewSettings webViewSettings = (WebViewSettings) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(WebViewSettings.class), ""));
                return new WebViewController(webViewSettings);
            }
            case 9: {
                // Like the ProtoFileName lookups, the config source is keyed by a file-name
                // qualifier.
                WebViewConfigSource webViewConfigSource = (WebViewConfigSource) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(WebViewConfigSource.class), "webview_config.pb"));
                return new WebViewConfigHolder(webViewConfigSource);
            }
            case 10: {
                DispatcherQualifier dispatcher = (DispatcherQualifier) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(DispatcherQualifier.class), "default_dispatcher"));
                // The job comes from DispatcherFactory.createJob on every call, unlike the scope
                // recipes that reuse the resolved public_job scope.
                ParentJob parentJob = DispatcherFactory.createJob();
                Combinator combineWith = ComposeHelpers.combineWith(dispatcher, parentJob);
                Object scopeKeyType = ScopeKey.KEY;
                // The optimistic_scope name matches the qualifier case 15 uses to request its
                // WorkScope.
                return CoroutineUtils.toScope(combineWith.compose(new ScopeKey("optimistic_scope")));
            }
            case 11: {
                // The ConfigFeature.DEFAULT read and both lookups run before the no-argument
                // constructor, so any exception they raise prevents construction.
                Object defaultFeature = ConfigFeature.DEFAULT;
                DeviceInfoProvider deviceInfoProvider = (DeviceInfoProvider) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(DeviceInfoProvider.class), ""));
                PurchaseTracker purchaseTracker = (PurchaseTracker) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(PurchaseTracker.class), ""));
                return new ConfigFeature();
            }
            case 12: {
                DispatcherQualifier dispatcher = (DispatcherQualifier) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(DispatcherQualifier.class), "default_dispatcher"));
                // Same dispatcher-plus-job start as case 10.
                ParentJob parentJob = DispatcherFactory.createJob();
                Combinator combineWith = ComposeHelpers.combineWith(dispatcher, parentJob);
                Object scopeKeyType = ScopeKey.KEY;
                Combinator namedContext = combineWith.compose(new ScopeKey("device_info_scope"));
                // Unlike the other scope recipes this one resolves the sdk binding as a Combinator
                // and adds it last, after the device_info_scope name, which case 14 uses as its
                // qualifier.
                TypeKey sdkKey = ReflectionHolder.factory.keyOf(SdkScope.class);
                return CoroutineUtils.toScope(namedContext.compose((Combinator) resolver.get(new InstanceKey(sdkKey, "sdk"))));
            }
            case 13: {
                // Same recipe as case 4, named load_scope.
                ScopeFactory scopeFactory = (ScopeFactory) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(ScopeFactory.class), ""));
                SdkScope sdkScope = (SdkScope) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(SdkScope.class), "sdk"));
                Combinator publicJob = (PublicJobScope) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(PublicJobScope.class), "public_job"));
                Combinator rootContext = publicJob.compose(scopeFactory.root);
                Object scopeKeyType = ScopeKey.KEY;
                return CoroutineUtils.toScope(rootContext.compose(new ScopeKey("load_scope")).compose(sdkScope));
            }
            case 14: {
                // The WorkScope is requested under device_info_scope, the name case 12 composes
                // into its scope.
                WorkScope deviceInfoScope = (WorkScope) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(WorkScope.class), "device_info_scope"));
                DispatcherQualifier dispatcher = (DispatcherQualifier) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(DispatcherQualifier.class), "io_dispatcher"));
                DataStoreBundle dataStoreBundle = (DataStoreBundle) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(DataStoreBundle.class), ""));
                ErrorMapper errorMapper = (ErrorMapper) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(ErrorMapper.class), ""));
                return new WebViewCleanup(deviceInfoScope, dispatcher, dataStoreBundle, errorMapper, (Logger3) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(Logger3.class), "")));
            }
            case 15: {
                DeviceInfoProvider deviceInfoProvider = (DeviceInfoProvider) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(DeviceInfoProvider.class), ""));
                ProductDetailsCache productDetailsCache = (ProductDetailsCache) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(ProductDetailsCache.class), ""));
                ErrorMapper errorMapper = (ErrorMapper) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(ErrorMapper.class), ""));
                // optimistic_scope is the name case 10 gives its scope; the io_dispatcher is
                // resolved last, after the ContinuationHandler and logger.
                WorkScope optimisticScope = (WorkScope) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(WorkScope.class), "optimistic_scope"));
                ContinuationHandler continuationHandler = (ContinuationHandler) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(ContinuationHandler.class), ""));
                Logger3 logger = (Logger3) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(Logger3.class), ""));
                DispatcherQualifier dispatcher = (DispatcherQualifier) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(DispatcherQualifier.class), "io_dispatcher"));
                return new PurchaseCoordinator(deviceInfoProvider, productDetailsCache, errorMapper, optimisticScope, continuationHandler, logger, dispatcher);
            }
            case 16: {
                // The logger and ConfigReader lookups sit outside the try block, so their failures
                // reach the caller instead of turning into a null result; getClass on the
                // discarded ConfigReader throws NullPointerException if that lookup returned null.
                Logger3 logger = (Logger3) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(Logger3.class), ""));
                BillingClientBuilder billingClientBuilder = new BillingClientBuilder();
                ((ConfigReader) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(ConfigReader.class), ""))).getClass();
                Context context = AppContextHolder.context;
                Object adapter = null;
                // Without an application context no client can be created, so the error is logged
                // and null is returned.
                if (context == null) {
                    logger.error("BillingClientAdapterFactory: ApplicationContext not initialized", null);
                } else {
                    Object result;
                    try {
                        // The requirement names the class to probe; it is built inside the try, so
                        // a failure while constructing it also yields null.
                        ClassRequirement requirement = new BillingHandle(8, new Object());
                        String className = requirement.className;
                        Class<?> billingClass;
                        try {
                            billingClass = Class.forName(className);
                        } catch (ClassNotFoundException e) {
                            // The detailed message is gated by logErrors, while the shorter one
                            // below is logged on every miss.
                            if (requirement.logErrors) {
                                DebugLog.error("ERROR: Could not find Class %s %s", className, e.getLocalizedMessage());
                            }
                            billingClass = null;
                        }
                        if (billingClass == null) {
                            DebugLog.error("ERROR: Could not find class %s", className);
                            // adapter is still null here, so a missing class returns null directly
                            // from inside the try.
                            return adapter;
                        }
                        // The loaded flag keeps load from running twice on the same requirement
                        // before the sizes below are compared.
                        if (!requirement.loaded) {
                            requirement.load();
                        }
                        // Every required member must have been resolved
                        if (requirement.resolvedMethods.size() != requirement.requiredMethods.size()) {
                            // A size mismatch returns null without logging.
                            return adapter;
                        }
                        int clientFlags = BillingClientConfig.flags;
                        // The handle is built from the application context, and the id comes from
                        // the builder created at the top of this case.
                        BillingHandle handle = BillingClients.create(context);
                        String id = billingClientBuilder.id();
                        result = new BillingClientAdapter(handle, id);
                    } catch (Throwable e) {
                        result = new FailureResult(e);
                    }
                    // A FailureResult leaves adapter null, so callers see null rather than the
                    // exception; the cast below only checks the type.
                    if (!(result instanceof FailureResult)) {
                        adapter = result;
                    }
                    adapter = (BillingClientAdapter) adapter;
                }
                return adapter;
            }
            case 17: {
                // Both leaf sources use an adapter from the same BillingClientAdapter key,
                // labelled inapp and subs, and are combined into one PurchaseSource.
                BillingClientAdapter inappAdapter = (BillingClientAdapter) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(BillingClientAdapter.class), ""));
                PurchaseSource purchaseSource = new PurchaseSource(0, inappAdapter, "inapp");
                BillingClientAdapter subsAdapter = (BillingClientAdapter) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(BillingClientAdapter.class), ""));
                return new PurchaseSource(1, purchaseSource, new PurchaseSource(0, subsAdapter, "subs"));
            }
            case 18: {
                // TransactionRepository takes ten collaborators; its ProtoFileName uses the
                // iap_transaction.pb qualifier, a different key from case 6.
                WorkScope transactionScope = (WorkScope) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(WorkScope.class), "transaction_scope"));
                BillingClientAdapter billingClientAdapter = (BillingClientAdapter) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(BillingClientAdapter.class), ""));
                TransactionStore transactionStore = (TransactionStore) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(TransactionStore.class), ""));
                PurchaseValidator purchaseValidator = (PurchaseValidator) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(PurchaseValidator.class), ""));
                TransactionMapper transactionMapper = (TransactionMapper) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(TransactionMapper.class), ""));
                ProtoFileName protoFileName = (ProtoFileName) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(ProtoFileName.class), "iap_transaction.pb"));
                TransactionFactory transactionFactory = (TransactionFactory) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(TransactionFactory.class), ""));
                DeviceInfoProvider deviceInfoProvider = (DeviceInfoProvider) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(DeviceInfoProvider.class), ""));
                PurchaseSource purchaseSource = (PurchaseSource) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(PurchaseSource.class), ""));
                return new TransactionRepository(transactionScope, billingClientAdapter, transactionStore, purchaseValidator, transactionMapper, protoFileName, transactionFactory, deviceInfoProvider, purchaseSource, (Logger3) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(Logger3.class), "")));
            }
            case 19: {
                // FileSizeSource has the largest argument list in this class; its two DataSource
                // bindings are told apart by the local and remote qualifiers.
                DispatcherQualifier dispatcher = (DispatcherQualifier) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(DispatcherQualifier.class), "io_dispatcher"));
                FeatureFlags featureFlags = (FeatureFlags) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(FeatureFlags.class), ""));
                DataSource localSource = (DataSource) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(DataSource.class), "local"));
                DataSource remoteSource = (DataSource) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(DataSource.class), "remote"));
                ConfigReader configReader = (ConfigReader) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(ConfigReader.class), ""));
                DeviceInfoProvider deviceInfoProvider = (DeviceInfoProvider) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(DeviceInfoProvider.class), ""));
                ExperimentConfig experimentConfig = (ExperimentConfig) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(ExperimentConfig.class), ""));
                EnvironmentProvider environmentProvider = (EnvironmentProvider) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(EnvironmentProvider.class), ""));
                FileResolver fileResolver = (FileResolver) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(FileResolver.class), ""));
                ErrorMapper errorMapper = (ErrorMapper) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(ErrorMapper.class), ""));
                return new FileSizeSource(dispatcher, featureFlags, localSource, remoteSource, configReader, deviceInfoProvider, experimentConfig, environmentProvider, fileResolver, errorMapper, (Analytics) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(Analytics.class), "")));
            }
            case 20: {
                DeviceInfoProvider deviceInfoProvider = (DeviceInfoProvider) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(DeviceInfoProvider.class), ""));
                // The second constructor argument is a fixed 0 for every instance built here.
                return new AdRequestFactory(deviceInfoProvider, 0);
            }
            case 21: {
                PrivacyConsent privacyConsent = (PrivacyConsent) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(PrivacyConsent.class), ""));
                return new ConsentWrapper(privacyConsent);
            }
            case 22: {
                // Same scope recipe as case 4, named ad_refresh_scope.
                ScopeFactory scopeFactory = (ScopeFactory) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(ScopeFactory.class), ""));
                SdkScope sdkScope = (SdkScope) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(SdkScope.class), "sdk"));
                Combinator publicJob = (PublicJobScope) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(PublicJobScope.class), "public_job"));
                Combinator rootContext = publicJob.compose(scopeFactory.root);
                Object scopeKeyType = ScopeKey.KEY;
                return CoroutineUtils.toScope(rootContext.compose(new ScopeKey("ad_refresh_scope")).compose(sdkScope));
            }
            case 23: {
                AdSettings adSettings = (AdSettings) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(AdSettings.class), ""));
                return new AdSettingsWrapper(adSettings);
            }
            case 24: {
                ContinuationHandler continuationHandler = (ContinuationHandler) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(ContinuationHandler.class), ""));
                // SdkConfig takes the ContinuationHandler type built in case 6 and the
                // DataStoreBundle type built in case 1.
                DeviceSource deviceSource = (DeviceSource) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(DeviceSource.class), ""));
                DataStoreBundle dataStoreBundle = (DataStoreBundle) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(DataStoreBundle.class), ""));
                return new SdkConfig(continuationHandler, deviceSource, dataStoreBundle, (DeviceInfoProvider) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(DeviceInfoProvider.class), "")));
            }
            case 25: {
                NetworkState networkState = (NetworkState) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(NetworkState.class), ""));
                RemoteConfig remoteConfig = (RemoteConfig) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(RemoteConfig.class), ""));
                // ScreenStateHolder runs with the default_dispatcher binding.
                DispatcherQualifier dispatcher = (DispatcherQualifier) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(DispatcherQualifier.class), "default_dispatcher"));
                return new ScreenStateHolder(networkState, remoteConfig, dispatcher);
            }
            case 26: {
                AdLoader adLoader = (AdLoader) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(AdLoader.class), ""));
                return new AdLoaderWrapper(adLoader);
            }
            case 27: {
                AdCache adCache = (AdCache) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(AdCache.class), ""));
                return new AdCacheWrapper(adCache);
            }
            case 28: {
                // AdPresenter takes the MemoryCache type that case 0 builds, and an AdCache
                // resolved by type.
                MemoryCache memoryCache = (MemoryCache) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(MemoryCache.class), ""));
                return new AdPresenter(memoryCache, (AdCache) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(AdCache.class), "")));
            }
            default: {
                // Reached for every factoryId outside 0 to 28; same recipe as case 4, named
                // lifecycle_scope.
                ScopeFactory scopeFactory = (ScopeFactory) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(ScopeFactory.class), ""));
                SdkScope sdkScope = (SdkScope) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(SdkScope.class), "sdk"));
                Combinator publicJob = (PublicJobScope) resolver.get(new InstanceKey(ReflectionHolder.factory.keyOf(PublicJobScope.class), "public_job"));
                Combinator rootContext = publicJob.compose(scopeFactory.root);
                Object scopeKeyType = ScopeKey.KEY;
                return CoroutineUtils.toScope(rootContext.compose(new ScopeKey("lifecycle_scope")).compose(sdkScope));
            }
        }
    }
}
