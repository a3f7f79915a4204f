/*
 * Stand-in for MagicIndicator's IPagerNavigator (not served by any registry): what MagicIndicator
 * hands page events to. The implementation must be a View; MagicIndicator shows it.
 */
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
