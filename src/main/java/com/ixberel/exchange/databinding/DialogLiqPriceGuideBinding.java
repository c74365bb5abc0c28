/*
 * Binds the dialog_liq_price_guide layout, whose root is a ConstraintLayout: inflate builds the
 * tree and hands it to bind, which requires one Button and wraps both.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.ixberel.exchange.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * View binding for the liquidation-price guide dialog.
 */
public final class DialogLiqPriceGuideBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final Button confirmButton;

    public DialogLiqPriceGuideBinding(ConstraintLayout rootLayout, Button confirmButton) {
        this.rootLayout = rootLayout;
        this.confirmButton = confirmButton;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    public static DialogLiqPriceGuideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params at inflation; attaching is done by hand, so parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_liq_price_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogLiqPriceGuideBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.confirmButton;
            Button confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) break missingId;
            // The root must be a ConstraintLayout, or this cast throws ClassCastException after
            // the Button was found.
            return new DialogLiqPriceGuideBinding((ConstraintLayout) rootView, confirmButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message names R.id.confirmButton, the sole lookup, in package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
