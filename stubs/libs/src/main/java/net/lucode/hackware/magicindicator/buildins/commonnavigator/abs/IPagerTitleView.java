/*
 * Stand-in for MagicIndicator's IPagerTitleView (not served by any registry): a title the
 * navigator marks as selected or not. Implementations are Views.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
