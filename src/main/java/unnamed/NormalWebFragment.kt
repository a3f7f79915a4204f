/*
 * Shows the HTML string given in the "url" argument in a WebView, titled with the "title" argument
 * or an empty string, and leaves the page only through the back icon.
 */
package unnamed

import android.webkit.WebChromeClient
import android.webkit.WebSettings
import com.melvitec.metis.databinding.FragmentNormalWebBinding
import com.melvitec.metis.ui.extension.setClickListener

class NormalWebFragment : BindingFragment<FragmentNormalWebBinding>() {

    private var title: String = ""//默认标题
    /**
     * Returning true reports the back press as handled, so the system back key stays on this page.
     */
    override fun onBackPressedSupport(): Boolean {
        return true
    }
    override fun initListener() {
        binding.ivBack.setClickListener { //返回
            pop()
        }
    }
    override fun initView() {
        val url = arguments?.getString("url")//获取链接
        if (url != null) {
            // loadData renders the string itself as HTML content rather than fetching it as an
            // address; nothing loads when the argument is missing.
            binding.web.loadData(url,"text/html","UTF-8")//加载网页
        }
        title = arguments?.getString("title") ?: ""
        arguments?.getBoolean("isSetting", false) ?: false
        binding.tvTitle.text = title

        val webSettings = binding.web.settings
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        webSettings.loadWithOverviewMode = true
        webSettings.useWideViewPort = true
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings.databaseEnabled = true
        webSettings.domStorageEnabled = true
        binding.web.webViewClient = NormalWebViewClient()
        binding.web.webChromeClient = WebChromeClient()
        binding.web.setInitialScale(1)
    }
}
