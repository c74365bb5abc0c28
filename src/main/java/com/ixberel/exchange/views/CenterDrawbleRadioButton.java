/*
 * A radio button that shifts its drawing so a left compound drawable and the text are centred
 * together as one block. It can also resize a top compound drawable to dimensions read from the
 * DrawRadioButton styleable. The constructors that take attributes read those dimensions once.
 * onDraw then translates the canvas and adjusts the drawable's bounds before RadioButton draws
 * normally.
 */
package com.ixberel.exchange.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.ixberel.exchange.R;

public class CenterDrawbleRadioButton extends RadioButton {
    private TypedArray styledAttributes;
    private Drawable topDraw;
    private int drawWidth;
    private int drawHeight;

    public CenterDrawbleRadioButton(Context context) {
        super(context);
    }

    public CenterDrawbleRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.DrawRadioButton);
        // Index 1 supplies the width and index 0 the height. A value of -1 means the attribute is
        // absent, and the drawable keeps its own size.
        drawWidth = styledAttributes.getDimensionPixelSize(1, -1);
        drawHeight = styledAttributes.getDimensionPixelSize(0, -1);
        // The array is recycled immediately, so styledAttributes must not be read after this
        // point.
        styledAttributes.recycle();
    }

    public CenterDrawbleRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.DrawRadioButton);
        drawWidth = styledAttributes.getDimensionPixelSize(1, -1);
        drawHeight = styledAttributes.getDimensionPixelSize(0, -1);
        styledAttributes.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        if (drawables != null) {
            // Center the left drawable together with the text horizontally
            Drawable drawableLeft = drawables[0];
            if (drawableLeft != null) {
                float textWidth = getPaint().measureText(getText().toString());
                int drawablePadding = getCompoundDrawablePadding();
                int drawableWidth = drawableLeft.getIntrinsicWidth();
                float bodyWidth = textWidth + drawableWidth + drawablePadding;
                // Example: a 300 px button with 100 px of text, a 24 px drawable and 8 px padding
                // has a 132 px body, so the canvas shifts right by 84 px.
                canvas.translate((getWidth() - bodyWidth) / 2, 0);
            }
            Drawable drawableTop = drawables[1];

            topDraw = drawableTop;
            if (topDraw != null) {
                if (drawWidth != -1) {
                    // Centres the resized drawable within its intrinsic width. An intrinsic width
                    // of 48 with drawWidth 24 gives left 12 and bounds 12 to 36. Without
                    // drawHeight, the height equals drawWidth, making the drawable square.
                    int left = (topDraw.getIntrinsicWidth() - drawWidth) / 2;
                    topDraw.setBounds(left, 0, left + drawWidth, drawHeight != -1 ? drawHeight : drawWidth);
                }
                // Also pushes the content down by the compound padding. This happens whenever a
                // top drawable exists, whether or not its bounds were changed.
                canvas.translate(0, getCompoundDrawablePadding());
            }
        }
        // Must run after the translations so the text and drawables are painted in the shifted
        // coordinates.
        super.onDraw(canvas);
    }

    @Override
    public void setBackgroundResource(int resid) {
        // Only forwards to RadioButton, so this override changes no behaviour.
        super.setBackgroundResource(resid);
    }
}
