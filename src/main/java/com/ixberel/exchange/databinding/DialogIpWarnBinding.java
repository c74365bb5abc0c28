/*
 * Binds the dialog_ip_warn layout: inflate builds the tree and hands it to bind, which requires
 * one CustomTextView and pairs it with the LinearLayout root.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * View binding for the IP-warning dialog.
 */
public final class DialogIpWarnBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final CustomTextView confirmText;

    public DialogIpWarnBinding(LinearLayout rootLayout, CustomTextView confirmText) {
        this.rootLayout = rootLayout;
        this.confirmText = confirmText;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    public static DialogIpWarnBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the root still gets layout params from parent; when
        // attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.dialog_ip_warn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogIpWarnBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.confirmText;
            CustomTextView confirmText = ViewBindings.findChildViewById(rootView, id);
            if (confirmText == null) break missingId;
            // Requires a LinearLayout root, or this cast throws ClassCastException.
            return new DialogIpWarnBinding((LinearLayout) rootView, confirmText);
        }
        // id still holds R.id.confirmText here, the only lookup, so the message always names that
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
