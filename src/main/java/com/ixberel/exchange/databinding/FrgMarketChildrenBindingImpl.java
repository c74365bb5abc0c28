package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Concrete binding with no bound expressions. A rebind only clears the flags.
 */
public class FrgMarketChildrenBindingImpl extends FrgMarketChildrenBinding {

    public static final SparseIntArray sparseIds;

    static {
        sparseIds = new SparseIntArray();
        sparseIds.put(2131365558, 2);
        sparseIds.put(2131364347, 3);
    }

    /**
     * This starts at 0, unlike the other bindings' -1. hasPendingBindings() therefore reports false until invalidateAll() sets
     * 0x2.
     */
    public long dirtyFlags;

    /**
     * The views arrive already built. No bindings array is created and no tags are cleared.
     */
    public FrgMarketChildrenBindingImpl(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root, ViewPager2 pagerView, SmartRefreshLayout refreshLayout, MagicIndicator indicator) {
        super(dataBindingComponent, root, pagerView, refreshLayout, indicator);
    }


    // This layout observes no fields, so no change ever requests a rebind.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to apply, so clearing the flags completes the bind.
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
            // 0x2 is the only bit used. executeBindings() resets it to 0.
            this.dirtyFlags = 0x2L;

        }
        requestRebind();
    }


    @Override
    public final void setVm(com.ixberel.exchange.future.market.ui.viewmodle.MarketSubPageVm vm) {
        this.mVm = vm;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void setViewEvent(com.ixberel.exchange.future.market.ui.viewmodle.MarketSubPageVm viewEvent) {
        this.mViewEvent = viewEvent;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        requestRebind();
    }
}
