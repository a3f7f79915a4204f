package unnamed

import com.coorchice.library.SuperTextView
import com.melvitec.metis.R
import com.melvitec.metis.http.beans.VIPPriceListInfo

/**
 * BuyCoinFragment's observers, as VipCenterObserver is for the VIP page: [kind] 0 the agreement
 * state (agree icon), 1 the coin packs (shown in the list, with the chosen pack's price), 2 the
 * user info (the wallet is fetched again), 3 the order of a payment (the payment itself runs in
 * PaymentClickListener), 4 the payment way (the chosen button is highlighted), 5 the chosen pack
 * (its price is shown and it is selected).
 */
class BuyCoinAction(private val fragment: BuyCoinFragment, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        val binding = fragment.binding
        when (kind) {
            0 -> binding.ivAgree.setImageResource(if (value == true) R.drawable.ic_agree_sel else R.drawable.ic_unselect_protocol)
            1 -> {
                fragment.adapter?.setItems((value as List<*>?)?.filterIsInstance<VIPPriceListInfo>().orEmpty())
                BuyCoinAction(fragment, 5)(fragment.vm.pageIndex.value)
            }
            2 -> fragment.loginViewModel.getWallet()
            4 -> {
                val wechat = value == PayMethod.WECHAT.payWay || value == PayMethod.WECHAT
                highlight(binding.tvWechatPay, wechat)
                highlight(binding.tvAliPay, !wechat)
            }
            5 -> {
                val index = (value as Number?)?.toInt() ?: return
                fragment.adapter?.setSelectedPosition(index)
                val pack = fragment.adapter?.packs?.getOrNull(index) ?: return
                binding.tvValue.text = "\uffe5${pack.price}"
            }
        }
    }

    private fun highlight(button: SuperTextView, selected: Boolean) {
        button.setTextColor(ResourceUtils.getColor(if (selected) R.color.color_FFF7752A else R.color.black))
        button.setSolidColor(ResourceUtils.getColor(if (selected) R.color.color_19FF8D1A else R.color.color_F7))
        button.setStrokeColor(ResourceUtils.getColor(if (selected) R.color.color_FFF7752A else R.color.color_DE))
    }
}
