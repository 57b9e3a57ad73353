/*
 * Builds the objects behind dependency bindings, one per index: an instance is made with a
 * resolver and an index, and invoke() uses that index to pick one builder. Each builder pulls its
 * inputs from the shared resolver by an InstanceKey made of a class reference and a qualifier
 * string, where the empty string selects the unqualified binding. It then constructs and returns
 * the result. Builders keep no state of their own; the resolver is the only thing they share. A
 * qualifier string that differs by even one character asks the resolver for a different key.
 */
package unnamed;

import java.util.List;

public final class ComponentFactory implements Invoker {

    /**
     * Set once at construction; 0 to 28 pick a named builder, and every other value, negatives
     * included, falls through to createNetworkConfig.
     */
    public final int index;
    /**
     * Every builder queries this resolver and no other source, so a failing lookup surfaces inside
     * whichever builder made it.
     */
    public final InstanceResolver container;

    /**
     * branchFlag is stored as index with no range check, so an out-of-range value is not rejected
     * here and simply selects the fallback builder.
     */
    public ComponentFactory(InstanceResolver container, int branchFlag) {
        this.index = branchFlag;
        this.container = container;
    }

    public ComponentFactory(ScopeOwner component, InstanceResolver container, int branchFlag) {
        this.index = branchFlag;
        this.container = container;
    }

    // Builds the dependency selected by index.
    @Override
    public Object invoke() {
        switch (index) {
            case 0:
                return createScopeClient();
            case 1:
                return createGlInfoDataStore();
            case 2:
                return createGlInfoFileName();
            case 3:
                return createWebViewSettings();
            case 4:
                return createTransactionDataStore();
            case 5:
                return createTransactionFileName();
            case 6:
                return createDefaultDataStore();
            case 7:
                return createPublicStore();
            case 8:
                return createPrivateStore();
            case 9:
                return createInitBlobReader();
            case 10:
                return createMemoryStore();
            case 11:
                return createTelemetryTracker();
            case 12:
                return resolveService();
            case 13:
                return createMetaReader();
            case 14:
                return createCapabilitiesHolder();
            case 15:
                return createInitRequestBuilder();
            case 16:
                return createIdProvider();
            case 17:
                return createCoreCapabilities();
            case 18:
                return createConfigOptions();
            case 19:
                return createCapabilityReporter();
            case 20:
                return createServerIdValue();
            case 21:
                return createConfigLogger();
            case 22:
                return createAdSettings();
            case 23:
                return createProductCatalog();
            case 24:
                return createPurchaseObserver();
            case 25:
                return createInitDataWrapper();
            case 26:
                return createConfigAccessor();
            case 27:
                return createActivityTimer();
            case 28:
                return createNetworkFileClient();
        }
        // Reached for any index outside 0..28, for example 29 or -1, so a bad index yields a
        // NetworkConfig rather than an error.
        return createNetworkConfig();
    }

    private Object createNetworkConfig() {
        NetworkSource source = (NetworkSource) container.resolve(new InstanceKey(ClassRefs.FACTORY.classOf(NetworkSource.class), ""));
        return new NetworkConfig(source);
    }

    /**
     * Both lookups use the empty qualifier and run before construction, the file resolver first.
     */
    private Object createNetworkFileClient() {
        FileResolver fileResolver = (FileResolver) container.resolve(new InstanceKey(ClassRefs.FACTORY.classOf(FileResolver.class), ""));
        NetworkConfig networkConfig = (NetworkConfig) container.resolve(new InstanceKey(ClassRefs.FACTORY.classOf(NetworkConfig.class), ""));
        return new NetworkFileClient(fileResolver, networkConfig);
    }

