/*
 * Concrete binding for act_promotion that wires the refresh layout to the PromotionViewModel. A
 * long of dirty flags records what changed: 0x1 for a new view model, 0x2 for a full invalidation.
 * executeBindings takes and clears the flags under the lock, then applies only the bindings whose
 * bits are set. The refresh listener is a cached InverseBindingListenerImpl whose onChange calls
 * loadPromotions on the current view model.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.R;
import com.ixberel.exchange.future.promotion.ui.PromotionViewModel;
import com.ixberel.exchange.views.NavigationBarWidget;
import com.ixberel.exchange.views.binding.RefreshBinding;
import com.ixberel.exchange.widget.smartheader.AnimatedRefreshHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActPromotionBindingImpl extends ActPromotionBinding  {

    /**
     * Views without binding expressions are found by id: nav goes to slot 3 and recyclerView to
     * slot 4 of the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // variables
    public InverseBindingListenerImpl refreshLayout2;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public ActPromotionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root LinearLayout, 1 the refresh layout, 2 the optional header, and
        // 3 and 4 the ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActPromotionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent
            , (RecyclerView) bindings[4]
            , (SmartRefreshLayout) bindings[1]
            );
        NavigationBarWidget nav = (NavigationBarWidget) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        // Slot 2 can be null, so the header is cast only when present; a non-header view there
        // would throw ClassCastException.
        Object header = bindings[2];
        if (header != null) {
            AnimatedRefreshHeader headerView = (AnimatedRefreshHeader) (View) header;
        }
        // Clears the tag the refresh layout carried in the layout now that mapBindings has located
        // it.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone passes both checks in executeBindings (masks
                // 0x3 and 0x2), so every binding is reapplied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left by invalidateAll or setViewModel means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(PromotionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 feeds only the 0x3 check, so a new view model rebinds the refresh listener
            // but does not rerun bindRefreshEnabled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setViewModel during the
            // pass sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PromotionViewModel viewModel = mViewModel;
        InverseBindingListenerImpl refreshLayout2androidxDatabindingInverseBindingListener = null;
        // The listener object is created once and reused; only its view model is swapped. With a
        // null view model the local listener stays null.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            refreshLayout2androidxDatabindingInverseBindingListener = refreshLayout2;
            if (refreshLayout2androidxDatabindingInverseBindingListener == null) {
                refreshLayout2androidxDatabindingInverseBindingListener = new InverseBindingListenerImpl();
                refreshLayout2 = refreshLayout2androidxDatabindingInverseBindingListener;
            }
            refreshLayout2androidxDatabindingInverseBindingListener.value = viewModel;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on either bit; after setViewModel(null) the flags are 0x1 and a null listener
            // is bound.
            RefreshBinding.bindRefreshListener(this.refreshLayout, refreshLayout2androidxDatabindingInverseBindingListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Only on full invalidation, e.g. flags 0x2 from the constructor; a later setViewModel
            // leaves flags 0x1 and skips this.
            RefreshBinding.bindRefreshEnabled(this.refreshLayout, true);
        }
    }
    /**
     * Forwards the refresh layout's change callback to loadPromotions; executeBindings sets value
     * before handing the listener over.
     */
    public static class InverseBindingListenerImpl implements InverseBindingListener {
        public PromotionViewModel value;
        @Override
        public final void onChange() {
            this.value.loadPromotions();
        }
    }
}
