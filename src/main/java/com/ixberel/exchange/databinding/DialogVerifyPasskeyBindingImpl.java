/*
 * Concrete binding for the passkey dialog with no bound expressions. mDirtyFlags is its only
 * state: invalidateAll sets it and requests a rebind, hasPendingBindings reports whether it is
 * set, and executeBindings simply clears it.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.ixberel.exchange.views.NavigationBarWidget;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

public class DialogVerifyPasskeyBindingImpl extends DialogVerifyPasskeyBinding {

    /**
     * Filled once, when the class loads, with nine fixed entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131365727, 1);
        sViewsWithIds.put(2131364379, 2);
        sViewsWithIds.put(2131364380, 3);
        sViewsWithIds.put(2131365582, 4);
        sViewsWithIds.put(2131365583, 5);
        sViewsWithIds.put(2131362055, 6);
        sViewsWithIds.put(2131364381, 7);
        sViewsWithIds.put(2131365137, 8);
        sViewsWithIds.put(2131365910, 9);
    }

    public DialogVerifyPasskeyBindingImpl(DataBindingComponent bindingComponent, View root,
            LottieAnimationView animationView, CustomTextView titleText, CustomTextView descriptionText,
            NavigationBarWidget navigationBar, CustomTextView submitText) {
        super(bindingComponent, root, animationView, titleText, descriptionText, navigationBar, submitText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. With 0x2 set, hasPendingBindings returns
                // true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The long is read under the same lock its writers use, so a value set by another thread
        // is seen whole.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does here; no view is changed.
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}
