package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.ixberel.exchange.views.definedSystemView.CustomTextView;

/**
 * View binding for the banned-confirm dialog.
 */
public final class DialogBannedConfirmBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final CustomTextView confirmText;

    /**
     * Both views are stored as given. rootLayout is what getRoot returns, and confirmText is the
     * only child exposed.
     */
    public DialogBannedConfirmBinding(LinearLayout rootLayout, CustomTextView confirmText) {
        this.rootLayout = rootLayout;
        this.confirmText = confirmText;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