    /**
     * Builds the timer from the unqualified CacheClearRequest and the default_dispatcher
     * dispatcher, then starts it here, so the caller receives a timer whose started flag is
     * already TRUE.
     */
    private Object createActivityTimer() {
        CacheClearRequest request = (CacheClearRequest) container.resolve(new InstanceKey(ClassRefs.FACTORY.classOf(CacheClearRequest.class), ""));
        DispatcherQualifier dispatcher = (DispatcherQualifier) container.resolve(new InstanceKey(ClassRefs.FACTORY.classOf(DispatcherQualifier.class), "default_dispatcher"));
        ActivityTimer timer = new ActivityTimer(request, dispatcher);
        StateHolder startedState;
        Object previous;
        Boolean wasStarted;
        // Marks the timer as started; only the first start does the setup below.
        do {
            // Rereads the flag and retries the compare-and-set until TRUE is swapped in with no
            // change in between; wasStarted keeps the value this call replaced, so two concurrent
            // starts cannot both run the setup.
            startedState = timer.startedState;
            previous = startedState.getValue();
            wasStarted = (Boolean) previous;
        } while (!startedState.compareAndSet(previous, Boolean.TRUE));
        if (!wasStarted) {
            // A start time is recorded only when no clear request is pending; a pending one leaves
            // isTracking and startTime untouched, but the event collection below still starts.
            if (!request.isPending()) {
                timer.isTracking.set(true);
                long savedTime = ((Number) timer.savedTimeProvider.invoke()).longValue();
                // A saved time of 0 counts as none: with saved 0 the default provider's value is
                // used, while a saved 1500 stays 1500.
                long startTime = savedTime == 0L ? ((Number) timer.defaultTimeProvider.invoke()).longValue() : savedTime;
                timer.startTime.set(startTime);
            }
            // The first start subscribes a TrackerCollector to the request's event flow and
            // launches it in the timer's own scope, so the collection is tied to that scope and
            // not to this builder call.
            EventFlow events = request.events;
            TrackerCollector collector = new TrackerCollector(timer, null, 0);
            DispatcherFactory.launchIn(new FlowTransform(events, collector, 2), timer.scope);
        }
        return timer;
    }

    private Object createConfigAccessor() {
        ConfigReader config = (ConfigReader) container.resolve(new InstanceKey(ClassRefs.FACTORY.classOf(ConfigReader.class), ""));
        return new ConfigAccessor(config);
    }

    private Object createInitDataWrapper() {
        // Pairs the legacy_privacy_rules rules with the PRIVATE JSON store, while createAdSettings
        // pairs dev_consent_privacy_rules with the PUBLIC store; swapping either qualifier would
        // give each object the other's rules or store.
        PrivacyRules rules = (PrivacyRules) container.resolve(new InstanceKey(ClassRefs.FACTORY.classOf(PrivacyRules.class), "legacy_privacy_rules"));
        JsonStore store = (JsonStore) container.resolve(new InstanceKey(ClassRefs.FACTORY.classOf(JsonStore.class), "PRIVATE"));
        return new InitDataWrapper(rules, store);
    }

    private Object createPurchaseObserver() {
        CoroutineScopeProvider scope = (CoroutineScopeProvider) container.resolve(new InstanceKey(ClassRefs.FACTORY.classOf(CoroutineScopeProvider.class), ""));
        PurchaseTracker tracker = (PurchaseTracker) container.resolve(new InstanceKey(ClassRefs.FACTORY.classOf(PurchaseTracker.class), ""));
        return new PurchaseObserver(scope, tracker);
    }

    private Object createProductCatalog() {
        // Four unqualified lookups resolved in the order the constructor takes them; the same
        // CacheClearRequest type also feeds createActivityTimer.
        ConfigReader config = (ConfigReader) container.resolve(new InstanceKey(ClassRefs.FACTORY.classOf(ConfigReader.class), ""));
        CacheClearRequest request = (CacheClearRequest) container.resolve(new InstanceKey(ClassRefs.FACTORY.classOf(CacheClearRequest.class), ""));
        Logger3 logger = (Logger3) container.resolve(new InstanceKey(ClassRefs.FACTORY.classOf(Logger3.class), ""));
        RuleSet rules = (RuleSet) container.resolve(new InstanceKey(ClassRefs.FACTORY.classOf(RuleSet.class), ""));
        return new ProductCatalog(config, request, logger, rules);
    }

    private Object createAdSettings() {
        PrivacyRules rules = (PrivacyRules) container.resolve(new InstanceKey(ClassRefs.FACTORY.classOf(PrivacyRules.class), "dev_consent_privacy_rules"));
        // PUBLIC is the same store qualifier createServerIdValue uses.
        JsonStore store = (JsonStore) container.resolve(new InstanceKey(ClassRefs.FACTORY.classOf(JsonStore.class), "PUBLIC"));
        CoroutineScopeProvider scope = (CoroutineScopeProvider) container.resolve(new InstanceKey(ClassRefs.FACTORY.classOf(CoroutineScopeProvider.class), ""));
        return new AdSettings(rules, store, scope);
    }

