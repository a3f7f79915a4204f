/*
 * Coin purchase screen: initView builds the amount list and the explanation list and starts
 * loading the coin list, initListener wires the payment controls, and initData loads comment data
 * and subscribes to the view models. Each click and each LiveData change is handed to a helper
 * object built with this fragment and a numeric code. The helpers carry out the reactions. vm and
 * loginViewModel are lateinit, so each must be assigned before any method that reads it runs.
 */
package unnamed

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.melvitec.metis.App
import com.melvitec.metis.databinding.FragmentBuyCoinBinding
import com.melvitec.metis.http.beans.CoinComment
import com.melvitec.metis.ui.extension.setClickListener
import com.melvitec.metis.ui.viewmodel.LoginViewModel
import com.melvitec.metis.ui.viewmodel.RechargeViewModel
import com.melvitec.metis.util.DataStoreUtils
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * 购买币
 * */
class BuyCoinFragment: BindingFragment<FragmentBuyCoinBinding>(){
    /**
     * Both adapters stay null until initView, so the null-safe calls on them do nothing before
     * then.
     */
    var adapter: RechargeAmountAdapter? = null
    var explainAdapter: PaymentExplainAdapter? = null
    lateinit var loginViewModel: LoginViewModel
    lateinit var vm :RechargeViewModel
    override fun initView() {
        adapter = RechargeAmountAdapter().apply {
            // Both positions start at -1, and then setSelectedPosition applies the page index held
            // by the view model.
            currentPosition = -1
            previousPosition = -1
        }
        // pageIndex must already hold a number here, because the non-null cast throws if its value
        // is null.
        adapter?.setSelectedPosition((vm.pageIndex.value as Number).toInt())
        adapter?.listener = EventCallback(15, this)
        binding.rvList.apply {
            // The same settings are applied to both lists: fixed size, a cache of 20 item views
            // and a hardware layer.
            setHasFixedSize(true)
            setItemViewCacheSize(20)
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            adapter = this@BuyCoinFragment.adapter
        }
        explainAdapter = PaymentExplainAdapter()
        binding.explainList.apply {
            setHasFixedSize(true)
            setItemViewCacheSize(20)
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            adapter = explainAdapter
        }
        // A marquee TextView only scrolls while the view is selected.
        binding.tvMarquee.isSelected = true
        // The observer is bound to viewLifecycleOwner, so it is removed when the fragment's view
        // is destroyed.
        vm.fetchCoinList().observe(viewLifecycleOwner, ObserverAdapter(BuyCoinAction(this, 1),2))
    }


    /**
     * 设置监听
     * */
    override fun initListener() {
        // Each control gets its own PaymentClickListener with a distinct code from 0 to 4. Only
        // llAgree is wired through setOnClickListener instead of setClickListener.
        binding.tvAliPay.setClickListener(PaymentClickListener(this,0))
        // 微信支付
        binding.tvWechatPay.setClickListener(PaymentClickListener(this,1))
        // 选择同意协议
        binding.llAgree.setOnClickListener(PaymentClickListener(this,2))

        binding.tvVipCenterTips.setClickListener(PaymentClickListener(this,3))
        //  支付
        binding.btPay.setClickListener(PaymentClickListener(this,4))

    }


    override fun initData() {

        // The view model is scoped to App.instance as the ViewModelStoreOwner, so every caller
        // using that owner gets the same LoginViewModel instance. The !! throws if App.instance is
        // null.
        loginViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance!!)
            .let {
                ViewModelProvider(App.instance!!, it)
            }[LoginViewModel::class]
        val url = DataStoreUtils.readString("coinCommentJson")
        val client = OkHttpClient()
        // No request is made when the key was never stored or the stored text is not a valid http
        // or https URL.
        val request: Request? = runCatching {
            with(Request.Builder()) {
                url(url!!)
                build()
            }
        }.getOrNull()
        // The call runs asynchronously, and its result goes to CoinCommentCallback, which is given
        // vm and code 0.
        if (request != null) client.newCall(request).enqueue(CoinCommentCallback(vm, 0))
        // A null list becomes an empty one, and elements that are not CoinComment are dropped
        // before reaching the adapter.
        vm.comments.observe(viewLifecycleOwner) { explainAdapter?.setItems((it as List<*>?)?.filterIsInstance<CoinComment>().orEmpty()) }

        // Each LiveData gets a different BuyCoinAction code, and together with initView the codes
        // 0 to 5 are each used once, all bound to the view lifecycle.
        loginViewModel.userInfo.observe(viewLifecycleOwner, ObserverAdapter(BuyCoinAction(this, 2),2))
        vm.orderInfo.observe(viewLifecycleOwner, ObserverAdapter(BuyCoinAction(this, 3),2))
        vm.payMethod.observe(viewLifecycleOwner, ObserverAdapter(BuyCoinAction(this, 4),2))
        vm.pageIndex.observe(viewLifecycleOwner, ObserverAdapter(BuyCoinAction(this, 5),2))
        vm.showPayTip.observe(viewLifecycleOwner, ObserverAdapter(BuyCoinAction(this, 0),2))
    }
}
