/*
 * Carries a keyed, nullable payload plus a device string defaulting to Android.
 */
package com.melvitec.metis.beans

data class AppToH5Message(
    var data:Any? = null,
    var device:String = "Android",
    var key:String?
)
