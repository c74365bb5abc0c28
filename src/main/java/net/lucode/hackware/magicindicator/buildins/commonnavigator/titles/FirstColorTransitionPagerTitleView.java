package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.ViewGroup;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;

/**
 * Title whose width is set in onDeselected() from the select typeface; onDeselected() and onSelected()
 * swap the typeface and the background.
 */
public class FirstColorTransitionPagerTitleView extends SimplePagerTitleView {
    public Drawable selectBack;
    /**
     * Runs after super(context), so resources are available. At density 3, 16 * 3 + 0.5 gives 48.5
     * px, and this value is used only for measuring in onDeselected().
     */
    public Float textSizePx = 16 * (getResources().getDisplayMetrics().density) + 0.5f;
    public final Typeface regularTypeface;
    public final Typeface mediumTypeface;
    public final Typeface boldTypeface;

    public Typeface normalType;
    public Typeface selectType;
    /**
     * Every instance loads three fonts from assets, and a missing asset throws. The defaults are
     * regular when normal and medium when selected.
     */
    public FirstColorTransitionPagerTitleView(Context context) {
        super(context);
        Typeface newNomal = Typeface.createFromAsset(context.getAssets(), "poppins_regular.ttf");
        Typeface newSelect = Typeface.createFromAsset(context.getAssets(), "poppins_medium.ttf");
        Typeface newBold = Typeface.createFromAsset(context.getAssets(), "poppins_bold.ttf");
        regularTypeface = newNomal;
        mediumTypeface = newSelect;
        boldTypeface = newBold;
        normalType = regularTypeface;
        selectType = mediumTypeface;
        setTypeface(normalType);
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
    }

    @Override
    public final void onDeselected(int index, int totalCount) {
        setTypeface(normalType);
        setBackground(null);
        setTextColor(getSelectedColor());
        // Measures with selectType at textSizePx, so the width fits the text as onSelected() renders it.
        Paint paint = new Paint(getPaint());
        paint.setTextSize(textSizePx);
        paint.setTypeface(selectType);

        float textWidth = paint.measureText(getText().toString());
        // The float sum is truncated: a padding of 8 + 60.7 + 8 becomes 76.
        int width = (int) (getPaddingLeft() + textWidth + getPaddingRight());

        // Layout params must already be set, or this throws.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.width = width;
    }

    @Override
    public final void onSelected(int index, int totalCount) {
        setTypeface(selectType);
        setBackground(selectBack);
    }

    @Override
    public final void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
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
     * Code 0 is regular, 1 is medium and 2 is bold. Any other value keeps the current typeface.
     * The change takes effect on the next onDeselected() or onSelected() call.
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
            case 2:{
                selectType = boldTypeface;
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
            case 2:{
                normalType = boldTypeface;
                break;
            }
        }
    }

    /**
     * Keeps textSizePx in step with the displayed size: 14 at density 2.5 gives 35.5.
     */
    public void setIndictorTextSize(float indictorSelectFontsize) {
        textSizePx = indictorSelectFontsize * (getResources().getDisplayMetrics().density) + 0.5f;
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, indictorSelectFontsize);
    }

    public Typeface getSelectType() {
        return selectType;
    }

    public Drawable getSelectBack() {
        return selectBack;
    }

    public Typeface getNormarType() {
        return normalType;
    }
}
