/*
 * Gathers the collaborators of a Java-class resolver from kotlin-reflect's internal API into one
 * immutable holder, so code holding a single ComponentBundle reaches all of them through its
 * public final fields. Twenty-two components come from the caller; two more, defaultValue and
 * configuration, are fixed empty defaults chosen inside the constructor. The constructor
 * null-checks every argument with getClass(), which throws NullPointerException on a null
 * receiver, before assigning any field. Construction therefore either yields a bundle whose
 * twenty-two caller-supplied fields are all non-null, or throws and yields no instance.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.ReflectionTypes;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SupertypeLoopChecker;
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupTracker;
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationTypeQualifierResolver;
import kotlin.reflect.jvm.internal.impl.load.java.JavaClassFinder;
import kotlin.reflect.jvm.internal.impl.load.java.JavaClassesTracker;
import kotlin.reflect.jvm.internal.impl.load.java.JavaModuleAnnotationsProvider;
import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeEnhancementState;
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaPropertyInitializerEvaluator;
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaResolverCache;
import kotlin.reflect.jvm.internal.impl.load.java.components.SignaturePropagator;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverSettings;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.ModuleClassResolver;
import kotlin.reflect.jvm.internal.impl.load.java.sources.JavaSourceElementFactory;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancement;
import kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver;
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder;
import kotlin.reflect.jvm.internal.impl.load.kotlin.PackagePartProvider;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.CompositeSyntheticJavaPartsProvider;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.SyntheticJavaPartsProvider;
import kotlin.reflect.jvm.internal.impl.resolve.sam.SamConversionResolver;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;
import kotlin.reflect.jvm.internal.impl.types.checker.NewKotlinTypeChecker;

/**
 * kotlin-reflect's JavaResolverComponents (R8 dropped the two constant arguments, javaResolverCache
 * and syntheticPartsProvider).
 * Holds the fixed set of collaborators the constructor is given. Every field is final, so the set
 * never changes after construction.
 */
public final class ComponentBundle {
    /**
     * Each field holds the constructor argument of the same name, stored unchanged; go by the
     * declared type to tell which component a field holds.
     */
    public final StorageManager host;
    public final JavaClassFinder fieldResolver;
    public final KotlinClassFinder methodResolver;
    public final DeserializedDescriptorResolver classFinder;
    public final SignaturePropagator annotationCache;
    public final ErrorReporter settings;
    public final JavaResolverCache defaultValue;
    public final JavaPropertyInitializerEvaluator moduleResolver;
    public final SamConversionResolver packageFragments;
    public final JavaSourceElementFactory errorReporter;
    public final ModuleClassResolver langVersion;
    public final PackagePartProvider messages;
    public final SupertypeLoopChecker logger;
    public final LookupTracker classLoader;
    public final ModuleDescriptor packageNamer;
    public final ReflectionTypes builtIns;
    public final AnnotationTypeQualifierResolver annotationScanner;
    public final SignatureEnhancement enhancer;
    public final JavaClassesTracker fallbackValue;
    public final JavaResolverSettings warningSink;
    public final NewKotlinTypeChecker moduleInfo;
    public final JavaTypeEnhancementState javaTypes;
    public final JavaModuleAnnotationsProvider scope;
    /**
     * Not a constructor parameter: every instance receives the EMPTY provider read from
     * SyntheticJavaPartsProvider's companion.
     */
    public final SyntheticJavaPartsProvider configuration;

    /**
     * Takes the twenty-two components in a fixed positional order, and no two parameters share a
     * declared type. The remaining two fields are filled here rather than passed in.
     */
    public ComponentBundle(StorageManager host,
                           JavaClassFinder fieldResolver,
                           KotlinClassFinder methodResolver,
                           DeserializedDescriptorResolver classFinder,
                           SignaturePropagator annotationCache,
                           ErrorReporter settings,
                           JavaPropertyInitializerEvaluator moduleResolver,
                           SamConversionResolver packageFragments, JavaSourceElementFactory errorReporter,
                           ModuleClassResolver langVersion,
                           PackagePartProvider messages, SupertypeLoopChecker logger, LookupTracker classLoader,
                           ModuleDescriptor packageNamer, ReflectionTypes builtIns,
                           AnnotationTypeQualifierResolver annotationScanner,
                           SignatureEnhancement enhancer,
                           JavaClassesTracker fallbackValue, JavaResolverSettings warningSink,
                           NewKotlinTypeChecker moduleInfo,
                           JavaTypeEnhancementState javaTypes,
                           JavaModuleAnnotationsProvider scope) {
        // The two defaults are read first, so the EMPTY provider can be null-checked along with
        // the arguments; JavaResolverCache.EMPTY gets no such check.
        JavaResolverCache defaultCache = JavaResolverCache.EMPTY;
        // Null-checks the companion before getEMPTY() is called on it.
        SyntheticJavaPartsProvider.Companion.getClass();
        // getEMPTY() is declared to return CompositeSyntheticJavaPartsProvider, which is stored
        // below in the SyntheticJavaPartsProvider field configuration.
        CompositeSyntheticJavaPartsProvider defaultConfiguration = SyntheticJavaPartsProvider.Companion.getEMPTY();
        // Each getClass() call below is only a null check and its result is discarded. A null
        // argument throws NullPointerException at its own line, and because the checks run in
        // parameter order, the first null argument is the one that fails.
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
        // The EMPTY provider gets the same null check as the arguments before it is stored in
        // configuration.
        defaultConfiguration.getClass();
        this.host = host;
        this.fieldResolver = fieldResolver;
        this.methodResolver = methodResolver;
        this.classFinder = classFinder;
        this.annotationCache = annotationCache;
        this.settings = settings;
        // defaultValue is always JavaResolverCache.EMPTY. It is separate from fallbackValue, which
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
