/*
 * Drives the new-user layout, which has no bound data of its own. It forwards invalidation,
 * pending checks and execution to the included head-operate binding. It also records that
 * include's change notices in mDirtyFlags, so the parent reports pending work and reruns.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentKolUserNewBindingImpl extends FragmentKolUserNewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;
    static {
        String[] layoutNames = {"include_kol_head_operate"};
        // The single include sits at view index 2, inside the element at index 1.
        sIncludes.setIncludes(1, layoutNames, new int[] {2}, new int[] {2131558832});
        sViewsWithIds = new SparseIntArray();
        // Three view ids paired with indices 3 to 5, filled once at class load.
        sViewsWithIds.put(2131363904, 3);
        sViewsWithIds.put(2131366416, 4);
        sViewsWithIds.put(2131366428, 5);
    }
    // Dirty bits: 0x1 head operate include, 0x4 full rebind
    public long mDirtyFlags;

    public FragmentKolUserNewBindingImpl(View root, RelativeLayout rootLayout, DataBindingComponent bindingComponent,
            ViewPager2 viewPager, IncludeKolHeadOperateBinding includeKolHeadOperate, MagicIndicator magicIndicator) {
        super(root, rootLayout, bindingComponent, viewPager, includeKolHeadOperate, magicIndicator);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own dirty flags, so it is invalidated explicitly alongside this
        // binding.
        includeKolHeadOperate.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because executeBindings runs it.
        if (includeKolHeadOperate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeKolHeadOperate((IncludeKolHeadOperateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeKolHeadOperate(IncludeKolHeadOperateBinding IncludeKolHeadOperate, int fieldId) {
        // Only a whole-object notice (id 0) from the include marks bit 0x1; any other id returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared without being read because nothing in this pass depends on them;
            // the include's pass runs unconditionally.
            mDirtyFlags = 0L;
        }
        includeKolHeadOperate.executeBindingsInternal();
    }
}
