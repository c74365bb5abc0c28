package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Concrete binding for the arbitrage tab host. It binds no expressions, so every rebind only
 * clears the flags.
 */
public class FrgArbitrageBindingImpl extends FrgArbitrageBinding {

    public static final SparseIntArray sparseIds;

    static {
        sparseIds = new SparseIntArray();
        // These two view ids map to slots 1 and 2 of the bindings array. Slot 0 is the root
        // ConstraintLayout.
        sparseIds.put(2131363229, 1);
        sparseIds.put(2131366471, 2);
    }

    /**
     * -1 sets every bit. The constructor's call to invalidateAll() narrows it to the single bit 0x2.
     */
    public long dirtyFlags = -1L;

    public FrgArbitrageBindingImpl(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
        // 3 is the length of the bindings array: the root plus the two mapped views, slots 0 to 2.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 3, null, sparseIds));
    }

    private FrgArbitrageBindingImpl(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root, Object[] bindings) {
        super(root, dataBindingComponent, (ViewPager2) bindings[2], (MagicIndicator) bindings[1]);

        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }


    // This layout observes no fields, so no change ever requests a rebind.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, so the rebind only clears the flags. After that, hasPendingBindings()
            // reports false.
            this.dirtyFlags = 0;
        }
    }

    /**
     * Returns true while any dirty flag is still set.
     **/
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this class ever sets. executeBindings() clears it on the next rebind.
            this.dirtyFlags = 0x2L;

        }
        requestRebind();
    }

}
