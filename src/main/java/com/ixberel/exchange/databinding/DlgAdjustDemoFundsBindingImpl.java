/*
 * Concrete binding for the demo funds dialog; its one bound value is the amount input's accuracy.
 * invalidateAll sets bit 0x1 and requests a rebind. executeBindings takes and clears the flags
 * under a lock and, when that bit was set, calls setAccuracy(8) on the input. hasPendingBindings
 * reports whether any bit is waiting.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.ixberel.exchange.views.PriceEditTextNew;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DlgAdjustDemoFundsBindingImpl extends DlgAdjustDemoFundsBinding {

    /**
     * Filled once, when the class loads, with eight fixed entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362487, 2);
        sViewsWithIds.put(2131362019, 3);
        sViewsWithIds.put(2131364027, 4);
        sViewsWithIds.put(2131366035, 5);
        sViewsWithIds.put(2131366034, 6);
        sViewsWithIds.put(2131366186, 7);
        sViewsWithIds.put(2131362012, 8);
        sViewsWithIds.put(2131364769, 9);
    }

    public DlgAdjustDemoFundsBindingImpl(DataBindingComponent bindingComponent, View root,
            CustomTextView titleText, MagicIndicator tabIndicator, ImageView closeIcon,
            PriceEditTextNew amountInput, LinearLayout container, CustomTextView leftButton,
            CustomTextView rightButton, CustomTextView adjustDemoFundsConfirm) {
        super(bindingComponent, root, titleText, tabIndicator, closeIcon, amountInput, container, leftButton,
                rightButton, adjustDemoFundsConfirm);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class tests, so it is both the full-invalidate flag and
                // the trigger for the accuracy call.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is tracked, so nothing here triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step keeps an invalidate that arrives mid-rebind
            // from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x1, so setAccuracy(8) runs and the flags
        // drop to 0. A second executeBindings with no new invalidate skips the call.
        if ((dirtyFlags & 0x1L) != 0) {
            this.amountInput.setAccuracy(8);
        }
    }

    public long mDirtyFlags;
}
