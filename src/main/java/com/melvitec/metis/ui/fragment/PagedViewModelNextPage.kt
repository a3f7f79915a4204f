/*
 * Posts the view model's current pageNumber with a fixed page size of 50 to getNewsList and
 * returns its BaseModel.
 */
package com.melvitec.metis.ui.fragment

import com.melvitec.metis.http.model.BaseModel
import java.util.LinkedHashMap

import unnamed.ApiServices

/**
 * 请求当前页码的数据，每页 50 条。
 */
suspend fun PagedViewModel.requestNextPage(): BaseModel<*> = toRequestBody(LinkedHashMap<String, Any>().apply {
    put("page", pageNumber)
    put("pageSize", 50)
}).let { ApiServices.service().getNewsList(it) }
