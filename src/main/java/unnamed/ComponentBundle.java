package unnamed;

/**
 * Holds the fixed set of collaborators the constructor is given. Every field is final, so the set
 * never changes after construction.
 */
public final class ComponentBundle {
    public final ComponentHost host;
    public final MemberResolver fieldResolver;
    public final MemberResolver methodResolver;
    public final kotlin.reflect.jvm.internal.impl.load.kotlin.c classFinder;
    public final ValueCache annotationCache;
    public final ResolverSettings settings;
    public final ValueCache defaultValue;
    public final ChildDialogHelper moduleResolver;
    public final FileDescriptorAdapter packageFragments;
    public final ToastUtils errorReporter;
    public final ItemChangeListener langVersion;
    public final ToastUtils messages;
    public final ToastUtils logger;
    public final ChildDialogHelper classLoader;
    public final PackageNamer packageNamer;
    public final kotlin.reflect.jvm.internal.impl.builtins.b builtIns;
    public final AnnotationScanner annotationScanner;
    public final kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.b enhancer;
    public final ValueCache fallbackValue;
    public final ToastUtils warningSink;
    public final ModuleDescriptorInfo moduleInfo;
    public final kotlin.reflect.jvm.internal.impl.load.java.e javaTypes;
    public final ResolutionScope scope;
    public final ComponentConfiguration configuration;

    public ComponentBundle(ComponentHost host,
                           MemberResolver fieldResolver,
                           MemberResolver methodResolver,
                           kotlin.reflect.jvm.internal.impl.load.kotlin.c classFinder,
                           ValueCache annotationCache,
                           ResolverSettings settings,
                           ChildDialogHelper moduleResolver,
                           FileDescriptorAdapter packageFragments, ToastUtils errorReporter,
                           ItemChangeListener langVersion,
                           ToastUtils messages, ToastUtils logger, ChildDialogHelper classLoader,
                           PackageNamer packageNamer, kotlin.reflect.jvm.internal.impl.builtins.b builtIns,
                           AnnotationScanner annotationScanner,
                           kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.b enhancer,
                           ValueCache fallbackValue, ToastUtils warningSink,
                           ModuleDescriptorInfo moduleInfo,
                           kotlin.reflect.jvm.internal.impl.load.java.e javaTypes,
                           ResolutionScope scope) {
        // The constructor has no parameters for defaultValue and configuration. They are always
        // these shared defaults, no matter the arguments.
        ValueCache defaultCache = ValueCache.DEFAULT;
        ComponentConfiguration.Companion.getClass();
        DefaultComponentConfiguration defaultConfiguration = ComponentConfigurations.DEFAULT;
        // Each getClass() call acts as a null check. A null argument throws NullPointerException
        // here, before any field is assigned.
        host.getClass();
        fieldResolver.getClass();
        methodResolver.getClass();
        classFinder.getClass();
        annotationCache.getClass();
        settings.getClass();
        moduleResolver.getClass();
        packageFragments.getClass();
        errorReporter.getClass();
        langVersion.getClass();
        messages.getClass();
        logger.getClass();
        classLoader.getClass();
        packageNamer.getClass();
        builtIns.getClass();
        annotationScanner.getClass();
        enhancer.getClass();
        fallbackValue.getClass();
        warningSink.getClass();
        moduleInfo.getClass();
        javaTypes.getClass();
        scope.getClass();
        // Checks the shared default configuration as well, so a null default fails construction
        // instead of being stored.
        defaultConfiguration.getClass();
        this.host = host;
        this.fieldResolver = fieldResolver;
        this.methodResolver = methodResolver;
        this.classFinder = classFinder;
        this.annotationCache = annotationCache;
        this.settings = settings;
        // defaultValue is always ValueCache.DEFAULT. It is separate from fallbackValue, which
        // comes from the caller.
        this.defaultValue = defaultCache;
        this.moduleResolver = moduleResolver;
        this.packageFragments = packageFragments;
        this.errorReporter = errorReporter;
        this.langVersion = langVersion;
        this.messages = messages;
        this.logger = logger;
        this.classLoader = classLoader;
        this.packageNamer = packageNamer;
        this.builtIns = builtIns;
        this.annotationScanner = annotationScanner;
        this.enhancer = enhancer;
        this.fallbackValue = fallbackValue;
        this.warningSink = warningSink;
        this.moduleInfo = moduleInfo;
        this.javaTypes = javaTypes;
        this.scope = scope;
        this.configuration = defaultConfiguration;
    }
}
