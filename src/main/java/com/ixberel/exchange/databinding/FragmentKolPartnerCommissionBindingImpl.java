/*
 * Tracks whether the partner commission layout or its two included bindings need rebinding, and
 * drives their rebinds. Change notices from the email selector and the date chooser arrive through
 * onFieldChange and set dirty bits. invalidateAll sets its own bit, cascades to both includes and
 * schedules a rebind. executeBindings clears the bits and runs each include's pending bindings,
 * since this layout binds no expression of its own. hasPendingBindings reports true when this
 * object or either include still has work.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentKolPartnerCommissionBindingImpl extends FragmentKolPartnerCommissionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 5 slots. The root is at 0, the two includes are at 1 and 2, and the two map
        // entries below take 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Both includes hang off slot 0. The names, the slot indexes and the layout ids pair up by
        // position, so the three arrays must keep the same length and order.
        sIncludes.setIncludes(0,
            new String[] {"kol_input_select_email", "top_date_choose"},
            new int[] {1, 2},
            new int[] {com.ixberel.exchange.R.layout.kol_input_select_email,
                com.ixberel.exchange.R.layout.top_date_choose});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131366416, 3);
        sViewsWithIds.put(2131366471, 4);
    }
    /**
     * Bits: 0x1 emailSelect changed, 0x2 dateChoose changed, 0x8 set by invalidateAll(). It is read and
     * written only under this object's lock, so an |= on one thread cannot lose a bit to a clear
     * on another.
     */
    public long mDirtyFlags;

    public FragmentKolPartnerCommissionBindingImpl(DataBindingComponent bindingComponent, View root,
            TopDateChooseBinding dateChoose, KolInputSelectEmailBinding emailSelect, MagicIndicator indicator,
            ViewPager2 pager) {
        super(bindingComponent, root, dateChoose, emailSelect, indicator, pager);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This check runs outside the lock. An include with its own pending work keeps this
        // binding reporting pending as well.
        if (emailSelect.hasPendingBindings()) {
            return true;
        }
        if (dateChoose.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8L;
        }
        // The includes are forced too, so a full rebind also refreshes their views. requestRebind
        // then schedules executeBindings instead of running it at once.
        emailSelect.invalidateAll();
        dateChoose.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            // localFieldId 0 is the email selector and 1 is the date chooser. Any other id, or a
            // fieldId other than 0, returns false and marks nothing.
            case 0 :
                return onChangeEmailSelect((com.ixberel.exchange.databinding.KolInputSelectEmailBinding) variable, fieldId);
            case 1 :
                return onChangeDateChoose((com.ixberel.exchange.databinding.TopDateChooseBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeEmailSelect(com.ixberel.exchange.databinding.KolInputSelectEmailBinding EmailSelect, int fieldId) {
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
            // The flags are cleared before the includes run. A change notice that arrives during
            // their rebind therefore sets a bit anew, and the next pass picks it up instead of it
            // being wiped.
            mDirtyFlags = 0;
        }
        // No expression here reads a dirty bit, so each pass runs both includes' pending bindings,
        // the email selector first.
        emailSelect.executeBindingsInternal();
        dateChoose.executeBindingsInternal();
    }
}
