package unnamed

import com.melvitec.metis.ui.fragment.WebScratchFragment
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

/**
 * The editor web view's client: marks the page as loaded once it has finished (the page itself
 * then reports PROJECT_INIT_SUCCESS over the bridge). The fragment's lastUrl is the saved sb3 file
 * (SAVE_SB3), not the page's address.
 */
class WebScratchViewClient(private val fragment: WebScratchFragment) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        fragment.pageLoaded = true
    }
}
