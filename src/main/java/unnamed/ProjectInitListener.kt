package unnamed

import com.melvitec.metis.ui.fragment.WebScratchFragment

/**
 * Loads the Scratch editor page into WebScratchFragment's web view ([kind] numbered the merged
 * class). The editor's address is not in the app's sources; this is the page the server stand-in
 * serves for it, on the app's pages host (which `metis.host` redirects, see ServerAddress).
 */
class ProjectInitListener(private val fragment: WebScratchFragment, private val kind: Int) : Runnable {
    override fun run() {
        if (!fragment.isAdded) return
        fragment.binding.web.loadUrl(ServerAddress.of("https://app.example/editor/index.html"))
    }
}
