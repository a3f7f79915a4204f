/*
 * Stand-in for MagicIndicator's CommonPagerTitleView (not served by any registry): a title made of
 * any content view; its listener restyles that content when the page is selected or deselected.
 * The listener's methods carry the names the app's implementations use.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class CommonPagerTitleView extends FrameLayout implements IPagerTitleView {
    private OnPagerTitleChangeListener listener;

    public CommonPagerTitleView(Context context) {
        super(context);
    }

    /** Shows content as this title's only child, centred. */
    public void setContentView(View content) {
        removeAllViews();
        if (content != null) {
            addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
    }

    public void setOnPagerTitleChangeListener(OnPagerTitleChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        if (listener != null) {
            listener.applySelectedStyle();
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (listener != null) {
            listener.applyDefaultStyle();
        }
    }

    public interface OnPagerTitleChangeListener {
        void applySelectedStyle();

        void applyDefaultStyle();
    }
}
