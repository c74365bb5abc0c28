/*
 * Binds the dialog_order_placement_methods layout over a LinearLayout root. Its public final
 * fields are a close icon, a title, three ConstraintLayout option rows, three RadioButtons, three
 * CustomTextView labels and a description. inflate inflates against parent, optionally attaches
 * the root and delegates to bind. bind resolves the twelve children by R ID in a fixed order and
 * throws NullPointerException naming the first one it cannot find.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * View binding for the order placement method selector dialog.
 */
public final class DialogOrderPlacementMethodsBinding implements ViewBinding {
    /**
     * The inflated root, cast to LinearLayout in bind and returned by getRoot.
     */
    public final LinearLayout rootLayout;
    public final ImageView closeIcon;
    public final CustomTextView titleText;
    /**
     * This class sets no listeners and does not tie an option row to its radio button or the radio
     * buttons to one another.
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
     * Stores the references without checks; only a binding returned by bind is sure to have all
     * thirteen fields non-null.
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

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    public static DialogOrderPlacementMethodsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets parent supply layout params; the manual
        // addView needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_order_placement_methods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogOrderPlacementMethodsBinding bind(View rootView) {
        // Assigned before every lookup, so at the throw it holds the ID of the view that was
        // missing.
        int id;
        // If stopOption is absent, the four lookups before it succeed and the fifth breaks out
        // with id equal to R.id.stopOption. The radios and labels after it are never searched.
        missingId: {
            id = R.id.closeIcon;
            // The generic result is cast to the local's type, so a view of another class with this
            // ID throws ClassCastException instead of breaking out.
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) break missingId;
            id = R.id.titleText;
            CustomTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) break missingId;
            id = R.id.limitOption;
            ConstraintLayout limitOption = ViewBindings.findChildViewById(rootView, id);
            if (limitOption == null) break missingId;
            id = R.id.marketOption;
            ConstraintLayout marketOption = ViewBindings.findChildViewById(rootView, id);
            if (marketOption == null) break missingId;
            id = R.id.stopOption;
            ConstraintLayout stopOption = ViewBindings.findChildViewById(rootView, id);
            if (stopOption == null) break missingId;
            id = R.id.limitRadio;
            RadioButton limitRadio = ViewBindings.findChildViewById(rootView, id);
            if (limitRadio == null) break missingId;
            id = R.id.marketRadio;
            RadioButton marketRadio = ViewBindings.findChildViewById(rootView, id);
            if (marketRadio == null) break missingId;
            id = R.id.stopRadio;
            RadioButton stopRadio = ViewBindings.findChildViewById(rootView, id);
            if (stopRadio == null) break missingId;
            id = R.id.limitText;
            CustomTextView limitText = ViewBindings.findChildViewById(rootView, id);
            if (limitText == null) break missingId;
            id = R.id.marketText;
            CustomTextView marketText = ViewBindings.findChildViewById(rootView, id);
            if (marketText == null) break missingId;
            id = R.id.stopText;
            CustomTextView stopText = ViewBindings.findChildViewById(rootView, id);
            if (stopText == null) break missingId;
            id = R.id.descText;
            CustomTextView descText = ViewBindings.findChildViewById(rootView, id);
            if (descText == null) break missingId;
            // The cast requires a LinearLayout root; it runs only after all twelve lookups pass.
            return new DialogOrderPlacementMethodsBinding((LinearLayout) rootView, closeIcon, titleText, limitOption, marketOption, stopOption, limitRadio, marketRadio, stopRadio, limitText, marketText, stopText, descText);
        }
        // getResourceName gives package:type/entry form, and itself throws
        // Resources.NotFoundException for an ID without a name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
