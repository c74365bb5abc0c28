/*
 * Implements ViewBinding with no fields or factory methods; its getRoot returns null.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DialogExitCopymodeConfirmBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}
