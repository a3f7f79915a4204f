/*
 * Describes the app's HTTP backend as a Retrofit interface, with one method per endpoint covering
 * home banners and rankings, login and tokens, recharge orders, child accounts and followers,
 * artworks and their files, news, notices, community topics and cases. Almost every method is a
 * suspend function whose reply body is decoded into the BaseModel wrapper around that endpoint's
 * own type, so a caller awaits it inside a coroutine and then reads the wrapper. The two multipart
 * uploads instead hand back a Call that the caller must run itself. POST methods take a
 * RequestBody the caller has already built, while the GET methods and a few POSTs send no body.
 */
package unnamed

import com.melvitec.metis.TagList
import com.melvitec.metis.http.beans.ArtworkTag
import com.melvitec.metis.http.beans.activityInfo
import com.melvitec.metis.http.beans.Banner
import com.melvitec.metis.http.beans.BuyListRes
import com.melvitec.metis.http.beans.CaseListRes
import com.melvitec.metis.http.beans.CaseTag
import com.melvitec.metis.http.beans.Child
import com.melvitec.metis.http.beans.ChildFollowerListRes
import com.melvitec.metis.http.beans.ChildInteractionInfoModel
import com.melvitec.metis.http.beans.CircleRes
import com.melvitec.metis.http.beans.CoinRes
import com.melvitec.metis.http.beans.FollowerCheck
import com.melvitec.metis.http.beans.MyCollectItem
import com.melvitec.metis.http.beans.NewRes
import com.melvitec.metis.http.beans.NoticeListResult
import com.melvitec.metis.http.beans.ProjectListRes
import com.melvitec.metis.http.beans.RankList
import com.melvitec.metis.http.beans.SB3
import com.melvitec.metis.http.beans.SaveSB3Record
import com.melvitec.metis.http.beans.Subscribed
import com.melvitec.metis.http.beans.UpdateSB3Record
import com.melvitec.metis.http.beans.UploadBean
import com.melvitec.metis.http.beans.UserInfo
import com.melvitec.metis.http.beans.VIPPriceListInfo
import com.melvitec.metis.http.beans.Wallet
import com.melvitec.metis.http.beans.newsListRes
import com.melvitec.metis.http.beans.rankCreatorInfo
import com.melvitec.metis.http.beans.rankProInfo
import com.melvitec.metis.http.model.BaseModel
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Retrofit generates the implementation from these annotations. Each path has no leading slash, so
 * it is appended to the base URL's path rather than replacing it. For the suspend methods,
 * Retrofit suspends until the reply is decoded, and it throws on a non-2xx status or a network
 * failure instead of returning a BaseModel. A RequestBody parameter is sent as it is, with its own
 * media type. getCaseTags and getWalletInfo are POSTs declared without a body parameter.
 * getNewsList and getNews both post to api/news/get/list and decode the same reply into
 * newsListRes or NewRes, so choosing the method chooses the shape.
 */
interface ApiService {
    /**首页展示-Banner*/
    @GET("api/home/get/banner/home")
    suspend fun getHomeBanner(): BaseModel<MutableList<Banner>>

    /**课程中心展示-banner*/
    @GET("api/home/get/banner/course")
    suspend fun getBannerCourse(): BaseModel<MutableList<Banner>>

    /**签到记录上报*/
    @POST("api/activity/checkin/record")
    suspend fun reportCheckin(@Body requestBody: RequestBody): BaseModel<Any>


    /**周排行榜*/
    @GET("api/home/get/rank/datas/rank_week")
    suspend fun getWeekRankPro(): BaseModel<rankProInfo>

    /**月排行榜*/
    @GET("api/home/get/rank/datas/rank_month")
    suspend fun getMonthRankPro(): BaseModel<rankProInfo>

    /**创作者排行榜*/
    @GET("api/home/get/rank/datas/rank_cc")
    suspend fun getCreatorRank(): BaseModel<rankCreatorInfo>

    /**发送验证码*/
    @POST("api/sms/send/verify")
    suspend fun sendVerifySms(@Body requestBody: RequestBody): BaseModel<Any>

    /**手机号登录*/
    @POST("api/user/login/phone")
    suspend fun loginPhone(@Body requestBody: RequestBody): BaseModel<UserInfo>

    /**微信登录*/
    @POST("api/user/login/wechat")
    suspend fun loginWechat(@Body requestBody: RequestBody): BaseModel<UserInfo>

    /**QQ登录*/
    @POST("api/user/login/qq")
    suspend fun loginQq(@Body requestBody: RequestBody): BaseModel<UserInfo>

    /**登出*/
    @POST("api/user/logout")
    suspend fun logout(@Body requestBody: RequestBody):BaseModel<Any>

    /**刷新token*/
    @POST("api/user/refresh/token")
    suspend fun refreshToken(@Body requestBody: RequestBody):BaseModel<UserInfo>

    /**充值 获取会员价格列表*/
    @POST("api/recharge/get/vip/price/info")
    suspend fun getVipPriceList(@Body requestBody: RequestBody): BaseModel<MutableList<VIPPriceListInfo>>

