package unnamed

import com.melvitec.metis.TagList
import com.melvitec.metis.http.beans.CircleListRes
import com.melvitec.metis.http.model.BaseModel
import com.melvitec.metis.ui.fragment.getTagList as requestTagList
import com.melvitec.metis.ui.fragment.loadCommonList as requestCommonList
import com.melvitec.metis.ui.fragment.loadHotList as requestHotList
import com.melvitec.metis.ui.fragment.loadRecommendList as requestRecommendList
import com.melvitec.metis.ui.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The circle page's name for the same view model. */
typealias CommunityViewModel = CircleTypeViewModel

/**
 * The circle topics of one label: the label tabs (the fixed "recommend" and "hot" first, kept in
 * TagCache for the next start), and the topics of the chosen label, page by page (the requests
 * are the CommunityViewModel*.kt files).
 */
class CircleTypeViewModel : BaseViewModel() {
    @JvmField
    var page = 1
    /** The chosen label; "recommend" and "hot" pick their own lists. */
    @JvmField
    var labelId = "recommend"
    val category: String get() = labelId
    @JvmField
    val hasMore = MutableStateFlow(true)
    @JvmField
    val isLoading = MutableStateFlow(false)
    /** Starts with the tags cached by the last load (TagCache), if any, until the server answers. */
    @JvmField
    val tagList = MutableStateFlow<List<TagList>?>(TagCache.tags.takeIf { it.isNotEmpty() }?.let { ArrayList(it) })
    /** The topics loaded so far for the chosen label. */
    @JvmField
    val state = MutableStateFlow<List<CircleListRes>>(emptyList())

    fun getTagList() {
        launchRequest({ requestTagList() }, { model: BaseModel<*> ->
            CallbackDispatcher(7, this).invoke(model)
            tagList.value?.let { TagCache.save(it) }
        }, ErrorHandler(30))
    }

    fun loadRecommendList(onDone: () -> Unit) = loadPage({ requestRecommendList() }, 6, onDone)

    fun loadHotList(onDone: () -> Unit) = loadPage({ requestHotList() }, 7, onDone)

    fun loadCommonList(onDone: () -> Unit) = loadPage({ requestCommonList() }, 8, onDone)

    /**
     * Loads page [page] unless one is loading or none is left; page 1 replaces the list, later
     * pages are appended, and [onDone] runs when the answer (or the failure) is in.
     */
    private fun loadPage(block: suspend () -> BaseModel<*>, code: Int, onDone: () -> Unit) {
        if (isLoading.value || (page > 1 && !hasMore.value)) {
            onDone()
            return
        }
        isLoading.value = true
        val firstPage = page == 1
        launchRequest(block, DataResultCallback(this, code, { items: Any?, _: Any? ->
            @Suppress("UNCHECKED_CAST")
            val loaded = items as List<CircleListRes>
            state.value = if (firstPage) ArrayList(loaded) else state.value + loaded
            onDone()
            page++
        }), {
            isLoading.value = false
            onDone()
        })
    }
}
