/*
 * Shows up to three title and value pairs in a LinearLayout inflated from view_item_display,
 * styled by the attrIdsI attributes that the constructor reads once. Each pair appears only when
 * its title attribute is present. One title color and size are applied to all three titles, and
 * one value color and size to all three values. The title views exist only inside the constructor,
 * while the three value views are public so callers set their text directly; the setValue*Color
 * methods recolor single values afterwards.
 */
package com.ixberel.exchange.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixberel.exchange.R;
import com.ixberel.exchange.utils.CommonUtilsOfSystem;

public class ItemDisplayView extends LinearLayout {

    /**
     * Value text views for the first, second and third pair. The constructor sets their visibility
     * from the matching title attribute, so text set on a hidden pair is not shown.
     */
    public final TextView valueOneView,valueTwoView,valueThreeView;

    public ItemDisplayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        View root = LayoutInflater.from(context).inflate(R.layout.view_item_display, this, true);
        TextView titleView = root.findViewById(R.id.title_view);
        TextView titleTwoView = root.findViewById(R.id.title_two_view);
        TextView titleThreeView = root.findViewById(R.id.title_three_view);

        valueOneView = root.findViewById(R.id.value_view);
        valueTwoView = root.findViewById(R.id.value_two_view);
        valueThreeView = root.findViewById(R.id.value_three_view);

        // Every attribute is copied into a local before recycle() below, because the TypedArray
        // must not be read after it is recycled.
        TypedArray typedArray =    context.obtainStyledAttributes(attrs, R.styleable.attrIdsI, 0, 0);

        int titleColor =  typedArray.getColor(8,0);
        float titleSize =  typedArray.getDimension(3 ,0);

        int valueColor =  typedArray.getColor(6,0);
        float valueSizze =  typedArray.getDimension(7 ,0);

        String  titleString = typedArray.getString(2);

        String  twoTitleString = typedArray.getString(5);

        String  threeTitleString = typedArray.getString(4);

        Drawable rightOne = typedArray.getDrawable(1);
        Drawable rightTwo = typedArray.getDrawable(0);
        typedArray.recycle();
        // A color of 0 counts as unset, so a fully transparent attribute color is ignored and the
        // layout colors stay.
        if (titleColor!=0){
            titleView.setTextColor(titleColor);
            titleTwoView.setTextColor(titleColor);
            titleThreeView.setTextColor(titleColor);
        }
        // A size of 0 keeps the layout size. Otherwise the dimension, already in pixels, is set
        // as a pixel text size.
        if ( titleSize!=0){
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
            titleTwoView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
            titleThreeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        }

        if ( valueColor!=0){
            valueOneView.setTextColor(valueColor);
            valueTwoView.setTextColor(valueColor);
            valueThreeView.setTextColor(valueColor);
        }

        if ( valueSizze!=0){
            valueOneView.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueSizze);
            valueTwoView.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueSizze);
            valueThreeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueSizze);
        }

        // A missing title hides both the title and its value. An empty string is not null, so it
        // still shows the pair, with blank title text.
        if ( titleString==null){
            titleView.setVisibility(GONE);
            valueOneView.setVisibility(GONE);
        }else {
            titleView.setVisibility(VISIBLE);
            valueOneView.setVisibility(VISIBLE);
            titleView.setText(titleString);
        }

        if (  twoTitleString==null){
            titleTwoView.setVisibility(GONE);
            valueTwoView.setVisibility(GONE);
        }else {
            titleTwoView.setVisibility(VISIBLE);
            valueTwoView.setVisibility(VISIBLE);
            titleTwoView.setText(twoTitleString);
            // The drawable is added only when the pair is shown, and it is set at its intrinsic
            // bounds on the right side of the title text.
            if (rightTwo!=null){
                titleTwoView.setCompoundDrawablesWithIntrinsicBounds(null,null,rightTwo,null);
            }
        }

        if ( threeTitleString==null){
            titleThreeView.setVisibility(GONE);
            valueThreeView.setVisibility(GONE);
        }else {
            titleThreeView.setVisibility(VISIBLE);
            valueThreeView.setVisibility(VISIBLE);
            titleThreeView.setText(threeTitleString);
            if (rightOne!=null){
                titleThreeView.setCompoundDrawablesWithIntrinsicBounds(null,null,rightOne,null);
            }
        }



    }
    /**
     * Overrides the value color set from attributes; the second and third value setters below do
     * the same for their views.
     */
    public void setValueOneColor(int color){
        valueOneView.setTextColor(color);
    }
    public void setValueTwoColor(int color){
        valueTwoView.setTextColor(color);
    }
    public void setValueThreeColor(int color){
        valueThreeView.setTextColor(color);
    }


}
