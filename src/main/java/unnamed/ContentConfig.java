/*
 * Holds one shared set of services for reading content. The first constructor fills in the
 * defaults and the second assigns the fields. Four fields always get fixed defaults, whatever the
 * caller passes: the config feature, the service locator, the usage tracker and the manifest
 * parser. The class reader is built last, from the finished configuration.
 */
package unnamed;

import java.util.List;

public final class ContentConfig {
    public final ProbeDispatcher probeDispatcher;
    public final ChannelRegistry channelRegistry;
    public final ConfigFeature configFeature;
    public final DataFinder dataFinder;
    public final ValueLoader valueLoader;
    public final ContentData contentData;
    public final ServiceLocator serviceLocator;
    public final IssueReporter issueReporter;
    public final UsageTracker usageTracker;
    public final TypeDeserializer typeDeserializer;
    /**
     * Stored as the caller's Iterable reference, so it is iterated each time a consumer walks it.
     */
    public final Iterable factories;
    public final MultiRoleHolder multiRoleHolder;
    public final SteeringManifestParser steeringManifestParser;
    public final PartsProvider partsProvider;
    public final DeclarationFilter declarationFilter;
    public final ExtensionRegistry extensionRegistry;
    public final TypeChecker typeChecker;
    public final List translators;
    public final EntriesSupport entriesSupport;
    public final ClassReader classReader;

    /**
     * Short form: dispatcher fills the data finder slot and id3Decoder fills the value loader
     * slot. It always uses IssueReporter.DEFAULT, DefaultTypeDeserializer.INSTANCE and a
     * one-element translator list holding AttributeTranslator.INSTANCE. With defaults 0x10000 the
     * typeChecker argument is ignored and EntriesSupport.CONFIGURED is used. With 0x90000 both
     * defaults apply. Other bits have no effect.
     */
    public ContentConfig(ProbeDispatcher probeDispatcher, ChannelRegistry channelRegistry, Dispatcher dispatcher,
            Id3Decoder id3Decoder, ContentData contentData, Iterable factories, MultiRoleHolder multiRoleHolder,
            PartsProvider partsProvider, DeclarationFilter declarationFilter, ExtensionRegistry extensionRegistry,
            TypeChecker typeChecker, MultiServiceAdapter multiServiceAdapter, int defaults) {
        // Bit 0x10000 selects the default type checker, bit 0x80000 the default entries support
        this(probeDispatcher, channelRegistry, dispatcher, id3Decoder, contentData, IssueReporter.DEFAULT,
                DefaultTypeDeserializer.INSTANCE, factories, multiRoleHolder, partsProvider, declarationFilter,
                extensionRegistry, (defaults & 0x10000) != 0 ? TypeCheckerDefaults.DEFAULT : typeChecker,
                multiServiceAdapter, CollectionUtils.listOf(AttributeTranslator.INSTANCE),
                (defaults & 0x80000) != 0 ? EntriesSupport.DEFAULT : EntriesSupport.CONFIGURED);
    }

    /**
     * Full form: assigns each argument to its field; multiServiceAdapter is accepted but not
     * stored in any field.
     */
    public ContentConfig(ProbeDispatcher probeDispatcher, ChannelRegistry channelRegistry, DataFinder dataFinder,
            ValueLoader valueLoader, ContentData contentData, IssueReporter issueReporter,
            TypeDeserializer typeDeserializer, Iterable factories, MultiRoleHolder multiRoleHolder,
            PartsProvider partsProvider, DeclarationFilter declarationFilter, ExtensionRegistry extensionRegistry,
            TypeChecker typeChecker, MultiServiceAdapter multiServiceAdapter, List translators,
            EntriesSupport entriesSupport) {
        this.probeDispatcher = probeDispatcher;
        this.channelRegistry = channelRegistry;
        this.configFeature = ConfigFeature.DEFAULT;
        this.dataFinder = dataFinder;
        this.valueLoader = valueLoader;
        this.contentData = contentData;
        this.serviceLocator = ServiceLocator.DEFAULT;
        this.issueReporter = issueReporter;
        this.usageTracker = UsageTracker.NONE;
        this.typeDeserializer = typeDeserializer;
        this.factories = factories;
        this.multiRoleHolder = multiRoleHolder;
        this.steeringManifestParser = ManifestParsers.DEFAULT;
        this.partsProvider = partsProvider;
        this.declarationFilter = declarationFilter;
        this.extensionRegistry = extensionRegistry;
        this.typeChecker = typeChecker;
        this.translators = translators;
        this.entriesSupport = entriesSupport;
        // Assigned last so that every other field is already set when the ClassReader receives
        // this configuration.
        this.classReader = new ClassReader(this);
    }
}
