package unnamed

import android.webkit.WebViewClient

/** NormalWebFragment's web view client: links in the shown HTML load inside the fragment's WebView. */
class NormalWebViewClient : WebViewClient()
