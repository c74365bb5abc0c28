/*
 * Coordinates rebinding for the user commission layout and its two includes, the UID selector and
 * the date chooser. onFieldChange turns their change notices into dirty bits. invalidateAll marks
 * everything, cascades to both includes and schedules a rebind. executeBindings clears the bits
 * and flushes both includes' pending bindings. The layout binds no expression of its own, so the
 * bits only tell hasPendingBindings whether work remains.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentKolUserCommissionBindingImpl extends FragmentKolUserCommissionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 5 slots. The root is at 0, the includes are at 1 and 2, and the two map
        // entries take 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The names, indexes and layout ids pair up by position: kol_input_select_uid goes to slot
        // 1 and top_date_choose to slot 2.
        sIncludes.setIncludes(0,
            new String[] {"kol_input_select_uid", "top_date_choose"},
            new int[] {1, 2},
            new int[] {com.ixberel.exchange.R.layout.kol_input_select_uid,
                com.ixberel.exchange.R.layout.top_date_choose});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131366416, 3);
        sViewsWithIds.put(2131366471, 4);
    }
    /**
     * Bits: 0x1 uidSelect changed, 0x2 dateChoose changed, 0x8 set by invalidateAll(). It is read and written
     * only under this object's lock.
     */
    public long mDirtyFlags;

    public FragmentKolUserCommissionBindingImpl(DataBindingComponent bindingComponent, View root,
            TopDateChooseBinding dateChoose, KolInputSelectUidBinding uidSelect, MagicIndicator indicator,
            ViewPager2 pager) {
        super(bindingComponent, root, dateChoose, uidSelect, indicator, pager);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Both includes are forced too, so the one scheduled pass refreshes their views as well.
        uidSelect.invalidateAll();
        dateChoose.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // These checks are read outside the lock. An include that still has work keeps this
        // binding pending.
        if (uidSelect.hasPendingBindings()) {
            return true;
        }
        if (dateChoose.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            // 0 is the UID selector and 1 is the date chooser. Other ids, or a fieldId other than
            // 0, return false and leave the flags alone.
            case 0 :
                return onChangeUidSelect((com.ixberel.exchange.databinding.KolInputSelectUidBinding) variable, fieldId);
            case 1 :
                return onChangeDateChoose((com.ixberel.exchange.databinding.TopDateChooseBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeUidSelect(com.ixberel.exchange.databinding.KolInputSelectUidBinding UidSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDateChoose(com.ixberel.exchange.databinding.TopDateChooseBinding DateChoose, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are cleared first, so a notice raised while the includes rebind sets a bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        // On each pass the UID selector is flushed before the date chooser.
        uidSelect.executeBindingsInternal();
        dateChoose.executeBindingsInternal();
    }
}
