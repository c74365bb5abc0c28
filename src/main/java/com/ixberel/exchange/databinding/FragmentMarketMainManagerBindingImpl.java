/*
 * Binds the market main screen: it shows the skeleton loading state taken from the loading view
 * model, and it wires a click on the root layout that opens the search activity. Each setter
 * records which input changed as a bit in mDirtyFlags and requests a rebind. executeBindings takes
 * and clears those bits under the lock, then refreshes only the views whose masks they hit. The
 * skeleton view model's state field is registered at local slot 0, so onFieldChange turns changes
 * in that field into another dirty bit. The click handler is one reused instance whose target view
 * model is swapped on each rebind.
 */
package com.ixberel.exchange.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.viewpager2.widget.ViewPager2;

import com.ixberel.exchange.baseui.skeleton.SkeletonView;
import com.ixberel.exchange.future.home.ui.activity.SearchMainAct;
import com.ixberel.exchange.future.market.ui.viewmodle.MarketLoadingStateVm;
import com.ixberel.exchange.future.market.ui.viewmodle.MarketMainVm;
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent;
import com.ixberel.exchange.presentation.viewmodels.SkeletonViewModel;
import com.ixberel.exchange.views.binding.UiBindingAdapterKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentMarketMainManagerBindingImpl extends FragmentMarketMainManagerBinding {

    /**
     * Static table filled once at class load, pairing keys with binding slots 3 through 7.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Cached click handler. It is created on the first rebind that has a main view model and is
     * only retargeted after that, so the same instance stays bound to the root layout.
     */
    public Function0Impl mSearchClickHandler;
    /**
     * Pending-change bits, guarded by this object's lock: 0x1 is the skeleton state field, 0x2 the
     * main view model, 0x4 the skeleton view model and 0x8 a full invalidation.
     */
    public long mDirtyFlags;

    static {
        viewIdMap.put(2131365094, 3);
        viewIdMap.put(2131365101, 4);
        viewIdMap.put(2131365098, 5);
        viewIdMap.put(2131365558, 6);
        viewIdMap.put(2131362596, 7);
    }

    public FragmentMarketMainManagerBindingImpl(DataBindingComponent bindingComponent, View root, ViewPager2 viewPager, SkeletonView skeletonView, RelativeLayout rootLayout, MagicIndicator tablayout) {
        super(bindingComponent, root, viewPager, skeletonView, rootLayout, tablayout);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together, so a change that arrives while binding is
        // running goes to a later pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        MarketMainVm mainVm = this.mainVm;
        SkeletonViewModel skeletonVm = this.loadingStateVm;
        Boolean loadingState = null;

        Function0Impl searchClickHandler = null;
        // Mask 0xa is the main view model bit or full invalidation. For example, setMainVm leaves
        // 0x2, and 0x2 & 0xa is nonzero, so the handler is retargeted. With a null view model the
        // handler stays null, and the click binding receives null.
        if ((dirtyFlags & 0xaL) != 0 && mainVm != null) {
            searchClickHandler = mSearchClickHandler;
            if (searchClickHandler == null) { // reuse handler instance
                searchClickHandler = new Function0Impl();
                mSearchClickHandler = searchClickHandler;
            }
            searchClickHandler.value = mainVm;
        }
        // Mask 0xd covers the state field, the skeleton view model and full invalidation, so a
        // pass with only 0x2 set skips this block.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField skeletonState = null;
            if (skeletonVm != null) {
                skeletonState = skeletonVm.getSkeletonState();
            }
            // Registering slot 0 on every pass moves the observation to the current field, or
            // drops it when the field is null, so onFieldChange follows the current source.
            updateRegistration(0, skeletonState);

            if (skeletonState != null) {
                loadingState = (Boolean) skeletonState.get();
            }

        }

        if ((dirtyFlags & 0xdL) != 0) {
            UiBindingAdapterKt.bindSkeletonState(this.skeletonView, loadingState);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            UiBindingAdapterKt.bindOnClick(this.rootLayout, searchClickHandler);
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
    public final void setSkeletonViewModel(SkeletonViewModel skeletonViewModel) {
        // The cast requires a MarketLoadingStateVm; any other SkeletonViewModel throws
        // ClassCastException here.
        this.loadingStateVm = (MarketLoadingStateVm) skeletonViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public final void setMainVm(MarketMainVm mainVm) {
        this.mainVm = mainVm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x8 alone falls in both the 0xa and 0xd masks, so the
            // next pass refreshes every binding.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0, the skeleton state field registered in executeBindings, is observed. Only
        // fieldId 0 sets bit 0x1; every other id returns false.
        if (localFieldId != 0) {
            return false;
        }
        ObservableField skeletonState = (ObservableField) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    // callback impls
    public static class Function0Impl implements Function0<Unit> {
        public MarketMainVm value;

        @Override
        public final Unit invoke() {
            Function0Impl instance = this;
            MarketMainVm viewModel = instance.value;
            Class selectedFragment = viewModel.getFragmentClass();
            Class startActivityClass = viewModel.getVmClass();
            Class activityClass = SearchMainAct.class;
            StartActivityEvent startActivityEvent = new StartActivityEvent(startActivityClass, selectedFragment, activityClass);
            Bundle params = new Bundle();
            params.putInt("tab", viewModel.getSelectedIndex());
            startActivityEvent.setOptions(params);
            viewModel.getEventManager().postEvent(startActivityEvent);
            return null;
        }
    }
}
