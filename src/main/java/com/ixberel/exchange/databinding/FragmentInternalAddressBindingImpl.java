/*
 * Binds the internal address page to its view model in two directions. Forward, executeBindings()
 * puts a click handler on the title text and sets up the refresh animation and a listener on the
 * refresh layout. Once withdraw access is granted for the page class, the click handler posts an
 * add-address dialog event. Back, onValueChanged() calls the current view model's onRefresh().
 * Setting the view model and invalidateAll() each set one dirty bit and request a rebind. A pass
 * then clears the bits under the lock and applies only the parts they select.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.R;
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler;
import com.ixberel.exchange.future.partner.ui.activity.viewmodle.CallbackDispatcher;
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddressInternalManageViewModel;
import com.ixberel.exchange.generated.callback.InverseBindingListener;
import com.ixberel.exchange.presentation.viewevents.InternalAddAddressDialogEvent;
import com.ixberel.exchange.views.binding.RefreshBinding;
import com.ixberel.exchange.views.binding.UiBindingAdapterKt;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.widget.smartheader.AnimatedRefreshHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class FragmentInternalAddressBindingImpl extends FragmentInternalAddressBinding implements InverseBindingListener.Listener {

    public static final SparseIntArray INTERNAL_ADDRESS_VIEW_IDS = new SparseIntArray();
    static {
        // Only the RecyclerView is looked up by id, and it lands at index 4 of the five-slot
        // array.
        INTERNAL_ADDRESS_VIEW_IDS.put(R.id.address_recyclerView, 4);
    }
    /**
     * This field is cached so every pass reuses one click function and only changes the view model
     * it points at.
     */
    public Function0Impl mAddressViewModelAddClickFunction;
    /**
     * Starts at -1 so every bit is set. 0x1 means the view model was replaced, and 0x2 is set by
     * invalidateAll() for the one-time refresh setup.
     */
    public long internalAddressDirtyFlags = -1L;
    public final InverseBindingListener refreshListener;

    public FragmentInternalAddressBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, INTERNAL_ADDRESS_VIEW_IDS));
    }

    private FragmentInternalAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 2 and 1 become the list, the title text and the refresh layout; slot 0 is the
        // root ConstraintLayout.
        super(root, bindingComponent
            , (RecyclerView) bindings[4]
            , (CustomTextView) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            );
        this.addressTitleText.setTag(null);
        this.addressRefreshLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        Object headerView = bindings[3];
        if (headerView != null) {
            AnimatedRefreshHeader addressRefreshHeader = (AnimatedRefreshHeader) (View) headerView;
        }
        setRootTag(root);
        // The listener is assigned before invalidateAll(), so it exists before the first pass installs it.
        this.refreshListener = new InverseBindingListener(this, 1);
        invalidateAll();
    }

    /**
     * Returns false for every slot because this binding observes no fields. Updates come only
     * through the setter or invalidateAll().
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The setter ORs in 0x1, so a pending 0x2 from invalidateAll() survives. The first pass then
     * sets up both the click handler and the refresh layout.
     */
    @Override
    public final void setAddressInternalManageViewModel(AddressInternalManageViewModel AddressInternalManageViewModel) {
        this.mAddressViewModel = AddressInternalManageViewModel;
        synchronized(this) {
            internalAddressDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * The field is read at call time, so after a model swap the refresh reaches the new model
     * without reinstalling the listener. With no model set, the call does nothing.
     */
    @Override
    public final void onValueChanged() {
        AddressInternalManageViewModel addressViewModel = mAddressViewModel;
        if (addressViewModel != null) {
            addressViewModel.onRefresh();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = internalAddressDirtyFlags;
            internalAddressDirtyFlags = 0;
        }
        AddressInternalManageViewModel addressViewModel = mAddressViewModel;
        Function0Impl addClickFunction;
        // Example: with flags 0x1 and a model set, the cached function is reused and pointed at
        // that model. With a null model, the click handler becomes null instead.
        if ((dirtyFlags & 0x3L) != 0 && addressViewModel != null) {
            addClickFunction = mAddressViewModelAddClickFunction;
            if (addClickFunction == null) {
                addClickFunction = new Function0Impl();
                mAddressViewModelAddClickFunction = addClickFunction;
            }
            addClickFunction.value = addressViewModel;
        } else {
            addClickFunction = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            UiBindingAdapterKt.setOnClick(this.addressTitleText, addClickFunction);
        }
        // Only invalidateAll() sets 0x2. Swapping the view model later therefore updates the click
        // handler but leaves the refresh setup as it was.
        if ((dirtyFlags & 0x2L) != 0) {
            RefreshBinding.setRefreshAnimation(this.addressRefreshLayout, true);
            RefreshBinding.setRefreshListener(this.addressRefreshLayout, refreshListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (internalAddressDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This replaces rather than ORs, so a pending 0x1 is dropped. The 0x3 click check
            // still passes on 0x2 alone, so the click handler is rebuilt anyway.
            internalAddressDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Click target for the title text. executeBindings() sets value before it passes this object
     * to the view.
     */
    public static class Function0Impl implements Function0<Unit> {
        public AddressInternalManageViewModel value;

        // opens the add-address dialog when the page is accessible
        @Override
        public final Unit invoke() {
            AddressInternalManageViewModel viewModel = this.value;
            AccessControlHandler accessControlHandler = viewModel.getAccessControlHandler();
            Class pageClass = viewModel.getActivityClass();
            // The dialog flow runs only when withdraw access is granted for the view model's
            // activity class. Otherwise the click does nothing and returns null.
            if (accessControlHandler.checkWithdrawAccess(pageClass)) {
                CallbackDispatcher callback = new CallbackDispatcher(viewModel, 19);
                // The dialog callback forwards the data it receives to the dispatcher built with
                // this view model, then returns Unit.
                InternalAddAddressDialogEvent newEvent = new InternalAddAddressDialogEvent(viewModel.getViewModelClass(), null, data -> { callback.invoke(data); return Unit.INSTANCE; });
                viewModel.setAddAddressDialogEvent(newEvent);
                // The page class name is written onto the new event object after that object has
                // been handed to the view model.
                newEvent.target = pageClass.getName();
                InternalAddAddressDialogEvent event = viewModel.getAddAddressDialogEvent();
                // The event is read back from the view model and posted only when it is non-null.
                if (event != null) {
                    viewModel.getEventManager().postEvent(event);
                }
            }
            return null;
        }
    }
}
