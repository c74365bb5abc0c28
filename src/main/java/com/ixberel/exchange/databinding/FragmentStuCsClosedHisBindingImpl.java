/*
 * Attaches one refresh callback to the smart refresh layout and looks up the view model only when
 * that callback fires. The public constructor maps the view tree into three slots and casts them
 * into the recycler view, refresh layout and header. It then creates the callback with this
 * binding as its listener and calls invalidateAll. The first executeBindings therefore sees bit
 * 0x2 and registers the callback through RefreshBinding. setVm only records bit 0x1, which
 * executeBindings never tests, because onValueChanged reads mVm each time it runs.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.R;
import com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.viewmodle.StudentClosedCopyVm;
import com.ixberel.exchange.generated.callback.InverseBindingListener;
import com.ixberel.exchange.views.binding.RefreshBinding;
import com.ixberel.exchange.widget.smartheader.AnimatedRefreshHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentStuCsClosedHisBindingImpl extends FragmentStuCsClosedHisBinding implements InverseBindingListener.Listener {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    public final InverseBindingListener inverseListener;

    public FragmentStuCsClosedHisBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects three views from the root, and sViewsWithIds places the recycler
        // view at slot 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentStuCsClosedHisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is cast to the recycler view and slot 0 to the refresh layout; a view of another
        // type fails with ClassCastException.
        super(root, bindingComponent
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[0]
            );
        // the refresh header carries no bindings; its view is only type-checked
        Object headerView = bindings[1];
        if (headerView != null) {
            // Even though the result is not kept, the cast throws if slot 1 holds something other
            // than an AnimatedRefreshHeader.
            AnimatedRefreshHeader header = (AnimatedRefreshHeader) (View) headerView;
        }
        this.refreshLayout.setTag(null);
        // Associates this binding with the root view through the library's root tag.
        setRootTag(root);
        // Created once with this binding as its listener and id 1, and reused for every pass, so
        // no per-pass allocation happens.
        inverseListener = new InverseBindingListener(this, 1);
        // Placed after every field is assigned, so the rebind it schedules finds inverseListener
        // already built.
        invalidateAll();
    }

    // marks everything dirty and requests a rebind
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits, including the all-ones initial value, leaving
                // exactly 0x2 after construction.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // reports whether bindings are pending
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
    public final void setVm(StudentClosedCopyVm Vm) {
        // Only stores the model and marks bit 0x1; the callback needs no replacing because
        // onValueChanged reads mVm on every call.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // triggered by the refresh layout: asks the view model to refresh
    @Override
    public final void onValueChanged() {
        // Read at call time, so a model set after the callback was registered is still the one
        // refreshed.
        StudentClosedCopyVm vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        // With no model set yet, the refresh request is dropped.
        if (vmJavaLangObjectNull) {
            vm.onRefresh();
        }
    }

    /**
     * Field initializers run before the constructor body, so this all-ones value is replaced by
     * 0x2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    // executes bindings: the refresh listener is attached on the first pass
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock so bits raised during the pass survive for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 is tested. After invalidateAll the flags are 2 and 2 & 2 is 2, so the
        // callback is registered. After setVm alone they are 1 and 1 & 2 is 0, so nothing is
        // re-registered.
        if ((dirtyFlags & 0x2L) != 0) {
            RefreshBinding.setRefreshListener(this.refreshLayout, inverseListener);
        }
    }
}