    /**充值 获取创作币价格列表*/
    @POST("api/recharge/get/coin/price/info")
    suspend fun getCoinPriceList(@Body requestBody: RequestBody):BaseModel<MutableList<VIPPriceListInfo>>

    /**充值 创建支付订单*/
    @POST("api/recharge/create/order")
    suspend fun createRechargeOrder(@Body requestBody: RequestBody):BaseModel<Any>

    /**充值 校验是否支付成功*/
    @POST("api/recharge/check/order")
    suspend fun checkRechargeOrder(@Body requestBody: RequestBody):BaseModel<Any>

    /**充值 微信支付签名*/
    @POST("api/recharge/wechat/pay/sign/app")
    suspend fun signWechatPay(@Body requestBody: RequestBody):BaseModel<Any>

    /**绑定子端*/
    @POST("api/child/bind/child")
    suspend fun bindChild(@Body requestBody: RequestBody):BaseModel<Any>

    /**移除子端*/
    @POST("api/child/remove/child")
    suspend fun removeChild(@Body requestBody: RequestBody):BaseModel<Any>

    /**获取子端的数据*/
    @POST("api/child/get/list")
    suspend fun getChildList(@Body requestBody: RequestBody):BaseModel<List<Child>>

    /**反馈和投诉提交接口*/
    @POST("api/feedback/report")
    suspend fun submitFeedback(@Body requestBody: RequestBody):BaseModel<Any>


    /**获取用户信息*/
    @POST("api/user/get/info")
    suspend fun getUserInfo(@Body requestBody: RequestBody):BaseModel<UserInfo>

    /**好友添加接口*/
    @POST("api/child/follower/add")
    suspend fun addChildFollower(@Body requestBody: RequestBody):BaseModel<Any>

    /**获取关注自己的列表*/
    @POST("api/child/get/my/follower/list")
    suspend fun getChildFollowerList(@Body requestBody: RequestBody):BaseModel<ChildFollowerListRes>

    /**获取自己关注的列表*/
    @POST("api/child/get/my/followee/list")
    suspend fun getFolloweeList(@Body requestBody: RequestBody):BaseModel<ChildFollowerListRes>

    /**好友审核接口*/
    @POST("api/child/follower/check")
    suspend fun checkChildFollower(@Body requestBody: RequestBody):BaseModel<FollowerCheck>

    /**好友移除接口*/
    @POST("api/child/follower/remove")
    suspend fun removeChildFollower(@Body requestBody: RequestBody):BaseModel<Any>

    /**订单列表展示接口*/
    @POST("api/order/get/list")
    suspend fun getOrderList(@Body requestBody: RequestBody):BaseModel<BuyListRes>

    /**绑定手机号*/
    @POST("api/user/bind/phone")
    suspend fun bindPhone(@Body requestBody: RequestBody):BaseModel<Any>

    /**子端 账号信息修改*/
    @POST("api/child/update/info")
    suspend fun updateChildInfo(@Body requestBody: RequestBody):BaseModel<Any>

    /**子端 获取子端信息*/
    @POST("api/child/get/info")
    suspend fun getChildInfo(@Body requestBody: RequestBody):BaseModel<Child>

    /**获取tag*/
    @GET("api/tag/get/artwork/list")
    suspend fun getArtworkTags():BaseModel<MutableList<ArtworkTag>>

    /**作品保存*/
    @POST("api/artwork/save")
    suspend fun saveArtwork(@Body body: RequestBody): BaseModel<SaveSB3Record>

    /**作品更新*/
    @POST("api/artwork/update")
    suspend fun updateArtwork(@Body body: RequestBody):BaseModel<SaveSB3Record>

    @Multipart
    @POST("api/file/upload/artwork")
    fun uploadArtworkFile(@Part file: MultipartBody.Part):Call<BaseModel<UploadBean>>

    /**作品收藏*/
    @POST("api/artwork/collect/add")
    suspend fun addArtworkCollect(@Body body: RequestBody): BaseModel<Any>

    /**作品取消收藏*/
    @POST("api/artwork/collect/remove")
    suspend fun removeArtworkCollect(@Body body: RequestBody):BaseModel<Any>

    /**作品举报*/
    @POST("api/artwork/update/report")
    suspend fun updateArtworkReport(@Body body: RequestBody):BaseModel<Any>

    /**作品元数据行为上报*/
    @POST("api/artwork/report/meta/action")
    suspend fun reportArtworkMetaAction(@Body body: RequestBody):BaseModel<Any>

    /**获取作品列表*/
    @POST("api/artwork/get/list")
    suspend fun getArtworkList(@Body body: RequestBody):BaseModel<MutableList<SB3>>


    /**活动集合*/
    @POST("api/activity/get/list")
    suspend fun getActivityList(@Body body: RequestBody):BaseModel<MutableList<activityInfo>>

    /**通知列表*/
    @POST("api/notice/get/list")
    suspend fun getNoticeList(@Body body: RequestBody): BaseModel<NoticeListResult>

