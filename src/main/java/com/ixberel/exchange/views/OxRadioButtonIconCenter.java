/*
 * A RadioButton that draws its left icon and text centered together as one block, and can size the
 * icon at index 1 of its compound drawables to a square taken from the attrIdsD attributes.
 */
package com.ixberel.exchange.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RadioButton;

import androidx.annotation.DrawableRes;

import com.ixberel.exchange.R;

@SuppressLint({"AppCompatCustomView"})
public class OxRadioButtonIconCenter extends RadioButton {
    @SuppressLint({"Recycle"})
    public OxRadioButtonIconCenter(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs,R.styleable.attrIdsD);
        // -1 means no size attribute, which leaves that icon's bounds as Android set them.
        iconSize =   typedArray.getDimensionPixelSize(1,-1);
        typedArray.getDimensionPixelSize(0,-1);
        typedArray.recycle();
    }

    public final int iconSize ;
    // Holds the index 1 compound drawable, refreshed on every draw.
    public Drawable bottomDrawable;

    @Override
    public final void onDraw(Canvas canvas) {


        Drawable[] drawables = getCompoundDrawables();
        if (drawables!=null){
            Drawable drawableLeft = drawables[0];
            if (drawableLeft!=null){
                String text=this.getText().toString();
                float textWidth = this.getPaint().measureText(text);
                int drawablePadding=this.getCompoundDrawablePadding();
                int drawableWidth = drawableLeft.getIntrinsicWidth()+drawablePadding;
                float bodyWidth = textWidth + drawableWidth ;

                // Shifts drawing right by half the unused width. For width 300, text 100, icon 24
                // and padding 8, the block is 132 wide and starts at 84.
                canvas.translate((getWidth() - bodyWidth) / 2,0);
            }
            //bottom
            Drawable drawableBottom = drawables[1];
            this.bottomDrawable =drawableBottom;
            if ( this.bottomDrawable!=null){
                if (iconSize!=-1){
                    // Centers the square within the icon's own width: intrinsic width 48 and size
                    // 32 give bounds from 8 to 40, with height 32.
                    int iconLeft=(bottomDrawable.getIntrinsicWidth()-iconSize)/2;
                    int iconRight=iconLeft+iconSize;
                    bottomDrawable.setBounds(iconLeft,0,iconRight,iconSize);
                }
                canvas.translate(0,getCompoundDrawablePadding());
            }

        }

        super.onDraw(canvas);

    }

    @Override
    public void setBackgroundResource(@DrawableRes int resId) {
        super.setBackgroundResource(resId);
    }

}
