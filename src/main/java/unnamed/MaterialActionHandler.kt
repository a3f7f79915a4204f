package unnamed

import com.melvitec.metis.beans.AppToH5Message
import com.melvitec.metis.beans.UNLOCAKData
import com.melvitec.metis.ui.fragment.WebScratchFragment

/**
 * Runs once a locked material of the Scratch editor has been bought: tells the page that the
 * material (id given to invoke) is unlocked, the same IS_LOCKED_MATERIAL reply a VIP gets.
 */
class MaterialActionHandler(private val fragment: WebScratchFragment, private val kind: Int) : (String?) -> Unit {
    override fun invoke(materialId: String?) {
        if (materialId == null) return
        val message = AppToH5Message(UNLOCAKData("1", materialId), key = "IS_LOCKED_MATERIAL")
        fragment.sendMessageToWeb(MessageJsonUtils.toJson2(message))
    }
}
