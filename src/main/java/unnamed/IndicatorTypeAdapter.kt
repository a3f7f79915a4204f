/*
 * Feeds MagicIndicator's CommonNavigator with tab titles, an optional line indicator and the tab
 * count, using one of nine layouts chosen by type. The titles live in items, whose element type
 * depends on type: a String array for 0, a TagList list for 1, a CaseTag list for 7 and an
 * ArrayList of String for every other value. getCount and createTitleView apply the same cast, so
 * items must hold the matching kind before the navigator asks for views. Every title view gets a
 * TitleClickListener built from its index, a code and this adapter, which is how taps reach
 * callback.
 */
package unnamed

import android.content.Context
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator

import com.melvitec.metis.R
import com.melvitec.metis.TagList
import com.melvitec.metis.databinding.CircleSubTypeIndicatorBinding
import com.melvitec.metis.databinding.ItemCircleTypeIndicatorBinding
import com.melvitec.metis.databinding.ItemMoreScrachTypeBinding
import com.melvitec.metis.databinding.ItemMyIndicatorBinding
import com.melvitec.metis.databinding.ItemOtherIndicatorBinding
import com.melvitec.metis.databinding.ItemRankIndicatorTypeBinding
import com.melvitec.metis.databinding.ItemTurorialIndicatorBinding
import com.melvitec.metis.databinding.TutorialSubTypeIndicatorBinding
import com.melvitec.metis.http.beans.CaseTag
import com.melvitec.metis.ui.extension.ExtensionHelpers

import kotlin.jvm.internal.Ref