    private Object createConfigLogger() {
        ConfigReader config = (ConfigReader) container.resolve(new InstanceKey(ClassRefs.FACTORY.classOf(ConfigReader.class), ""));
        Logger3 logger = (Logger3) container.resolve(new InstanceKey(ClassRefs.FACTORY.classOf(Logger3.class), ""));
        return new ConfigLogger(config, logger);
    }

    private Object createServerIdValue() {
        JsonStore store = (JsonStore) container.resolve(new InstanceKey(ClassRefs.FACTORY.classOf(JsonStore.class), "PUBLIC"));
        // Ties the PUBLIC store to the fixed key player.server_id.value; changing the string
        // points the object at a different entry.
        return new StoredValue(store, "player.server_id.value");
    }

    private Object createCapabilityReporter() {
        CoreCapabilities coreCapabilities = (CoreCapabilities) container.resolve(new InstanceKey(ClassRefs.FACTORY.classOf(CoreCapabilities.class), ""));
        return new CapabilityReporter(coreCapabilities);
    }

    private Object createConfigOptions() {
        ConfigReader config = (ConfigReader) container.resolve(new InstanceKey(ClassRefs.FACTORY.classOf(ConfigReader.class), ""));
        return new ConfigOptions(config);
    }

    private Object createCoreCapabilities() {
        ConfigReader config = (ConfigReader) container.resolve(new InstanceKey(ClassRefs.FACTORY.classOf(ConfigReader.class), ""));
        return new CoreCapabilities(config);
    }

    private Object createIdProvider() {
        PrivacyRegistry privacyRegistry = (PrivacyRegistry) container.resolve(new InstanceKey(ClassRefs.FACTORY.classOf(PrivacyRegistry.class), ""));
        return new IdProvider(privacyRegistry);
    }

    /**
     * Resolves eleven dependencies in constructor argument order, all unqualified; MetaReader,
     * CapabilitiesHolder, IdProvider and PrefsReader are also the return types of other builders
     * in this class.
     */
    private Object createInitRequestBuilder() {
        TokenSource tokenSource = (TokenSource) container.resolve(new InstanceKey(ClassRefs.FACTORY.classOf(TokenSource.class), ""));
        CoroutineScopeProvider scope = (CoroutineScopeProvider) container.resolve(new InstanceKey(ClassRefs.FACTORY.classOf(CoroutineScopeProvider.class), ""));
        SdkConfig sdkConfig = (SdkConfig) container.resolve(new InstanceKey(ClassRefs.FACTORY.classOf(SdkConfig.class), ""));
        InitDataHolder initData = (InitDataHolder) container.resolve(new InstanceKey(ClassRefs.FACTORY.classOf(InitDataHolder.class), ""));
        PrefsReader baseInfo = (PrefsReader) container.resolve(new InstanceKey(ClassRefs.FACTORY.classOf(PrefsReader.class), ""));
        BlobFetcher networkData = (BlobFetcher) container.resolve(new InstanceKey(ClassRefs.FACTORY.classOf(BlobFetcher.class), ""));
        IdentityHolder identityData = (IdentityHolder) container.resolve(new InstanceKey(ClassRefs.FACTORY.classOf(IdentityHolder.class), ""));
        InitTask initConfig = (InitTask) container.resolve(new InstanceKey(ClassRefs.FACTORY.classOf(InitTask.class), ""));
        MetaReader metaInfo = (MetaReader) container.resolve(new InstanceKey(ClassRefs.FACTORY.classOf(MetaReader.class), ""));
        CapabilitiesHolder capabilities = (CapabilitiesHolder) container.resolve(new InstanceKey(ClassRefs.FACTORY.classOf(CapabilitiesHolder.class), ""));
        IdProvider idProvider = (IdProvider) container.resolve(new InstanceKey(ClassRefs.FACTORY.classOf(IdProvider.class), ""));
        return new InitRequestBuilder(tokenSource, scope, sdkConfig, initData, baseInfo, networkData, identityData, initConfig, metaInfo, capabilities, idProvider);
    }

