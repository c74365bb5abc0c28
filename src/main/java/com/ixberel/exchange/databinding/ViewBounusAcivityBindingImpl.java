/*
 * Implements the bonus-layout binding with only one binding expression, a fixed label on the top
 * dashed line. The label is applied when the single dirty bit is set. invalidateAll is the only
 * method shown that sets that bit, so the label is written on the first pass after each
 * invalidation and is left alone on passes in between. The other views are held for callers and
 * are not written to here.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixberel.exchange.views.DashedTv;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

/**
 * ViewBounusAcivityBindingImpl类 - 数据绑定类
 * 用于处理视图与数据的绑定操作
 */
public class ViewBounusAcivityBindingImpl extends ViewBounusAcivityBinding  {

    /**
     * Maps 47 layout view ids to slots 2 through 48; no id in the table gets slot 0 or 1. Some ids
     * with a 2 suffix, such as titleText2, have no field of the same name in the base class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 is the only flag used; it is read and written under synchronized(this).
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(com.ixberel.exchange.R.id.iconImage, 2);
        sViewsWithIds.put(com.ixberel.exchange.R.id.subtitleText, 3);
        sViewsWithIds.put(com.ixberel.exchange.R.id.headerLayout, 4);
        sViewsWithIds.put(com.ixberel.exchange.R.id.topRow, 5);
        sViewsWithIds.put(com.ixberel.exchange.R.id.titleText, 6);
        sViewsWithIds.put(com.ixberel.exchange.R.id.priceText, 7);
        sViewsWithIds.put(com.ixberel.exchange.R.id.changeText, 8);
        sViewsWithIds.put(com.ixberel.exchange.R.id.timeText, 9);
        sViewsWithIds.put(com.ixberel.exchange.R.id.extraText, 10);
        sViewsWithIds.put(com.ixberel.exchange.R.id.infoText, 11);
        sViewsWithIds.put(com.ixberel.exchange.R.id.code_text, 12);
        sViewsWithIds.put(com.ixberel.exchange.R.id.nameText, 13);
        sViewsWithIds.put(com.ixberel.exchange.R.id.middleRow, 14);
        sViewsWithIds.put(com.ixberel.exchange.R.id.captionText, 15);
        sViewsWithIds.put(com.ixberel.exchange.R.id.valueText, 16);
        sViewsWithIds.put(com.ixberel.exchange.R.id.statusText, 17);
        sViewsWithIds.put(com.ixberel.exchange.R.id.footerText, 18);
        sViewsWithIds.put(com.ixberel.exchange.R.id.detailText, 19);
        sViewsWithIds.put(com.ixberel.exchange.R.id.actionText, 20);
        sViewsWithIds.put(com.ixberel.exchange.R.id.contentLayout, 21);
        sViewsWithIds.put(com.ixberel.exchange.R.id.topRow2, 22);
        sViewsWithIds.put(com.ixberel.exchange.R.id.titleText2, 23);
        sViewsWithIds.put(com.ixberel.exchange.R.id.priceText2, 24);
        sViewsWithIds.put(com.ixberel.exchange.R.id.changeText2, 25);
        sViewsWithIds.put(com.ixberel.exchange.R.id.timeText2, 26);
        sViewsWithIds.put(com.ixberel.exchange.R.id.infoText2, 27);
        sViewsWithIds.put(com.ixberel.exchange.R.id.code_text2, 28);
        sViewsWithIds.put(com.ixberel.exchange.R.id.nameText2, 29);
        sViewsWithIds.put(com.ixberel.exchange.R.id.noteText, 30);
        sViewsWithIds.put(com.ixberel.exchange.R.id.captionText2, 31);
        sViewsWithIds.put(com.ixberel.exchange.R.id.valueText2, 32);
        sViewsWithIds.put(com.ixberel.exchange.R.id.statusText2, 33);
        sViewsWithIds.put(com.ixberel.exchange.R.id.footerText2, 34);
        sViewsWithIds.put(com.ixberel.exchange.R.id.detailText2, 35);
        sViewsWithIds.put(com.ixberel.exchange.R.id.dashedTopTextView, 36);
        sViewsWithIds.put(com.ixberel.exchange.R.id.firstRow, 37);
        sViewsWithIds.put(com.ixberel.exchange.R.id.secondRow, 38);
        sViewsWithIds.put(com.ixberel.exchange.R.id.thirdRow, 39);
        sViewsWithIds.put(com.ixberel.exchange.R.id.actionRow, 40);
        sViewsWithIds.put(com.ixberel.exchange.R.id.bottomRow, 41);
        sViewsWithIds.put(com.ixberel.exchange.R.id.summaryText, 42);
        sViewsWithIds.put(com.ixberel.exchange.R.id.dashedDivider, 43);
        sViewsWithIds.put(com.ixberel.exchange.R.id.leftColumn, 44);
        sViewsWithIds.put(com.ixberel.exchange.R.id.rightColumn, 45);
        sViewsWithIds.put(com.ixberel.exchange.R.id.dashedBottomTextView, 46);
        sViewsWithIds.put(com.ixberel.exchange.R.id.footerFrame, 47);
        sViewsWithIds.put(com.ixberel.exchange.R.id.fee_text, 48);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flag is copied and cleared together under the lock, so a concurrent
            // invalidateAll sets it again and causes another pass rather than being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Example: after invalidateAll the flags are 1, this branch writes the label and clears
        // them; a later pass with flags 0 writes nothing.
        if ((dirtyFlags & 1L) != 0L) {
            // The text is the string resource looked up through the dashed view's own Resources,
            // with " :" appended, so it follows that view's current configuration.
            TextViewBindingAdapter.setText(dashedTopLine, dashedTopLine.getResources().getString(2131954135) + " :");
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll and the next executeBindings.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 1 rather than adding a bit, since 0x1 is the only flag.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Parameters are forwarded to the base constructor in the same order; that constructor stores
     * them in the public final fields.
     */
    public ViewBounusAcivityBindingImpl(DataBindingComponent component, View view,
            CustomTextView titleText, CustomTextView subtitleText, CustomTextView priceText,
            CustomTextView changeText, CustomTextView timeText, CustomTextView extraText,
            ImageView iconImage, DashedTv dashedTopLine, CustomTextView infoText,
            CustomTextView codeText, DashedTv dashedDivider, CustomTextView nameText,
            CustomTextView captionText, CustomTextView valueText, CustomTextView statusText,
            DashedTv dashedBottomLine, CustomTextView footerText, CustomTextView detailText,
            CustomTextView actionText, CustomTextView noteText, CustomTextView hintText,
            CustomTextView labelText, FrameLayout footerFrame, CustomTextView summaryText,
            CustomTextView rateText, LinearLayout firstRow, LinearLayout secondRow,
            LinearLayout middleRow, LinearLayout topRow, LinearLayout bottomRow,
            LinearLayout actionRow, ConstraintLayout headerLayout, ConstraintLayout contentLayout,
            CustomTextView unitText, CustomTextView balanceText, LinearLayout leftColumn,
            LinearLayout rightColumn, CustomTextView totalText, CustomTextView feeText) {
        super(component, view, titleText, subtitleText, priceText, changeText, timeText, extraText, iconImage,
                dashedTopLine, infoText, codeText, dashedDivider, nameText, captionText, valueText, statusText,
                dashedBottomLine, footerText, detailText, actionText, noteText, hintText, labelText, footerFrame,
                summaryText, rateText, firstRow, secondRow, middleRow, topRow, bottomRow, actionRow, headerLayout,
                contentLayout, unitText, balanceText, leftColumn, rightColumn, totalText, feeText);
    }
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
