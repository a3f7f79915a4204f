/*
 * Splash screen that shows the privacy protocol dialog when its view is built, then observes the
 * "key_back_show_dialog" bus event for as long as that view exists.
 */
package unnamed

import com.jeremyliao.liveeventbus.LiveEventBus
import com.melvitec.metis.databinding.FragmentSplashBinding
import com.melvitec.metis.widget.dialog.PrivateProtocolDialog

/**
 * 开屏页
 * */
class SplashFragment: BindingFragment<FragmentSplashBinding>(){
    override fun initView() {
        PrivateProtocolDialog.show(requireActivity(), SplashCallback(this, 0))
    }

    override fun initData() {
        LiveEventBus.get("key_back_show_dialog", String::class.java)
            .observe(viewLifecycleOwner, FragmentObserver(this, 4))
    }
}
