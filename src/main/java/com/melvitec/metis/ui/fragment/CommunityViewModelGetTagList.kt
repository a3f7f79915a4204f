/*
 * Requests the topic label list for the child id held in DataStoreUtils, prints that id and the
 * raw response to standard output, and returns the response unchanged.
 */
package com.melvitec.metis.ui.fragment

import com.melvitec.metis.http.model.BaseModel
import com.melvitec.metis.util.DataStoreUtils
import unnamed.ApiServices
import unnamed.CircleTypeViewModel

suspend fun CircleTypeViewModel.getTagList(): BaseModel<*> {
    val map = mapOf("childId" to DataStoreUtils.readString("childId"))
    println("获取标签-读取 接口GlobalDataStore.childId-${DataStoreUtils.readString("childId")}")
    val res = ApiServices.service.value.getTopicLabelList(toRequestBody(map))
    println("获取标: ${res}")
    return res
}
