/*
 * Packs many unrelated callbacks into one object: an integer kind plus two untyped slots, first
 * and second, set by whichever constructor is used. Each interface method casts the slots to the
 * types its role needs. Only applySelectedStyle, applyDefaultStyle, apply and toString branch on
 * kind; the others trust the slot contents, so a mismatched constructor shows up as a
 * ClassCastException at call time. The file-lock role keeps its open channel in second between
 * acquireFileLock and closeChannel.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.view.View
import androidx.cardview.widget.CardView
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService
import com.chad.library.adapter4.BaseQuickAdapter
import com.alipay.tscenter.biz.rpc.report.general.DataReportService
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult
import com.google.gson.InstanceCreator
import com.google.gson.internal.ObjectConstructor
import com.melvitec.metis.R
import com.melvitec.metis.databinding.CircleSubTypeIndicatorBinding
import com.melvitec.metis.databinding.ItemOtherIndicatorBinding
import com.melvitec.metis.ui.fragment.ProfileCollectFragment
import com.melvitec.metis.widget.dialog.AddressDialog
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Scheduler
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.internal.operators.observable.ObservableMap
import java.io.IOException
import java.lang.reflect.Type
import java.nio.channels.FileChannel
import java.util.regex.Matcher
import kotlin.jvm.internal.Ref
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * first and second are var because the RPC constructor, acquireFileLock and closeChannel rewrite
 * them after construction.
 */
