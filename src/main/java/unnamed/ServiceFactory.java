/*
 * Provides one dependency type per index. The index chosen at construction fixes which class
 * invoke creates, and each call resolves that class's constructor arguments from the container by
 * class and qualifier string. Arguments are looked up left to right, so the first lookup that
 * throws stops construction. Several types built here, such as Logger3, ConfigManager and
 * OfferwallService, are also requested as arguments by other cases.
 */
package unnamed;

/**
 * Builds the dependency selected by {@code index}, resolving its constructor
 * arguments from {@code container}.
 */
public final class ServiceFactory implements Task2 {
    /**
     * Values 0 to 28 select their own case, and any other value, negatives included, falls to the
     * default and builds a CachedResultStore.
     */
    public final int index;
    public final InstanceResolver container;

    public ServiceFactory(InstanceResolver resolver, int i) {
        this.index = i;
        this.container = resolver;
    }

    /**
     * The owner is not stored, so this constructor yields the same factory as the two-argument
     * one.
     */
    public ServiceFactory(ScopeOwner owner, InstanceResolver resolver, int i) {
        this.index = i;
        this.container = resolver;
    }

    @Override
    public final Object invoke() {
        // Each call performs fresh lookups and a fresh construction; whether resolved arguments
        // are shared depends on the container.
        switch (index) {
            case 0: {
                InstanceResolver resolver = container;
                // Every dependency is keyed by its class reference plus a qualifier. An empty
                // string selects the unqualified binding, while names such as device_info_scope
                // pick a separate binding of the same type.
                ClassRefFactory classRefs = ReflectionHolder.factory;
                // Resolves eighteen arguments in parameter order. Only the nm1 lookup carries a
                // qualifier, device_info_scope, so it may get a different nm1 from the
                // offerwall_scope one in case 9 or the init_scope one in case 23.
                return new InitRequest2((AppConfig) resolver.resolve(new InstanceKey(classRefs.of(AppConfig.class), "")), (TokenSource) resolver.resolve(new InstanceKey(classRefs.of(TokenSource.class), "")), (PrivacyConsent) resolver.resolve(new InstanceKey(classRefs.of(PrivacyConsent.class), "")), (ProfileStore) resolver.resolve(new InstanceKey(classRefs.of(ProfileStore.class), "")), (SuspendStateMachine) resolver.resolve(new InstanceKey(classRefs.of(SuspendStateMachine.class), "")), (AdUnitStore) resolver.resolve(new InstanceKey(classRefs.of(AdUnitStore.class), "")), (EventTracker) resolver.resolve(new InstanceKey(classRefs.of(EventTracker.class), "")), (ConfigCache) resolver.resolve(new InstanceKey(classRefs.of(ConfigCache.class), "")), (PurchaseSession) resolver.resolve(new InstanceKey(classRefs.of(PurchaseSession.class), "")), (CoroutineScopeProvider) resolver.resolve(new InstanceKey(classRefs.of(CoroutineScopeProvider.class), "")), (ConsentWrapper) resolver.resolve(new InstanceKey(classRefs.of(ConsentWrapper.class), "")), (IdProvider) resolver.resolve(new InstanceKey(classRefs.of(IdProvider.class), "")), (StateStore) resolver.resolve(new InstanceKey(classRefs.of(StateStore.class), "")), (OfferwallService) resolver.resolve(new InstanceKey(classRefs.of(OfferwallService.class), "")), (AdCacheWrapper) resolver.resolve(new InstanceKey(classRefs.of(AdCacheWrapper.class), "")), (PurchaseFlow) resolver.resolve(new InstanceKey(classRefs.of(PurchaseFlow.class), "")), (nm1) resolver.resolve(new InstanceKey(classRefs.of(nm1.class), "device_info_scope")), (DeviceSettings) resolver.resolve(new InstanceKey(classRefs.of(DeviceSettings.class), "")));
            }
            case 1: {
                InstanceResolver resolver = container;
                ClassRefFactory classRefs = ReflectionHolder.factory;
                // ErrorMapper is also injected into cases 23 and 25.
                return new OfferwallCacheHolder((ConfigStore) resolver.resolve(new InstanceKey(classRefs.of(ConfigStore.class), "")), (ErrorMapper) resolver.resolve(new InstanceKey(classRefs.of(ErrorMapper.class), "")));
            }
            case 2: {
                // Cases 2, 6 and 11 each take only the unqualified CoroutineScopeProvider.
                return new DeviceInfoProvider((CoroutineScopeProvider) container.resolve(new InstanceKey(ReflectionHolder.factory.of(CoroutineScopeProvider.class), "")));
            }
            case 3: {
                return new ExperimentConfig((Logger3) container.resolve(new InstanceKey(ReflectionHolder.factory.of(Logger3.class), "")));
            }
            case 4: {
                // The qualifier privacy_fsm.pb chooses which WebViewConfigSource is wrapped, while
                // case 26 builds the same type from the native_configuration.pb binding. The
                // getClass call makes a null result throw NullPointerException here rather than
                // inside ProtoFileName.
                WebViewConfigSource variableStore = (WebViewConfigSource) container.resolve(new InstanceKey(ReflectionHolder.factory.of(WebViewConfigSource.class), "privacy_fsm.pb"));
                variableStore.getClass();
                return new ProtoFileName(variableStore);
            }
            case 5: {
                InstanceResolver resolver = container;
                ClassRefFactory classRefs = ReflectionHolder.factory;
                // Depends on ConfigManager, which case 7 builds, and on the dispatcher bound as
                // default_dispatcher rather than io_dispatcher. Case 18 resolves the same three
                // arguments for SessionTimer.
                return new WorkScheduler((ConfigManager) resolver.resolve(new InstanceKey(classRefs.of(ConfigManager.class), "")), (DispatcherQualifier) resolver.resolve(new InstanceKey(classRefs.of(DispatcherQualifier.class), "default_dispatcher")), (Logger3) resolver.resolve(new InstanceKey(classRefs.of(Logger3.class), "")));
            }
            case 6: {
                return new ConnectivityMonitor((CoroutineScopeProvider) container.resolve(new InstanceKey(ReflectionHolder.factory.of(CoroutineScopeProvider.class), "")));
            }
            case 7: {
                InstanceResolver resolver = container;
                ClassRefFactory classRefs = ReflectionHolder.factory;
                // ConfigReader is also resolved in cases 14, 15, 19, 20, 22, 23, 24 and 28.
                return new ConfigManager((ConfigReader) resolver.resolve(new InstanceKey(classRefs.of(ConfigReader.class), "")), (Logger3) resolver.resolve(new InstanceKey(classRefs.of(Logger3.class), "")));
            }
            case 8: {
                InstanceResolver resolver = container;
                ClassRefFactory classRefs = ReflectionHolder.factory;
                // Combines the types built by cases 5 and 6 with the default_dispatcher binding,
                // and all five lookups run before the constructor is entered.
                return new OfferwallManager((CoroutineScopeProvider) resolver.resolve(new InstanceKey(classRefs.of(CoroutineScopeProvider.class), "")), (WorkScheduler) resolver.resolve(new InstanceKey(classRefs.of(WorkScheduler.class), "")), (ConnectivityMonitor) resolver.resolve(new InstanceKey(classRefs.of(ConnectivityMonitor.class), "")), (DispatcherQualifier) resolver.resolve(new InstanceKey(classRefs.of(DispatcherQualifier.class), "default_dispatcher")), (Logger3) resolver.resolve(new InstanceKey(classRefs.of(Logger3.class), "")));
            }
            case 9: {
                // Uses the nm1 bound under offerwall_scope, which is a different key from
                // device_info_scope and init_scope.
                return new OfferwallCache((nm1) container.resolve(new InstanceKey(ReflectionHolder.factory.of(nm1.class), "offerwall_scope")));
            }
            case 10: {
                InstanceResolver resolver = container;
                ClassRefFactory classRefs = ReflectionHolder.factory;
                // Takes the OfferwallCache type that case 9 creates. The OfferwallService type
                // built here is in turn requested by cases 0, 12 and 13.
                return new OfferwallService((OfferwallCache) resolver.resolve(new InstanceKey(classRefs.of(OfferwallCache.class), "")), (Logger3) resolver.resolve(new InstanceKey(classRefs.of(Logger3.class), "")));
            }
            case 11: {
                return new OfferwallTracker((CoroutineScopeProvider) container.resolve(new InstanceKey(ReflectionHolder.factory.of(CoroutineScopeProvider.class), "")));
            }
            case 12: {
                // Cases 12 and 13 differ only in the class built around the resolved
                // OfferwallService.
                return new OfferwallRewards((OfferwallService) container.resolve(new InstanceKey(ReflectionHolder.factory.of(OfferwallService.class), "")));
            }
            case 13: {
                return new OfferwallSync((OfferwallService) container.resolve(new InstanceKey(ReflectionHolder.factory.of(OfferwallService.class), "")));
            }
            case 14: {
                InstanceResolver resolver = container;
                ClassRefFactory classRefs = ReflectionHolder.factory;
                // Only the dispatcher, under io_dispatcher, and the ConfigReader come from the
                // container. The RetryPolicy is created on every call, so results do not share
                // one.
                return new LazyValueHolder((DispatcherQualifier) resolver.resolve(new InstanceKey(classRefs.of(DispatcherQualifier.class), "io_dispatcher")), new RetryPolicy((ConfigReader) resolver.resolve(new InstanceKey(classRefs.of(ConfigReader.class), ""))));
            }
            case 15: {
                InstanceResolver resolver = container;
                ClassRefFactory classRefs = ReflectionHolder.factory;
                ConfigReader configReader = (ConfigReader) resolver.resolve(new InstanceKey(classRefs.of(ConfigReader.class), ""));
                DispatcherQualifier dispatcher = (DispatcherQualifier) resolver.resolve(new InstanceKey(classRefs.of(DispatcherQualifier.class), "io_dispatcher"));
                // These getClass calls throw NullPointerException on a null lookup result before
                // create is reached.
                configReader.getClass();
                dispatcher.getClass();
                // The file name passed here is the same string that case 26 uses as a qualifier.
                return ScopeOwner.create(configReader, dispatcher, "native_configuration.pb");
            }
            case 16: {
                return new AnalyticsBridge((Logger3) container.resolve(new InstanceKey(ReflectionHolder.factory.of(Logger3.class), "")));
            }
            case 17: {
                InstanceResolver resolver = container;
                ClassRefFactory classRefs = ReflectionHolder.factory;
                // Three lookups in this order: default_dispatcher, then Logger3, then the scope
                // provider.
                return new ReportSender((DispatcherQualifier) resolver.resolve(new InstanceKey(classRefs.of(DispatcherQualifier.class), "default_dispatcher")), (Logger3) resolver.resolve(new InstanceKey(classRefs.of(Logger3.class), "")), (CoroutineScopeProvider) resolver.resolve(new InstanceKey(classRefs.of(CoroutineScopeProvider.class), "")));
            }
            case 18: {
                InstanceResolver resolver = container;
                ClassRefFactory classRefs = ReflectionHolder.factory;
                return new SessionTimer((ConfigManager) resolver.resolve(new InstanceKey(classRefs.of(ConfigManager.class), "")), (DispatcherQualifier) resolver.resolve(new InstanceKey(classRefs.of(DispatcherQualifier.class), "default_dispatcher")), (Logger3) resolver.resolve(new InstanceKey(classRefs.of(Logger3.class), "")));
            }
            case 19: {
                InstanceResolver resolver = container;
                ClassRefFactory classRefs = ReflectionHolder.factory;
                return new LogSink((ConfigReader) resolver.resolve(new InstanceKey(classRefs.of(ConfigReader.class), "")), (CoroutineScopeProvider) resolver.resolve(new InstanceKey(classRefs.of(CoroutineScopeProvider.class), "")), (Logger3) resolver.resolve(new InstanceKey(classRefs.of(Logger3.class), "")));
            }
            case 20: {
                // Cases 20, 22, 24 and 28 each wrap just the unqualified ConfigReader.
                return new ClockSource((ConfigReader) container.resolve(new InstanceKey(ReflectionHolder.factory.of(ConfigReader.class), "")));
            }
            case 21: {
                InstanceResolver resolver = container;
                ClassRefFactory classRefs = ReflectionHolder.factory;
                // The default branch builds CachedResultStore, the second argument here, from
                // InitRequestBuilder, which this case also resolves. Case 0 in turn requests
                // SuspendStateMachine.
                return new SuspendStateMachine((InitRequestBuilder) resolver.resolve(new InstanceKey(classRefs.of(InitRequestBuilder.class), "")), (CachedResultStore) resolver.resolve(new InstanceKey(classRefs.of(CachedResultStore.class), "")), (AdTokenProvider) resolver.resolve(new InstanceKey(classRefs.of(AdTokenProvider.class), "")));
            }
            case 22: {
                return new RetryScheduler((ConfigReader) container.resolve(new InstanceKey(ReflectionHolder.factory.of(ConfigReader.class), "")));
            }
            case 23: {
                InstanceResolver resolver = container;
                ClassRefFactory classRefs = ReflectionHolder.factory;
                // The nm1 here is the init_scope binding.
                return new BlobFetcher((ConfigReader) resolver.resolve(new InstanceKey(classRefs.of(ConfigReader.class), "")), (ErrorMapper) resolver.resolve(new InstanceKey(classRefs.of(ErrorMapper.class), "")), (nm1) resolver.resolve(new InstanceKey(classRefs.of(nm1.class), "init_scope")));
            }
            case 24: {
                return new IdentityHolder((ConfigReader) container.resolve(new InstanceKey(ReflectionHolder.factory.of(ConfigReader.class), "")));
            }
            case 25: {
                InstanceResolver resolver = container;
                ClassRefFactory classRefs = ReflectionHolder.factory;
                // Mixes the io_dispatcher binding with ErrorMapper, RemoteConfig and ul, which are
                // all unqualified.
                return new InitTask((RemoteConfig) resolver.resolve(new InstanceKey(classRefs.of(RemoteConfig.class), "")), (ErrorMapper) resolver.resolve(new InstanceKey(classRefs.of(ErrorMapper.class), "")), (DispatcherQualifier) resolver.resolve(new InstanceKey(classRefs.of(DispatcherQualifier.class), "io_dispatcher")), (ul) resolver.resolve(new InstanceKey(classRefs.of(ul.class), "")));
            }
            case 26: {
                // Same construction as case 4 but with the native_configuration.pb binding, and
                // getClass again rejects null.
                WebViewConfigSource variableStore = (WebViewConfigSource) container.resolve(new InstanceKey(ReflectionHolder.factory.of(WebViewConfigSource.class), "native_configuration.pb"));
                variableStore.getClass();
                return new ProtoFileName(variableStore);
            }
            case 27: {
                InstanceResolver resolver = container;
                ClassRefFactory classRefs = ReflectionHolder.factory;
                // Builds the Logger3 type that cases 3, 5, 7, 8, 10, 16, 17, 18 and 19 request
                // from the container.
                return new Logger3((CoroutineScopeProvider) resolver.resolve(new InstanceKey(classRefs.of(CoroutineScopeProvider.class), "")), (LogOutput) resolver.resolve(new InstanceKey(classRefs.of(LogOutput.class), "")));
            }
            case 28: {
                return new ProductMapper((ConfigReader) container.resolve(new InstanceKey(ReflectionHolder.factory.of(ConfigReader.class), "")));
            }
            // Reached for index 29 and for every value outside 0 to 28.
            default: {
                return new CachedResultStore((InitRequestBuilder) container.resolve(new InstanceKey(ReflectionHolder.factory.of(InitRequestBuilder.class), "")));
            }
        }
    }
}
