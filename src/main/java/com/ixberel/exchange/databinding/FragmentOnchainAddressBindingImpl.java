/*
 * Binds the on-chain address screen: a click on the address text starts the add-withdraw-address
 * flow, and the refresh layout is enabled with a listener whose callback calls the view model's
 * onRefresh. The constructor maps the inflated views into a five-slot array, clears their tags and
 * calls invalidateAll, so the first executeBindings installs both the refresh and the click
 * wiring. setViewModel marks bit 0x1 and invalidateAll sets 0x2. executeBindings rebinds the click
 * on either bit, but installs the refresh wiring only on 0x2. The click handler is a single cached
 * instance that is retargeted at the current view model.
 */
package com.ixberel.exchange.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler;
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.ChooseCoinForWithdrawAct;
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddressOnChainManageViewModel;
import com.ixberel.exchange.generated.callback.InverseBindingListener;
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent;
import com.ixberel.exchange.views.binding.RefreshBinding;
import com.ixberel.exchange.views.binding.UiBindingAdapterKt;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.widget.smartheader.AnimatedRefreshHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class FragmentOnchainAddressBindingImpl extends FragmentOnchainAddressBinding implements InverseBindingListener.Listener {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // mapBindings uses this table to put the address list into slot 4 of the bindings array.
        viewIdMap.put(2131364229, 4);
    }

    public Function0Impl mAddAddressClickHandler;
    /**
     * Starts at -1, with every bit set, but the constructor's invalidateAll replaces it with 0x2
     * before any binding runs.
     */
    public long mDirtyFlags = -1;
    /**
     * Handed to the refresh layout in executeBindings. It is constructed with this binding as its
     * Listener and with the id 1.
     */
    public final InverseBindingListener refreshListener;

    public FragmentOnchainAddressBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills five slots from the root view; the private constructor then casts each
        // slot to its expected type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }
    private FragmentOnchainAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent
                , (RecyclerView) bindings[4]
                , (CustomTextView) bindings[2]
                , (SmartRefreshLayout) bindings[1]
        );
        this.addressText.setTag(null);
        this.refreshLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 3 must hold an AnimatedRefreshHeader when it is present; a view of any other type
        // throws ClassCastException on the cast.
        Object headerView = bindings[3];

        AnimatedRefreshHeader header = null;
        if (headerView != null) {
            header = (AnimatedRefreshHeader) headerView;
        }

        setRootTag(root);
        refreshListener = new InverseBindingListener(this,1);
        // Schedules the first pass, which installs the refresh wiring that only runs on bit 0x2.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressOnChainManageViewModel viewModel = this.viewModel;
        Function0Impl viewModelClickHandler = null;

        // Mask 0x3 covers both setViewModel and invalidateAll; with no view model, the click
        // binding receives null.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            viewModelClickHandler = mAddAddressClickHandler;
            if (viewModelClickHandler == null) {
                viewModelClickHandler = new Function0Impl();
                mAddAddressClickHandler = viewModelClickHandler;
            }
            viewModelClickHandler.viewModel = viewModel;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            UiBindingAdapterKt.bindOnClick(this.addressText, viewModelClickHandler);
        }
        // Only the full invalidation bit reaches here. setViewModel leaves 0x1, and 0x1 & 0x2 is
        // zero, so the refresh wiring is not reinstalled when the view model changes.
        if ((dirtyFlags & 0x2L) != 0) {
            RefreshBinding.bindEnableRefresh(this.refreshLayout, true);
            RefreshBinding.bindRefreshListener(this.refreshLayout, this.refreshListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(AddressOnChainManageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    /**
     * No observable fields are registered, so no field change needs a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onValueChanged() {
        AddressOnChainManageViewModel viewModel = this.viewModel;

        if (viewModel != null) {
            viewModel.onRefresh();
        }
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 lies in both masks, so the next pass rebinds the click and reinstalls the
            // refresh wiring.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    // callback impls
    public static class Function0Impl implements Function0<Unit> {
        public AddressOnChainManageViewModel viewModel;
        @Override
        public final Unit invoke() {
            Function0Impl instance = this;
            AddressOnChainManageViewModel viewModel = instance.viewModel;
            AccessControlHandler accessControlHandler = viewModel.getAccessControlHandler();
            Class fragmentClass = viewModel.getAddressManagerClass();
            if (accessControlHandler.checkWithdrawAccess(fragmentClass)) {
                Bundle params = new Bundle();
                params.putSerializable("SelectCoinType", "addWithdrawDrawAddress");
                String fragmentName = fragmentClass.getName();
                Class vmClass = viewModel.getViewModelClass();
                StartActivityEvent startActivityEvent = new StartActivityEvent(vmClass, fragmentName, ChooseCoinForWithdrawAct.class);
                startActivityEvent.setOptions(params);
                viewModel.getEventManager().postEvent(startActivityEvent);
            }
            return null;
        }
    }
}
