/*
 * Binds a layout holding a version slider, an image and two text views, none of them tied to
 * observable data. The only dirty bit is set by invalidateAll. The next executeBindings takes that
 * bit and clears it under the binding's lock, then sets the slider's low progress to 0 and its
 * high progress to 100. Because onFieldChange returns false, only a full invalidation starts that
 * work.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.ixberel.exchange.views.VersionSliderControl;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

public class PopUpdateAppBindingImpl extends PopUpdateAppBinding {

    /**
     * Maps four keys to slot indices 2 through 5, filled once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131366399, 2);
        sViewsWithIds.put(2131365089, 3);
        sViewsWithIds.put(2131366398, 4);
        sViewsWithIds.put(2131362487, 5);
    }

    /**
     * Bit 0x1 means a full rebind is pending. It is written and cleared only inside blocks
     * synchronized on this binding.
     */
    public long dirtyFlags;

    public PopUpdateAppBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView,
            VersionSliderControl versionSlider, CustomTextView firstTextView, CustomTextView secondTextView) {
        super(bindingComponent, root, imageView, versionSlider, firstTextView, secondTextView);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 1, and 1 & 0x1 is nonzero, so the slider
        // range is reset to 0 to 100.
        if ((dirtyFlags & 0x1L) != 0) {
            this.versionSlider.setProgressLow(0d);
            this.versionSlider.setProgressHigh(100d);
        }
    }
}
