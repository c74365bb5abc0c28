/*
 * Connects an AccessLogViewModel to the account info layout's SmartRefreshLayout. The constructor
 * maps four view slots, binds the included refresh header when it is present, and then marks all
 * bindings dirty. setViewModel sets bit 0x1 and requests a rebind. executeBindings reads and
 * clears the dirty bits under the lock, then installs a refresh listener that calls the model's
 * getData; when the model is null it passes a null listener instead. Footer drag is enabled only
 * on a full invalidation, which is bit 0x2. A single InverseBindingListenerImpl is reused across
 * rebinds by pointing it at the current model.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.R;
import com.ixberel.exchange.future.personal.ui.viewmodel.AccessLogViewModel;

public class ActivityAccountinfoBindingImpl extends ActivityAccountinfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 and 3 hold the toolbar and the list. Slot 0 is the root SmartRefreshLayout and
        // slot 1 is the included header, so mapBindings needs an array of size 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topToolView, 2);
        sViewsWithIds.put(R.id.accessLogListview, 3);
    }
    @Nullable
    private final com.ixberel.exchange.databinding.RefreshHeaderBinding mboundView0;
    @Nullable
    private ActivityAccountinfoBindingImpl.InverseBindingListenerImpl mViewModelGetDataAndroidxDatabindingInverseBindingListener;

    private long mDirtyFlags = -1L;

    public ActivityAccountinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAccountinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (com.ixberel.exchange.views.TopToolView) bindings[2]
            );
        // When slot 1 is empty, the header binding stays null, so any code that uses mboundView0
        // must check for null first.
        this.mboundView0 = (bindings[1] != null) ? com.ixberel.exchange.databinding.RefreshHeaderBinding.bind((android.view.View) bindings[1]) : null;
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x2 rather than OR-ing it in, so a pending viewModel bit is
                // overwritten. No binding is lost, because executeBindings tests both bits with
                // the mask 0x3 and always reads the current mViewModel.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 8 is the only one this binding accepts. Any other id returns false, so the
        // caller can tell that the variable was not used.
        if (8 == variableId) {
            setViewModel((com.ixberel.exchange.future.personal.ui.viewmodel.AccessLogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixberel.exchange.future.personal.ui.viewmodel.AccessLogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed. Under the 0x3 mask this rebinds the refresh
            // listener but leaves the footer-drag setting alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset inside the lock, so a setViewModel call that arrives
            // during the bind queues another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActivityAccountinfoBindingImpl.InverseBindingListenerImpl viewModelGetDataAndroidxDatabindingInverseBindingListener = null;
        com.ixberel.exchange.future.personal.ui.viewmodel.AccessLogViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // refresh listener that reloads via viewModel.getData()
                    if (mViewModelGetDataAndroidxDatabindingInverseBindingListener == null) {
                        mViewModelGetDataAndroidxDatabindingInverseBindingListener = new InverseBindingListenerImpl();
                    }
                    // Inside this branch the model is non-null, so setValue returns the reused
                    // listener itself. For example, after setViewModel(m) the flags are 0x1, and
                    // the layout gets a listener whose onChange calls m.getData().
                    viewModelGetDataAndroidxDatabindingInverseBindingListener = mViewModelGetDataAndroidxDatabindingInverseBindingListener.setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // This runs after either a model change or a full invalidation. With a null model,
            // null is passed here.
            com.ixberel.exchange.views.binding.RefreshBinding.setSmartOnRefreshLister(this.refreshLayout, viewModelGetDataAndroidxDatabindingInverseBindingListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // This runs only after invalidateAll, for example on the constructor's first bind, and
            // not after setViewModel alone.
            com.ixberel.exchange.views.binding.RefreshBinding.setSmartRefreshFooterDrag(this.refreshLayout, true);
        }
    }
    // Listener Stub Implementations
    public static class InverseBindingListenerImpl implements androidx.databinding.InverseBindingListener  {
            private AccessLogViewModel value;
            /**
             * setValue returns null for a null model, so callers pass no listener instead of one
             * that would fail on onChange.
             */
            public InverseBindingListenerImpl setValue(AccessLogViewModel value) {
                this.value = value;
                return value == null ? null : this;
            }
        @Override
        public void onChange() {
                // value must be non-null when this is called. executeBindings only hands out this
                // listener after setting it to a non-null model.
                value.getData();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
