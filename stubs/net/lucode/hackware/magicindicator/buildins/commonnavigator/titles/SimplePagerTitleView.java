// Stand-in for MagicIndicator: a text title that takes the selected colour (field a) when selected and
// the normal colour (field b) otherwise.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

public class SimplePagerTitleView extends TextView implements IMeasurablePagerTitleView {
    protected int a;
    protected int b;

    public SimplePagerTitleView(Context context) {
        this(context, null);
    }

    public SimplePagerTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int padding = UIUtil.dip2px(context, 10);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    @Override
    public void a(int index, int totalCount) {
        setTextColor(b);
    }

    @Override
    public void b(int index, int totalCount, float enterPercent, boolean leftToRight) {}

    @Override
    public void c(int index, int totalCount) {
        setTextColor(a);
    }

    @Override
    public void d(int index, int totalCount, float leavePercent, boolean leftToRight) {}

    private Rect textBounds() {
        Rect r = new Rect();
        String text = getText().toString();
        Paint paint = getPaint();
        paint.getTextBounds(text, 0, text.length(), r);
        return r;
    }

    @Override
    public int getContentLeft() {
        return getLeft() + getWidth() / 2 - textBounds().width() / 2;
    }

    @Override
    public int getContentTop() {
        Paint.FontMetrics m = getPaint().getFontMetrics();
        return (int) (getHeight() / 2 - (m.bottom - m.top) / 2);
    }

    @Override
    public int getContentRight() {
        return getLeft() + getWidth() / 2 + textBounds().width() / 2;
    }

    @Override
    public int getContentBottom() {
        Paint.FontMetrics m = getPaint().getFontMetrics();
        return (int) (getHeight() / 2 + (m.bottom - m.top) / 2);
    }

    public int getSelectedColor() { return a; }

    public void setSelectedColor(int selectedColor) { a = selectedColor; }

    public int getNormalColor() { return b; }

    public void setNormalColor(int normalColor) { b = normalColor; }
}
