package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melvitec.metis.http.beans.VipComment
import com.melvitec.metis.ui.viewmodel.RechargeViewModel
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import java.lang.reflect.Type

/**
 * Reads the buyers' comments of VipCenterFragment (a JSON array of VipComment at the stored
 * "vipCommentJson" address) into the view model's comments; a failure leaves them unset.
 * [listType] is the comment list's type (CoinCommentCallback reads CoinComment).
 */
open class CommentCallback(
    private val vm: RechargeViewModel,
    private val listType: Type = object : TypeToken<List<VipComment>>() {}.type
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
    }

    override fun onResponse(call: Call, response: Response) {
        response.use {
            if (!it.isSuccessful) return
            val list: List<Any>? = Gson().fromJson(it.body?.string(), listType)
            vm.comments.postValue(list.orEmpty())
        }
    }
}
