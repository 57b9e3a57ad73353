/*
 * Builds one dependency on demand: invoke switches on the index fixed at construction and asks the
 * InstanceResolver for each constructor argument, keyed by a class reference plus a qualifier
 * string. An empty qualifier selects the plain binding of a type, and a named qualifier selects a
 * separate binding of the same type. Arguments are resolved left to right in constructor order, so
 * a resolver failure stops construction at the first argument it cannot supply. Every Throwable
 * from resolution or construction, checked ones included, leaves invoke unchanged through
 * sneakyThrow.
 */
package unnamed;

public final class DependencyFactory implements Invoker {
    /**
     * Picks the branch in invoke: 0 to 28 each build a named type, and any other value, negatives
     * included, builds the privacy store in the default branch.
     */
    public final int index;
    /**
     * Supplies every argument. Each instance holds one index, so the same resolver can back many
     * factories.
     */
    public final InstanceResolver scope;

    public DependencyFactory(InstanceResolver instanceResolver, int i) {
        this.index = i;
        this.scope = instanceResolver;
    }

    /**
     * Stores only the resolver and index, exactly as the two-argument constructor does, so both
     * produce identical factories.
     */
    public DependencyFactory(ScopeOwner scopeOwner, InstanceResolver instanceResolver, int i) {
        this.index = i;
        this.scope = instanceResolver;
    }

