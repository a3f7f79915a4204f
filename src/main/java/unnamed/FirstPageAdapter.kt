package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.melvitec.metis.beans.FirstPageMultiItemEntity
import com.melvitec.metis.databinding.ItemFirstPageExcellentCaseBinding
import com.melvitec.metis.databinding.ItemFirstPageRankBinding
import com.melvitec.metis.databinding.ItemFirstPageScratchBinding
import com.melvitec.metis.http.beans.RankList
import com.melvitec.metis.http.beans.SB3
import com.melvitec.metis.ui.viewmodel.FirstPageViewModel
import com.melvitec.metis.ui.viewmodel.LoginViewModel
import java.lang.ref.WeakReference

/**
 * The home list (FirstPageFragment, PhoneFirstPageFragment): one row per FirstPageMultiItemEntity,
 * its itemType picking the row: 90001 the banners (BannerItemDelegate), 90005 the news
 * (FirstPageNewsDelegate), 90002 the child's works, 90003 the excellent cases, 90004 the rank
 * lists (the week's and month's works, the creators), 90006 the bottom spacer. A tap on one of the child's works
 * hands its position to the third callback; a tap on a case or ranked work hands that item to [itemListener], as
 * does a tap on a rank block's title (its RankList). A work's "more" button deletes it from the child's works
 * ([viewModelRef]). The other callbacks the screens pass are kept ([callbacks], [loginViewModelRef]); [isPhone]
 * marks the phone shell, whose rows use the same layouts here.
 */
