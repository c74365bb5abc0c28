package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.ixberel.exchange.views.definedSystemView.CustomTextView;

/**
 * Wraps a RelativeLayout root and one title view, and is built only through its constructor.
 */
public final class PopFingerprintMoreErrorBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final CustomTextView tvTitle;

    public PopFingerprintMoreErrorBinding(RelativeLayout rootView,
                                          CustomTextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
