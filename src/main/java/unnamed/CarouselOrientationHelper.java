/*
 * Returns edge and padding values of a CarouselLayoutManager for one of two layouts chosen by
 * mode. Mode 0 reads left or right padding, width and height. Other values read top or bottom
 * padding, height, width and layout direction. Every getter switches on mode and reads
 * layoutManager, so only an instance built with the two-argument constructor can answer them.
 */
package unnamed;

import android.view.View;
import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselOrientationHelper {
    /**
     * Set to the reverse of the mode argument: 1 gives 0 and any other value gives 1.
     */
    public final int kind;
    public int mode;
    public CarouselLayoutManager layoutManager;

    public CarouselOrientationHelper(CarouselLayoutManager carouselLayoutManager, int i) {
        this(i == 1 ? 0 : 1);
        this.mode = i;
        this.layoutManager = carouselLayoutManager;
    }

    public final int getEndPadding() {
        switch (this.mode) {
            case 0:
                return 0;
            default:
                return this.layoutManager.getPaddingTop();
        }
    }

    public final int getEndBound() {
        int i = this.mode;
        CarouselLayoutManager carouselLayoutManager = this.layoutManager;
        switch (i) {
            case 0:
                // For example, width 1080 with right padding 40 gives 1040.
                return carouselLayoutManager.getWidth() - carouselLayoutManager.getPaddingRight();
            default:
                return carouselLayoutManager.getWidth();
        }
    }

    public final int getStartPadding() {
        switch (this.mode) {
            case 0:
                return this.layoutManager.getPaddingLeft();
            default:
                return 0;
        }
    }

    public final int getStartBound() {
        int i = this.mode;
        CarouselLayoutManager carouselLayoutManager = this.layoutManager;
        switch (i) {
            case 0:
                return carouselLayoutManager.getHeight();
            default:
                return carouselLayoutManager.getHeight() - carouselLayoutManager.getPaddingBottom();
        }
    }

    public final int getTotalSpace() {
        switch (this.mode) {
            case 0:
                return 0;
            default:
                CarouselLayoutManager carouselLayoutManager = this.layoutManager;
                // Only right-to-left layouts get the full width, such as 1080; left-to-right
                // layouts get 0.
                return carouselLayoutManager.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? carouselLayoutManager.getWidth() : 0;
        }
    }

    public CarouselOrientationHelper(int kind) {
        this.kind = kind;
    }
}
