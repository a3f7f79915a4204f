package unnamed

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.melvitec.metis.R

/**
 * The two looks of the app's pager titles, as MultiRoleHolder applies them: a title with an
 * indicator image (dark and bold font with the indicator shown when selected, grey and the light
 * font with it hidden otherwise) and a rounded tab (white on blue when selected, grey on light grey
 * otherwise). Nothing changes when the context is null.
 */
internal object PagerTitleStyle {
    fun title(context: Context?, title: TextView, indicator: ImageView, selected: Boolean) {
        if (context == null) return
        title.setTextColor(context.getColor(if (selected) R.color.color_33 else R.color.color_FFA6A6A6))
        title.typeface = Typeface.createFromAsset(
            context.assets,
            if (selected) "fonts/jiang_cheng_yuan_ti_6.ttf" else "fonts/jiang_cheng_yuan_ti_4.ttf"
        )
        // INVISIBLE keeps the indicator's space, so the tab does not shift between styles.
        indicator.visibility = if (selected) View.VISIBLE else View.INVISIBLE
    }

    fun tab(context: Context?, tab: TextView, selected: Boolean) {
        if (context == null) return
        tab.setTextColor(context.getColor(if (selected) R.color.white else R.color.color_FFA6A6A6))
        tab.background = context.getDrawable(if (selected) R.drawable.bg_51c7f6_33_corners else R.drawable.bg_e8_33_corners)
    }
}
