/*
 * Holds one buy-list entry, an element of BuyListRes.items, as a data class with mutable fields
 * and generated equality.
 */
package com.melvitec.metis.http.beans

/**
 * Only the four nullable fields have defaults, so every other argument must be passed.
 */
data class BuyListInfo(
    var amount: Double,
    var createTime: Long,
    var description: String? = null,
    var direction: String? = null,
    var id: String,
    var productRelationId: String,
    var payStatus: String,
    var rewardStatus: String,
    var updateTime: Long,
    var productRelationType: String,
    var orderType: String,
    var orderCreateTime: Long,
    var productExtra: String? = null,
    var prePayExtra: String? = null
)
