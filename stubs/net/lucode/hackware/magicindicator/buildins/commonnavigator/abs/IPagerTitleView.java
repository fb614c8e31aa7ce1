// Stand-in for MagicIndicator 1.7.x (net.lucode.hackware.magicindicator), not served: one tab title; told when its page is selected, left or entered.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** leavePercent goes from 0 to 1 as the pager moves away from this page. */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** enterPercent goes from 0 to 1 as the pager moves onto this page. */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