    /**
     * Each call resolves fresh arguments and constructs a new object. Whether results are shared
     * depends on how the resolver caches this factory's output, not on this method.
     */
    @Override
    public final Object invoke() {
        // The try covers both the resolution and the construction, so a failure in either goes to
        // the same rethrow.
        try {
            int i = this.index;
            InstanceResolver instanceResolver = this.scope;
            switch (i) {
                case 0:
                    // Case 0 pairs the plain AdRequestHandler and Logger3 bindings. Logger3 is
                    // also taken by cases 5, 6, 9, 10, 12, 24 and 25.
                    Object handler = instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(AdRequestHandler.class), ""));
                    return new AdRequestComponent((AdRequestHandler) handler, (Logger3) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(Logger3.class), "")));
                case 1:
                    // Case 1 and case 11 both read the plain FileSizeSource binding; only case 1
                    // also takes an ErrorMapper.
                    Object sizeSource = instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(FileSizeSource.class), ""));
                    return new FileSizeComponent((FileSizeSource) sizeSource, (ErrorMapper) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(ErrorMapper.class), "")));
                case 2:
                    // Case 2 resolves four plain bindings in constructor order: repository,
                    // config, device info, then consent.
                    SessionRepository sessionRepository = (SessionRepository) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(SessionRepository.class), ""));
                    SdkConfig sdkConfig = (SdkConfig) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(SdkConfig.class), ""));
                    return new SessionInfoComponent(sessionRepository, sdkConfig, (DeviceInfoProvider) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(DeviceInfoProvider.class), "")), (ConsentWrapper) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(ConsentWrapper.class), "")));
                case 3:
                    ComponentEnvironment environment = (ComponentEnvironment) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(ComponentEnvironment.class), ""));
                    // The "default_dispatcher" qualifier selects a dispatcher binding separate
                    // from the "io_dispatcher" one used in the default branch.
                    DispatcherQualifier dispatcherQualifier = (DispatcherQualifier) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(DispatcherQualifier.class), "default_dispatcher"));
                    OperativeEventBuilder eventBuilder = (OperativeEventBuilder) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(OperativeEventBuilder.class), ""));
                    WebViewController webViewController = (WebViewController) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(WebViewController.class), ""));
                    ServiceHolder serviceHolder = (ServiceHolder) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(ServiceHolder.class), ""));
                    // The "operative" qualifier names an EventStore binding. Case 15 builds an
                    // EventStore for the operative category, but which factory answers this key is
                    // set by the resolver.
                    EventStore eventStore = (EventStore) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(EventStore.class), "operative"));
                    // "op_event_req" is a request factory binding of its own, apart from the
                    // "other_req" one shared by cases 4, 5 and 6.
                    AdRequestFactory adRequestFactory = (AdRequestFactory) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(AdRequestFactory.class), "op_event_req"));
                    Object errorMapper = instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(ErrorMapper.class), ""));
                    return new OperativeEventSender(environment, dispatcherQualifier, eventBuilder, webViewController, serviceHolder, eventStore, adRequestFactory, (ErrorMapper) errorMapper, (DeviceStateReporter) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(DeviceStateReporter.class), "")));
                case 4:
                    // Case 4 needs seven dependencies. Three of them are qualified: the
                    // "transaction_scope" task scope, the "other_req" request factory and a
                    // ProtoFileName keyed by the file name "iap_transaction.pb".
                    return new TransactionEventManager((ComponentEnvironment) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(ComponentEnvironment.class), "")), (TaskScope) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(TaskScope.class), "transaction_scope")), (TransactionMapper) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(TransactionMapper.class), "")), (ConnectivityChecker) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(ConnectivityChecker.class), "")), (AdRequestFactory) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(AdRequestFactory.class), "other_req")), (ProtoFileName) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(ProtoFileName.class), "iap_transaction.pb")), (ErrorMapper) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(ErrorMapper.class), "")));
                case 5:
                    // The "ilrd_scope" task scope resolved here is the same key case 10 uses, so
                    // both objects share whatever scope the resolver returns for it.
                    return new IlrdReporter((ComponentEnvironment) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(ComponentEnvironment.class), "")), (TaskScope) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(TaskScope.class), "ilrd_scope")), (IlrdSource) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(IlrdSource.class), "")), (ConnectivityChecker) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(ConnectivityChecker.class), "")), (AdRequestFactory) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(AdRequestFactory.class), "other_req")), (Logger3) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(Logger3.class), "")));
                case 6:
                    // Case 6 takes its own "lifecycle_scope" but the shared "other_req" request
                    // factory, plus the plain SessionRepository and SdkConfig that case 2 also
                    // reads.
                    return new LifecycleEventReporter((ComponentEnvironment) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(ComponentEnvironment.class), "")), (TaskScope) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(TaskScope.class), "lifecycle_scope")), (CacheClearRequest) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(CacheClearRequest.class), "")), (SdkConfig) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(SdkConfig.class), "")), (ConnectivityChecker) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(ConnectivityChecker.class), "")), (AdRequestFactory) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(AdRequestFactory.class), "other_req")), (SessionRepository) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(SessionRepository.class), "")), (Logger3) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(Logger3.class), "")));
                case 7:
                    return new ConfigValues((ConfigReader) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(ConfigReader.class), "")));
                case 8:
                    ScreenStateHolder screenStateHolder = (ScreenStateHolder) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(ScreenStateHolder.class), ""));
                    // Calling getClass throws NullPointerException if the resolver returned null,
                    // so a missing holder fails before any job is created.
                    screenStateHolder.getClass();
                    JobHandle job = DispatcherFactory.newJob();
                    // A ScreenStateCallback built from the holder is attached to the job's
                    // completion before the job is returned, so the caller receives a job that
                    // already carries it.
                    job.onCompletion(new ScreenStateCallback(screenStateHolder, 3));
                    return job;
                case 9:
                    return new LogAggregator((Logger3) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(Logger3.class), "")));
                case 10:
                    return new ScopedLogCollector((LogSource) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(LogSource.class), "")), (TaskScope) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(TaskScope.class), "ilrd_scope")), (Logger3) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(Logger3.class), "")));
                case 11:
                    return new FileSizeReader((FileSizeSource) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(FileSizeSource.class), "")));
                case 12:
                    // Case 12 resolves ConfigValues, ScopedLogCollector and LogAggregator, the
                    // same types cases 7, 10 and 9 construct, so they go back through the resolver
                    // rather than being built inline.
                    return new DiagnosticsCollector((DeviceInfoProvider) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(DeviceInfoProvider.class), "")), (Logger3) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(Logger3.class), "")), (ConfigValues) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(ConfigValues.class), "")), (ScopedLogCollector) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(ScopedLogCollector.class), "")), (LogAggregator) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(LogAggregator.class), "")));
                case 13:
                    // Cases 13, 14 and 15 build EventStores from the same three plain bindings and
                    // differ only in the EventCategory passed last: universal, diagnostic or
                    // operative.
                    return new EventStore((ConnectivityChecker) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(ConnectivityChecker.class), "")), (RequestStore) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(RequestStore.class), "")), (DataEncoder) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(DataEncoder.class), "")), EventCategory.UNIVERSAL_EVENT);
                case 14:
                    return new EventStore((ConnectivityChecker) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(ConnectivityChecker.class), "")), (RequestStore) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(RequestStore.class), "")), (DataEncoder) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(DataEncoder.class), "")), EventCategory.DIAGNOSTIC_EVENT);
                case 15:
                    return new EventStore((ConnectivityChecker) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(ConnectivityChecker.class), "")), (RequestStore) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(RequestStore.class), "")), (DataEncoder) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(DataEncoder.class), "")), EventCategory.OPERATIVE_EVENT);
                case 16:
                    // Cases 16 to 18 wrap the plain StorageProvider with the plain ErrorMapper;
                    // cases 20 and 22 take the provider alone.
                    return new StorageReader((StorageProvider) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(StorageProvider.class), "")), (ErrorMapper) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(ErrorMapper.class), "")));
                case 17:
                    return new StorageWriter((StorageProvider) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(StorageProvider.class), "")), (ErrorMapper) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(ErrorMapper.class), "")));
                case 18:
                    return new StorageCleaner((StorageProvider) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(StorageProvider.class), "")), (ErrorMapper) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(ErrorMapper.class), "")));
                case 19:
                    // Case 19 is the plain ProtoFileName binding, built from ProtoSource, which is
                    // separate from the "iap_transaction.pb" qualified one case 4 asks for.
                    return new ProtoFileName((ProtoSource) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(ProtoSource.class), "")));
                case 20:
                    return new StorageCounter((StorageProvider) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(StorageProvider.class), "")));
                case 21:
                    return new HostInfoReader((HostInfoSource) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(HostInfoSource.class), "")));
                case 22:
                    return new StorageInspector((StorageProvider) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(StorageProvider.class), "")));
                case 23:
                    return new ConfigurationReporter((ConfigReader) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(ConfigReader.class), "")), (ErrorMapper) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(ErrorMapper.class), "")), (DeviceInfoProvider) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(DeviceInfoProvider.class), "")), (StorageProvider) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(StorageProvider.class), "")));
                case 24:
                    // Case 24 resolves four plain bindings in order: ConfigReader, ErrorMapper,
                    // Logger3, then InitCallbacks.
                    return new InitializationHandler((ConfigReader) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(ConfigReader.class), "")), (ErrorMapper) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(ErrorMapper.class), "")), (Logger3) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(Logger3.class), "")), (InitCallbacks) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(InitCallbacks.class), "")));
                case 25:
                    return new ConfigLogger((ConfigReader) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(ConfigReader.class), "")), (Logger3) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(Logger3.class), "")), (ErrorMapper) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(ErrorMapper.class), "")));
                case 26:
                    // Case 26 builds the plain ServiceHolder that case 3 resolves from the
                    // ConfigReader.
                    return new ServiceHolder((ConfigReader) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(ConfigReader.class), "")));
                case 27:
                    // Case 27 builds a DeviceStateReporter from config, device info and the error
                    // mapper. Case 3 resolves the same type as its last argument.
                    return new DeviceStateReporter((ConfigReader) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(ConfigReader.class), "")), (DeviceInfoProvider) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(DeviceInfoProvider.class), "")), (ErrorMapper) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(ErrorMapper.class), "")));
                case 28:
                    return new DeviceInfoReporter((DeviceInfoProvider) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(DeviceInfoProvider.class), "")));
                // Reached for every index not listed, negatives included.
                default:
                    ConfigReader configReader = (ConfigReader) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(ConfigReader.class), ""));
                    DispatcherQualifier dispatcherQualifier2 = (DispatcherQualifier) instanceResolver.get(new InstanceKey(ReflectionHolder.factory.classRef(DispatcherQualifier.class), "io_dispatcher"));
                    // These getClass calls throw NullPointerException on a null reader or
                    // dispatcher before createStore runs.
                    configReader.getClass();
                    dispatcherQualifier2.getClass();
                    // Builds the store from the reader, the "io_dispatcher" dispatcher and the
                    // file name "privacy.pb".
                    return ScopeOwner.createStore(configReader, dispatcherQualifier2, "privacy.pb");
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. Writing it as a throw only tells Java that invoke ends
            // here on this path.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring checked exceptions
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure turns the cast into a no-op, so the original throwable leaves without
        // wrapping even when it is a checked exception.
        throw (T) thrown;
    }
}
