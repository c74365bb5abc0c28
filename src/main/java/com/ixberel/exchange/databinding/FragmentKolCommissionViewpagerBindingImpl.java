/*
 * Connects the commission list's refresh layout to its view model. executeBindings() gives the
 * layout a refresh listener that calls the view model's onRefresh(), and it reuses one listener
 * object across passes. Setting the view model sets bit 0x1 and invalidateAll() sets 0x2, and each
 * then requests a rebind. A pass clears both bits under the lock and reinstalls the listener when
 * either bit was set.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.R;
import com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.PartnerCommissionListVm;
import com.ixberel.exchange.views.binding.RefreshBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentKolCommissionViewpagerBindingImpl extends FragmentKolCommissionViewpagerBinding {

    public static final SparseIntArray KOL_COMMISSION_VIEW_IDS = new SparseIntArray();
    static {
        KOL_COMMISSION_VIEW_IDS.put(R.id.partner_noDataLayout, 2);
    }
    public InverseBindingListenerImpl mCommissionListVmOnRefreshAttrChangedAndroidxDatabindingInverseBindingListener;
    /**
     * Starts at 0. 0x1 means the view model was set, and 0x2 is set by invalidateAll().
     */
    public long kolCommissionDirtyFlags;

    /**
     * The constructor does not call invalidateAll(). Nothing is pending after construction until
     * the view model is set or invalidateAll() is called.
     */
    public FragmentKolCommissionViewpagerBindingImpl(View root, DataBindingComponent bindingComponent, RecyclerView recyclerView,
            SmartRefreshLayout smartRefreshLayout) {
        super(root, bindingComponent, recyclerView, smartRefreshLayout);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setPartnerCommissionListVm(PartnerCommissionListVm PartnerCommissionListVm) {
        // The setter ORs in 0x1, so a pending 0x2 stays. The pass reads the field again, so the
        // last model set before the pass is the one used.
        this.mCommissionListVm = PartnerCommissionListVm;
        synchronized(this) {
            kolCommissionDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = kolCommissionDirtyFlags;
            kolCommissionDirtyFlags = 0;
        }
        PartnerCommissionListVm commissionListVm = mCommissionListVm;
        InverseBindingListenerImpl commissionListVmOnRefreshAttrChangedAndroidxDatabindingInverseBindingListener;

        // Example: after a model is set, flags 0x1 reuse the cached listener and point it at that
        // model. With a null model, the layout receives a null listener.
        if ((dirtyFlags & 0x3L) != 0 && commissionListVm != null) {
            commissionListVmOnRefreshAttrChangedAndroidxDatabindingInverseBindingListener = mCommissionListVmOnRefreshAttrChangedAndroidxDatabindingInverseBindingListener;
            if (commissionListVmOnRefreshAttrChangedAndroidxDatabindingInverseBindingListener == null) {
                commissionListVmOnRefreshAttrChangedAndroidxDatabindingInverseBindingListener = new InverseBindingListenerImpl();
                mCommissionListVmOnRefreshAttrChangedAndroidxDatabindingInverseBindingListener = commissionListVmOnRefreshAttrChangedAndroidxDatabindingInverseBindingListener;
            }
            commissionListVmOnRefreshAttrChangedAndroidxDatabindingInverseBindingListener.value = commissionListVm;
        } else {
            commissionListVmOnRefreshAttrChangedAndroidxDatabindingInverseBindingListener = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            RefreshBinding.setRefreshListener(this.commissionRefreshLayout, commissionListVmOnRefreshAttrChangedAndroidxDatabindingInverseBindingListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (kolCommissionDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            kolCommissionDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * onChange() calls onRefresh() on whichever model value holds last. executeBindings() sets
     * value before it hands this listener to the layout.
     */
    public static class InverseBindingListenerImpl implements InverseBindingListener {
        public PartnerCommissionListVm value;

        @Override
        public final void onChange() {
            value.onRefresh();
        }
    }
}
