package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixberel.exchange.views.definedSystemView.CustomTextView;

/**
 * Binding for a LinearLayout-rooted layout. Inflate fails fast if any of its seven child views is
 * absent.
 */
public final class PopFastClosePositionBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView fastCloseTitle;
    public final CustomTextView fastClose;
    public final CustomTextView fastClosePendning;
    public final CustomTextView fastFundingRate;
    public final CustomTextView fastIcon;
    public final CustomTextView fastMarkPrice;
    public final CustomTextView fastName;

    public PopFastClosePositionBinding(LinearLayout rootView, ImageView fastCloseTitle, CustomTextView fastClose, CustomTextView fastClosePendning, CustomTextView fastFundingRate, CustomTextView fastIcon, CustomTextView fastMarkPrice, CustomTextView fastName) {
        this.rootView = rootView;
        this.fastCloseTitle = fastCloseTitle;
        this.fastClose = fastClose;
        this.fastClosePendning = fastClosePendning;
        this.fastFundingRate = fastFundingRate;
        this.fastIcon = fastIcon;
        this.fastMarkPrice = fastMarkPrice;
        this.fastName = fastName;
    }

    /**
     * attachToRoot is false, so viewGroup only supplies layout params. The caller must add
     * getRoot() to a parent itself.
     */
    public static PopFastClosePositionBinding inflate(LayoutInflater inflater, ViewGroup viewGroup) {
        View rootView = inflater.inflate(2131559155, viewGroup, false);
        // id is reassigned before each check so the error message names the view that failed. A
        // stale id would name the wrong view.
        int id = 2131362487;

        ImageView fastCloseTitle = (ImageView) ViewBindings.a(id, rootView);
        if (fastCloseTitle == null) {
            // A missing view ends inflation with a NullPointerException carrying the resource
            // name, rather than producing a partly filled binding.
            String str = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
            throw new NullPointerException(str);
        }

        id = 2131362496;
        CustomTextView fastClose = (CustomTextView) ViewBindings.a(id, rootView);
        if (fastClose == null) {
            String str = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
            throw new NullPointerException(str);
        }

        id = 2131362497;
        CustomTextView fastClosePendning = (CustomTextView) ViewBindings.a(id, rootView);
        if (fastClosePendning == null) {
            String str = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
            throw new NullPointerException(str);
        }

        id = 2131362499;
        CustomTextView fastFundingRate = (CustomTextView) ViewBindings.a(id, rootView);
        if (fastFundingRate == null) {
            String str = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
            throw new NullPointerException(str);
        }

        id = 2131362500;
        CustomTextView fastIcon = (CustomTextView) ViewBindings.a(id, rootView);
        if (fastIcon == null) {
            String str = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
            throw new NullPointerException(str);
        }

        id = 2131362503;
        CustomTextView fastMarkPrice = (CustomTextView) ViewBindings.a(id, rootView);
        if (fastMarkPrice == null) {
            String str = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
            throw new NullPointerException(str);
        }

        id = 2131362505;
        CustomTextView fastName = (CustomTextView) ViewBindings.a(id, rootView);
        if (fastName == null) {
            String str = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
            throw new NullPointerException(str);
        }

        // The cast assumes the layout's root element is a LinearLayout. Any other root throws
        // ClassCastException here, after every check has passed.
        return new PopFastClosePositionBinding((LinearLayout) rootView, fastCloseTitle,
                fastClose, fastClosePendning, fastFundingRate, fastIcon, fastMarkPrice,
                fastName);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
