/*
 * Page title in the medium asset typeface at 12 dp that switches between the normal and selected
 * colors outright, and shows selectBack only while selected. onLeave() and onEnter() set the full
 * color whatever the percent, and only onDeselected() and onSelected() change the background.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public class ThirdColorTransitionPagerTitleView extends SimplePagerTitleView {
    public Drawable selectBack;

    public ThirdColorTransitionPagerTitleView(Context context) {
        super(context);
        float density = (getResources().getDisplayMetrics().density);
        Typeface newSelect = Typeface.createFromAsset(context.getAssets(), "poppins_medium.ttf");
        setTypeface(newSelect);
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
    }

    @Override
    public final void onDeselected(int index, int totalCount) {
        setBackground(null);
        setTextColor(mNormalColor);
    }

    @Override
    public final void onSelected(int index, int totalCount) {
        setBackground(selectBack);
        setTextColor(mSelectedColor);
    }

    @Override
    public final void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // leavePercent is not read, so the normal color applies from the first callback.
        setTextColor(mNormalColor);
    }

    @Override
    public final void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor(mSelectedColor);
    }

    public void setSelectBack(Drawable selectBack) {
        this.selectBack = selectBack;
    }

    /**
     * Keeps the integer code as given, with no range check, and getSelectType() returns it.
     */
    public void setSelectType(int indictorSelectFont) {
        selectType = indictorSelectFont;
    }

    public void setNormarType(int indictorSelectFont) {
        normarType = indictorSelectFont;
    }

    private int selectType, normarType;

    public int getSelectType() { return selectType; }

    public int getNormarType() { return normarType; }

    public Drawable getSelectBack() {
        return selectBack;
    }
}
