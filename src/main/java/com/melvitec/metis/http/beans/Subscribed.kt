package com.melvitec.metis.http.beans

/**
 * Equality and hashCode cover every field, including the mutable ones, so changing a field after
 * adding an instance to a hash set or map key breaks lookups.
 */
data class Subscribed (
        var subscribeTime:Long,//	订阅时间
        var subscribeCoin:Long,//	订阅花费金币
        var id:String,//	物料id
        var title:String,//	物料名称
        var coverPath:String,//	封面路径
        var coverUrl:String,//	封面完整URL
        var materialType:String,//	物料类型
        var materialTag:String,//	物料标签
        var isEnable:Int,//	物料状态
        var subscribeMode:String,//	物料订阅模式
        var priceMode:String,//	物料购买模式
        var coin:Int,//	金币价格
        var vipCoin:Int,//	金币会员折扣
        var attachmentCount:Int,//	物料附件个数
        var tags:List<MaterialTag>,//	物料标签
        var subscribeCount:Int,//	物料订阅数量
        var createTime:Long,//	物料创建时间
        var updateTime:Long//	物料更新时间
)
