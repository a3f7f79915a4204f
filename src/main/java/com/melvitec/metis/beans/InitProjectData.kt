/*
 * Groups nullable token, childId and artworkTitle strings; all must be passed explicitly.
 */
package com.melvitec.metis.beans

data class InitProjectData(
    var token:String?,
    var childId:String?,
    var artworkTitle:String?
)
