/*
 * Holds one reward rule from the sign-in reward configuration.
 */
package com.melvitec.metis.http.beans

data class rewardsConfigInfo(
     var signDays: String, //签到天数
     var rewardType: String,//奖励类型
     var rewardValue: Long,//奖励值
     var relationId: String,
     var tip: String
)
