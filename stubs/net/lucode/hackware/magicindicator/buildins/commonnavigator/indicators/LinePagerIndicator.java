// Stand-in for MagicIndicator: a rounded line under the selected title that slides and stretches with
// the page scroll. Modes: 0 spans the title (less xOffset), 1 spans its text, 2 has a fixed lineWidth.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0, MODE_WRAP_CONTENT = 1, MODE_EXACTLY = 2;

    private int mode;
    private Interpolator startInterpolator = new LinearInterpolator(), endInterpolator = new LinearInterpolator();
    private float yOffset, lineHeight, xOffset, lineWidth, roundRadius;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<PositionData> positions = new ArrayList<>();
    private List<Integer> colors;
    private final RectF line = new RectF();

    public LinePagerIndicator(Context context) {
        super(context);
        paint.setStyle(Paint.Style.FILL);
        lineHeight = UIUtil.dip2px(context, 3);
        lineWidth = UIUtil.dip2px(context, 10);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(line, roundRadius, roundRadius, paint);
    }

    private static PositionData at(List<PositionData> list, int i) {
        if (i >= 0 && i < list.size()) return list.get(i);
        // Past either end: a title-sized slot beside the nearest one.
        PositionData near = list.get(i < 0 ? 0 : list.size() - 1), p = new PositionData();
        int shift = (i < 0 ? i : i - list.size() + 1) * near.width();
        p.mLeft = near.mLeft + shift;
        p.mRight = near.mRight + shift;
        p.mContentLeft = near.mContentLeft + shift;
        p.mContentRight = near.mContentRight + shift;
        p.mTop = near.mTop;
        p.mBottom = near.mBottom;
        return p;
    }

    private float left(PositionData p) {
        return mode == MODE_MATCH_EDGE ? p.mLeft + xOffset
                : mode == MODE_WRAP_CONTENT ? p.mContentLeft + xOffset : p.mLeft + (p.width() - lineWidth) / 2;
    }

    private float right(PositionData p) {
        return mode == MODE_MATCH_EDGE ? p.mRight - xOffset
                : mode == MODE_WRAP_CONTENT ? p.mContentRight - xOffset : p.mLeft + (p.width() + lineWidth) / 2;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positions.isEmpty()) return;
        if (colors != null && !colors.isEmpty()) {
            int c = colors.get(Math.abs(position) % colors.size()), n = colors.get(Math.abs(position + 1) % colors.size());
            paint.setColor(ArgbEvaluatorHolder.a(c, positionOffset, n));
        }
        PositionData cur = at(positions, position), next = at(positions, position + 1);
        float l = left(cur), r = right(cur);
        line.left = l + (left(next) - l) * startInterpolator.getInterpolation(positionOffset);
        line.right = r + (right(next) - r) * endInterpolator.getInterpolation(positionOffset);
        line.top = getHeight() - lineHeight - yOffset;
        line.bottom = getHeight() - yOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {}

    @Override
    public void onPageScrollStateChanged(int state) {}

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positions = dataList;
    }

    public int getMode() { return mode; }

    public void setMode(int mode) {
        if (mode < MODE_MATCH_EDGE || mode > MODE_EXACTLY) throw new IllegalArgumentException("mode " + mode + " not supported.");
        this.mode = mode;
    }

    public Interpolator getStartInterpolator() { return startInterpolator; }

    public void setStartInterpolator(Interpolator i) { startInterpolator = i == null ? new LinearInterpolator() : i; }

    public Interpolator getEndInterpolator() { return endInterpolator; }

    public void setEndInterpolator(Interpolator i) { endInterpolator = i == null ? new LinearInterpolator() : i; }

    public float getYOffset() { return yOffset; }

    public void setYOffset(float yOffset) { this.yOffset = yOffset; }

    public float getXOffset() { return xOffset; }

    public void setXOffset(float xOffset) { this.xOffset = xOffset; }

    public float getLineHeight() { return lineHeight; }

    public void setLineHeight(float lineHeight) { this.lineHeight = lineHeight; }

    public float getLineWidth() { return lineWidth; }

    public void setLineWidth(float lineWidth) { this.lineWidth = lineWidth; }

    public float getRoundRadius() { return roundRadius; }

    public void setRoundRadius(float roundRadius) { this.roundRadius = roundRadius; }

    public Paint getPaint() { return paint; }

    /** One colour per page; the line blends between them while scrolling. */
    public void setColors(Integer... colors) { this.colors = Arrays.asList(colors); }

    /** A single colour, for callers that write colors = c. */
    public void setColors(int color) { setColors(new Integer[]{color}); }

    /**
     * Only the first colour is returned, or 0 when none is set. The library's getColors returns
     * the whole list.
     */
    public int getColors() { return colors == null || colors.isEmpty() ? 0 : colors.get(0); }
}
