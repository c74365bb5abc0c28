/*
 * Text view for one calendar day. DateRangePickerView's day adapter calls its styling methods to
 * recolor and embolden the number, while cell backgrounds are set on the enclosing
 * DateCellContainer. The context is kept so that resource colors are looked up each time a style
 * is applied.
 */
package com.ixberel.exchange.widget.calendar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixberel.exchange.R;

public class DateCellTextView extends AppCompatTextView {

    public final Context context;

    public DateCellTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Color.parseColor("#00ff00");
        Color.parseColor("#00ff00");
        this.context = context;
    }

    /**
     * Sets the white2Em color and a bold typeface. Nothing here resets the typeface to normal once
     * it has been made bold.
     */
    public final void setSelectedStyle() {
        int mUserCalAccentColor;
        mUserCalAccentColor = context.getResources().getColor(R.color.white2Em);
        setTextColor(mUserCalAccentColor);
        setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    @SuppressLint("ResourceAsColor")
    public void setToday(boolean selected) {
        int mUserCalSelectedTextColor;
        // Resolves white2Ec at call time. The picker calls this after any selected styling, so
        // this color wins for today's cell.
        mUserCalSelectedTextColor = context.getResources().getColor(R.color.white2Ec);
        setTextColor(mUserCalSelectedTextColor);
    }

    public void setEmptyColor(int emptyColor) {
    }

    public void setFillColor(int fillColor) {
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

}
