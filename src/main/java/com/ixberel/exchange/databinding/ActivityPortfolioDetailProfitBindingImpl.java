/*
 * Connects a pull-to-refresh layout to a ProjectDetailProfitVm. The constructor maps five view
 * slots and keeps the SmartRefreshLayout. It then creates refreshListener with this binding as its
 * Listener and id 1, and calls invalidateAll(). The first executeBindings() pass hands that
 * listener to RefreshBinding.setRefreshListener. onValueChanged(), this class's Listener callback,
 * calls onRefresh() on whichever view model is set at that moment.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.ProjectDetailProfitVm;
import com.ixberel.exchange.generated.callback.InverseBindingListener;
import com.ixberel.exchange.views.NavigationBarWidget;
import com.ixberel.exchange.views.binding.RefreshBinding;
import com.ixberel.exchange.widget.smartheader.AnimatedRefreshHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityPortfolioDetailProfitBindingImpl extends ActivityPortfolioDetailProfitBinding  implements InverseBindingListener.Listener{

    /**
     * Filled by the static block with two entries that map to slots 3 and 4, and passed to
     * mapBindings so those views land in those slots.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1;

    public final InverseBindingListener refreshListener;

    public ActivityPortfolioDetailProfitBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, viewIdMap));
    }

    private ActivityPortfolioDetailProfitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 and slot 1 go to the base class as the RecyclerView and the SmartRefreshLayout.
        super(root, bindingComponent, (RecyclerView) bindings[4], (SmartRefreshLayout) bindings[1]
         );
        // Slot 3 must be a NavigationBarWidget and slot 2, when present, an AnimatedRefreshHeader,
        // or these casts throw ClassCastException.
        NavigationBarWidget toolbar = (NavigationBarWidget) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        Object refreshHeader = bindings[2];
        if (refreshHeader != null) {
            AnimatedRefreshHeader header = (AnimatedRefreshHeader) (View) refreshHeader;
        }
        this.refreshLayout.setTag(null);

        setRootTag(root);
        // listeners
        refreshListener = new InverseBindingListener(this, 1);
        invalidateAll();
    }

    private static Object[] mapBindings(androidx.databinding.DataBindingComponent bindingComponent, View root, SparseIntArray viewIdMap) {
        return ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap);
    }
    static {viewIdMap.put(2131365727, 3);viewIdMap.put(2131364759, 4);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered with updateRegistration(), so no field change can mark this
        // binding dirty.
        return false;
    }

    @Override
    public final void setViewModel(ProjectDetailProfitVm viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // executeBindings() tests only 0x2, so setting a view model does not rebind the refresh listener.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void onValueChanged() {
        // ViewModel
        ProjectDetailProfitVm viewModel = this.viewModel;
        // The view model is read at call time, so one set after the listener was installed still
        // gets the refresh; with none set, the refresh does nothing here.
        if (viewModel != null) {
            viewModel.onRefresh();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Runs only on the initial pass (0x2) set by invalidateAll().
        if ((dirtyFlags & 0x2L) != 0) {

            RefreshBinding.setRefreshListener(this.refreshLayout, refreshListener
        );
        }
    }
    /*flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
      flag mapping end*/
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit executeBindings() acts on, so each call here installs the
            // refresh listener once more.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
