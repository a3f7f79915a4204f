package unnamed

import android.app.Activity
import android.view.View
import com.melvitec.metis.http.beans.Banner
import com.melvitec.metis.util.Tools

/**
 * A tap on one of the two banner slots of the home list ([index] 0 or 1): the banner at that place
 * of the banner row opens by its link type (Tools.openBannerByType).
 */
class BannerClickAction(private val host: FirstPageAdapter, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val row = host.items.firstOrNull { it.itemType == 90001 } ?: return
        val banner = (row.data as? List<*>)?.getOrNull(index) as Banner? ?: return
        val activity = host.context as? Activity ?: return
        Tools.openBannerByType(banner, activity)
    }
}
