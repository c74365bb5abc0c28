package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixberel.exchange.views.definedSystemView.CustomTextView;

/**
 * View binding for the order placement method selector dialog.
 */
public final class DialogOrderPlacementMethodsBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final ImageView closeIcon;
    public final CustomTextView titleText;
    /**
     * Each placement method has three parallel fields for limit, market and stop: a
     * ConstraintLayout container, a RadioButton and a CustomTextView.
     */
    public final ConstraintLayout limitOption;
    public final ConstraintLayout marketOption;
    public final ConstraintLayout stopOption;
    public final RadioButton limitRadio;
    public final RadioButton marketRadio;
    public final RadioButton stopRadio;
    public final CustomTextView limitText;
    public final CustomTextView marketText;
    public final CustomTextView stopText;
    public final CustomTextView descText;

    /**
     * Arguments are grouped by kind (containers, then radios, then texts), not by method. Keep
     * that grouping when adding a method, since same-typed swaps still compile.
     */
    public DialogOrderPlacementMethodsBinding(
            LinearLayout rootLayout,
            ImageView closeIcon,
            CustomTextView titleText,
            ConstraintLayout limitOption,
            ConstraintLayout marketOption,
            ConstraintLayout stopOption,
            RadioButton limitRadio,
            RadioButton marketRadio,
            RadioButton stopRadio,
            CustomTextView limitText,
            CustomTextView marketText,
            CustomTextView stopText,
            CustomTextView descText
    ) {
        this.rootLayout = rootLayout;
        this.closeIcon = closeIcon;
        this.titleText = titleText;
        this.limitOption = limitOption;
        this.marketOption = marketOption;
        this.stopOption = stopOption;
        this.limitRadio = limitRadio;
        this.marketRadio = marketRadio;
        this.stopRadio = stopRadio;
        this.limitText = limitText;
        this.marketText = marketText;
        this.stopText = stopText;
        this.descText = descText;
    }

    /**
     * Returns the LinearLayout root, not any option container.
     */
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
