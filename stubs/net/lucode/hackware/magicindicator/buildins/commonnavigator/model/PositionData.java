// Stand-in for MagicIndicator: where a title sits in the navigator, and where its content sits.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {
    public int mLeft, mTop, mRight, mBottom;
    public int mContentLeft, mContentTop, mContentRight, mContentBottom;

    public int width() { return mRight - mLeft; }

    public int horizontalCenter() { return mLeft + width() / 2; }
}
