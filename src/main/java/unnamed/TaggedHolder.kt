/*
 * Implements several Glide, RxJava, adapter and permission callbacks in one class, where the kind
 * number and the held target decide which role applies. The TimeUnit constructor sets kind 13, and
 * the stream constructor sets kind 20 and wraps the stream in a marked
 * RecyclableBufferedInputStream that rewindAndGet and cleanup then work on. apply switches on
 * kind: 10 calls a BiFunction on a pair, 12 sorts a list, and every other kind, 13 included,
 * stamps a Timed value. The remaining members cast target to the type they need, so a call that
 * does not fit the held target fails at the cast.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.view.View
import com.bumptech.glide.load.data.DataRewinder
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import com.chad.library.adapter4.BaseQuickAdapter
import com.hjq.permissions.OnPermissionCallback
import com.melvitec.metis.database.entity.SB3SaveRecord
import com.melvitec.metis.ui.fragment.LocalScratchFragment
import com.melvitec.metis.ui.fragment.MainFragment
import java.io.InputStream
import java.util.Collections
import java.util.Locale
import java.util.concurrent.TimeUnit
import io.reactivex.Scheduler
import io.reactivex.functions.Action
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Timed
import kotlin.jvm.internal.Ref

// Shared holder: [kind] selects what [target] is and how the members treat it.
class TaggedHolder(val kind: Int, var target: Any?) : Function<Any?, Any?>,
    Consumer<Any?>, DataRewinder<InputStream>, BaseQuickAdapter.OnItemClickListener<Any>,
    OnPermissionCallback {

    /**
     * Kind 13 keeps the unit as target for apply's Timed branch; the scheduler is not stored.
     */
    constructor(unit: TimeUnit?, scheduler: Scheduler?) : this(13, unit) {}
    /**
     * Marks 5 MiB (5 * 1024 * 1024 = 5,242,880 bytes) ahead so rewindAndGet can rewind to the
     * start, provided no more than that was read in between.
     */
    constructor(inputStream: InputStream, pool: ArrayPool) : this(
        20,
        RecyclableBufferedInputStream(inputStream, pool).also { it.mark(1024 * 1024 * 5) }
    ) {}

    /**
     * Runs only when every requested permission was granted. GPS is tried before the network
     * provider, and if neither is enabled or there is no cached fix, the location stays null and
     * nothing further happens.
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
                // A mutable holder that starts empty is handed to AddressGeocodeListener so the
                // callback can fill it; nothing here reads it afterward.
                val fullAddress = Ref.ObjectRef<String>()
                fullAddress.element = ""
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

    override fun onDenied(permissions: List<String?>?, never: Boolean) {
        super.onDenied(permissions, never)
    }

    /**
     * Ignores the value and runs the held Action; a null target throws at the !! check.
     */
    override fun accept(o: Any?) {
        (target as Action?)!!.run()
    }

    /**
     * Kind 10 needs exactly two elements and passes them in order; any other size throws
     * IllegalArgumentException.
     */
    override fun apply(o: Any): Any? {
        return when (kind) {
            10 -> {
                val values = o as Array<*>
                if (values.size == 2) {
                    (target as BiFunction<Any, Any, Any>).apply(values[0] as Any, values[1] as Any)
                } else {
                    throw IllegalArgumentException("Array of size 2 expected but got " + values.size)
                }
            }
            12 -> {
                val list = o as MutableList<Any?>
                // Sorts the given list in place with the held Comparator and returns that same
                // list object.
                Collections.sort(list, target as Comparator<Any?>)
                list
            }
            else -> {
                // Any other kind wraps the value with the current time (the wall clock, as the
                // scheduler's now does) in the held unit.
                val unit = target as TimeUnit
                // convert truncates: with SECONDS held and 5,432 ms on the clock, the stamp is 5.
                Timed(o, unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS), unit)
            }
        }
    }

    override fun toString(): String {
        return if (kind != 27) super.toString()
        else {
            val lock = target as ArgsBundle
            var result: String
            synchronized(lock) {
                // Both counts are 0, so requests is 0 and the guard yields 0 instead of dividing;
                // the result is always LruCache[maxSize=16,hits=0,misses=0,hitRate=0%].
                val hits = 0
                val misses = 0
                val requests = hits + misses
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

    override fun onClick(listAdapter: BaseQuickAdapter<Any, *>, view: View, i: Int) {
        val fragment = target as LocalScratchFragment?
        val adapter = fragment!!.adapter
        // getOrNull gives null for a position past the end of the list, and a null adapter or item
        // leaves title null, which is still passed on.
        val item = if (adapter != null) adapter.items.getOrNull(i) as SB3SaveRecord? else null
        val title = item?.saveUrl

        val mainFragment =
            FragmentFinder.find(
                fragment.parentFragmentManager,
                MainFragment::class.java
            ) as MainFragment
        mainFragment.start(ArgsBundle.of(null, null, title, null, 11))
    }

    /**
     * Returns the stream's buffer to the ArrayPool given at construction.
     */
    override fun cleanup() {
        (target as RecyclableBufferedInputStream).release()
    }

    override fun rewindAndGet(): InputStream {
        val stream = target as RecyclableBufferedInputStream
        // reset returns to the mark set in the constructor, so the same stream is handed back
        // positioned at its start.
        stream.reset()
        return stream
    }
}
