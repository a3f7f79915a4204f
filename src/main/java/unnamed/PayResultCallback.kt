package unnamed

/**
 * The answer of a coin purchase started on the buy-coin page (kind 0 Alipay, 1 WeChat): a launched
 * payment shows "正在跳转支付", a failure shows its message ("调起支付失败" when it has none).
 */
class PayResultCallback(private val fragment: BuyCoinFragment, private val kind: Int) : (Boolean, String?) -> Unit {
    override fun invoke(started: Boolean, message: String?) {
        if (started) {
            ToastUtils.showToast(fragment.requireActivity(), "正在跳转支付")
        } else {
            ToastUtils.showToast(fragment.requireContext(), message ?: "调起支付失败")
        }
    }
}
