package unnamed

import android.os.Bundle
import com.melvitec.metis.http.beans.Case
import com.melvitec.metis.http.beans.ChildInteractionInfoModel
import com.melvitec.metis.http.beans.Tutorial
import com.melvitec.metis.http.beans.Wallet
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
 * - ScratchListFragment: a work whose "more" button was tapped (opens its detail page).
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
                1 -> (value as Case?)?.let {
                    (t.requireParentFragment().requireParentFragment() as SupportFragment)
                        .start(ArtworkPageFragment.newInstance(it.artworkId))
                }
                else -> (value as Tutorial?)?.let {
                    (t.requireParentFragment().requireParentFragment() as SupportFragment).start(WebPageFragment().apply {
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

            is ScratchListFragment -> {
                val work = value as com.melvitec.metis.http.beans.SB3? ?: return
                (t.requireParentFragment() as SupportFragment).start(ArtworkPageFragment.newInstance(work.id))
            }
        }
    }
}