    private Object createCapabilitiesHolder() {
        ConfigReader config = (ConfigReader) container.resolve(new InstanceKey(ClassRefs.FACTORY.classOf(ConfigReader.class), ""));
        // The order is fixed: the config-driven capability comes first, then the static one; each
        // call makes a new list and new capability objects.
        List<Capability> allCapabilities = CollectionUtils.listOf(
            new Capability[] { new ConfigCapability(config), new StaticCapability() });
        return new CapabilitiesHolder(allCapabilities);
    }

    private Object createMetaReader() {
        // Reads from the MEMORY store, the same qualifier createInitBlobReader uses, together with
        // the shared coroutine scope provider.
        JsonStore store = (JsonStore) container.resolve(new InstanceKey(ClassRefs.FACTORY.classOf(JsonStore.class), "MEMORY"));
        CoroutineScopeProvider scope = (CoroutineScopeProvider) container.resolve(new InstanceKey(ClassRefs.FACTORY.classOf(CoroutineScopeProvider.class), ""));
        return new MetaReader(store, scope);
    }

    private Object resolveService() {
        // Runs ResolveTask with an empty context and blocks the calling thread until it finishes;
        // a result that is not a ResolvedService fails the cast with a ClassCastException.
        ResolvedService proxy = (ResolvedService) BlockingRunner.runBlocking(
            EmptyContext.INSTANCE, new ResolveTask(container, null, 25));
        return proxy;
    }

    private Object createTelemetryTracker() {
        // All seven lookups use the empty qualifier and finish before construction, so a failing
        // lookup leaves no partly built tracker.
        ScopeFactory scopeFactory = (ScopeFactory) container.resolve(new InstanceKey(ClassRefs.FACTORY.classOf(ScopeFactory.class), ""));
        ErrorMapper errorMapper = (ErrorMapper) container.resolve(new InstanceKey(ClassRefs.FACTORY.classOf(ErrorMapper.class), ""));
        ConfigReader config = (ConfigReader) container.resolve(new InstanceKey(ClassRefs.FACTORY.classOf(ConfigReader.class), ""));
        DataHolder dataHolder = (DataHolder) container.resolve(new InstanceKey(ClassRefs.FACTORY.classOf(DataHolder.class), ""));
        MetaReader metaReader = (MetaReader) container.resolve(new InstanceKey(ClassRefs.FACTORY.classOf(MetaReader.class), ""));
        CapabilityChecker capabilityChecker = (CapabilityChecker) container.resolve(new InstanceKey(ClassRefs.FACTORY.classOf(CapabilityChecker.class), ""));
        Logger3 logger = (Logger3) container.resolve(new InstanceKey(ClassRefs.FACTORY.classOf(Logger3.class), ""));
        return new TelemetryTracker(scopeFactory, errorMapper, config, dataHolder, metaReader, capabilityChecker, logger);
    }

    private Object createInitBlobReader() {
        JsonStore store = (JsonStore) container.resolve(new InstanceKey(ClassRefs.FACTORY.classOf(JsonStore.class), "MEMORY"));
        // Reads the mediation.uads_init_blob.value entry of the MEMORY store; the PrefsReader it
        // returns has the type createInitRequestBuilder resolves for its baseInfo argument.
        return new PrefsReader(store, "mediation.uads_init_blob.value");
    }

    /**
     * The memory, private and public store builders differ only in the StoreType they pass, and
     * each pairs it with the same unqualified ConfigReader.
     */
    private Object createMemoryStore() {
        ConfigReader config = (ConfigReader) container.resolve(new InstanceKey(ClassRefs.FACTORY.classOf(ConfigReader.class), ""));
        return ScopeOwner.createJsonStore(StoreType.MEMORY, config);
    }

    private Object createPrivateStore() {
        ConfigReader config = (ConfigReader) container.resolve(new InstanceKey(ClassRefs.FACTORY.classOf(ConfigReader.class), ""));
        return ScopeOwner.createJsonStore(StoreType.PRIVATE, config);
    }

