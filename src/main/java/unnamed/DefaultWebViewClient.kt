package unnamed

import android.webkit.WebViewClient

/** WebPageFragment's web view client: pages and their links load inside the fragment's WebView. */
class DefaultWebViewClient : WebViewClient()
