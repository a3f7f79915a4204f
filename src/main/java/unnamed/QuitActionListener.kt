package unnamed

import com.melvitec.metis.beans.AppToH5Message
import com.melvitec.metis.ui.fragment.WebScratchFragment

/**
 * The two actions QuitScratchDialog offers for the Scratch editor: kind 1 leaves the editor, kind 2
 * asks the page for its project with SAVE_SB3 (the request-and-answer form the app uses for
 * SAVE_CANVAS_IMAGE); the page's SAVE_SB3 answer runs the editor's save flow.
 */
class QuitActionListener(private val fragment: WebScratchFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> fragment.pop()
            else -> fragment.sendMessageToWeb(MessageJsonUtils.toJson2(AppToH5Message(key = "SAVE_SB3")))
        }
    }
}
