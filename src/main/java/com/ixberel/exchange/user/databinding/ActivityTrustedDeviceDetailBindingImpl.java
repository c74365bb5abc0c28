/*
 * Connects the trusted device detail screen to TrustedDeviceDetailVm: the view model's filterText
 * field drives the navigation bar title, and a refresh calls the view model's getData.
 * bindViewModel and the field-change callback set dirty bits under the lock. executeBindings then
 * clears those bits and applies the refresh listener and the title.
 */
package com.ixberel.exchange.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.personal.ui.viewmodel.TrustedDeviceDetailVm;
import com.ixberel.exchange.user.R;
import com.ixberel.exchange.views.NavigationBarWidget;
import com.ixberel.exchange.views.binding.RefreshBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityTrustedDeviceDetailBindingImpl extends ActivityTrustedDeviceDetailBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Reused across rebinds; only its value is replaced when a view model is bound.
     */
    public InverseBindingListenerImpl mRemRefreshListenerImpl;
    // dirty bits: 1 filterText, 2 view model, 4 one-time setup
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.barrier, 3);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTrustedDeviceVmFilterText((ObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only when the whole field reports a change; a change reported for a specific
     * property id returns false.
     */
    private boolean onChangeTrustedDeviceVmFilterText(ObservableField TrustedDeviceVmFilterText, int fieldId) {
        // 0 is the id for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void bindViewModel(TrustedDeviceDetailVm TrustedDeviceVm) {
        this.trustedDeviceVm = TrustedDeviceVm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TrustedDeviceDetailVm trustedDeviceVm = this.trustedDeviceVm;
        java.lang.String trustedDeviceVmFilterTextGet = null;
        InverseBindingListenerImpl trustedDeviceRemRefreshListenerImpl = null;

        // Unlike the listener branch, filterText is re-read and re-registered for any dirty bit,
        // so a title change (0x1) also repeats the registration.
        if ((dirtyFlags & 0x7L) != 0) {
                // The listener is rebuilt only for bits 0x2 or 0x4. With no view model it stays
                // null, and null is what setRefreshListener receives.
                if ((dirtyFlags & 0x6L) != 0 && trustedDeviceVm != null) {
                    trustedDeviceRemRefreshListenerImpl = mRemRefreshListenerImpl;
                    if (trustedDeviceRemRefreshListenerImpl == null) {
                        trustedDeviceRemRefreshListenerImpl = new ActivityTrustedDeviceDetailBindingImpl.InverseBindingListenerImpl();
                        mRemRefreshListenerImpl = trustedDeviceRemRefreshListenerImpl;
                    }
                    trustedDeviceRemRefreshListenerImpl.value = trustedDeviceVm;
                }

                ObservableField trustedDeviceVmFilterText = null;
                if (trustedDeviceVm != null) {
                    trustedDeviceVmFilterText = trustedDeviceVm.getFilterText();
                }
                // Slot 0 follows the current view model's filterText; passing null when there is
                // none removes the previous registration.
                updateRegistration(0, trustedDeviceVmFilterText);

                if (trustedDeviceVmFilterText != null) {
                    trustedDeviceVmFilterTextGet = (String) trustedDeviceVmFilterText.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            RefreshBinding.setRefreshListener(this.refreshLayout, trustedDeviceRemRefreshListenerImpl);
        }
        // The title is set on every pass that has any bit set; a missing view model or field gives
        // a null title.
        if ((dirtyFlags & 0x7L) != 0) {
            this.navBar.setToolBarTitle(trustedDeviceVmFilterTextGet);
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                // Setup bit 0x4 falls inside both masks 0x6 and 0x7, so the next pass re-applies
                // both the listener and the title.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public ActivityTrustedDeviceDetailBindingImpl(View root, DataBindingComponent bindingComponent, RecyclerView recyclerView,
            NavigationBarWidget navBar, SmartRefreshLayout refreshLayout) {
        super(root, bindingComponent, recyclerView, navBar, refreshLayout);
    }

    public static class InverseBindingListenerImpl implements InverseBindingListener {
        public TrustedDeviceDetailVm value;

        @Override
        public final void onChange() {
            // Calls getData on value with no null check, so value must be assigned before a
            // refresh fires.
            value.getData();
        }
    }
}
