/*
 * Shows a web page in its WebView, reading url, title and isSetting from the fragment arguments
 * and writing the title into the header.
 */
package unnamed

import android.webkit.WebChromeClient
import android.webkit.WebSettings
import com.melvitec.metis.databinding.FragmentNormalWebBinding
import com.melvitec.metis.ui.extension.ExtensionHelpers

class WebPageFragment : BindingFragment<FragmentNormalWebBinding>() {
    @JvmField
    var title = ""
    @JvmField
    var isSetting = false
    override fun initView() {
        // With no url argument nothing is loaded, and a missing title becomes an empty string.
        arguments?.getString("url")?.let { binding.web.loadUrl(it) }
        title = arguments?.getString("title") ?: ""
        isSetting = arguments?.getBoolean("isSetting", false) ?: false
        binding.tvTitle.text = title
        binding.web.settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            loadWithOverviewMode = true
            useWideViewPort = true
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_DEFAULT
            databaseEnabled = true
        }
        binding.web.webViewClient = DefaultWebViewClient()
        binding.web.webChromeClient = WebChromeClient()
        // A 1 percent initial scale, together with the wide viewport and overview mode set above,
        // opens the page zoomed out to its full width.
        binding.web.setInitialScale(1)
    }

    override fun initListener() {
        // Back leaves the page; a policy page opened from the consent dialog shows the dialog again.
        ExtensionHelpers.setClickListener(binding.ivBack, ClickHandler(11, this))
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Always returns true, so every back press is reported as consumed here.
     */
    override fun onBackPressedSupport(): Boolean {
        return true
    }
}
