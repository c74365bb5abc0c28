package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the liquidation-price guide dialog.
 */
public final class DialogLiqPriceGuideBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final Button confirmButton;

    /**
     * The root is a ConstraintLayout, not a LinearLayout like most roots in this package. getRoot
     * returns it unchanged.
     */
    public DialogLiqPriceGuideBinding(ConstraintLayout rootLayout, Button confirmButton) {
        this.rootLayout = rootLayout;
        this.confirmButton = confirmButton;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
