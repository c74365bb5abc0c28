/*
 * Reserves a gap of spacing pixels below each RecyclerView child whose adapter position is not the
 * last one, then paints a strip for each such child in onDraw. The theme's list divider drawable,
 * if the theme has one, is drawn into each strip, and a rectangle filled with the constructor's
 * color is then painted over it. getItemOffsets puts the gap at the bottom whatever the
 * orientation. orientation only decides where onDraw places the strip: to the right of each child
 * for VERTICAL, below it for HORIZONTAL.
 */
package com.ixberel.exchange.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RcyItemSeparator extends RecyclerView.ItemDecoration {

    /**
     * One-attribute array for obtainStyledAttributes, so the constructor reads the divider at
     * index 0.
     */
    public static final int[] listDividerAttrs = new int[]{android.R.attr.listDivider};

    /**
     * Fixed at construction. The constructor rejects any value other than the two
     * LinearLayoutManager constants.
     */
    public final int orientation;

    /**
     * Null when the context's theme defines no listDivider, which is why onDraw checks it before
     * drawing.
     */
    public final Drawable divider;

    public final Paint dividerPaint;

    /**
     * Pixels. The same value is the bottom offset in getItemOffsets and the strip thickness in
     * onDraw. It is public, so a change applies from the next layout and draw pass.
     */
    public int spacing = 20;

    public RcyItemSeparator(Context context, int orientation, int spacing, @ColorInt int dividerColor) {
        // Any other int would leave onDraw drawing horizontal strips, so it is refused up front.
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL)
            throw new IllegalArgumentException("Please enter the correct parameters!");
        this.orientation = orientation;

        // Resolves the attribute against the context's theme. The TypedArray must be recycled
        // after the single read.
        final TypedArray a = context.obtainStyledAttributes(listDividerAttrs);
        divider = a.getDrawable(0);
        a.recycle();


        this.spacing = spacing;

        // The paint is never reassigned, so the filled rectangle is drawn for every strip.
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        //sets the color of padding between rows
        dividerPaint.setColor(dividerColor);
        dividerPaint.setStyle(Paint.Style.FILL);
    }


    @Override
    public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Example: with 5 adapter items lastPos is 4, so positions 0 to 3 get spacing at the
        // bottom and position 4 gets none.
        int lastPos = parent.getAdapter().getItemCount() - 1;
        int index = parent.getChildAdapterPosition(view);
        boolean isLastItem = index == (lastPos);
        // An empty adapter gives lastPos -1, and every child then gets a zero offset.
        if (!isLastItem && lastPos != -1)
            outRect.set(0, 0, 0, spacing);
        else
            outRect.set(0, 0, 0, 0);
    }

    @Override
    public final void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);

        Paint tempDividerPaint = dividerPaint;
        Drawable tempDivider = divider;
        int tempSpacing = spacing;

        // VERTICAL: each strip spans the parent's padded height and starts at the child's right
        // edge.
        if (orientation == LinearLayoutManager.VERTICAL) {

            final int top = parent.getPaddingTop();
            final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();

            final int childCount = parent.getChildCount();
            final int lastPos = parent.getAdapter().getItemCount() - 1;
            // Skips the last adapter item, so nothing is drawn after it.
            for (int i = 0; i < childCount; i++) {
                final View child = parent.getChildAt(i);
                if (parent.getChildAdapterPosition(child) == lastPos)
                    continue;
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // Example: child right 300, right margin 8, spacing 20 gives a strip from x 308 to
                // 328.
                final int left = child.getRight() + params.rightMargin;
                final int right = left + tempSpacing;

                if (tempDivider != null) {
                    tempDivider.setBounds(left, top, right, bottom);
                    tempDivider.draw(c);
                }
                // Painted after the drawable, so an opaque color covers the drawable completely.
                if (tempDividerPaint != null)
                    c.drawRect(left, top, right, bottom, tempDividerPaint);

            }
        } else {
            // HORIZONTAL: each strip spans the parent's padded width and starts below the child's
            // bottom margin.
            final int left = parent.getPaddingLeft();
            final int right = parent.getMeasuredWidth() - parent.getPaddingRight();

            final int childCount = parent.getChildCount();
            final int lastPos = parent.getAdapter().getItemCount() - 1;
            for (int i = 0; i < childCount; i++) {
                final View child = parent.getChildAt(i);
                if (parent.getChildAdapterPosition(child) == lastPos)
                    continue;
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // Example: child bottom 500, bottom margin 0, spacing 20 gives a strip from y 500
                // to 520.
                final int top = child.getBottom() + params.bottomMargin;
                final int bottom = top + tempSpacing;
                if (tempDivider != null) {
                    tempDivider.setBounds(left, top, right, bottom);
                    tempDivider.draw(c);
                }
                if (tempDividerPaint != null)
                    c.drawRect(left, top, right, bottom, tempDividerPaint);
            }
        }

    }

}
