package unnamed

import com.melvitec.metis.ui.fragment.WebScratchFragment
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

/**
 * The editor web view's client: keeps the address the page was loaded from and marks the page as
 * loaded once it has finished (the page itself then reports PROJECT_INIT_SUCCESS over the bridge).
 */
class WebScratchViewClient(private val fragment: WebScratchFragment) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        fragment.lastUrl = url
        fragment.pageLoaded = true
    }
}
