/*
 * Holds one value, target, and plays several roles on it, with kind picking the role for the
 * methods that have more than one. Each secondary constructor fixes a kind and stores its
 * argument, or a helper wrapped around it, as target. Each role's method casts target to the type
 * it needs, so a target of another type makes that method throw. All the builder steps return this
 * unchanged, so any chain of them ends at build, which hands back target itself. The lookup
 * methods return null or an empty list when nothing matches.
 */
package unnamed

// NOT COMPILED (left out of the build, see README "Left out although their class is in the build").
// The library roles that R8 merged into TaggedHolder, moved here unchanged from TaggedHolder.kt:
// kotlin-reflect internals (the DescriptorCopyBuilder steps, resolveClassDescriptor,
// findDeserializedClass, collectNestedClasses), Glide's package-private engine-job factories
// (createResource), Compose state (kind 19), emoji2/appcompat text helpers (kinds 2, 3, 21), an
// LruCache-like holder (kind 27, whose type name ArgsBundle is now the app's editor-page builder), an
// entry map (kind 15) and a disposable handle (dispose). They use renamed or package-private library
// members that no served library exposes, and the app never constructs these kinds. The class keeps
// the roles the app uses and those that compile.

import android.widget.EditText
import android.widget.TextView
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import android.content.Context
import com.bumptech.glide.load.data.DataRewinder
import com.chad.library.adapter4.BaseQuickAdapter
import com.hjq.permissions.OnPermissionCallback
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import java.io.InputStream
import java.util.Collections

