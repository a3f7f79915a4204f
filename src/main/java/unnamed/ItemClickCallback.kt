package unnamed

import android.os.Bundle
import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import com.melvitec.metis.http.beans.newsList
import com.melvitec.metis.ui.fragment.MainFragment
import me.yokeyword.fragmentation.SupportFragment

/**
 * A tap on a news row of CircleNewsFragment ([kind] numbered the merged class): the news text
 * (HTML) opens in NormalWebFragment on the main fragment.
 */
class ItemClickCallback(private val kind: Int, private val fragment: CircleNewsFragment) :
    BaseQuickAdapter.OnItemClickListener<Any> {
    override fun onClick(adapter: BaseQuickAdapter<Any, *>, view: View, position: Int) {
        val news = adapter.items.getOrNull(position) as newsList? ?: return
        // The circle's pages live in the activity's fragment manager, beside MainFragment.
        (FragmentFinder.find(fragment.parentFragmentManager, MainFragment::class.java) as SupportFragment).start(NormalWebFragment().apply {
            arguments = Bundle().apply {
                putString("url", news.content)
                putString("title", news.title)
            }
        })
    }
}
