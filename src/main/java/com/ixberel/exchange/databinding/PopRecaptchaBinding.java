/*
 * Binds a RelativeLayout-rooted layout holding one CaptchaVerificationWebView. inflate inflates
 * detached, adds the root to the parent when asked, and passes it to bind. bind builds the binding
 * or throws a NullPointerException naming the missing id.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.ixberel.exchange.widget.reCaptcha.CaptchaVerificationWebView;
import com.ixberel.exchange.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;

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

    /**
     * With attachToParent true the parent must be non-null. The view is attached before bind
     * checks for the web view, so a failed bind leaves it in the parent.
     */
    public static PopRecaptchaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pop_recaptcha, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopRecaptchaBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.webView;
            CaptchaVerificationWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) break missingId;
            // Throws ClassCastException if the root element is not a RelativeLayout, after the web
            // view was found.
            return new PopRecaptchaBinding((RelativeLayout) rootView, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
