/*
 * Stand-in for MagicIndicator's IPagerIndicator (not served by any registry): the mark under the
 * selected title. It gets the titles' bounds (in the navigator's title row) and the pager's
 * events. Implementations are Views laid over the title row.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

public interface IPagerIndicator {
    void onPositionDataProvide(List<Rect> titleBounds);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