    /**上报每日任务*/
    @POST("api/activity/report/task")
    suspend fun reportTask(@Body body: RequestBody):BaseModel<Any>

    /**新闻中心接口*/
    @POST("api/news/get/list")
    suspend fun getNewsList(@Body body: RequestBody): BaseModel<newsListRes>

    /**新闻列表*/
    @POST("api/news/get/list")
    suspend fun getNews(@Body body: RequestBody): BaseModel<NewRes>

    /**帖子列表*/
    @POST("api/community/topic/get/list")
    suspend fun getTopicList(@Body requestBody: RequestBody):BaseModel<CircleRes>


    /**作品收藏列表*/
    @POST("api/artwork/get/collect/list")
    suspend fun getCollectList(@Body body: RequestBody):BaseModel<MutableList<MyCollectItem>>

    /**作品删除*/
    @POST("api/artwork/delete")
    suspend fun deleteArtwork(@Body body: RequestBody):BaseModel<Any>

    /**作品交互信息*/
    @POST("api/child/get/interaction/info")
    suspend fun getChildInteractionInfo(@Body body: RequestBody):BaseModel<ChildInteractionInfoModel>

    /**
     * Fetches the grade choices as plain strings inside BaseModel. It is a GET with no parameters,
     * so every call asks for the same list.
     */
    @GET("api/data/grade/list")
    suspend fun getGradeList():BaseModel<MutableList<String>>

    /**作品-素材订阅*/
    @POST("api/material/subscribe")
    suspend fun subscribeMaterial(@Body requestBody: RequestBody):BaseModel<Any>

    /**作品-获取素材订阅列表*/
    @POST("api/material/get/subscribe/list")
    suspend fun getSubscribedList(@Body requestBody: RequestBody):BaseModel<MutableList<Subscribed>>

    /**更新历史记录*/
    @POST("api/artwork/get/update/history/list")
    suspend fun getArtworkUpdateHistory(@Body body: RequestBody): BaseModel<MutableList<UpdateSB3Record>>

    /**获取作品*/
    @POST("api/artwork/get/info")
    suspend fun getArtworkInfo(@Body body: RequestBody): BaseModel<SB3>

    /**获取案例列表*/
    @POST("api/case/get/list")
    suspend fun getCaseList(@Body body: RequestBody):BaseModel<CaseListRes>

    /**获取案例标签*/
    @POST("api/case/get/tag/list")
    suspend fun getCaseTags():BaseModel<MutableList<CaseTag>>

    /**排行榜列表*/
    @GET("api/home/get/rank/list")
    suspend fun getRankList():BaseModel<MutableList<RankList>>

    /**
     * Has the same multipart shape and Call-based execution as uploadArtworkFile, but posts to the
     * avatar upload path; the caller builds the part and runs the Call.
     */
    @Multipart
    @POST("api/file/upload/avatar")
    fun uploadAvatar(@Part file: MultipartBody.Part):Call<BaseModel<UploadBean>>

    /**钱包信息*/
    @POST("api/user/get/wallet/info")
    suspend fun getWalletInfo():BaseModel<Wallet>

    /**创作币列表*/
    @POST("api/coin/get/list")
    suspend fun getCoinList(@Body body: RequestBody):BaseModel<CoinRes>

    /**推荐话题列表*/
    @POST("api/community/topic/get/recommend/list")
    suspend fun getRecommendTopicList(@Body requestBody: RequestBody):BaseModel<CircleRes>

    /**热门话题列表*/
    @POST("api/community/topic/get/hot/list")
    suspend fun getHotTopicList(@Body requestBody: RequestBody):BaseModel<CircleRes>

    /**话题标签列表*/
    @POST("api/community/topic/label/get/list")
    suspend fun getTopicLabelList(@Body requestBody: RequestBody): BaseModel<List<TagList>>

    /**作品收藏检查: without artworkId, the child's whole collection*/
    @POST("api/artwork/collect/check")
    suspend fun checkArtworkCollect(@Body body: RequestBody): BaseModel<MutableList<MyCollectItem>>

    /**作品更新记录上报*/
    @POST("api/artwork/upload/record")
    suspend fun uploadArtworkRecord(@Body body: RequestBody): BaseModel<Any>

    /**注销账号*/
    @POST("api/user/delete/account")
    suspend fun deleteAccount(@Body requestBody: RequestBody): BaseModel<Any>

    /**我的作品列表 (paged, as projectList)*/
    @POST("api/artwork/get/my/list")
    suspend fun getMyArtworkList(@Body body: RequestBody): BaseModel<ProjectListRes>

    /**看过的作品列表*/
    @POST("api/artwork/get/read/list")
    suspend fun getReadArtworkList(@Body body: RequestBody): BaseModel<MutableList<SB3>>

    /**子端作品列表 (not paged)*/
    @POST("api/artwork/get/scratch/list")
    suspend fun getScratchArtworkList(@Body body: RequestBody): BaseModel<MutableList<SB3>>
}
