/*
 * Mutable data class describing one file: its identifiers and names, where it can be reached, its
 * size, type and MD5, its status and counts, and its upload and update times.
 */
package com.melvitec.metis.http.beans

data class UploadBean(
    var fileId: String,
    var fileName: String,
    var sourceFileName: String,
    var accessPath: String,
    var accessUrl: String,
    var size: Int,
    var fileExt: String,
    var fileStatus: Int,
    var mimeType: String,
    var accessCount: Int,
    var fileMd5: String,
    var directoryDepth: Int,
    var fileCategory: String,
    var uploadTime: Long,
    var updateTime: Long
)
