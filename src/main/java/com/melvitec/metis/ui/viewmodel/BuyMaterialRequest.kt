/*
 * Builds the purchase request from the material id and the childId read from DataStoreUtils, then
 * returns the course API response unchanged, leaving all code handling to the caller.
 */
package com.melvitec.metis.ui.viewmodel

import com.melvitec.metis.http.model.BaseModel
import unnamed.ApiServices
import com.melvitec.metis.util.DataStoreUtils

/**
 * 购买课件
 * @param materialId 课件id
 * @return [BaseModel<Any>]
 */
suspend fun LoginViewModel.buyMaterialRequest(materialId: String): BaseModel<Any> {
    val paramsMap = LinkedHashMap<String, Any>()
    paramsMap.put("materialId", materialId)
    paramsMap.put("childId", DataStoreUtils.readString("childId"))
    toRequestBody(paramsMap).let {
        return ApiServices.courseApi().subscribeMaterial(it)
    }
}
