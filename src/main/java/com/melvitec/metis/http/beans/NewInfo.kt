/*
 * Holds one news article with its content, cover, publisher and publish time.
 */
package com.melvitec.metis.http.beans

/**
 * Every field is non-nullable and reassignable.
 */
data class NewInfo(
    var content: String,
    var contentType: String,
    var coverPath: String,
    var desc: String,
    var id: String,
    var newsCoverUrl: String,
    var newsStatus: String,
    var publishTime: Long,
    var publisherName: String,
    var tags: String,
    var title: String)
