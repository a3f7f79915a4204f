/*
 * Supplies pages to the image viewer popup's ViewPager and listens to its page changes. Each page
 * object is its own view: isViewFromObject compares by identity, and destroyItem removes that
 * object from the container. Selecting a page writes its index into the popup, and the scroll
 * callbacks do nothing.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import com.lxj.xpopup.core.ImageViewerPopupView;

public final class ImageViewerPagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {
    public final ImageViewerPopupView popupView;

    public ImageViewerPagerAdapter(ImageViewerPopupView imageViewerPopupView) {
        this.popupView = imageViewerPopupView;
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        viewGroup.removeView((View) obj);
    }

    @Override
    public final int getCount() {
        throw null;
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        Context context = viewGroup.getContext();
        FrameLayout photoView = new FrameLayout(context);
        // -1 is MATCH_PARENT for both width and height, so each page frame fills the pager.
        photoView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        ProgressBar progressBar = new ProgressBar(viewGroup.getContext());
        progressBar.setIndeterminate(true);
        throw null;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        // Compares identity, not equals: only the exact view returned for a page matches.
        return obj == view;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public final void onPageSelected(int i) {
        ImageViewerPopupView imageViewerPopupView = this.popupView;
        imageViewerPopupView.u = i;
        throw null;
    }
}
