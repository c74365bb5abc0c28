/*
 * Binds a RelativeLayout-rooted layout with two CustomTextView children. inflate creates the view
 * tree and delegates to bind. bind looks up both children and throws a NullPointerException naming
 * the first missing id.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class PopFingerprintMoreErrorBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final CustomTextView tvTitle;

    public final CustomTextView bOk;

    public PopFingerprintMoreErrorBinding(RelativeLayout rootView,
                                          CustomTextView tvTitle, CustomTextView bOk) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.bOk = bOk;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates detached, then adds the root to parent itself when attachToParent is true. In that
     * case parent must be non-null or addView throws, and the root is already attached before bind
     * checks its children.
     */
    public static PopFingerprintMoreErrorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pop_fingerprint_more_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopFingerprintMoreErrorBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block with id still holding the failing
        // view's id. The code after the block turns that id into the error message.
        missingId: {
            id = R.id.tvTitle;
            CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) break missingId;
            id = R.id.bOk;
            CustomTextView bOk = ViewBindings.findChildViewById(rootView, id);
            if (bOk == null) break missingId;
            // The RelativeLayout cast is reached only after both children were found; a root of
            // another type throws ClassCastException here.
            return new PopFingerprintMoreErrorBinding((RelativeLayout) rootView, tvTitle, bOk);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
