package unnamed

import com.melvitec.metis.http.beans.newsListRes
import com.melvitec.metis.http.model.BaseModel
import com.melvitec.metis.ui.fragment.PagedViewModel

/**
 * PagedViewModel.loadMore's outcome: kind 0 gets the news page, posts its items, moves to the
 * next page and marks the end when no page follows; any other kind gets the failure and posts its
 * message.
 */
class PagedCallback(val viewModel: PagedViewModel, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val page = (p1 as BaseModel<*>).result as newsListRes?
                if (page != null) {
                    viewModel.listData.postValue(page.items)
                    viewModel.pageNumber++
                    viewModel.endReached = !page.hasNext
                } else {
                    viewModel.messageData.postValue(p1.msg)
                }
            }
            else -> viewModel.messageData.postValue((p1 as? Exception)?.message ?: "")
        }
        return Unit
    }
}
