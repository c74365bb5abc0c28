/*
 * Shows a label and a value from view_label_data_display, set up from the attrIdsQ attributes in
 * the constructor. Afterwards callers replace the value text through the setValue overloads or
 * setValueWithColor.
 */
package com.ixberel.exchange.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixberel.exchange.R;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

public class LabelDataDisplay extends LinearLayout {
    public final CustomTextView valueView;

    public void setValue(SpannableStringBuilder value) {
        this.valueView.setText(value);
    }

    public void setValue(String value) {
        this.valueView.setText(value);
    }

    /**
     * Returns the value's current text as a String; text set as a spannable comes back without its
     * spans.
     */
    public String getValue() {
        return this.valueView.getText().toString();
    }



    public enum ValueType {
        same, up, down
    }

    /**
     * Sets text and color together, overriding the attribute color.
     */
    public final void setValueWithColor(int color,String value){
        TextView tv = valueView;
        tv.setText(value);
        tv.setTextColor(color);
    }
    public LabelDataDisplay(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        View root = LayoutInflater.from(context).inflate(R.layout.view_label_data_display, this, true);
        RelativeLayout rootView = root.findViewById(R.id.container_layout);
        CustomTextView labelView = root.findViewById(R.id.label_view0);
        valueView = root.findViewById(R.id.value_view0);

        //init attribute
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.attrIdsQ, 0, 0);
        String labelString = typedArray.getString(2);
        String rightValue = typedArray.getString(7);
        // The value color defaults to textLightColor and is applied only when a value attribute is
        // present, so a row without one keeps the layout's value color.
        int valueColor = typedArray.getColor(8, context.getColor(R.color.textLightColor));
        typedArray.getColor(6, 0xFF888888);
        typedArray.getColor(0, 0xFF888888);

        // Index 5 defaults to 1 and is passed to the label's setRough.
        int rough = typedArray.getInt(5, 1);

        // init view data
        labelView.setRough(rough);
        labelView.setText(labelString);
        if (rightValue != null) {
            valueView.setText(rightValue);
            valueView.setTextColor(valueColor);
        }

        if (!isInEditMode()) {
            typedArray.recycle();
        }

    }

}
