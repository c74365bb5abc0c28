/*
 * Binds the partner commission layout to a PartnerCommissionSecondVm and to two included layouts,
 * a date chooser and a header operation bar. The setter, invalidateAll and the include change
 * callbacks only set bits in dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits. When the view model or the whole binding changed, it points the back image's
 * debounced click at a callback that posts a finish event, and the refresh layout's listener at
 * the view model's onRefresh. Each pass ends by running both includes' own pending bindings.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.partner.ui.activity.viewmodle.PartnerCommissionSecondVm;
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent;
import com.ixberel.exchange.views.binding.RefreshBinding;
import com.ixberel.exchange.views.binding.UiBindingAdapterKt;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.widget.smartheader.AnimatedRefreshHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ActivityPartnerCommissionSecondBindingImpl extends ActivityPartnerCommissionSecondBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all: the include at slot 6 is nested in the view at slot 0, and the one at
        // slot 5 in the view at slot 1. Each is listed with its layout tag and layout resource id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"top_date_choose"},
            new int[] {6},
            new int[] {2131559276});
        sIncludes.setIncludes(1,
            new String[] {"include_kol_head_operate"},
            new int[] {5},
            new int[] {2131558832});
        // Slots 7 and 8 are views that mapBindings finds by id rather than by a binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365675, 7);
        sViewsWithIds.put(2131364367, 8);
    }
    /**
     * Both listener objects are kept across passes, and only their value is replaced. Rebinding
     * with a new view model therefore reuses the same instances.
     */
    public Function0Impl finishActivityCallback;
    public InverseBindingListenerImpl refreshListener;
    /**
     * Bits: 0x1 header include changed, 0x2 date chooser changed, 0x4 view model set, 0x8 full
     * invalidation. The initial all-ones value is overwritten with 0x8 when the constructor calls
     * invalidateAll.
     */
    public long dirtyFlags = -1L;

    public ActivityPartnerCommissionSecondBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPartnerCommissionSecondBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TopDateChooseBinding) bindings[6]
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[8]
            , (IncludeKolHeadOperateBinding) bindings[5]
            , (SmartRefreshLayout) bindings[3]
            );
        CustomTextView textView = (CustomTextView) bindings[7];
        ViewDataBinding dateChooseBinding = this.dateChooser;
        // Linking each include to this parent makes the library send the include's rebind requests
        // through this binding, so both update in one pass.
        if (dateChooseBinding != null) {
            dateChooseBinding.mContainingBinding = this;
        }
        // mapBindings has already located these views by their tags, so the tags are cleared.
        this.rootLayout.setTag(null);
        this.backImage.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        if (bindings[4] != null) {
            AnimatedRefreshHeader refreshHeader = (AnimatedRefreshHeader) bindings[4];
        }
        ViewDataBinding headOperateBinding = this.headerOperation;
        if (headOperateBinding != null) {
            headOperateBinding.mContainingBinding = this;
        }
        this.refreshLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because a full rebind covers every narrower change
                // bit.
                dirtyFlags = 0x8L;
        }
        // Included layouts keep their own dirty state, so they are invalidated separately.
        headerOperation.invalidateAll();
        dateChooser.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are checked under the lock first; the includes are queried outside it.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerOperation.hasPendingBindings()) {
            return true;
        }
        if (dateChooser.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(PartnerCommissionSecondVm viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Under the 0xc mask in executeBindings, this bit makes the next pass rewire both
            // listeners with this view model.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    // Marks the bindings dirty when one of the included layouts changes.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeHeadOperate((IncludeKolHeadOperateBinding) object, fieldId);
            case 1 :
                return onChangeTopDateChoose((TopDateChooseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeHeadOperate(IncludeKolHeadOperateBinding binding, int fieldId) {
        // Only fieldId 0 sets the bit; any other id returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopDateChoose(TopDateChooseBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step. A change that arrives during this
            // pass then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PartnerCommissionSecondVm viewModel = this.mViewModel;

        // Example: after construction and setViewModel the flags are 0x8|0x4=0xc, so both
        // listeners are rebuilt. A pass caused only by an include change (0x1 or 0x2) masks to 0
        // and leaves the listeners as they are.
        long viewModelDirtyFlags = dirtyFlags & 0xcL;
        Function0Impl finishCallback;
        InverseBindingListenerImpl refreshCallback;

        // With no view model both callbacks stay null, and those nulls are handed to the adapters
        // below.
        if (viewModelDirtyFlags != 0 && viewModel != null) {
            finishCallback = this.finishActivityCallback;
            if (finishCallback == null) {
                finishCallback = new Function0Impl();
                this.finishActivityCallback = finishCallback;
            }
            finishCallback.value = viewModel;
            refreshCallback = this.refreshListener;
            if (refreshCallback == null) {
                refreshCallback = new InverseBindingListenerImpl();
                this.refreshListener = refreshCallback;
            }
            refreshCallback.value = viewModel;
        } else {
            finishCallback = null;
            refreshCallback = null;
        }
        if (viewModelDirtyFlags != 0) {
            UiBindingAdapterKt.setDebouncedClick(this.backImage, finishCallback);
            RefreshBinding.setRefreshListener(this.refreshLayout, refreshCallback);
        }
        // The includes run after this binding's own views on every pass and apply whatever work
        // they have pending.
        headerOperation.executeBindingsInternal();
        dateChooser.executeBindingsInternal();
    }
    // Listener Stub Implementations
    public static class Function0Impl implements Function0<Unit> {
            public PartnerCommissionSecondVm value;
            /**
             * Builds a FinishActivityEvent from the view model's class and its activity class
             * name, then posts it through the view model. value is always set before
             * executeBindings hands this object to the adapter.
             */
            @Override
            public final Unit invoke() {
                PartnerCommissionSecondVm viewModel = this.value;
                String name = viewModel.getActClass().getName();
                Class sourceClass = viewModel.getVmClass();
                FinishActivityEvent event = new FinishActivityEvent(sourceClass, name);
                viewModel.postEvent(event);
                return null;
            }
        }
    /**
     * executeBindings assigns value before installing this listener, and onChange forwards
     * straight to the view model's onRefresh.
     */
    public static class InverseBindingListenerImpl implements InverseBindingListener {
        public PartnerCommissionSecondVm value;
        @Override
        public final void onChange() {
            value.onRefresh();
        }
    }
}
