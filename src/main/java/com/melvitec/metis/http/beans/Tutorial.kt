/*
 * Mutable holder for one tutorial's title, deat and keurl strings.
 */
package com.melvitec.metis.http.beans

/**
 * As a data class, equals and copy compare all three fields.
 */
data class Tutorial(
        var title:String,//	标题
        var deat:String,//	描述
        var keurl:String
) {
}
