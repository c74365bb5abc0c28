// Stand-in for MagicIndicator: a tab title, under the short names its implementers use:
// a deselected, c selected, b entering (becoming selected) and d leaving by the given fraction.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void a(int index, int totalCount);

    void b(int index, int totalCount, float enterPercent, boolean leftToRight);

    void c(int index, int totalCount);

    void d(int index, int totalCount, float leavePercent, boolean leftToRight);
}
