/*
 * Both pager callbacks lead into one styling path: applySelectedStyle passes true and
 * applyDefaultStyle passes false, and style picks the PagerTitleStyle call from the binding's
 * runtime type.
 */
package unnamed

import android.content.Context
import com.melvitec.metis.databinding.ItemCircleTypeIndicatorBinding
import com.melvitec.metis.databinding.ItemMoreScrachTypeBinding
import com.melvitec.metis.databinding.ItemMyIndicatorBinding
import com.melvitec.metis.databinding.ItemRankIndicatorTypeBinding
import com.melvitec.metis.databinding.ItemTurorialIndicatorBinding
import com.melvitec.metis.databinding.TutorialSubTypeIndicatorBinding
import kotlin.jvm.internal.Ref
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * Restyles one pager title of IndicatorTypeAdapter when its page is selected or left. [binding]
 * is the title's binding, or an ObjectRef holding it; [kind] numbered the merged class and
 * changes nothing.
 */
class TitleBindingHighlighter(private val context: Context?, private val kind: Int, private val binding: Any) :
    CommonPagerTitleView.OnPagerTitleChangeListener {
    override fun applySelectedStyle() = style(true)

    override fun applyDefaultStyle() = style(false)

    private fun style(selected: Boolean) {
        // The ObjectRef is read on each call, not at construction, so a binding stored in it after
        // this listener is made is still the one styled. Five binding types restyle a title
        // together with its indicator image. The tutorial sub-type binding restyles only its tab
        // text. Any other type matches no branch, and nothing changes.
        when (val b = if (binding is Ref.ObjectRef<*>) binding.element else binding) {
            is ItemCircleTypeIndicatorBinding -> PagerTitleStyle.title(context, b.tvTitle, b.ivIndicator, selected)
            is ItemMoreScrachTypeBinding -> PagerTitleStyle.title(context, b.tvTitle, b.ivIndicator, selected)
            is ItemMyIndicatorBinding -> PagerTitleStyle.title(context, b.tvTitle, b.ivIndicator, selected)
            is ItemRankIndicatorTypeBinding -> PagerTitleStyle.title(context, b.tvTitle, b.ivIndicator, selected)
            is ItemTurorialIndicatorBinding -> PagerTitleStyle.title(context, b.tvTitle, b.ivIndicator, selected)
            is TutorialSubTypeIndicatorBinding -> PagerTitleStyle.tab(context, b.tvTab, selected)
        }
    }
}