import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class IndicatorTypeAdapter : CommonNavigatorAdapter{
    @JvmField
    var items :Any?=null
    /**
     * Set once in the constructor; values outside 0 to 7 use the else layouts, and only 0 gets an
     * indicator.
     */
    val type :Int
    /** Gets the index of a tapped title (through TitleClickListener). */
    @JvmField
    var callback : Function1<*,*>?=null
    /** Same as items. */
    var data :Any?
        get() = items
        set(value) { items = value }
    /** Same as items. */
    var titles :Any?
        get() = items
        set(value) { items = value }
    /** Same as callback. */
    var listener : Function1<*,*>?
        get() = callback
        set(value) { callback = value }
    /** Same as callback. */
    var onItemClickListener : Function1<*,*>?
        get() = callback
        set(value) { callback = value }
    /** Same as callback. */
    var onTabClick : Function1<*,*>?
        get() = callback
        set(value) { callback = value }
    constructor(type:Int){
        this.type=type;

    }
    /**
     * index is expected to lie in 0 until getCount(); a larger one throws from the array or list
     * lookup. Each call inflates a fresh binding, so no views are shared between tabs.
     */
    override fun createTitleView(context: Context?, index: Int): IPagerTitleView? {
        when (type){
            0->{ val simplePagerTitleView = SimplePagerTitleView(context, null)
                simplePagerTitleView.gravity = Gravity.CENTER
                val dp10 = UIUtil.dip2px(context, 10.0)
                // Padding is horizontal only, 10 dp on each side as converted by UIUtil.dip2px.
                simplePagerTitleView.setPadding(dp10, 0, dp10, 0)
                simplePagerTitleView.isSingleLine = true
                simplePagerTitleView.ellipsize = TextUtils.TruncateAt.END
                // Normal and selected colours are both white, so for type 0 the selected tab is
                // marked by the line from createIndicator rather than by text colour.
                simplePagerTitleView.normalColor = ResourceUtils.getColor(R.color.white)
                simplePagerTitleView.selectedColor = ResourceUtils.getColor(R.color.white);
                simplePagerTitleView.text = (data as Array<String>)[index];
                simplePagerTitleView.textSize = ResourceUtils.getResources()
                    .getDimensionPixelSize(R.dimen.sp_11).toFloat()
                // The typeface is loaded from assets for every title; if loading throws, the error
                // is logged and the view keeps its default typeface.
                try {
                    val typeface = Typeface.createFromAsset(context?.assets, "fonts/jiang_cheng_yuan_ti_6.ttf")
                    simplePagerTitleView.typeface=typeface;
                } catch (e: Exception) {
                    Log.e("ChargeIndicatorTypeAdapter", "Failed to load custom font", e)
                }
                // The code given to TitleClickListener is not always the type: types 0 to 2 pass
                // their own number, 3 to 6 pass 4 to 7, 7 passes 9 and the else branch passes 10.
                ExtensionHelpers.setClickListener(simplePagerTitleView, TitleClickListener(index,0,this))
                return simplePagerTitleView
            }
            1->{ var commonPagerTitleView = CommonPagerTitleView(context)
                // The binding is wrapped in a Kotlin Ref.ObjectRef and MultiRoleHolder receives
                // that holder; ref.element is the binding inflated on the next line.
                val ref = Ref.ObjectRef<CircleSubTypeIndicatorBinding>()
                var viewBinding: CircleSubTypeIndicatorBinding? = CircleSubTypeIndicatorBinding.inflate(LayoutInflater.from(context),null,false)
                ref.element = viewBinding!!
                commonPagerTitleView.setContentView(viewBinding!!.getRoot())
                // Shows labelName of the TagList at index.
                ref.element.tvTab.text=(data as List<TagList>).get(index).labelName
                ExtensionHelpers.setClickListener(commonPagerTitleView, TitleClickListener(index,1,this))
                commonPagerTitleView.setOnPagerTitleChangeListener(MultiRoleHolder(context,8,ref));
                return commonPagerTitleView
            }
            2->{ var commonPagerTitleView = CommonPagerTitleView(context)
                var viewBinding: ItemCircleTypeIndicatorBinding? = ItemCircleTypeIndicatorBinding.inflate(LayoutInflater.from(context),null,false)
                // Types 2 to 6 and the else branch share this shape and differ only in binding
                // class, click code and title-change listener; all read a String from an
                // ArrayList.
                viewBinding!!.tvTitle.text=(data as ArrayList<String>).get(index)
                commonPagerTitleView.setContentView(viewBinding!!.getRoot())
                ExtensionHelpers.setClickListener(commonPagerTitleView, TitleClickListener(index,2,this))
                // Each tab gets its own TitleBindingHighlighter instance holding its own binding.
                commonPagerTitleView.setOnPagerTitleChangeListener(TitleBindingHighlighter(context,10, viewBinding!!));
                return commonPagerTitleView
            }
            3->{ var commonPagerTitleView = CommonPagerTitleView(context)
                var viewBinding: ItemMoreScrachTypeBinding? = ItemMoreScrachTypeBinding.inflate(LayoutInflater.from(context), null, false)
                viewBinding!!.tvTitle.text=(data as ArrayList<String>).get(index)
                commonPagerTitleView.setContentView(viewBinding!!.getRoot())
                ExtensionHelpers.setClickListener(commonPagerTitleView, TitleClickListener(index,4,this))
                commonPagerTitleView.setOnPagerTitleChangeListener(TitleBindingHighlighter(context,26, viewBinding!!));
                return commonPagerTitleView

            }
            4->{ var commonPagerTitleView = CommonPagerTitleView(context)

                var viewBinding: ItemMyIndicatorBinding? = ItemMyIndicatorBinding.inflate(LayoutInflater.from(context), null, false)
                viewBinding!!.tvTitle.text=(data as ArrayList<String>).get(index)
                commonPagerTitleView.setContentView(viewBinding!!.getRoot())
                ExtensionHelpers.setClickListener(commonPagerTitleView, TitleClickListener(index,5,this))
                commonPagerTitleView.setOnPagerTitleChangeListener(TitleBindingHighlighter(context,27, viewBinding!!));
                return commonPagerTitleView
            }
            5->{ var commonPagerTitleView = CommonPagerTitleView(context)
                var viewBinding: ItemOtherIndicatorBinding? = ItemOtherIndicatorBinding.inflate(LayoutInflater.from(context), null, false)
                viewBinding!!.tvTitle.text=(data as ArrayList<String>).get(index)
                commonPagerTitleView.setContentView(viewBinding!!.getRoot())
                ExtensionHelpers.setClickListener(commonPagerTitleView, TitleClickListener(index,6,this))
                // Unlike type 1, type 5 hands MultiRoleHolder the binding itself rather than an
                // ObjectRef around it.
                commonPagerTitleView.setOnPagerTitleChangeListener(MultiRoleHolder(context,27, viewBinding!!));
                return commonPagerTitleView
            }
            6->{
                var commonPagerTitleView = CommonPagerTitleView(context)
                var viewBinding: ItemRankIndicatorTypeBinding? = ItemRankIndicatorTypeBinding.inflate(LayoutInflater.from(context), null, false)
                viewBinding!!.tvTitle.text=(data as ArrayList<String>).get(index)
                commonPagerTitleView.setContentView(viewBinding!!.getRoot())
                ExtensionHelpers.setClickListener(commonPagerTitleView, TitleClickListener(index,7,this))
                commonPagerTitleView.setOnPagerTitleChangeListener(TitleBindingHighlighter(context,2, viewBinding!!));
                return commonPagerTitleView
            }
            7->{
                var commonPagerTitleView = CommonPagerTitleView(context)
                val ref = Ref.ObjectRef<TutorialSubTypeIndicatorBinding>()
                var viewBinding: TutorialSubTypeIndicatorBinding? = TutorialSubTypeIndicatorBinding.inflate(LayoutInflater.from(context), null, false)
                ref.element = viewBinding!!
                commonPagerTitleView.setContentView(viewBinding!!.getRoot())
                // Shows tagName of the CaseTag at index; as in type 1 the binding travels in an
                // ObjectRef, here to TitleBindingHighlighter.
                ref.element.tvTab.text=(data as List<CaseTag>).get(index).tagName
                ExtensionHelpers.setClickListener(commonPagerTitleView, TitleClickListener(index,9,this))
                commonPagerTitleView.setOnPagerTitleChangeListener(TitleBindingHighlighter(context,8, ref));
                return commonPagerTitleView
            }
            else->{  var commonPagerTitleView = CommonPagerTitleView(context)
                var viewBinding: ItemTurorialIndicatorBinding? = ItemTurorialIndicatorBinding.inflate(LayoutInflater.from(context), null, false)
                // Any type other than 0 to 7 lands here and expects items to be an ArrayList of
                // String.
                viewBinding!!.tvTitle.text=(data as ArrayList<String>).get(index)
                commonPagerTitleView.setContentView(viewBinding!!.getRoot())
                ExtensionHelpers.setClickListener(commonPagerTitleView, TitleClickListener(index,10,this))
                commonPagerTitleView.setOnPagerTitleChangeListener(TitleBindingHighlighter(context, 0, viewBinding!!))
                return commonPagerTitleView
            }
        }

    }

    /**
     * Only type 0 gets an indicator; every other type returns null, leaving the navigator without
     * one.
     */
    override fun createIndicator(context: Context?): IPagerIndicator? {
        when (type){
            0->{ val indicator = LinePagerIndicator(context)
                indicator.b = LinearInterpolator()
                indicator.c = LinearInterpolator()
                indicator.l = RectF()
                indicator.i= Paint(Paint.ANTI_ALIAS_FLAG)
                indicator.i.setStyle(Paint.Style.FILL)
                indicator.e = UIUtil.dip2px(context, 3.0)
                indicator.g = UIUtil.dip2px(context, 10.0)
                indicator.setColors(
                    ResourceUtils.getColor(R.color.white),
                    ResourceUtils.getColor(R.color.white)
                )
                // Width, height, x offset and corner radius come from dimension resources through
                // ResourceUtils.getDimension2; with MODE_EXACTLY the line keeps lineWidth instead
                // of following the title width.
                indicator.lineWidth=ResourceUtils.getDimension2(R.dimen.dp_28)
                indicator.setLineHeight(ResourceUtils.getDimension2(R.dimen.dp_4))
                indicator.setXOffset(ResourceUtils.getDimension2(R.dimen.dp_30))
                indicator.setRoundRadius(ResourceUtils.getDimension2(R.dimen.dp_4));
                indicator.mode=LinePagerIndicator.MODE_EXACTLY;
                return indicator
            }
            else->{
                return null
            }
        }

    }

    /**
     * Repeats the per-type cast from createTitleView, so count and titles read the same list; for
     * example type 2 with items = arrayListOf("A", "B") gives 2 tabs, created with index 0 and 1.
     */
    override fun getCount(): Int {
        when (type){
            // Type 0 is the only one whose items is an Array rather than a List.
            0->{  return (data as Array<String>).size }
            1->{ return (data as List<TagList>).size}
            2->{return (data as ArrayList<String>).size}
            3->{return (data as ArrayList<String>).size}
            4->{return (data as ArrayList<String>).size}
            5->{return (data as ArrayList<String>).size}
            6->{return (data as ArrayList<String>).size}
            // Types 1 and 7 count objects whose labelName and tagName become the titles.
            7->{return (data as List<CaseTag>).size}
            else->{
                return (data as ArrayList<String>).size}
        }

    }
}
