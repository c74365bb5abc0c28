/*
 * Shows one string field of a UserSpotDetailVm in textView. setVm and changes to the observed
 * field set bits in mDirtyFlags and request a rebind. executeBindings then reads and clears the
 * bits under the lock, re-registers the field and writes its current string.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.UserSpotDetailVm;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

public class FragmentKolUserSpotBindingImpl extends FragmentKolUserSpotBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // One view id paired with index 2, filled once at class load.
        sViewsWithIds.put(2131365395, 2);
    }
    // Dirty bits: 0x1 available text, 0x2 vm, 0x4 full rebind
    public long mDirtyFlags;

    public FragmentKolUserSpotBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView,
            CustomTextView textView) {
        super(bindingComponent, root, recyclerView, textView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from setVm, a field change or invalidateAll, means a pass is pending.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void setVm(UserSpotDetailVm Vm) {
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmAvailableText((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAvailableText(ObservableField VmAvailableText, int fieldId) {
        // ObservableField.set notifies with id 0, so only a whole-value change marks bit 0x1;
        // other ids return false.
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step keeps a concurrent change from being lost
            // between the two.
            mDirtyFlags = 0L;
        }
        String vmAvailableTextGet = null;
        UserSpotDetailVm vm = this.vm;
        ObservableField vmAvailableText = null;

        // 0x7 covers every bit, so any dirty state, even a change of the available-text field
        // alone, re-reads and re-registers the field.
        if ((dirtyFlags & 0x7L) != 0) {
                if (vm != null) {
                    vmAvailableText = vm.getAvailableText();
                }
                updateRegistration(0, vmAvailableText);
                if (vmAvailableText != null) {
                    vmAvailableTextGet = (String) vmAvailableText.get();
                }
        }
        // Same mask as the read, so the text is written exactly when it was refreshed; a null vm
        // or field writes null.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.textView, vmAvailableTextGet);
        }
    }
}
