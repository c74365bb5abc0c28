/*
 * Page title that shows selectBack while selected and sets its text color from
 * ArgbEvaluatorHolder.a while a page is entered or left. The constructor loads two asset
 * typefaces, puts the regular one on the paint and sets 14 dp text. onDeselected() reapplies
 * normalType and clears the background, and onSelected() only sets selectBack. Typefaces are
 * chosen by integer code through setNormarType() and setSelectType().
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.TypedValue;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;

public class SecondColorTransitionPagerTitleView extends SimplePagerTitleView {
    public Drawable selectBack;
    public final Typeface regularTypeface;
    public final Typeface mediumTypeface;

    public Typeface selectType;
    public Typeface normalType;
    public SecondColorTransitionPagerTitleView(Context context) {
        super(context);
        float density = (getResources().getDisplayMetrics().density);
        Typeface newNomal = Typeface.createFromAsset(context.getAssets(), "poppins_regular.ttf");
        Typeface newSelect = Typeface.createFromAsset(context.getAssets(), "poppins_medium.ttf");
        regularTypeface = newNomal;
        mediumTypeface = newSelect;

        selectType = regularTypeface;
        normalType = regularTypeface;

        // Sets the typeface on the view's own TextPaint rather than through setTypeface().
        TextPaint paint = getPaint();
        paint.setTypeface(normalType);
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
    }

    @Override
    public final void onDeselected(int index, int totalCount) {
        setTypeface(normalType);
        // Also puts normalType on the paint, as the constructor does.
        getPaint().setTypeface(normalType);
        setBackground(null);
    }

    @Override
    public final void onSelected(int index, int totalCount) {
        // Only the background changes here, so the typeface stays as the constructor or
        // onDeselected() left it.
        setBackground(selectBack);
    }

    @Override
    public final void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // ArgbEvaluatorHolder.a gets the selected color first and the normal color last, with
        // leavePercent between them. onEnter() passes the two colors in the opposite order.
        setTextColor(ArgbEvaluatorHolder.a(mSelectedColor, leavePercent, mNormalColor));
    }

    @Override
    public final void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor(ArgbEvaluatorHolder.a(mNormalColor, enterPercent, mSelectedColor));
    }

    public void setSelectBack(Drawable selectBack) {
        this.selectBack = selectBack;
    }

    /**
     * Code 0 picks the regular typeface and 1 the medium one. Any other code keeps the current
     * selectType.
     */
    public void setSelectType(int indictorSelectFont) {
        switch (indictorSelectFont) {
            case 0:{
                selectType = regularTypeface;
                break;
            }
            case 1:{
                selectType = mediumTypeface;
                break;
            }
        }
    }

    /**
     * Uses the same codes as setSelectType. The change is applied on the next onDeselected() call.
     */
    public void setNormarType(int indictorSelectFont) {
        switch (indictorSelectFont) {
            case 0:{
                normalType = regularTypeface;
                break;
            }
            case 1:{
                normalType = mediumTypeface;
                break;
            }
        }
    }

    public void setIndictorTextSize(float indictorSelectFontsize) {
        float density = (getResources().getDisplayMetrics().density);
        // The size is given in dp, so the view converts it with the display density itself.
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, indictorSelectFontsize);
    }

    public Typeface getSelectType() {
        return selectType;
    }

    public Drawable getSelectBack() {
        return selectBack;
    }
}
