/*
 * Inflates a LinearLayout-rooted layout and gathers eight CustomTextView children into final
 * fields. The static inflate method is the only factory here: it inflates without attaching, looks
 * up each child in a fixed order, then passes all of them to the constructor. The constructor also
 * aliases the root as rootLayout, so rootView and rootLayout always refer to one object.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixberel.exchange.views.definedSystemView.CustomTextView;

/**
 * Binding for a LinearLayout-rooted layout. Inflate fails fast if any of its eight child views is
 * absent.
 */
public final class PopFastClosePositionBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CustomTextView iconImage;
    public final CustomTextView priceText;
    public final CustomTextView typeText;
    public final CustomTextView titleText;
    public final CustomTextView fastIcon;
    public final CustomTextView pnlText;
    public final CustomTextView closeButton;
    public final CustomTextView sizeText;
    /** The root itself; a tap on it dismisses. */
    public final LinearLayout rootLayout;

    /**
     * Parameter order must match the positional call at the end of inflate. All eight children are
     * CustomTextView, so a swap compiles and silently mis-wires fields. rootLayout takes no
     * argument of its own; it is copied from rootView.
     */
    public PopFastClosePositionBinding(LinearLayout rootView, CustomTextView iconImage, CustomTextView priceText, CustomTextView typeText, CustomTextView titleText, CustomTextView fastIcon, CustomTextView pnlText, CustomTextView closeButton, CustomTextView sizeText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.priceText = priceText;
        this.typeText = typeText;
        this.titleText = titleText;
        this.fastIcon = fastIcon;
        this.pnlText = pnlText;
        this.closeButton = closeButton;
        this.sizeText = sizeText;
        this.rootLayout = rootView;
    }

    /**
     * Passes false as the attach flag, so the returned root has no parent even when viewGroup is
     * given, and the caller must add it. The id variable is reassigned before each lookup, so the
     * error message names exactly the view that was absent. Checks run in field order, so only the
     * first missing view is reported.
     */
    public static PopFastClosePositionBinding inflate(LayoutInflater inflater, ViewGroup viewGroup) {
        View rootView = inflater.inflate(2131559155, viewGroup, false);
        int id = 2131362487;

        // findChildViewById searches only the root's descendants and is generic. A view found
        // under this id but of another class therefore fails with ClassCastException here, before
        // the null check below.
        CustomTextView iconImage = ViewBindings.findChildViewById(rootView, id);
        if (iconImage == null) {
            String str = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
            throw new NullPointerException(str);
        }

        id = 2131362496;
        CustomTextView priceText = ViewBindings.findChildViewById(rootView, id);
        if (priceText == null) {
            String str = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
            throw new NullPointerException(str);
        }

        id = 2131362497;
        CustomTextView typeText = ViewBindings.findChildViewById(rootView, id);
        if (typeText == null) {
            String str = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
            throw new NullPointerException(str);
        }

        id = 2131362499;
        CustomTextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            String str = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
            throw new NullPointerException(str);
        }

        id = 2131362500;
        CustomTextView fastIcon = ViewBindings.findChildViewById(rootView, id);
        if (fastIcon == null) {
            String str = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
            throw new NullPointerException(str);
        }

        id = 2131362503;
        CustomTextView pnlText = ViewBindings.findChildViewById(rootView, id);
        if (pnlText == null) {
            String str = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
            throw new NullPointerException(str);
        }

        id = 2131362505;
        CustomTextView closeButton = ViewBindings.findChildViewById(rootView, id);
        if (closeButton == null) {
            String str = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
            throw new NullPointerException(str);
        }

        // This lookup uses the generated R constant where the others use literal ids; both are
        // plain ints passed the same way.
        id = com.ixberel.exchange.R.id.sizeText;
        CustomTextView sizeText = ViewBindings.findChildViewById(rootView, id);
        if (sizeText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The LinearLayout cast runs only after all eight lookups pass, and throws
        // ClassCastException if the layout's root element is another type.
        return new PopFastClosePositionBinding((LinearLayout) rootView, iconImage,
                priceText, typeText, titleText, fastIcon, pnlText,
                closeButton, sizeText);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
