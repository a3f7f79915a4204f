/*
 * One news entry with title, body, summary, publisher, cover link and numeric publish time.
 */
package com.melvitec.metis.http.beans

data class newsList(
    var title: String,
    var content: String,
    var publishTime: Long,
    var publisherName: String,
    var desc: String,
    var newsCoverUrl:String
)
