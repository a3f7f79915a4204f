package unnamed

import androidx.viewpager2.widget.ViewPager2
import com.melvitec.metis.ui.fragment.MoreScratchFragment
import com.melvitec.metis.ui.fragment.TutorialFragment
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * Passes the pager's page events on to the fragment's indicator (MoreScratchFragment,
 * CircleFragment or TutorialFragment), for positions that have a title in the adapter. [kind]
 * numbered the merged class and changes nothing.
 */
class IndicatorPageCallback(
    private val fragment: BindingFragment<*>,
    private val adapter: IndicatorTypeAdapter,
    private val kind: Int
) : ViewPager2.OnPageChangeCallback() {
    private val indicator: MagicIndicator
        get() = when (fragment) {
            is MoreScratchFragment -> fragment.binding.indicator
            is CircleFragment -> fragment.binding.indicator
            else -> (fragment as TutorialFragment).binding.magicIndicator
        }

    override fun onPageScrollStateChanged(state: Int) {
        indicator.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (position < adapter.count) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }
    }

    override fun onPageSelected(position: Int) {
        if (position < adapter.count) {
            indicator.onPageSelected(position)
        }
    }
}
