/*
 * Compound list row built from an inflated layout. The constructor reads up to six styled
 * attributes: a title, a notice text, two image resources, a title colour and a notice colour.
 * Each view is hidden or kept at its layout default when its attribute is missing. After
 * construction, setOnItemClickListener and setItemNotice work on the inner views kept in fields.
 */
package com.ixberel.exchange.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.ixberel.exchange.R;

public class AtyCustomItemView extends LinearLayout  {

    /**
     * Kept so setItemNotice can update and show the notice after construction.
     */
    public final TextView noticeView;
    /**
     * The inner itemLayout view, which receives click listeners in place of this view.
     */
    public final View view;

    public AtyCustomItemView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet, 0);

        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is true, so the inflated views become children of this LinearLayout.
        View layout = inflater.inflate(2131559286, this, true);

        view = layout.findViewById(R.id.itemLayout);
        ImageView leftArrowImg = layout.findViewById(R.id.img_right_arrow);
        ImageView rightIconImg = layout.findViewById(R.id.iv_right_icon);
        TextView itemTitleView = layout.findViewById(R.id.tv_item_title);
        noticeView = layout.findViewById(R.id.tv_notice);

        // Attribute indexes map as follows: 0 sets the img_right_arrow image, 1 the iv_right_icon
        // image, 2 the title, 3 the title colour, 4 the notice text and 5 the notice colour.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.attrIdsJ, 0, 0);
        final String title = typedArray.getString(2);
        final String message = typedArray.getString(4);
        final int leftArrow = typedArray.getResourceId(1, 0);
        final int rightIcon = typedArray.getResourceId(0, 0);
        final int titleColor = typedArray.getColor(3,0);

        final int messagecolor = typedArray.getColor(5,0);

        if(TextUtils.isEmpty(title)){
            itemTitleView.setVisibility(GONE);
        }else{
            itemTitleView.setText(title);
        }
        // A missing resource reads as 0, so that image view is hidden rather than left empty.
        if (rightIcon == 0) {
            leftArrowImg.setVisibility(GONE);
        }else{
            leftArrowImg.setImageResource(rightIcon);
        }

        if (leftArrow == 0) {
            rightIconImg.setVisibility(GONE);
        }else{
            rightIconImg.setImageResource(leftArrow);
        }
        // A colour of 0 counts as unset, so fully transparent black cannot be applied this way.
        if (titleColor!=0){
            itemTitleView.setTextColor(titleColor);
        }
        if (messagecolor!=0){
            noticeView.setTextColor(messagecolor);
        }
        // Only null keeps the layout's own notice text; unlike the title, an empty message is
        // still set.
        if(message!=null){
            noticeView.setText(message);
        }
        // Recycled only after all six reads, since the TypedArray must not be used once recycled.
        typedArray.recycle();
    }

    public void setOnItemClickListener(OnClickListener onClickListener) {
        // Null only if the layout has no itemLayout view; in that case the listener is dropped.
        if (view != null) {
            view.setOnClickListener(onClickListener);
        }
    }

    @Override
    public void setBackgroundResource(@DrawableRes int resid) {
        super.setBackgroundResource(resid);
    }

    public void setItemNotice(String noticeInfoWord) {
        // Forces the notice visible, even if the layout started with it hidden.
        noticeView.setVisibility(VISIBLE);
        noticeView.setText(noticeInfoWord);
    }
}