class MultiRoleHolder private constructor(
    val kind: Int,
    var first: Any?,
    var second: Any?
) : BaseQuickAdapter.OnItemClickListener<Any>, CommonPagerTitleView.OnPagerTitleChangeListener, ObjectConstructor<Any?>,
    Function<Any, Any>, ConfirmListener {

    /**
     * Slots come from the kind. For example, kind 17 gives both null, kind 19 gives null and a
     * Rect, and kind 3 gives two Rects.
     */
    constructor(kind: Int) : this(kind, defaultFirst(kind), defaultSecond(kind))

    companion object {
        // Each call makes a new Rect, so no two holders share one.
        private fun defaultFirst(kind: Int): Any? {
            return when (kind) {
                17, 19 -> null
                else -> Rect()
            }
        }

        private fun defaultSecond(kind: Int): Any? {
            return when (kind) {
                17 -> null
                else -> Rect()
            }
        }

        // JvmField exposes these as plain static fields, shared by every instance; nothing in this
        // class reads or writes them.
        @JvmField
        var reportResult: DataReportResult? = null

        @JvmField
        var sharedInstance: MultiRoleHolder? = null
    }

    /**
     * Uses kind 0. The object from aa is given host and passed to two lookups on the object built
     * from applicationContext. The results go to first and second; the nullable casts let null
     * through, but any other type throws.
     */
    constructor(applicationContext: Context, host: String?) : this(0, null, null) {
        val context = com.alipay.android.phone.mrpc.core.aa()
        context.a(host)
        val factory = com.alipay.android.phone.mrpc.core.h(applicationContext)
        this.first = factory.a(
            BugTrackMessageService::class.java,
            context
        ) as BugTrackMessageService?
        this.second =
            factory.a(DataReportService::class.java, context) as DataReportService?
    }

    /**
     * Same as the primary constructor, only with kind between the two slot values.
     */
    constructor(firstValue: Any?, kindValue: Int, secondValue: Any?) : this(kindValue, firstValue, secondValue)

    // the flag is not used
    constructor(kindValue: Int, secondValue: Any?, firstValue: Any?, flag: Boolean) : this(
        kindValue,
        firstValue,
        secondValue
    )

    /**
     * For example, "com.example" gives the lock path "com.example.lck". second stays null until
     * acquireFileLock opens a channel.
     */
    constructor(packageName: String) : this(
        kind = 14,
        first = "$packageName.lck",
        second = null
    )

    /**
     * Uses kind 22; the matcher goes to first and second stays null.
     */
    constructor(
        host: Matcher?,
        c: CharSequence
    ) : this(22, host, null)

    /**
     * Uses kind 7; the card view goes to second and first stays null.
     */
    constructor(cardView: CardView?) : this(7, null, cardView)

    /**
     * Kind 8 unwraps the binding from a Ref.ObjectRef in second; other kinds expect the binding
     * directly. The casts run before the null check, so a null context skips styling but a wrong
     * slot type still throws.
     */
    override fun applySelectedStyle() {
        when (kind) {
            8 -> {
                val circleSubTypeIndicatorBinding = second as Ref.ObjectRef<*>
                val context1 = first as Context?
                if (context1 != null) {
                    (circleSubTypeIndicatorBinding.element as CircleSubTypeIndicatorBinding).tvTab.setTextColor(
                        context1.getColor(R.color.white)
                    )
                    (circleSubTypeIndicatorBinding.element as CircleSubTypeIndicatorBinding).tvTab.background =
                        context1.getDrawable(R.drawable.bg_51c7f6_33_corners)
                }
            }

            else -> {
                val binding = second as ItemOtherIndicatorBinding
                val context = first as Context?
                if (context != null) {
                    binding.tvTitle.setTextColor(context.getColor(R.color.color_33))
                    binding.tvTitle.setTypeface(
                        Typeface.createFromAsset(
                            context.assets,
                            "fonts/jiang_cheng_yuan_ti_6.ttf"
                        )
                    )
                    binding.ivIndicator.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * The counterpart of applySelectedStyle, with muted colours and backgrounds.
     */
    override fun applyDefaultStyle() {
        when (kind) {
            8 -> {
                val circleSubTypeIndicatorBinding = second as Ref.ObjectRef<*>
                val context1 = first as Context?
                if (context1 != null) {
                    (circleSubTypeIndicatorBinding.element as CircleSubTypeIndicatorBinding).tvTab.setTextColor(
                        context1.getColor(R.color.color_FFA6A6A6)
                    )
                    (circleSubTypeIndicatorBinding.element as CircleSubTypeIndicatorBinding).tvTab.background =
                        context1.getDrawable(R.drawable.bg_e8_33_corners)
                }
            }

            else -> {
                val binding = second as ItemOtherIndicatorBinding
                val context = first as Context?
                if (context != null) {
                    binding.tvTitle.setTextColor(context.getColor(R.color.color_FFA6A6A6))
                    binding.tvTitle.setTypeface(
                        Typeface.createFromAsset(
                            context.assets,
                            "fonts/jiang_cheng_yuan_ti_4.ttf"
                        )
                    )
                    // INVISIBLE keeps the indicator's layout space, so the title does not shift
                    // when selection changes.
                    binding.ivIndicator.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * Does not check kind. position indexes the list in second, so an index outside it throws. The
     * name goes both to the dialog's field and to its visible text.
     */
    override fun onClick(adapter: BaseQuickAdapter<Any, *>, view: View, position: Int) {
        val dialog = first as AddressDialog
        val addressDataList = second as ArrayList<CityBean>
        val addressData = addressDataList[position].name
        dialog.address = addressData
        dialog.binding.tvAddress.text = addressData
    }

    /** Kind 29: the cancel-collect confirm dialog's listener removes the collected artwork. */
    override fun onConfirm() {
        val myCollectFragment = first as ProfileCollectFragment
        val viewModel = myCollectFragment.vm
        val url = second as String
        viewModel.artworkCollectRemove(url)
    }

    /**
     * Does nothing while second already holds a channel. FileOutputStream creates or truncates the
     * file. The channel is stored before lock() so the catch can close it. lock() blocks until
     * granted, and the lock lasts while the channel stays open. Any failure leaves second null and
     * is rethrown as IllegalStateException.
     */
    @Throws(IOException::class)
    fun acquireFileLock() {
        val path = first as String?
        if ((second as FileChannel?) == null) {
            try {
                val file = java.io.File(path)
                val parentFile = file.parentFile
                if (parentFile != null) {
                    parentFile.mkdirs()
                }
                val channel: FileChannel =
                    java.io.FileOutputStream(file).channel
                this.second = channel
                channel.lock()
            } catch (th: Throwable) {
                if (this.second != null) {
                    (second as FileChannel?)!!.close()
                }
                this.second = null
                throw IllegalStateException("Unable to lock file: '$path'.", th)
            }
        }
    }

    /**
     * Kind 25 runs the transformer in first on the upstream and delivers on the Scheduler in
     * second. Otherwise, second maps t to an inner source whose items are paired with t. For
     * example, t=2 with inner items 10 and 20 emits combiner(2,10) and then combiner(2,20).
     */
    override fun apply(t: Any): Any {
        when (kind) {
            25 -> {
                val upstream = t as Observable<*>
                return Observable.wrap((first as Function<Any?, Any?>).apply(upstream) as ObservableSource<Any?>)
                    .observeOn(second as Scheduler)
            }

            else -> {
                val jc = (second as Function<Any?, Any?>).apply(t) as ObservableSource<Any?>
                // Each inner value u is combined with t by the BiFunction held in first.
                val combiner = first as BiFunction<Any?, Any?, Any?>
                val vjc = ObservableMap(
                    jc,
                    Function<Any?, Any?> { u -> combiner.apply(t, u) }
                )
                return vjc
            }
        }
    }

    /**
     * Works on the given holder, not this. The finally clears the slot even if close throws, so a
     * later acquireFileLock reopens the file; a null channel means no-op.
     */
    private fun closeChannel(holder: MultiRoleHolder) {
        val fileChannel = holder.second as FileChannel?
        if (fileChannel != null) {
            try {
                fileChannel.close()
            } finally {
                holder.second = null
            }
        }
    }

    /**
     * Delegates to the InstanceCreator in first, passing the Type in second.
     */
    override fun construct(): Any? {
        return (first as InstanceCreator<*>).createInstance(second as Type?)
    }

    override fun toString(): String {
        when (kind) {
            // For example, first "abc" and second "1.0" give "RomInfo{name=abc, version=1.0}"; a
            // null slot prints as "null".
            17 -> return "RomInfo{name=" + (first as String?) + ", version=" + (second as String?) + "}"

            else -> return super.toString()
        }
    }
}
