/*
 * Pairs a days-signed count with its list of reward rules.
 */
package com.melvitec.metis.http.beans

data class rewardsConfigInfoCell(
    var continueDays: Long, //已签到天数
    var rewardsConfig:List<rewardsConfigInfo>

)
