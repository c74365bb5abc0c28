package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

/**
 * Centered single-line title that ends with an ellipsis when cut. onDeselected() and onSelected() swap
 * the typeface, background and color, while onLeave() and onEnter() swap only the background and color.
 */
public class HomeColorTransitionPagerTitleView extends CenterSimplePagerTitleView{
    public Drawable selectBack;
    public final Typeface regularTypeface;
    public final Typeface mediumTypeface;
    public final Typeface boldTypeface;

    public Typeface selectType;
    public Typeface normalType;
    public HomeColorTransitionPagerTitleView(Context context) {
        super(context, null);
        setGravity(Gravity.CENTER);
        // Integer division halves the value and drops any remainder. The same padding goes on the
        // left and right.
        int padding = UIUtil.dip2px(context, 16.0) / 2;
        setPadding(padding, 0, padding, 0);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
        float density = (getResources().getDisplayMetrics().density);

        Typeface newNomal = Typeface.createFromAsset(context.getAssets(), "poppins_regular.ttf");
        Typeface newSelect = Typeface.createFromAsset(context.getAssets(), "poppins_medium.ttf");
        Typeface newBold = Typeface.createFromAsset(context.getAssets(), "poppins_bold.ttf");
        regularTypeface = newNomal;
        mediumTypeface = newSelect;
        boldTypeface = newBold;
        // These defaults differ from the other titles: bold when selected, regular otherwise.
        selectType = boldTypeface;
        normalType = regularTypeface;

        setTypeface(regularTypeface);
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
    }

    @Override
    public final void onDeselected(int index, int totalCount) {
        setTypeface(normalType);
        setBackground(null);
        setTextColor(getNormalColor());
    }

    @Override
    public final void onSelected(int index, int totalCount) {
        setTypeface(selectType);
        setBackground(selectBack);
        setTextColor(getSelectedColor());
    }

    /**
     * The typeface stays as the last onDeselected() or onSelected() call set it.
     */
    @Override
    public final void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setBackground(null);
        setTextColor(getNormalColor());
    }

    /**
     * As in onLeave(), the typeface is unchanged. Only the background and the selected color are set.
     */
    @Override
    public final void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setBackground(selectBack);
        setTextColor(getSelectedColor());
    }

    /**
     * Code 0 is regular, 1 is medium and 2 is bold. Other values are ignored. The change is
     * applied on the next onDeselected() call.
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

    public void setSelectBack(Drawable selectBack) {
        this.selectBack = selectBack;
    }

    /**
     * Uses the same codes. The change is applied on the next onSelected() call.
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
