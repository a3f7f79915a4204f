package unnamed

import com.melvitec.metis.beans.AppToH5Message
import com.melvitec.metis.beans.SHOWDetail
import com.melvitec.metis.http.beans.SB3
import com.melvitec.metis.ui.fragment.WebScratchFragment

/**
 * WebScratchFragment's view-model observers: [kind] 0 gets the artwork detail; once it is there the
 * model counts as loaded, the editor opens the work's file by its address (mode "open", at once if
 * the page has already asked for its project), and if the editor page is already up it is told to
 * show the detail button (SHOW_WORKS_DETAIL, as WebMessageTask does when the page comes up later).
 * Kind 1 gets the like state, which the editor page does not show.
 */
class ScratchModelCallback(private val fragment: WebScratchFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind != 0 || value == null) return
        fragment.mainViewModel.loaded.value = true
        if (fragment.openType != "local") {
            fragment.sb3FilePath = (value as SB3).artworkFileUrl
            fragment.openType = "open"
            fragment.projectLoaded = false
            if (fragment.pendingOpen) fragment.openProject()
        }
        if (fragment.pageLoaded) {
            fragment.sendMessageToWeb(MessageJsonUtils.toJson2(AppToH5Message(SHOWDetail(1), key = "SHOW_WORKS_DETAIL")))
        }
    }
}
