package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melvitec.metis.http.beans.CoinComment
import com.melvitec.metis.ui.viewmodel.RechargeViewModel
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * Reads the coin questions and answers of BuyCoinFragment (a JSON array of CoinComment at the
 * stored "coinCommentJson" address) into the view model's comments, as CommentCallback does for
 * the VIP page. [kind] is 0 at the only call.
 */
class CoinCommentCallback(private val vm: RechargeViewModel, val kind: Int) : Callback {
    override fun onFailure(call: Call, e: IOException) {
    }

    override fun onResponse(call: Call, response: Response) {
        response.use {
            if (!it.isSuccessful) return
            val list: List<CoinComment>? = Gson().fromJson(it.body?.string(), object : TypeToken<List<CoinComment>>() {}.type)
            vm.comments.postValue(list.orEmpty())
        }
    }
}
