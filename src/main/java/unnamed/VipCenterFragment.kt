/*
 * Runs a membership purchase screen backed by RechargeViewModel, with a five-column grid of plans,
 * a horizontal comment list and eight fixed feature texts from vm.menuItems. Clicks only call into
 * the view model, and the screen follows the view model's state through observers. payMethod sets
 * the option highlights and payResult shows toasts. selectedIndex, showPayTip and the login view
 * model's classList go to VipCenterObserver with kinds 5, 6 and 2. Comments are requested with
 * OkHttp from a stored address, handed to CommentCallback with vm, and reach the list through
 * vm.comments.
 */
package unnamed

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.melvitec.metis.App
import com.melvitec.metis.R
import com.melvitec.metis.databinding.FragmentVipCenterBinding
import com.melvitec.metis.http.beans.VipComment
import com.melvitec.metis.ui.extension.setClickListener
import com.melvitec.metis.ui.extension.showCustomToast
import com.melvitec.metis.ui.viewmodel.LoginViewModel
import com.melvitec.metis.ui.viewmodel.RechargeViewModel
import com.melvitec.metis.util.DataStoreUtils
import com.melvitec.metis.util.WXPayUtils
import okhttp3.OkHttpClient
import okhttp3.Request

class VipCenterFragment : BindingFragment<FragmentVipCenterBinding>() {
    /**
     * Must hold a value before initView and initData run; reading it unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vm: RechargeViewModel//会员viewModel
    lateinit var adapter: VipAdapter//会员列表适配器
    lateinit var commentAdapter: CommentAdapter//评论适配器
    override fun initListener() {
        //处理选中支付方式
        binding.tvAliPay.setClickListener { vm.selectPayMethod(PayMethod.ALIPAY) } //选择支付宝
        binding.tvWechatPay.setClickListener { vm.selectPayMethod(PayMethod.WECHAT) } //选择微信
        binding.llAgree.setOnClickListener { vm.toggleAgree() } //同意
        binding.tvVipCenterTips.setClickListener { vm.showPayTip.value = true } //提示
        binding.btPay.setClickListener { vm.pay(requireActivity()) } //支付
    }
    override fun initView() {
        // Replaces any callback WXPayUtils held with one that ignores both of its arguments.
        WXPayUtils.payCallback = { _: Any?, _: Any? -> }
        binding.rvList.layoutManager = StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL)//瀑布流5列布局
        adapter = VipAdapter().apply {
            // The !! throws if selectedIndex has no value when the view is built.
            selectedIndex = vm.selectedIndex.value!!
            listener = {
                vm.selectItem(it)
            }
        }//会员列表适配器
        binding.rvList.setHasFixedSize(true)
        binding.rvList.setItemViewCacheSize(20)
        binding.rvList.setLayerType(View.LAYER_TYPE_HARDWARE,null)
        binding.rvList.adapter = adapter
        commentAdapter = CommentAdapter()//评论适配器
        binding.commentList.layoutManager = LinearLayoutManager(requireContext()).apply {//列表
            orientation = RecyclerView.HORIZONTAL
        }
        binding.commentList.setHasFixedSize(true)
        binding.commentList.setItemViewCacheSize(20)
        binding.commentList.setLayerType(View.LAYER_TYPE_HARDWARE,null)
        binding.commentList.adapter = commentAdapter

        binding.tvMarquee.isSelected = true //跑马灯
        // Each new plan list replaces the adapter's list. The current index then goes through the
        // same kind 5 call that the selectedIndex observer makes, so the shown selection matches
        // the new list.
        vm.fetchVipList().observe(viewLifecycleOwner){list ->//会员列表刷新
            adapter.vipList = list //更新
            VipCenterObserver(this, 5).invoke(vm.selectedIndex.value) //选中的价格
        }

        // Indices 0 to 7 are read, so menuItems needs at least eight entries; a shorter list
        // throws IndexOutOfBoundsException.
        binding.tvTitle2.text = vm.menuItems[0].title
        binding.tvContentEdit.text = vm.menuItems[0].content
        binding.tvTitleTextbook.text = vm.menuItems[1].title
        binding.tvContentTextBook.text = vm.menuItems[1].content
        binding.tvTitleMaterial.text = vm.menuItems[2].title
        binding.tvContentMaterial.text = vm.menuItems[2].content
        binding.tvTitleCase.text = vm.menuItems[3].title
        binding.tvTitleCaseContext.text = vm.menuItems[3].content
        binding.tvTitleClass.text = vm.menuItems[4].title
        binding.tvContentClass.text = vm.menuItems[4].content
        binding.tvTitleNew.text = vm.menuItems[5].title
        binding.tvTitleNewCo.text = vm.menuItems[5].content
        binding.tvTitleAd.text = vm.menuItems[6].title
        binding.tvContentAd.text = vm.menuItems[6].content
        binding.tvTitleIntrod.text = vm.menuItems[7].title
        binding.tvTitleIntrodCo.text = vm.menuItems[7].content

    }
    override fun initData() {
        //初始化数据监听
        val loginViewModel = ViewModelProvider(
            App.instance,
            ViewModelProvider.AndroidViewModelFactory.getInstance(
                App.instance
            )
        )[LoginViewModel::class] //登录viewModel
        loginViewModel.classList.observe(viewLifecycleOwner){ //钱包: 会员到期或已过期
            VipCenterObserver(this, 2).invoke(it)
        }
        vm.payResult.observe(viewLifecycleOwner){ success -> //支付结果
            if (success == true){
                showCustomToast("支付成功")
                return@observe
            }else{
                showCustomToast("支付失败")
            }
        }

        vm.payMethod.observe(viewLifecycleOwner){ //支付方式
            // Both flags come from the one value, so at most one option looks selected, and any
            // other value clears both.
            binding.tvWechatPay.isSelected = it == PayMethod.WECHAT
            binding.tvAliPay.isSelected = it == PayMethod.ALIPAY
        }
        vm.selectedIndex.observe(viewLifecycleOwner){index ->
            adapter.selectedIndex = index
            // notifyDataSetChanged rebinds every row, so both the previously selected plan and the
            // new one redraw.
            adapter.notifyDataSetChanged()
            VipCenterObserver(this, 5).invoke(index)
        }
        vm.showPayTip.observe(viewLifecycleOwner) { //同意协议
            VipCenterObserver(this, 6).invoke(it)
        }
        val jsonString = DataStoreUtils.readString("vipCommentJson")
        // The URL comes from the stored "vipCommentJson" value. No request is made when it is
        // absent or is not a valid http(s) URL.
        val request = jsonString?.let { runCatching { Request.Builder().url(it).build() }.getOrNull() }
        if (request != null) {
            // The call runs on OkHttp's background threads and passes vm to CommentCallback. A new
            // client is made each time initData runs.
            val req = OkHttpClient().newCall(request)
            req.enqueue(CommentCallback(vm))
        }
        // Elements that are not VipComment are dropped, and a null value gives an empty list.
        vm.comments.observe(viewLifecycleOwner) { commentAdapter.setItems((it as List<*>?)?.filterIsInstance<VipComment>().orEmpty()) }
    }
}
