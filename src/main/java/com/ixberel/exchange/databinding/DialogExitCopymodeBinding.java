/*
 * Binds the dialog_exit_copymode layout: inflate inflates it and defers to bind, which resolves
 * one ImageView and four TextViews by R ID. bind passes them to a private constructor, so it is
 * the only way to get an instance. The root is kept as a plain View, so this binding accepts any
 * root type.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixberel.exchange.R;

/**
 * View binding of layout dialog_exit_copymode.
 */
public final class DialogExitCopymodeBinding implements ViewBinding {
    /**
     * Private and uncast, unlike the public typed roots of the other bindings; callers reach it
     * through getRoot.
     */
    private final View rootView;
    public final ImageView close;
    public final TextView exitCopyTitleOne;
    public final TextView cancelOne;
    public final TextView cancelTwo;
    public final TextView exitCopyModeConfirm;

    /**
     * Private, so every instance comes from bind and has all five views non-null.
     */
    private DialogExitCopymodeBinding(View rootView, ImageView close, TextView exitCopyTitleOne, TextView cancelOne,
                                      TextView cancelTwo, TextView exitCopyModeConfirm) {
        this.rootView = rootView;
        this.close = close;
        this.exitCopyTitleOne = exitCopyTitleOne;
        this.cancelOne = cancelOne;
        this.cancelTwo = cancelTwo;
        this.exitCopyModeConfirm = exitCopyModeConfirm;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static DialogExitCopymodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; the manual addView below needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_exit_copymode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogExitCopymodeBinding bind(View rootView) {
        int id;
        // If cancelTwo is absent, the three lookups before it succeed and id equals R.id.cancelTwo
        // at the break. exitCopyModeConfirm is never searched, and the message names cancelTwo.
        missingId: {
            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) break missingId;
            id = R.id.exitCopyTitleOne;
            TextView exitCopyTitleOne = ViewBindings.findChildViewById(rootView, id);
            if (exitCopyTitleOne == null) break missingId;
            id = R.id.cancelOne;
            TextView cancelOne = ViewBindings.findChildViewById(rootView, id);
            if (cancelOne == null) break missingId;
            id = R.id.cancelTwo;
            TextView cancelTwo = ViewBindings.findChildViewById(rootView, id);
            if (cancelTwo == null) break missingId;
            id = R.id.exitCopyModeConfirm;
            TextView exitCopyModeConfirm = ViewBindings.findChildViewById(rootView, id);
            if (exitCopyModeConfirm == null) break missingId;
            return new DialogExitCopymodeBinding(rootView, close, exitCopyTitleOne, cancelOne, cancelTwo, exitCopyModeConfirm);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