class FirstPageAdapter(
    entries: List<FirstPageMultiItemEntity>,
    vararg callbacks: Any?
) : BaseMultiItemAdapter<FirstPageMultiItemEntity>(entries) {
    /** The nine arguments the home screens pass, in their order. */
    constructor(
        entries: List<FirstPageMultiItemEntity>,
        first: Any?,
        second: Any?,
        third: Any?,
        viewModelRef: WeakReference<FirstPageViewModel>,
        fourth: Any?,
        fifth: Any?,
        loginViewModelRef: WeakReference<LoginViewModel>,
        isPhone: Boolean
    ) : this(entries, first, second, third, fourth, fifth) {
        this.viewModelRef = viewModelRef
        this.loginViewModelRef = loginViewModelRef
        this.isPhone = isPhone
    }

    val callbacks: List<Any?> = callbacks.toList()
    var viewModelRef: WeakReference<FirstPageViewModel>? = null
    var loginViewModelRef: WeakReference<LoginViewModel>? = null
    var isPhone = false

    /** Gets a tapped ranked work (SB3) or case of a row's inner list. */
    var itemListener: Function1<*, *>? = null

    /** The row tap a screen hands the list (ClickHandler2 on the phone shell: the news row). */
    @Suppress("UNCHECKED_CAST")
    var refreshClickHandler2: Any? = null
        set(value) {
            field = value
            setOnItemClickListener(value as OnItemClickListener<FirstPageMultiItemEntity>?)
        }

    init {
        onItemViewType { position, list -> list[position].itemType }
        addItemType(90001, BannerItemDelegate(this))
        addItemType(90005, FirstPageNewsDelegate(this))
        addItemType(90002, ScratchRow())
        addItemType(90003, CaseRow())
        addItemType(90004, RankRow())
        addItemType(90006, SpacerRow())
    }

    /** Replaces the rows. */
    fun setList(list: List<FirstPageMultiItemEntity>?) = submitList(list)

    /** Same as [setList] (the home screens hand their row list). */
    fun setItems(list: ArrayList<FirstPageMultiItemEntity>) = submitList(list)

    @Suppress("UNCHECKED_CAST")
    private fun tapped(item: Any?) {
        (itemListener as Function1<Any?, Any?>?)?.invoke(item)
    }

    private inner class ScratchRow : OnMultiItemAdapterListener<FirstPageMultiItemEntity, BindingHolder<ItemFirstPageScratchBinding>> {
        override fun onCreate(context: Context, parent: ViewGroup, viewType: Int) =
            BindingHolder(ItemFirstPageScratchBinding.inflate(LayoutInflater.from(context), parent, false)).also {
                it.binding.scratchList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                it.binding.scratchList.adapter = ScratchAdapter { work: Any? -> viewModelRef?.get()?.deleteScratch((work as SB3).id.orEmpty()) }
                    .also { a -> a.itemListener = { work: Any? -> (callbacks[2] as Function1<Any?, Any?>).invoke(a.items.indexOf(work)) } }
            }

        override fun onBind(holder: BindingHolder<ItemFirstPageScratchBinding>, position: Int, item: FirstPageMultiItemEntity?) {
            (holder.binding.scratchList.adapter as ScratchAdapter).setData(item?.data as List<Any?>?)
        }
    }

    private inner class CaseRow : OnMultiItemAdapterListener<FirstPageMultiItemEntity, BindingHolder<ItemFirstPageExcellentCaseBinding>> {
        override fun onCreate(context: Context, parent: ViewGroup, viewType: Int) =
            BindingHolder(ItemFirstPageExcellentCaseBinding.inflate(LayoutInflater.from(context), parent, false)).also {
                it.binding.caseList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                it.binding.caseList.adapter = QuickAdapter().also { a -> a.onItemClick = { case: Any? -> tapped(case) } }
            }

        override fun onBind(holder: BindingHolder<ItemFirstPageExcellentCaseBinding>, position: Int, item: FirstPageMultiItemEntity?) {
            (holder.binding.caseList.adapter as QuickAdapter).setData(item?.data as List<Any?>?)
        }
    }

    private inner class RankRow : OnMultiItemAdapterListener<FirstPageMultiItemEntity, BindingHolder<ItemFirstPageRankBinding>> {
        override fun onCreate(context: Context, parent: ViewGroup, viewType: Int) =
            BindingHolder(ItemFirstPageRankBinding.inflate(LayoutInflater.from(context), parent, false)).also {
                it.binding.weekList.layoutManager = LinearLayoutManager(context)
                it.binding.weekList.adapter = ScratchAdapter { work: Any? -> tapped(work) }.also { a -> a.itemListener = { work: Any? -> tapped(work) } }
                it.binding.monthList.layoutManager = LinearLayoutManager(context)
                it.binding.monthList.adapter = ScratchAdapter { work: Any? -> tapped(work) }.also { a -> a.itemListener = { work: Any? -> tapped(work) } }
                it.binding.creatorList.layoutManager = LinearLayoutManager(context)
                it.binding.creatorList.adapter = CreatorRankAdapter()
            }

        override fun onBind(holder: BindingHolder<ItemFirstPageRankBinding>, position: Int, item: FirstPageMultiItemEntity?) {
            val ranks = (item?.data as? List<*>)?.filterIsInstance<RankList>().orEmpty()
            val byKey = ranks.associateBy { it.rankKey }
            (holder.binding.weekList.adapter as ScratchAdapter).setData(byKey["rank_week"]?.artworks)
            (holder.binding.monthList.adapter as ScratchAdapter).setData(byKey["rank_month"]?.artworks)
            (holder.binding.creatorList.adapter as CreatorRankAdapter).setData(byKey["rank_cc"]?.creators)
            holder.binding.clWeekClick.setOnClickListener { tapped(byKey["rank_week"]) }
            holder.binding.clMonthClick.setOnClickListener { tapped(byKey["rank_month"]) }
            holder.binding.clCreatorClick.setOnClickListener { tapped(byKey["rank_cc"]) }
        }
    }

    private class SpacerRow : OnMultiItemAdapterListener<FirstPageMultiItemEntity, RecyclerView.ViewHolder> {
        override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(View(context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (context.resources.displayMetrics.density * 16).toInt())
            }) {}

        override fun onBind(holder: RecyclerView.ViewHolder, position: Int, item: FirstPageMultiItemEntity?) {
        }
    }
}
