package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.ixberel.exchange.views.definedSystemView.CustomTextView;

/**
 * Holds the views of the withdraw confirmation popup, set once in the constructor and never
 * changed.
 */
public final class PopWithdrawMakesureBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final RelativeLayout headerLayout;
    public final RelativeLayout contentLayout;
    public final ImageView closeImageView;
    public final CustomTextView titleTextView;
    public final CustomTextView coinTextView;
    public final CustomTextView networkTextView;
    public final CustomTextView addressTextView;
    public final CustomTextView amountTextView;
    public final CustomTextView feeTextView;
    public final CustomTextView receiveTextView;
    public final CustomTextView memoTextView;
    public final CustomTextView tipTextView;
    public final CustomTextView cancelTextView;
    public final CustomTextView confirmTextView;
    public final RelativeLayout bottomLayout;
    public final CustomTextView noticeTextView;

    /**
     * The constructor does no null checks; each argument is stored as given. Many CustomTextView
     * parameters sit side by side, so passing them out of order still compiles but shows values in
     * the wrong rows.
     */
    public PopWithdrawMakesureBinding(LinearLayout rootLayout, RelativeLayout headerLayout,
            RelativeLayout contentLayout, ImageView closeImageView, CustomTextView titleTextView,
            CustomTextView coinTextView, CustomTextView networkTextView, CustomTextView addressTextView,
            CustomTextView amountTextView, CustomTextView feeTextView, CustomTextView receiveTextView,
            CustomTextView memoTextView, CustomTextView tipTextView, CustomTextView cancelTextView,
            CustomTextView confirmTextView, RelativeLayout bottomLayout, CustomTextView noticeTextView) {
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.closeImageView = closeImageView;
        this.titleTextView = titleTextView;
        this.coinTextView = coinTextView;
        this.networkTextView = networkTextView;
        this.addressTextView = addressTextView;
        this.amountTextView = amountTextView;
        this.feeTextView = feeTextView;
        this.receiveTextView = receiveTextView;
        this.memoTextView = memoTextView;
        this.tipTextView = tipTextView;
        this.cancelTextView = cancelTextView;
        this.confirmTextView = confirmTextView;
        this.bottomLayout = bottomLayout;
        this.noticeTextView = noticeTextView;
    }

    /**
     * Returns the LinearLayout passed first to the constructor. It is null only if that argument
     * was null.
     */
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
