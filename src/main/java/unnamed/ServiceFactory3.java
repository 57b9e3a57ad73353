/*
 * Lazy dependency factory: each instance is fixed to one index, and invoke resolves that index's
 * collaborators from the InstanceResolver and returns one object. Every lookup uses an InstanceKey
 * pairing a class from ReflectionHolder.factory.classOf with a string qualifier, so a type bound
 * more than once, like DispatcherQualifier, is told apart by qualifiers such as main_dispatcher,
 * io_dispatcher or default_dispatcher. Indexes 0 to 28 each have a case; index 29 and any other
 * value, negatives included, build the ErrorReportRunner. Nothing is cached here, so each invoke
 * resolves and constructs anew.
 */
package unnamed;

public final class ServiceFactory3 implements Task2 {
    /**
     * Picks the switch case in invoke; fixed for the life of this factory.
     */
    public final int index;
    /**
     * Resolver that every case reads its collaborators from.
     */
    public final InstanceResolver scope;

    public ServiceFactory3(InstanceResolver scope, int index) {
        this.index = index;
        this.scope = scope;
    }

    public ServiceFactory3(ScopeOwner owner, InstanceResolver scope, int index) {
        this.index = index;
        this.scope = scope;
    }

    // Builds the dependency selected by index.
    @Override
    public final Object invoke() {
        int index = this.index;
        InstanceResolver scope = this.scope;
        switch (index) {
            // Pairs the main_dispatcher DispatcherQualifier with the StateHolder.
            case 0: {
                return new MainDispatcherBinding((DispatcherQualifier)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(DispatcherQualifier.class), "main_dispatcher")), (StateHolder)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(StateHolder.class), "")));
            }
            // Resolves four ProtoFileName values, three told apart by their .pb qualifiers, plus
            // persistence, options, the io_dispatcher and the error mapper; the last argument is
            // the ValueBox's value field, not the box.
            case 1: {
                return new AppConfig((ProtoFileName)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(ProtoFileName.class), "gateway_cache.pb")), (ProtoFileName)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(ProtoFileName.class), "privacy.pb")), (ProtoFileName)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(ProtoFileName.class), "")), (ProtoFileName)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(ProtoFileName.class), "native_configuration.pb")), (ConfigPersistence)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(ConfigPersistence.class), "")), (ConfigOptions)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(ConfigOptions.class), "")), (DispatcherQualifier)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(DispatcherQualifier.class), "io_dispatcher")), (ErrorMapper)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(ErrorMapper.class), "")), ((ValueBox)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(ValueBox.class), ""))).value);
            }
            case 2: {
                // The three parts of the scope are resolved first; the sdk and public_job
                // qualifiers pick specific bindings of their types.
                ScopeFactory scopeFactory = (ScopeFactory)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(ScopeFactory.class), ""));
                SdkScope sdkScope = (SdkScope)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(SdkScope.class), "sdk"));
                CoroutineSource publicJob = (PublicJobScope)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(PublicJobScope.class), "public_job"));
                // Each getClass call throws NullPointerException at once if the resolver returned
                // null, before any combining starts.
                scopeFactory.getClass();
                sdkScope.getClass();
                publicJob.getClass();
                // Merges the public job, the factory's context, a show_scope name key and the sdk
                // scope in that order, then builds one scope from the result.
                return ScopeBuilder.create(publicJob.combine(scopeFactory.context).combine(new ScopeKey("show_scope")).combine(sdkScope));
            }
            case 3: {
                // Runs on io_dispatcher, with a TelemetryTracker and a StorageReporter as its
                // other inputs.
                return new TelemetryUploader((DispatcherQualifier)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(DispatcherQualifier.class), "io_dispatcher")), (TelemetryTracker)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(TelemetryTracker.class), "")), (StorageReporter)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(StorageReporter.class), "")));
            }
            case 4: {
                // Telemetry recorder on io_dispatcher, fed by the tracker, device info and a
                // Logger3.
                return new TelemetryRecorder((DispatcherQualifier)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(DispatcherQualifier.class), "io_dispatcher")), (TelemetryTracker)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(TelemetryTracker.class), "")), (DeviceInfoProvider)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(DeviceInfoProvider.class), "")), (Logger3)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(Logger3.class), "")));
            }
            case 5: {
                // Needs both dispatchers: io once, main twice, once for the bridge and once inside
                // a new MainThreadForwarder that wraps the ForwardTarget; a TelemetryRecorder is
                // resolved as well.
                return new RecorderBridge((DispatcherQualifier)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(DispatcherQualifier.class), "io_dispatcher")), (DispatcherQualifier)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(DispatcherQualifier.class), "main_dispatcher")), new MainThreadForwarder((DispatcherQualifier)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(DispatcherQualifier.class), "main_dispatcher")), (ForwardTarget)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(ForwardTarget.class), ""))), (TelemetryRecorder)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(TelemetryRecorder.class), "")));
            }
            case 6: {
                // Takes the same four collaborators, in the same order, as LoadOperation in case
                // 13 and the first four of ShowOperation in case 16.
                return new InitializeOperation((StateManager)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(StateManager.class), "")), (DeviceInfoProvider)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(DeviceInfoProvider.class), "")), (PurchaseSession)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(PurchaseSession.class), "")), (ConsentWrapper)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(ConsentWrapper.class), "")));
            }
            case 7: {
                // Wraps the single ConfigReader.
                return new ConfigReaderClient((ConfigReader)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(ConfigReader.class), "")));
            }
            case 8: {
                // Cases 8, 9 and 10 share one argument list, reader, encoder and logger, and
                // differ only in the class they build.
                return new ConfigEventSender((ConfigReader)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(ConfigReader.class), "")), (EventEncoder)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(EventEncoder.class), "")), (Logger3)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(Logger3.class), "")));
            }
            case 9: {
                return new ConfigMetricSender((ConfigReader)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(ConfigReader.class), "")), (EventEncoder)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(EventEncoder.class), "")), (Logger3)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(Logger3.class), "")));
            }
            case 10: {
                return new ConfigDiagnosticSender((ConfigReader)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(ConfigReader.class), "")), (EventEncoder)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(EventEncoder.class), "")), (Logger3)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(Logger3.class), "")));
            }
            case 11: {
                // Same assembly as case 2, with the scope named transaction_scope.
                ScopeFactory scopeFactory = (ScopeFactory)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(ScopeFactory.class), ""));
                SdkScope sdkScope = (SdkScope)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(SdkScope.class), "sdk"));
                CoroutineSource publicJob = (PublicJobScope)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(PublicJobScope.class), "public_job"));
                scopeFactory.getClass();
                sdkScope.getClass();
                publicJob.getClass();
                return ScopeBuilder.create(publicJob.combine(scopeFactory.context).combine(new ScopeKey("transaction_scope")).combine(sdkScope));
            }
            case 12: {
                // Resolves by the DefaultScopeHandle class and returns that object typed as
                // ScopeHandle, so this index constructs nothing itself.
                return (ScopeHandle)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(DefaultScopeHandle.class), ""));
            }
            case 13: {
                // Same four inputs as InitializeOperation; RequestRunner in case 19 resolves
                // LoadOperation in turn.
                return new LoadOperation((StateManager)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(StateManager.class), "")), (DeviceInfoProvider)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(DeviceInfoProvider.class), "")), (PurchaseSession)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(PurchaseSession.class), "")), (ConsentWrapper)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(ConsentWrapper.class), "")));
            }
            case 14: {
                // Needs only the state manager and the ad cache wrapper.
                return new TokenOperation((StateManager)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(StateManager.class), "")), (AdCacheWrapper)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(AdCacheWrapper.class), "")));
            }
            case 15: {
                // Takes the purchase session before device info, the reverse of the order cases 6,
                // 13 and 16 use.
                return new ConsentOperation((PurchaseSession)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(PurchaseSession.class), "")), (DeviceInfoProvider)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(DeviceInfoProvider.class), "")));
            }
            case 16: {
                // Seven collaborators: the four of case 6 plus web view config, an IdProvider and
                // the ad cache wrapper.
                return new ShowOperation((StateManager)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(StateManager.class), "")), (DeviceInfoProvider)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(DeviceInfoProvider.class), "")), (PurchaseSession)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(PurchaseSession.class), "")), (ConsentWrapper)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(ConsentWrapper.class), "")), (WebViewConfigHolder)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(WebViewConfigHolder.class), "")), (IdProvider)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(IdProvider.class), "")), (AdCacheWrapper)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(AdCacheWrapper.class), "")));
            }
            case 17: {
                // Draws on the presenter with its options, cache and events, plus device info and
                // the StateHolder.
                return new PresentOperation((DeviceInfoProvider)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(DeviceInfoProvider.class), "")), (AdPresenter)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(AdPresenter.class), "")), (StateHolder)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(StateHolder.class), "")), (PresenterOptions)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(PresenterOptions.class), "")), (PresenterCache)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(PresenterCache.class), "")), (PresenterEvents)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(PresenterEvents.class), "")));
            }
            case 18: {
                // Built from the state manager and the purchase session only.
                return new StatusOperation((StateManager)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(StateManager.class), "")), (PurchaseSession)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(PurchaseSession.class), "")));
            }
            case 19: {
                // Runs on default_dispatcher; the AdRequestFactory is the binding under the ad_req
                // qualifier, and ConnectivityChecker is resolved alongside LoadOperation.
                return new RequestRunner((DispatcherQualifier)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(DispatcherQualifier.class), "default_dispatcher")), (LoadOperation)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(LoadOperation.class), "")), (AdRequestFactory)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(AdRequestFactory.class), "ad_req")), (ConnectivityChecker)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(ConnectivityChecker.class), "")));
            }
            case 20: {
                // Combines the cached result store with the state manager.
                return new CacheOperation((CachedResultStore)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(CachedResultStore.class), "")), (StateManager)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(StateManager.class), "")));
            }
            case 21: {
                // Uses the purchase session, device info and the ad presenter.
                return new SessionOperation((PurchaseSession)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(PurchaseSession.class), "")), (DeviceInfoProvider)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(DeviceInfoProvider.class), "")), (AdPresenter)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(AdPresenter.class), "")));
            }
            case 22: {
                // Depends only on device info.
                return new ReceiptStore((DeviceInfoProvider)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(DeviceInfoProvider.class), "")));
            }
            case 23: {
                // Third scope variant, named get_token_scope, with the same combine order as cases
                // 2 and 11.
                ScopeFactory scopeFactory = (ScopeFactory)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(ScopeFactory.class), ""));
                SdkScope sdkScope = (SdkScope)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(SdkScope.class), "sdk"));
                CoroutineSource publicJob = (PublicJobScope)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(PublicJobScope.class), "public_job"));
                scopeFactory.getClass();
                sdkScope.getClass();
                publicJob.getClass();
                return ScopeBuilder.create(publicJob.combine(scopeFactory.context).combine(new ScopeKey("get_token_scope")).combine(sdkScope));
            }
            case 24: {
                // Wraps the consent storage.
                return new PrivacyConsent((ConsentStorage)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(ConsentStorage.class), "")));
            }
            case 25: {
                // Joins device info with its ConfigPairSource.
                return new ConfigPair((DeviceInfoProvider)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(DeviceInfoProvider.class), "")), (ConfigPairSource)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(ConfigPairSource.class), "")));
            }
            case 26: {
                // StateManager is built from a StateAssembler and a ConfigPair; several other
                // cases resolve StateManager as an input.
                return new StateManager((StateAssembler)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(StateAssembler.class), "")), (ConfigPair)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(ConfigPair.class), "")));
            }
            case 27: {
                // Combines privacy consent, device info, purchase session, session operation and
                // ad settings.
                return new StateAssembler((PrivacyConsent)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(PrivacyConsent.class), "")), (DeviceInfoProvider)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(DeviceInfoProvider.class), "")), (PurchaseSession)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(PurchaseSession.class), "")), (SessionOperation)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(SessionOperation.class), "")), (AdSettingsWrapper)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(AdSettingsWrapper.class), "")));
            }
            case 28: {
                // Gathers file sizes, device info, the config reader, storage settings and
                // analytics.
                return new StorageReporter((FileSizeSource)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(FileSizeSource.class), "")), (DeviceInfoProvider)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(DeviceInfoProvider.class), "")), (ConfigReader)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(ConfigReader.class), "")), (StorageSettings)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(StorageSettings.class), "")), (Analytics)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(Analytics.class), "")));
            }
            default: {
                // Reached for index 29 and any value outside 0 to 28; runs on default_dispatcher
                // with the error mapper and logger.
                return new ErrorReportRunner((DispatcherQualifier)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(DispatcherQualifier.class), "default_dispatcher")), (ErrorMapper)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(ErrorMapper.class), "")), (Logger3)scope.resolve(new InstanceKey(ReflectionHolder.factory.classOf(Logger3.class), "")));
            }
        }
    }
}
