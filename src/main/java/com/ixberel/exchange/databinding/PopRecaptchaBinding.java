package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.ixberel.exchange.widget.reCaptcha.CaptchaVerificationWebView;

/**
 * Holds a RelativeLayout root and a CaptchaVerificationWebView, and is built only through its
 * constructor.
 */
public final class PopRecaptchaBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final CaptchaVerificationWebView webView;

    public PopRecaptchaBinding(RelativeLayout rootView,
                               CaptchaVerificationWebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
