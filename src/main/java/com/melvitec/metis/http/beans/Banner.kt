package com.melvitec.metis.http.beans

/**
 * banner
 */
data class Banner(
    var id: String,
    /**
     * 标题
     */
    var title: String,
    /**
     * banner图
     */
    var bannerPath: String,
    /**
     * 跳转路径
     */
    var bannerUrl: String,
    /**
     * 排序
     */
    var sort: Int,
    /**
     * 主题样式
     */
    var bannerStyle: String,
    /**
     * 展示位置
     */
    var showLocation: String,
    /**
     * 跳转类型
     */
    var linkType: String,
    /**
     * 跳转参数，按 linkType 解析
     */
    var linkExtra: String,
    /**
     * 是否生效
     */
    var isEnable: Int,
    /**
     * 编辑信息更新时间
     */
    var updateTime: Long,
) {
}
