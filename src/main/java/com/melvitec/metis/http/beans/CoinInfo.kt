/*
 * Holds one coin transaction record: the amount, the balance before and after, its direction, type
 * and related item.
 */
package com.melvitec.metis.http.beans

data class CoinInfo(
    var afterAmount: Long,
    var amount: Long,
    var beforeAmount: Long,
    var childId: String,
    var createTime: Long,
    var description: String,
    var direction: String,
    var id: String,
    var relationId: String,
    var relationType: String,
    var transactionType: String,
    var updateTime: Long,
    var userId: String
)
