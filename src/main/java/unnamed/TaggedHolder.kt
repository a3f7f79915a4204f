package unnamed

import android.app.Activity
import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.hjq.permissions.OnPermissionCallback
import com.melvitec.metis.ui.fragment.LocalScratchFragment
import com.melvitec.metis.ui.fragment.MainFragment
import java.io.InputStream
import java.util.Collections
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation

// Shared holder: [kind] selects what [target] is and how the members treat it.
class TaggedHolder(val kind: Int, var target: Any?) : NeighborSource, ValueMapper, DescriptorCopyBuilder,
    InstanceFactory, ValueConsumer, StreamRewinder, ClassDataSource, Transformer, ItemClickListener,
    OnPermissionCallback, PairMapper {
    /**
     * Only kind 27 starts with an ArgsBundle target; toString locks on it, so other kinds start
     * with a null target.
     */
    constructor(marker: Byte, kind: Int) : this(kind, if (kind == 27) ArgsBundle(2) else null) {
        if (kind == 27) {
            HashMap<Any?, Any?>(0, 0.75f)
            LinkedHashSet<Any?>()
        }
    }

    /**
     * The entries are copied, then wrapped read-only, so later changes to source.entries do not
     * show here and callers cannot change the map.
     */
    constructor(source: EntryStore) : this(15, Collections.unmodifiableMap(HashMap(source.entries))) {}
    /**
     * Only unit is kept as target; the default branch of apply reads it back as a TimeUnit.
     */
    constructor(unit: TimeUnit?, scheduler: TaskScheduler?) : this(13, unit) {}
    /**
     * Marks 5 MiB (5 * 1024 * 1024 = 5,242,880 bytes) ahead so resetAndReturn can rewind to the
     * start, provided no more than that was read in between.
     */
    constructor(inputStream: InputStream, pool: BytePool?) : this(
        20,
        com.bumptech.glide.load.resource.bitmap.a(inputStream, pool).also { it.mark(1024 * 1024 * 5) }
    ) {}
    constructor(i: Int) : this(19, androidx.compose.runtime.f.e(IntBox(i))) {}

    /**
     * The target must be an Activity. Nothing happens unless every requested permission was
     * granted.
     */
    override fun onGranted(permissions: List<String?>?, all: Boolean) {
        val activity = target as Activity
        if (all) {
            val locationManager =
                activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            var location: Location? = null

            // 获取GPS或网络位置信息
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            } else if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            }

            // 使用Geocoder将经纬度转换为地址
            if (location != null) {
                val latitude = location.latitude
                val longitude = location.longitude
                // Starts empty and is handed to the callback by reference, so the callback works
                // on this same holder.
                val fullAddress = Ref.ObjectRef<String>()
                fullAddress.element = ""
                // Uses the device locale, so addresses come back in the user's language.
                val geocoder = Geocoder(activity, Locale.getDefault())
                // Only the first address is read, so one result is asked for.
                geocoder.getFromLocation(
                    latitude, longitude, 1, AddressGeocodeListener(
                        fullAddress
                    )
                )
            }
        }
    }

    constructor(view: TextView?) : this(3, TextViewHelper(view)) {
    }

    constructor(text: EditText?) : this(2, EditTextHelper(text, 13)) {
    }

    constructor(context: Context?) : this(21, ContextHelper(context, false)) {
    }

    override fun onDenied(permissions: List<String?>?, never: Boolean) {
        super.onDenied(permissions, never)
    }

    /**
     * Every builder step returns this unchanged; build() returns the target itself.
     */
    override fun withHandler(handler: HandlerKind?): DescriptorCopyBuilder { return this }
    override fun withDefaults(): DescriptorCopyBuilder { return this }
    /**
     * The target must be a non-null DisposableHost, or !! throws.
     */
    fun dispose() { (target as DisposableHost?)!!.handle.release() }
    override fun withEntries(list: List<*>): DescriptorCopyBuilder { return this }
    override fun withOptions(options: OptionSet): DescriptorCopyBuilder { return this }
    /**
     * Kind 4 reads JobFactoryParts; every other kind assumes EngineJobParts. A null target throws
     * in both branches.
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
     * Nested classes resolve their outer class first, recursively, then look up their simple name
     * in its inner scope. Returns null when any level fails or the match is not a ClassDecl.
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

            return if (innerClass is ClassDecl) {
                innerClass
            } else {
                null
            }
        } else {
            // A top-level class is looked up in the first package fragment for its parent package;
            // none gives null.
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
     * The argument is ignored; this only runs the target task.
     */
    override fun accept(o: Any?) {
        (target as Task?)!!.run()
    }

    /**
     * Kind 10 needs exactly two elements and passes them in order; any other size is reported and
     * yields null.
     */
    override fun apply(o: Any?): Any? {
        return when (kind) {
            10 -> {
                val values = o as Array<*>
                if (values.size == 2) {
                    (target as PairFunction).apply(values[0], values[1])
                } else {
                    ArgumentErrors.reportSize(values.size, "Array of size 2 expected but got ")
                    null
                }
            }
            12 -> {
                val list = o as MutableList<Any?>
                // Sorts in place, stably, and returns the same list instance.
                Collections.sort(list, target as Comparator<Any?>)
                list
            }
            else -> {
                // Any other kind wraps the value with the current time in the held unit.
                val unit = target as TimeUnit
                TimedValue(o, TaskScheduler.computeNow(unit), unit)
            }
        }
    }

    override fun build(): BuiltDescriptor {
        return target as DescriptorStub
    }

    override fun toString(): String {
        return if (kind != 27) super.toString()
        else {
            val lock = target as ArgsBundle
            var result: String
            // Holds the ArgsBundle lock so the text is built under the same monitor as other users
            // of that lock.
            synchronized(lock) {
                val hits = 0
                val misses = 0
                val requests = hits + misses
                // Guards against dividing by zero. With integer division, 2 hits of 3 requests
                // gives 66. Here both counts are 0, so the text is
                // "LruCache[maxSize=16,hits=0,misses=0,hitRate=0%]".
                val hitRate = if (requests == 0) 0 else hits * 100 / requests
                result = "LruCache[" +
                        "maxSize=" + 16 +
                        ",hits=" + hits +
                        ",misses=" + misses +
                        ",hitRate=" + hitRate + "%" +
                        "]"
            }
            result
        }
    }

    override fun withTransform(transform: TransformSpec): DescriptorCopyBuilder { return this }

    /**
     * Parts are searched in collection order, and the first non-null match wins. Parts of other
     * types are skipped, and no match gives null.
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
     * One entry per direct supertype whose original classifier is a ClassDecl and maps to a
     * non-null result, in supertype order.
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

    override fun onChildClick(listAdapter: BaseListAdapter<*, *>?, view: View?, i: Int) {
        val fragment = target as LocalScratchFragment?
        val adapter = fragment!!.adapter
        // With no adapter or no item at i, the title is null and navigation still happens.
        val item = if (adapter != null) adapter.items.getOrNull(i) as ScratchItem? else null
        val title = item?.title

        val mainFragment =
            FragmentFinder.find(
                fragment.parentFragmentManager,
                MainFragment::class.java
            ) as MainFragment
        mainFragment.start(ArgsBundle.of(null, null, title, null, 11))
    }

    override fun withElement(element: TypeRef): DescriptorCopyBuilder { return this }
    override fun withKind(kind: CallableMemberDescriptor.Kind?): DescriptorCopyBuilder { return this }
    override fun withItems(list: List<*>): DescriptorCopyBuilder {
        return this
    }

    override fun withModality(modality: Modality?): DescriptorCopyBuilder {
        return this
    }

    override fun finishStream() {
        (target as com.bumptech.glide.load.resource.bitmap.a).i()
    }

    /**
     * Rewinds to the mark set at construction, so the same stream can be read again from the
     * start.
     */
    override fun resetAndReturn(): Any {
        val stream = target as com.bumptech.glide.load.resource.bitmap.a
        stream.reset()
        return stream
    }
}
