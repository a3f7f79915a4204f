/*
 * A named creator ranking with its update time and RankCreators entries.
 */
package com.melvitec.metis.http.beans

data class rankCreatorInfo(
    var rankName:String,
    var updateTime:Long,
    var creators :List<RankCreators>

)
