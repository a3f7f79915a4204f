/*
 * Stand-in for MagicIndicator's CommonNavigatorAdapter (not served by any registry): gives
 * CommonNavigator the number of titles, each title view and the indicator. The app's adapters
 * (IndicatorTypeAdapter, TabNavigatorAdapter, through the app's NavigatorAdapter) extend it.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {
    public abstract int getCount();

    public abstract IPagerTitleView createTitleView(Context context, int index);

    /** The indicator, or null for none. */
    public abstract IPagerIndicator createIndicator(Context context);
}
