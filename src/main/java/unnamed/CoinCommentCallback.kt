package unnamed

import com.google.gson.reflect.TypeToken
import com.melvitec.metis.http.beans.CoinComment
import com.melvitec.metis.ui.viewmodel.RechargeViewModel

/**
 * Reads the coin questions and answers of BuyCoinFragment (a JSON array of CoinComment at the
 * stored "coinCommentJson" address) into the view model's comments, as CommentCallback does for
 * the VIP page. [kind] is 0 at the only call.
 */
class CoinCommentCallback(vm: RechargeViewModel, val kind: Int) :
    CommentCallback(vm, object : TypeToken<List<CoinComment>>() {}.type)
