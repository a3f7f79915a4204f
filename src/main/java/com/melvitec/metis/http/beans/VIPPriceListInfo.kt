/*
 * Data class describing one VIP price option.
 */
package com.melvitec.metis.http.beans

/**
 * Only billingCycle, subscriptionType, platform and sort may be null; originalPrice is a Long
 * while price is a Double.
 */
data class VIPPriceListInfo(
    var id: String,
    var title : String,
    var description: String,
    var originalPrice: Long,
    var price: Double,
    var billingCycle: String?,
    var subscriptionType: String?,
    var platform: String?,
    var sort: String?,
    var isEnable: Long,
)
