package com.melvitec.metis.http.beans

/**
 * Equality covers all fields, so two notices with the same id differ once updateTime changes.
 */
data class SystemNotice(
        var id:String,//	公告id
        var title:String,//	标题
        var desc:String,//	描述
        var content:String,//	内容
        var contentType:String,//	公告内容类型
        var noticeType:String,//	公告类型
        var noticeTime:Long,//	公告的发布时间
        var noticeReceiveType:String,//	公告接收类型
        var okContent:String,//	立即确认文本
        var okLinkType:String,//	链接方式
        var isEnable:Int,//	是否启用
        var updateTime:Long//	更新时间
) {
}
