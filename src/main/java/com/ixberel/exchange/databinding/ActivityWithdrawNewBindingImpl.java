/*
 * Concrete binding for the withdrawal screen that wires the navigation bar's end icon to a click
 * callback and handles that click. The constructor maps the views, creates the callback and calls
 * invalidateAll, which sets the full-rebind bit and schedules executeBindings. Only that bit makes
 * executeBindings configure the end icon, so setting the view model alone binds nothing. The click
 * handler reads mViewModel when the click happens and posts an event to open the asset bills
 * screen when access is granted.
 */
package com.ixberel.exchange.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.ixberel.exchange.base.util.LogUtil;
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler;
import com.ixberel.exchange.future.common.appConfig.data.FeatureModuleEnum;
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.AssetBillsAct;
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.WithdrawNewViewModle;
import com.ixberel.exchange.generated.callback.OnClickListener;
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent;
import com.ixberel.exchange.views.NavigationBarWidget;
import com.ixberel.exchange.views.binding.TopToolViewBindAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityWithdrawNewBindingImpl extends ActivityWithdrawNewBinding implements OnClickListener.Listener {

    /**
     * Only slots 2 (indicator) and 3 (pager) are found by id; slots 0 and 1 are located by
     * mapBindings without this map, and the constructor clears their tags afterwards.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131366607, 2);
        sViewsWithIds.put(2131366472, 3);
    }
    /**
     * Single generated callback with source id 1; clicks arrive at onViewClicked.
     */
    public final OnClickListener mCallback1;

    public ActivityWithdrawNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots, matching the casts below: 0 root layout, 1 navigation bar, 2 indicator, 3
        // pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityWithdrawNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent
            , (ViewPager2) bindings[3]
            , (NavigationBarWidget) bindings[1]
            , (MagicIndicator) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.navigationBar.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first executeBindings attaches a non-null listener.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so flags set while binding runs survive for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after only setViewModel the flags are 0x1, and 0x1 & 0x2 is 0, so the icon
        // setup is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
                TopToolViewBindAdapter.bindEndIconClickListener(this.navigationBar, mCallback1);
                TopToolViewBindAdapter.setToolBarEndIconVisible(this.navigationBar, true);
                // The icon size comes from a dimension resource; the remaining arguments are
                // passed as null.
                TopToolViewBindAdapter.setToolbarEndIcon(this.navigationBar, null, this.navigationBar.getResources().getDimension(2131166351), null, null);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields are tracked, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public final void setViewModel(WithdrawNewViewModle ViewModel) {
        // Stored before the flag is set so the click handler and any rebind see the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 9 is sent to registered property-change listeners.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    // Opens the asset bills screen for the selected coin when the end icon is clicked
    @Override
    public final void onViewClicked(int sourceId, View callbackArg_0) {
        // Local copy of the current model; when no model is set, the click does nothing.
        WithdrawNewViewModle viewModel = mViewModel;
        if (viewModel != null) {
            Bundle bundle = new Bundle();
            bundle.putString("from", "200");
            bundle.putInt("tabIndex", 1);
            // Example: with tab 1 the bundle gets inner=1 and the inner transfer coin; with any
            // other tab it gets only the selected coin.
            if (viewModel.getSelectedTab() == 1) {
                bundle.putInt("inner", 1);
                bundle.putString("CoinType", viewModel.getInnerTransCoin());
            } else {
                bundle.putString("CoinType", viewModel.getSelectedCoin());
            }
            LogUtil.log("coinType====" + viewModel.getSelectedCoin() + "===" + viewModel.getInnerTransCoin());
            FeatureModuleEnum module = FeatureModuleEnum.AssetsChange;
            AccessControlHandler handler = viewModel.getAccessControlHandler();
            Class sourceClass = viewModel.getWithdrawActivityClass();
            // The event is posted only when the access check for the asset-change module passes
            // for the withdraw activity class.
            if (handler.checkPermission(sourceClass, module, true)) {
                // The event names the view model class, the source activity's class name and the
                // target screen, and carries the bundle built above.
                StartActivityEvent event = new StartActivityEvent(WithdrawNewViewModle.class, sourceClass.getName(),
                        AssetBillsAct.class);
                event.setBundle(bundle);
                viewModel.getEventManager().postEvent(event);
            }
        }
    }

    // bit 0: view model set, bit 1: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
