package unnamed

import com.melvitec.metis.App

/**
 * The phone home list's purchase callback ([kind] numbered the merged class): the phone shell has
 * no purchase page, so it only says that signing in comes first, as its other placeholders do.
 */
class PurchaseCallback(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        ToastUtils.show(App.instance, "请先登录")
    }
}
