package unnamed

import com.melvitec.metis.App
import com.melvitec.metis.BuildConfig
import com.melvitec.metis.util.WXPayUtils
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/** The app's WeChat API object (the one App created, or a new one if App has not). */
object WXApiConsumer {
    @JvmStatic
    fun wxApiSend(): IWXAPI =
        WXPayUtils.api ?: WXAPIFactory.createWXAPI(App.instance, BuildConfig.WX_APP_ID, true).also { WXPayUtils.api = it }
}
