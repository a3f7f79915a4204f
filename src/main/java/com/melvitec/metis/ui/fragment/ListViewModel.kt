package com.melvitec.metis.ui.fragment

import com.melvitec.metis.http.model.BaseModel
import com.melvitec.metis.ui.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The server's answer envelope as the paged view models name it. */
typealias GenericCommResp<T> = BaseModel<T>

/**
 * A view model that loads a list page by page: [loadNextPage] asks for page [page] in
 * [direction]; [isLoading] and [hasMore] are the paging state its callbacks keep.
 */
abstract class ListViewModel<I, K, R> : BaseViewModel() {
    @JvmField
    var page = 1
    @JvmField
    var direction = ""
    @JvmField
    val isLoading = MutableStateFlow(false)
    @JvmField
    val hasMore = MutableStateFlow(true)
    /** [isLoading] under the name the error callbacks use. */
    @JvmField
    val loading = isLoading

    abstract suspend fun loadNextPage(): R
}
