package unnamed

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.melvitec.metis.R
import com.melvitec.metis.beans.ToolbarItemModel
import com.melvitec.metis.http.beans.Case
import com.melvitec.metis.http.beans.ChildInteractionInfoModel
import com.melvitec.metis.http.beans.Tutorial
import com.melvitec.metis.http.beans.Wallet
import com.melvitec.metis.ui.fragment.MainFragment
import com.melvitec.metis.ui.fragment.MyFragment
import com.melvitec.metis.ui.fragment.TutorialSubTypeFragment
import me.yokeyword.fragmentation.SupportFragment

/**
 * Callbacks of several screens, picked by the target's type and [kind]:
 * - MyFragment: 0 the wallet (coins, VIP mark), 1 the index of a tapped pager title (turns the
 *   pager), 2 the child's interaction counts, 3 the user info (the wallet is
 *   fetched again for the signed-in account);
 * - TutorialSubTypeFragment: 0 the end of the case list (loads the next page), 1 a tapped case
 *   (opens its page), 2 a tapped lesson (opens it in the web page);
 * - CircleNewsFragment: a page of news (appended to the list, the first page replaces it);
 * - ScratchListFragment: a work whose "more" button was tapped (opens the artwork popup).
 */
class FragmentCallback(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    constructor(kind: Int, target: Any) : this(target, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (val t = target) {
            is MyFragment -> when (kind) {
                0 -> (value as Wallet?)?.let {
                    t.binding.tvBearCoin.text = (it.coin ?: 0).toString()
                    t.binding.ivVip.isSelected = it.isVip == 1 && it.vipExpireTime > System.currentTimeMillis()
                }
                1 -> t.binding.viewPager.currentItem = value as Int
                2 -> (value as ChildInteractionInfoModel?)?.let {
                    t.binding.tvFansNum.text = it.fansCount.toString()
                    t.binding.tvCornerNum.text = it.followersCount.toString()
                    t.binding.tvLikeNum.text = it.likesCount.toString()
                }
                else -> t.loginViewModel.getWallet()
            }

            is TutorialSubTypeFragment -> when (kind) {
                0 -> {
                    t.viewModel.page++
                    t.observeViewModel()
                }
                // The tutorial pages live in the activity's fragment manager, beside MainFragment.
                1 -> (value as Case?)?.let {
                    (FragmentFinder.find(t.parentFragmentManager, MainFragment::class.java) as SupportFragment)
                        .start(ArtworkPageFragment.newInstance(it.artworkId))
                }
                else -> (value as Tutorial?)?.let {
                    (FragmentFinder.find(t.parentFragmentManager, MainFragment::class.java) as SupportFragment).start(WebPageFragment().apply {
                        arguments = Bundle().apply {
                            putString("url", it.keurl)
                            putString("title", it.title)
                        }
                    })
                }
            }

            is CircleNewsFragment -> {
                val page = value as List<Any?>? ?: return
                if (t.repository.pageNumber <= 1) t.adapter?.setData(page) else t.adapter?.addData(page)
            }

            // The artwork popup of the my-works rows (MultiActionClickListener 0); DispatchFunction 2
            // serves its rows (details, edit info, delete) for this list.
            is ScratchListFragment -> {
                val work = value as com.melvitec.metis.http.beans.SB3? ?: return
                val popView = LayoutInflater.from(t.requireContext()).inflate(R.layout.popup_window_artwork_toolbar, null)
                val window = PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
                popView.findViewById<RecyclerView>(R.id.recycler)!!.adapter = ToolbarAdapter().apply {
                    setOnItemClickListener { _, _, position -> window.dismiss(); DispatchFunction(2, t).invoke(position, work) }
                    setData(listOf(ToolbarItemModel("作品详情", R.drawable.ic_scratch_detail), ToolbarItemModel("修改信息", R.drawable.ic_rename),
                        ToolbarItemModel("删除作品", R.drawable.ic_del_scratch)))
                }
                window.showAtLocation(t.requireView(), Gravity.CENTER, 0, 0)
            }
        }
    }
}
