/*
 * Keeps the partner page binding and its included head-operate binding in step. A change notice
 * from the include sets one dirty bit, and invalidateAll sets another and cascades to the include.
 * executeBindings clears the bits and runs the include's pending bindings, since this layout binds
 * no expression of its own. hasPendingBindings reports work if either this object or the include
 * has any.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentKolPartnerNewBindingImpl extends FragmentKolPartnerNewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 6 slots, 0 to 5. The include hangs under view 1 at index 2, and the three map
        // entries take 3, 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
            new String[] {"include_kol_head_operate"},
            new int[] {2},
            new int[] {com.ixberel.exchange.R.layout.include_kol_head_operate});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363904, 3);
        sViewsWithIds.put(2131366416, 4);
        sViewsWithIds.put(2131364374, 5);
    }
    /**
     * Bits: 0x1 headOperate changed, 0x4 set by invalidateAll(). 0x2 is never set in this class.
     */
    public long mDirtyFlags;

    public FragmentKolPartnerNewBindingImpl(View root, RelativeLayout rootLayout, DataBindingComponent bindingComponent,
            ViewPager2 pager, IncludeKolHeadOperateBinding headOperate, MagicIndicator indicator) {
        super(root, rootLayout, bindingComponent, pager, headOperate, indicator);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated as well, and one rebind is then scheduled whose
        // executeBindings also runs the include.
        headOperate.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This check runs outside the lock, and the include's pending work counts as pending here
        // too.
        if (headOperate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            // Only localFieldId 0 exists. Anything else, or a fieldId other than 0, returns false
            // without marking a bit.
            case 0 :
                return onChangeHeadOperate((com.ixberel.exchange.databinding.IncludeKolHeadOperateBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadOperate(com.ixberel.exchange.databinding.IncludeKolHeadOperateBinding HeadOperate, int fieldId) {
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
            // The flags are cleared before the include runs, so a notice that arrives during its
            // rebind is kept for the next pass.
            mDirtyFlags = 0;
        }
        headOperate.executeBindingsInternal();
    }
}
