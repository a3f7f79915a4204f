/*
 * Holds one reward task parsed from JSON: its description, type, cycle, coin reward and check-in
 * settings.
 */
package com.melvitec.metis.http.beans

import com.google.gson.annotations.SerializedName

/**
 * The two share settings may be null and are read from the JSON keys given by SerializedName.
 */
data class activityInfo (
    var id:String,
    var checkin_activity :String,
    var taskName :String,
    var taskDesc :String,
    var taskType :String,
    var taskCycle :String,
    var rewardCoin :String,
    var checkInConfig :rewardsConfigInfoCell,
    @SerializedName("shareMomentConifg")
    var shareMomentConfig: ShareMomentConfig? = null,
    @SerializedName("shareFriendConifg")
    var shareFriendConfig: ShareFriendConfig? = null
)