/** TaggedHolder's library roles as they stood in the merged class (supertypes as they were). */
class TaggedHolder(val kind: Int, var target: Any?) : NeighborSource, Function<Any?, Any?>, DescriptorCopyBuilder,
    InstanceFactory, Consumer<Any?>, DataRewinder<InputStream>, ClassDataSource, BaseQuickAdapter.OnItemClickListener<Any>,
    OnPermissionCallback {
    /**
     * Only kind 27 gets a target, a new ArgsBundle(2); every other kind passed here starts with a
     * null target.
     */
    constructor(marker: Byte, kind: Int) : this(kind, if (kind == 27) ArgsBundle(2) else null) {
        if (kind == 27) {
            HashMap<Any?, Any?>(0, 0.75f)
            LinkedHashSet<Any?>()
        }
    }

    /**
     * HashMap(source.entries) copies the entries before unmodifiableMap wraps them. Later changes
     * to source.entries therefore do not show in target, and target cannot be changed through the
     * map.
     */
    constructor(source: EntryStore) : this(15, Collections.unmodifiableMap(HashMap(source.entries))) {}

    constructor(i: Int) : this(19, androidx.compose.runtime.f.e(IntBox(i))) {}

    /**
     * Here and in the next two constructors the kind is fixed by the argument's type, and a null
     * view, text or context is passed on to its helper as is.
     */
    constructor(view: TextView?) : this(3, TextViewHelper(view)) {
    }

    constructor(text: EditText?) : this(2, EditTextHelper(text, 13)) {
    }

    constructor(context: Context?) : this(21, ContextHelper(context, false)) {
    }

    override fun withHandler(handler: HandlerKind?): DescriptorCopyBuilder { return this }
    override fun withDefaults(): DescriptorCopyBuilder { return this }
    /**
     * Needs a DisposableHost as target; a null target fails at !! with a NullPointerException
     * before anything is released.
     */
    fun dispose() { (target as DisposableHost?)!!.handle.release() }
    override fun withEntries(list: List<*>): DescriptorCopyBuilder { return this }
    override fun withOptions(options: OptionSet): DescriptorCopyBuilder { return this }
    /**
     * Kind 4 reads target as JobFactoryParts. Any other kind, for example 5, reads it as
     * EngineJobParts, so a wrong pairing of kind and target throws ClassCastException. A null
     * target fails at !!.
     */
    override fun createResource(): Any? {
        return if (kind == 4) {
            val factoryParts = target as JobFactoryParts?
            com.bumptech.glide.load.engine.a(
                factoryParts!!.diskCacheSupplier as DiskCacheSupplier?,
                factoryParts.pool as ObjectPool?
            )
        } else {
            val jobParts = target as EngineJobParts?
            PendingEngineJob(
                jobParts!!.diskExecutor as TaskExecutor?, jobParts.sourceExecutor as TaskExecutor?,
                jobParts.unlimitedExecutor as TaskExecutor?, jobParts.animationExecutor as TaskExecutor?,
                jobParts.jobListener as com.bumptech.glide.load.engine.b?,
                jobParts.resourceListener as com.bumptech.glide.load.engine.b?, jobParts.pool as ObjectPool?
            )
        }
    }

    override fun withSelf(): DescriptorCopyBuilder { return this }
    override fun withName(name: SimpleName): DescriptorCopyBuilder { return this }
    override fun keepCurrent(): DescriptorCopyBuilder { return this }
    override fun keepSource(): DescriptorCopyBuilder { return this }
    override fun identity(): DescriptorCopyBuilder { return this }
    override fun withConfig(config: ConfigSpec): DescriptorCopyBuilder { return this }
    override fun reset(): DescriptorCopyBuilder { return this }
    /**
     * Works by recursion over the declaring classes, and the depth equals the nesting depth. For
     * Outer.Inner, the call first resolves Outer through the package path, then looks up "Inner"
     * in Outer's inner scope. If any level fails, the whole result is null.
     */
    fun resolveClassDescriptor(reflectClass: kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.b): ClassDecl? {
        val fqName = reflectClass.d()
        val ownerClass = reflectClass.a_5
        val declaringClass = ownerClass.declaringClass
        val outerClass = if (declaringClass != null) {
            kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.b(
                declaringClass
            )
        } else {
            null
        }
        if (outerClass != null) {
            val classDescriptor = resolveClassDescriptor(outerClass)
            val innerClass =
                classDescriptor?.innerScope()?.findClassifier(SimpleName.of(ownerClass.simpleName), NoLookupLocation.FROM_JAVA_LOADER)

            // A classifier that is found but is not a ClassDecl also gives null.
            return if (innerClass is ClassDecl) {
                innerClass
            } else {
                null
            }
        } else {
            // Only the first package fragment for the parent name is searched, and no fragment
            // gives null.
            val packageFragment = ListUtils.firstOrNull(
                CollectionUtils.asList((target as kotlin.reflect.jvm.internal.impl.load.java.lazy.c).c(fqName.parent()))
            ) as kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.g?
            if (packageFragment != null) {
                val jClass = packageFragment.j.d
                return jClass.v(SimpleName.of(ownerClass.simpleName), reflectClass)
            }

            return null
        }
    }

    /**
     * Returns target unchanged, cast to DescriptorStub, so the steps chained before it have no
     * effect on the result.
     */
    override fun build(): BuiltDescriptor {
        return target as DescriptorStub
    }

    override fun withTransform(transform: TransformSpec): DescriptorCopyBuilder { return this }

    /**
     * Gathers every part of the key's package, then tries them in the order collectParts added
     * them. The first fragment of the expected type that finds the class wins. Other parts are
     * skipped, and if no fragment finds it the result is null. A null target fails at !!.
     */
    override fun findDeserializedClass(classKey: ClassKey): ClassPayload? {
        val classDataFinder = target as PackageProvider?
        val packageName = classKey.packageName()
        val result = ArrayList<PackagePart>()
        classDataFinder!!.collectParts(packageName, result)
        for (fragment in result) {
            if (fragment is kotlin.reflect.jvm.internal.impl.serialization.deserialization.c) {
                val classProto = fragment.i.findDeserializedClass(classKey)
                if (classProto != null) {
                    return classProto
                }
            }
        }
        return null
    }

    /**
     * Returns one entry per supertype of the given class. A supertype counts only if its
     * classifier's original is a ClassDecl and the mapper gives a non-null result for it. A class
     * with no such supertype gives an empty list, never null.
     */
    override fun collectNestedClasses(o: Any?): Iterable<*> {
        val mapper = target as kotlin.reflect.jvm.internal.impl.builtins.jvm.d
        val classDecl = o as ClassDecl
        val supertypes = classDecl.typeNode().supertypes()
        val result = ArrayList<kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.e>()
        for (supertype in supertypes as Iterable<TypeRef>) {
            val superType = supertype.head().classifier()
            val superDescriptor = superType?.original() as? ClassDecl
            var subclass: kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.e? = null
            if (superDescriptor != null) subclass =
                mapper.a(superDescriptor)
            if (subclass != null) result.add(subclass)
        }
        return result
    }

    override fun withElement(element: TypeRef): DescriptorCopyBuilder { return this }
    override fun withKind(kind: CallableMemberDescriptor.Kind?): DescriptorCopyBuilder { return this }
    override fun withItems(list: List<*>): DescriptorCopyBuilder {
        return this
    }

    override fun withModality(modality: Modality?): DescriptorCopyBuilder {
        return this
    }
}
