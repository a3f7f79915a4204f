package unnamed

import com.melvitec.metis.beans.AppToH5Message
import com.melvitec.metis.beans.SHOWDetail
import com.melvitec.metis.ui.fragment.WebScratchFragment

/**
 * WebScratchFragment's view-model observers: [kind] 0 gets the artwork detail; once it is there the
 * model counts as loaded, and if the editor page is already up it is told to show the detail
 * button (SHOW_WORKS_DETAIL, as WebMessageTask does when the page comes up later). Kind 1 gets the
 * like state, which the editor page does not show.
 */
class ScratchModelCallback(private val fragment: WebScratchFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind != 0 || value == null) return
        fragment.mainViewModel.loaded.value = true
        if (fragment.pageLoaded) {
            fragment.sendMessageToWeb(MessageJsonUtils.toJson2(AppToH5Message(SHOWDetail(1), key = "SHOW_WORKS_DETAIL")))
        }
    }
}
