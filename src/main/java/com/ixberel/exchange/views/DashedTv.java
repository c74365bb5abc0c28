/*
 * Extends the app's text view to stroke a dashed line under every laid-out line of text, in the
 * current text colour, after the normal text drawing. The constructor reads three attributes once:
 * whether the dash shows (default on), the dialog title and the dialog content. setDash and its
 * aliases redraw the view. showDialog builds an alert from the stored texts and uses the label's
 * own text when no title was given.
 */
package com.ixberel.exchange.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.app.AlertDialog;

import com.ixberel.exchange.R;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

/**
 * Label with a dashed underline marking that it explains something; showDialog opens the
 * explanation given by the dialogTitle/dialogContent attributes.
 */
public class DashedTv extends CustomTextView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean dash = true;
    private CharSequence dialogTitle;
    private CharSequence dialogContent;

    public DashedTv(Context context) {
        this(context, null);
    }

    public DashedTv(Context context, AttributeSet attrs) {
        // Passes the platform text view style, so a view inflated from layout is styled like an
        // ordinary TextView.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public DashedTv(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        // One density-independent pixel thick, for example 3 px on a 3x screen.
        paint.setStrokeWidth(getResources().getDisplayMetrics().density);
        // Dashes 8 px long with 6 px gaps, not scaled by density.
        paint.setPathEffect(new DashPathEffect(new float[]{8f, 6f}, 0f));
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DashedTv);
            dash = a.getBoolean(R.styleable.DashedTv_dashEnabled, true);
            dialogTitle = a.getText(R.styleable.DashedTv_dialogTitle);
            dialogContent = a.getText(R.styleable.DashedTv_dialogContent);
            // The TypedArray is released once all three values are read.
            a.recycle();
        }
    }

    public boolean isDash() {
        return dash;
    }

    public boolean getDash() {
        return dash;
    }

    public void setDash(boolean dash) {
        this.dash = dash;
        invalidate();
    }

    public void setDashEnabled(boolean enabled) {
        setDash(enabled);
    }

    /** Opens the explanation; nothing happens when the layout gave no content. */
    public void showDialog() {
        if (dialogContent == null) return;
        new AlertDialog.Builder(getContext())
                .setTitle(dialogTitle != null ? dialogTitle : getText())
                .setMessage(dialogContent)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Layout layout = getLayout();
        // Nothing is drawn before layout, for empty text, or while the dash is off.
        if (!dash || layout == null || layout.getLineCount() == 0) return;
        paint.setColor(getCurrentTextColor());
        // Under each line of text, from its left to its right edge.
        for (int i = 0; i < layout.getLineCount(); i++) {
            // Placed one stroke width below the line's bottom, but capped one stroke width above
            // the view's bottom edge so the last line's dash is not clipped.
            float y = Math.min(getPaddingTop() + layout.getLineBottom(i) + paint.getStrokeWidth(), getHeight() - paint.getStrokeWidth());
            // Measured from the compound padding, so a start drawable shifts the dash together
            // with the text.
            float left = getCompoundPaddingLeft() + layout.getLineLeft(i);
            canvas.drawLine(left, y, left + layout.getLineWidth(i), y, paint);
        }
    }
}