    private Object createPublicStore() {
        ConfigReader config = (ConfigReader) container.resolve(new InstanceKey(ClassRefs.FACTORY.classOf(ConfigReader.class), ""));
        return ScopeOwner.createJsonStore(StoreType.PUBLIC, config);
    }

    private Object createDefaultDataStore() {
        ConfigReader config = (ConfigReader) container.resolve(new InstanceKey(ClassRefs.FACTORY.classOf(ConfigReader.class), ""));
        DispatcherQualifier dispatcher = (DispatcherQualifier) container.resolve(new InstanceKey(ClassRefs.FACTORY.classOf(DispatcherQualifier.class), "io_dispatcher"));
        // Passes null for the second and third arguments, where createGlInfoDataStore supplies a
        // one-element list as the third; the scope joins the io_dispatcher dispatcher with a job
        // from DispatcherFactory.supervisorJob.
        return ServiceLocator.create(
            new MultiRoleSerializer(29),
            null,
            null,
            CoroutineUtils.createScope(
                ComposeHelpers.combineWith(dispatcher, DispatcherFactory.supervisorJob())),
            new FileProducer(20, config),
            4);
    }

    private Object createTransactionFileName() {
        // The qualifier iap_transaction.pb is the same string createTransactionDataStore passes as
        // its file name, just as createGlInfoFileName uses glinfo.pb.
        WebViewConfigSource source = (WebViewConfigSource) container.resolve(new InstanceKey(ClassRefs.FACTORY.classOf(WebViewConfigSource.class), "iap_transaction.pb"));
        return new ProtoFileName(source);
    }

    private Object createTransactionDataStore() {
        ConfigReader config = (ConfigReader) container.resolve(new InstanceKey(ClassRefs.FACTORY.classOf(ConfigReader.class), ""));
        // The io_dispatcher lookup is written inline as the second argument; Java evaluates it
        // after the ConfigReader lookup and before createDataStore runs.
        return ScopeOwner.createDataStore(config,
            (DispatcherQualifier) container.resolve(
                new InstanceKey(ClassRefs.FACTORY.classOf(DispatcherQualifier.class), "io_dispatcher")),
            "iap_transaction.pb");
    }

    private Object createWebViewSettings() {
        ConfigReader config = (ConfigReader) container.resolve(new InstanceKey(ClassRefs.FACTORY.classOf(ConfigReader.class), ""));
        DispatcherQualifier dispatcher = (DispatcherQualifier) container.resolve(new InstanceKey(ClassRefs.FACTORY.classOf(DispatcherQualifier.class), "io_dispatcher"));
        return new WebViewSettings(config, dispatcher);
    }

    private Object createGlInfoFileName() {
        WebViewConfigSource source = (WebViewConfigSource) container.resolve(new InstanceKey(ClassRefs.FACTORY.classOf(WebViewConfigSource.class), "glinfo.pb"));
        return new ProtoFileName(source);
    }

    private Object createGlInfoDataStore() {
        ConfigReader config = (ConfigReader) container.resolve(new InstanceKey(ClassRefs.FACTORY.classOf(ConfigReader.class), ""));
        // iScope holds the io_dispatcher dispatcher and ioScope the glinfo-qualified provider,
        // which is passed below as a one-element list in the third argument.
        DispatcherQualifier iScope = (DispatcherQualifier) container.resolve(new InstanceKey(ClassRefs.FACTORY.classOf(DispatcherQualifier.class), "io_dispatcher"));
        GlInfoProvider ioScope = (GlInfoProvider) container.resolve(new InstanceKey(ClassRefs.FACTORY.classOf(GlInfoProvider.class), "glinfo"));
        return ServiceLocator.create(
            new MultiRoleAdapter(6),
            null,
            CollectionUtils.singletonListOf(ioScope),
            CoroutineUtils.createScope(
                ComposeHelpers.combineWith(iScope, DispatcherFactory.supervisorJob())),
            new FileProducer(21, config),
            2);
    }

    private Object createScopeClient() {
        CoroutineScopeProvider scope = (CoroutineScopeProvider) container.resolve(new InstanceKey(ClassRefs.FACTORY.classOf(CoroutineScopeProvider.class), ""));
        return new ScopeClient(scope);
    }
}
