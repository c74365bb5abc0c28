/*
 * Binds an address-management view model to a navigation bar. The view model's iconId field sets
 * the bar's end icon, and a click on that icon asks the view model to open an editor activity.
 * setViewModel() and iconId changes set dirty bits, and requestRebind() schedules
 * executeBindings(), which reads and clears those bits under the object lock before touching any
 * view. The click listener is built once in the constructor and is attached only on a full rebind.
 */
package com.ixberel.exchange.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.core.os.BundleKt;
import kotlin.Pair;
import androidx.viewpager2.widget.ViewPager2;

import com.ixberel.exchange.future.common.BaseViewModel;
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.AddressEditAct;
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.AddressManagerAct;
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddressManageViewModel;
import com.ixberel.exchange.generated.callback.OnClickListener;
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent;
import com.ixberel.exchange.views.NavigationBarWidget;
import com.ixberel.exchange.views.binding.TopToolViewBindAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityAddressManagentBindingImpl extends ActivityAddressManagentBinding implements OnClickListener.Listener {

    /**
     * Slot 1, the navigation bar, is not listed here; mapBindings() fills it from the view's tag,
     * and the constructor clears that tag afterwards.
     */
    public static final SparseIntArray indexByViewId;
    static {
        indexByViewId = new SparseIntArray();
        indexByViewId.put(2131363229, 2);
        indexByViewId.put(2131366499, 3);
    }
    public final OnClickListener mCallback0;

    public ActivityAddressManagentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, indexByViewId));
    }
    private ActivityAddressManagentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent
            , (ViewPager2) bindings[3]
            , (NavigationBarWidget) bindings[1]
            , (MagicIndicator) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.navigationBar.setTag(null);
        setRootTag(root);
        // Created before invalidateAll() because the 0x4 branch of executeBindings(), which invalidateAll() arms, passes it to the
        // navigation bar.
        mCallback0 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind, the only case in which executeBindings() attaches the
                // click listener and makes the end icon visible.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField) object, fieldId);
        }
        return false;
    }

    /**
     * Bit 0x1 is set only for field id 0, the id a whole-value set() reports. Any other id is
     * ignored and returns false, so no rebind is requested.
     */
    private boolean onChangeViewModelTitle(ObservableField ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(AddressManageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void onViewClicked(int sourceId , View callbackArg_0) {
        // Reads mViewModel at click time, so a click before setViewModel(), or after it is set to
        // null, does nothing.
        BaseViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // opens the address editor with an empty coin type
            Bundle bundle = BundleKt.bundleOf(new Pair<>("CoinType", ""));
            StartActivityEvent event = new StartActivityEvent(AddressManageViewModel.class,
                    AddressManagerAct.class.getName(), AddressEditAct.class);
            event.setBundle(bundle);
            // The event goes through the view model's event manager, so the binding itself never
            // starts an activity.
            viewModel.getEventManager().postEvent(event);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock means a flag set while views are being
            // updated survives to the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressManageViewModel viewModel = mViewModel;
        Integer viewModelTitleGet;

        // 0x7 is iconId, view model and full rebind together (0x1 | 0x2 | 0x4), so a change to any
        // one of them rebinds the icon.
        if ((dirtyFlags & 0x7L) != 0) {
                ObservableField viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getIconId();
                }
                // Registering slot 0 with the current field, or with null, replaces any earlier
                // registration. Only the latest view model's field then triggers onFieldChange().
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    // iconId holds the end icon's drawable id; the value stays null when the view
                    // model or its iconId is null, and null is then passed as the icon.
                    viewModelTitleGet = (Integer) viewModelTitle.get();
                } else {
                    viewModelTitleGet = null;
                }
        } else {
            // Nothing reaches the views on this path, because the only use of viewModelTitleGet is
            // guarded by the same 0x7 test.
            viewModelTitleGet = null;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            TopToolViewBindAdapter.bindEndIconClickListener(this.navigationBar, mCallback0);
            TopToolViewBindAdapter.setToolBarEndIconVisible(this.navigationBar, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            NavigationBarWidget navigationBar3 = this.navigationBar;
            // Example: after setViewModel() only 0x2 is set, so this call runs with the new icon
            // id while the listener and visibility from the first full pass stay in place.
            TopToolViewBindAdapter.setToolbarEndIcon(navigationBar3, viewModelTitleGet,
                    navigationBar3.getResources().getDimension(2131166351), null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.iconId
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
