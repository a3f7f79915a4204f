/*
 * Mutable data holder; every field has a default, so a no-argument constructor exists.
 */
package com.melvitec.metis.http.beans

data class NewVersionBean(
    var androidPackageUrl: String = "", //安装包地址
    var describe: String = "",
    var updateMode: Int=2,
    var versionNumber: String = "",
    var md5Value: String = "",
    var androidStatus: String = "1"
)
