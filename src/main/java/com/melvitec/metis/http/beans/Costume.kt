/*
 * Describes one costume asset, with its format, rotation center and network URL; every field may
 * be null.
 */
package com.melvitec.metis.http.beans

data class Costume(
    var assetId: String?,
    var name: String?,
    var bitmapResolution: Int?,
    var md5ext: String?,
    var dataFormat: String?,
    var rotationCenterX: String?,
    var rotationCenterY: String?,
    var networkFileAccessUrl: String?
)
