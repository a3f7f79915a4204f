package unnamed

import com.google.android.material.appbar.AppBarLayout
import com.melvitec.metis.ui.fragment.MyFragment
import kotlin.jvm.internal.Ref

/**
 * Follows the collapse of MyFragment's header: between [expandHeight] and [collapseHeight] the
 * header content fades out while the title bar (at least [titleBarHeight] high) fades in.
 */
class AppBarOffsetListener(
    private val expandHeight: Ref.FloatRef,
    private val collapseHeight: Ref.FloatRef,
    private val titleBarHeight: Ref.FloatRef,
    private val fragment: MyFragment
) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val range = (expandHeight.element - collapseHeight.element).coerceAtLeast(titleBarHeight.element)
        val collapsed = (-verticalOffset / range).coerceIn(0f, 1f)
        fragment.binding.clTitle.alpha = collapsed
        fragment.binding.clData.alpha = 1f - collapsed
    }
}
