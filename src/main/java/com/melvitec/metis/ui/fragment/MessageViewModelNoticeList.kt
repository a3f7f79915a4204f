/*
 * Passes a map holding the notice type and a fixed page 1 through toRequestBody and hands the
 * result to getNoticeList.
 */
package com.melvitec.metis.ui.fragment

import java.util.LinkedHashMap

import unnamed.ApiServices

/**
 * 请求通知列表：按 [noticeType] 查询第 1 页。
 */
suspend fun MessageFragment.MessageViewModel.requestNoticeList(noticeType: String) = toRequestBody(LinkedHashMap<String, Any>().apply {
    put("noticeType", noticeType)
    put("page", 1)
}).let { ApiServices.service().getNoticeList(it) }
