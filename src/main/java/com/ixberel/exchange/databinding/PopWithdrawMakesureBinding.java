/*
 * Holds the views of a withdrawal confirmation layout whose root is a LinearLayout, filling them
 * by looking up each child by id. inflate always inflates without attaching, adds the root to the
 * parent itself when asked, and then calls bind. bind looks up sixteen child views in a fixed
 * order and builds the binding only when every lookup succeeds. Otherwise it throws, naming the
 * first view it could not find. getRoot returns the root view passed to the constructor.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class PopWithdrawMakesureBinding implements ViewBinding {
    /**
     * The root itself, not a looked-up child. bind fills it by casting the view it receives to
     * LinearLayout.
     */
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
     * Stores the references as given with no checks. Going through bind is what makes every one of
     * them non-null.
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

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    public static PopWithdrawMakesureBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so the returned view is the layout root that bind
        // expects rather than the parent. Attaching happens separately below.
        View root = inflater.inflate(R.layout.pop_withdraw_makesure, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopWithdrawMakesureBinding bind(View rootView) {
        // id is updated before each lookup. After a break it still holds the id of the view that
        // was not found.
        int id;
        // Leaving this labeled block early skips the constructor call and reaches the throw.
        // Reaching the return means all sixteen lookups succeeded.
        missingId: {
            id = R.id.headerLayout;
            // findChildViewById searches below the root, so the root's own id is never matched
            // here.
            RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) break missingId;
            id = R.id.contentLayout;
            RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) break missingId;
            id = R.id.closeImageView;
            ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
            if (closeImageView == null) break missingId;
            id = R.id.titleTextView;
            CustomTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) break missingId;
            id = R.id.coinTextView;
            CustomTextView coinTextView = ViewBindings.findChildViewById(rootView, id);
            if (coinTextView == null) break missingId;
            id = R.id.networkTextView;
            CustomTextView networkTextView = ViewBindings.findChildViewById(rootView, id);
            if (networkTextView == null) break missingId;
            id = R.id.addressTextView;
            CustomTextView addressTextView = ViewBindings.findChildViewById(rootView, id);
            if (addressTextView == null) break missingId;
            id = R.id.amountTextView;
            CustomTextView amountTextView = ViewBindings.findChildViewById(rootView, id);
            if (amountTextView == null) break missingId;
            id = R.id.feeTextView;
            CustomTextView feeTextView = ViewBindings.findChildViewById(rootView, id);
            if (feeTextView == null) break missingId;
            id = R.id.receiveTextView;
            CustomTextView receiveTextView = ViewBindings.findChildViewById(rootView, id);
            if (receiveTextView == null) break missingId;
            id = R.id.memoTextView;
            CustomTextView memoTextView = ViewBindings.findChildViewById(rootView, id);
            if (memoTextView == null) break missingId;
            id = R.id.tipTextView;
            CustomTextView tipTextView = ViewBindings.findChildViewById(rootView, id);
            if (tipTextView == null) break missingId;
            id = R.id.cancelTextView;
            CustomTextView cancelTextView = ViewBindings.findChildViewById(rootView, id);
            if (cancelTextView == null) break missingId;
            id = R.id.confirmTextView;
            CustomTextView confirmTextView = ViewBindings.findChildViewById(rootView, id);
            if (confirmTextView == null) break missingId;
            id = R.id.bottomLayout;
            RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) break missingId;
            id = R.id.noticeTextView;
            CustomTextView noticeTextView = ViewBindings.findChildViewById(rootView, id);
            if (noticeTextView == null) break missingId;
            // Throws ClassCastException if the root is not a LinearLayout, even when every child
            // was found.
            return new PopWithdrawMakesureBinding((LinearLayout) rootView, headerLayout, contentLayout, closeImageView, titleTextView, coinTextView, networkTextView, addressTextView, amountTextView, feeTextView, receiveTextView, memoTextView, tipTextView, cancelTextView, confirmTextView, bottomLayout, noticeTextView);
        }
        // Converts the id into its full resource name for the message. Example: a layout without
        // memoTextView passes ten lookups, fails the eleventh, and the exception names that
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
