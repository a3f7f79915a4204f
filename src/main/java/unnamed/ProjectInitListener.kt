package unnamed

import android.view.View
import com.melvitec.metis.ui.fragment.WebScratchFragment

/**
 * [kind] 0 loads the Scratch editor page into WebScratchFragment's web view. The editor's address
 * is not in the app's sources; this is the page the server stand-in serves for it, on the app's
 * pages host (which `metis.host` redirects, see ServerAddress). Kind 1 (the page is up and the work
 * has a course video) shows the course video's mini player and plays it.
 */
class ProjectInitListener(private val fragment: WebScratchFragment, private val kind: Int) : Runnable {
    override fun run() {
        if (!fragment.isAdded) return
        if (kind == 1) {
            fragment.binding.cardVideoMini.visibility = View.VISIBLE
            fragment.binding.videoViewMini.start()
            return
        }
        fragment.binding.web.loadUrl(ServerAddress.of("https://app.example/editor/index.html"))
    }
}
