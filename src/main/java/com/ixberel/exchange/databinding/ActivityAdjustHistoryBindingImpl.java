/*
 * Binds an adjustment-history view model's title field to a text view and its refresh handler to a
 * pull-to-refresh layout, and drives an included header binding alongside them. The constructor
 * maps nine slots, with the include in slot 5, links the include back to this binding and arms a
 * full rebind. setViewModel(), title changes and include notifications set dirty bits.
 * executeBindings() applies only the branches whose bits are set and always ends by running the
 * include's own pass. hasPendingBindings() and invalidateAll() also consult or invalidate the
 * include.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.partner.ui.activity.viewmodle.AdjustmentHistoryVm;
import com.ixberel.exchange.views.NavigationBarWidget;
import com.ixberel.exchange.views.binding.RefreshBinding;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.widget.smartheader.AnimatedRefreshHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityAdjustHistoryBindingImpl extends ActivityAdjustHistoryBinding  {

    /**
     * The size 9 equals the slot count given to mapBindings() in the constructor; the included binding is
     * read from slot 5.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(9);

    public static final SparseIntArray indexByViewId;
    static {
        String[] layouts = {"include_kol_head_operate"};
        // Index 1 is the slot of the parent view that holds the include. The include itself lands
        // in slot 5 and is built from the given layout id.
        includedLayouts.setIncludes(1,
            layouts,
            new int[] {5},
            new int[] {2131558832});
        indexByViewId = new SparseIntArray();
        indexByViewId.put(2131365727, 6);
        indexByViewId.put(2131366498, 7);
        indexByViewId.put(2131364367, 8);
    }
    /**
     * Kept between passes so executeBindings() can reuse one listener instead of allocating a new
     * one for each view model change.
     */
    public InverseBindingListenerImpl mOldViewModelOnRefresh;

    public ActivityAdjustHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, indexByViewId));
    }
    private ActivityAdjustHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (SmartRefreshLayout) bindings[3]
            , (IncludeKolHeadOperateBinding) bindings[5]
            , (CustomTextView) bindings[2]
            , (RecyclerView) bindings[8]
            );
        // views present in the layout but not bound, only type-checked
        NavigationBarWidget navigationBar = (NavigationBarWidget) bindings[6];
        View unboundView = (View) bindings[7];
        this.refreshLayout.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        // Slot 4 may be null, and the cast only checks its type; the header is not kept.
        Object oldViewSmartHeader = bindings[4];
        if (oldViewSmartHeader != null) {
            AnimatedRefreshHeader smartHeader = (AnimatedRefreshHeader) (View) oldViewSmartHeader;
        }
        ViewDataBinding containedBinding = this.headOperateBinding;
        if (containedBinding != null) {
            // Gives the include a back-reference, so the include's own rebind requests go through
            // this binding.
            containedBinding.mContainingBinding = this;
        }
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, dropping earlier pending bits; invalidateAll() is then repeated on
                // the included binding.
                mDirtyFlags = 0x8L;
        }
        this.headOperateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the include counts as pending here, even when this binding's own
        // flags are zero.
        if (headOperateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField) object, fieldId);
            case 1 :
                return onChangeHeadOperateBinding((IncludeKolHeadOperateBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 from the included binding sets bit 0x2, which no branch of executeBindings() tests;
     * headOperateBinding.executeBindingsInternal() still runs at the end of every pass.
     */
    private boolean onChangeHeadOperateBinding(IncludeKolHeadOperateBinding HeadOperateBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(AdjustmentHistoryVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AdjustmentHistoryVm viewModel = mViewModel;
        InverseBindingListenerImpl viewModelOnRefresh = null;
        String viewModelTitleGet;

        // 0xd is title, view model and full rebind (0x1 | 0x4 | 0x8). A title change alone (0x1)
        // refreshes the text but fails the 0xc test, so it leaves the refresh listener untouched.
        if ((dirtyFlags & 0xdL) != 0) {
                ObservableField viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
                updateRegistration(0, viewModelTitle);
                viewModelTitleGet = viewModelTitle != null ? (String) viewModelTitle.get() : null;
                // Example: setViewModel(vm) leaves 0x4, so 0x4 & 0xd and 0x4 & 0xc are both
                // nonzero, and the title and the refresh listener are rebound together.
                if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // reuse the refresh listener of the previous binding pass
                    viewModelOnRefresh = mOldViewModelOnRefresh;
                    if (viewModelOnRefresh == null) {
                        viewModelOnRefresh = new InverseBindingListenerImpl();
                        mOldViewModelOnRefresh = viewModelOnRefresh;
                    }
                    // Only value changes on an existing listener, so the same listener object
                    // stays attached to the layout while it forwards to the newest view model.
                    viewModelOnRefresh.value = viewModel;
                }
        } else {
            viewModelTitleGet = null;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // When the view model is null, viewModelOnRefresh is still null here, and null is
            // passed to the refresh layout.
            RefreshBinding.setRefreshListener(this.refreshLayout, viewModelOnRefresh);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
        // Runs on every pass, whatever the flags, so the include's own pending changes are applied
        // within this binding's pass.
        this.headOperateBinding.executeBindingsInternal();
    }

    /**
     * Forwards refresh to value, which executeBindings() assigns before the listener is handed on; with value
     * unset, b() would throw NullPointerException.
     */
    public static class InverseBindingListenerImpl implements InverseBindingListener {
        /**
         * Set by executeBindings() and replaced on each later pass with the current view model.
         */
        public AdjustmentHistoryVm value;

        @Override
        public final void onChange() {
            this.value.onRefresh();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): headOperateBinding
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
