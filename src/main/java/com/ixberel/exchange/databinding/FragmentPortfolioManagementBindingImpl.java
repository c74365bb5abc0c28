/*
 * Binds a ProjectManagementVm to the management screen. Bit 0x1 marks a new view model and bit 0x2
 * a full invalidation. When either is set, executeBindings installs the view model's state holder
 * as the ViewPager2's touch listener and a click callback on the icon. That callback asks the view
 * model to open LeaderPortRecordsAct. With a null view model both are cleared from the views.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.ixberel.exchange.baseui.ParentTouchInterceptor;
import com.ixberel.exchange.future.copy.ui.activity.portfolio.LeaderPortRecordsAct;
import com.ixberel.exchange.future.copy.ui.fragment.viewmodle.ProjectManagementVm;
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent;
import com.ixberel.exchange.views.binding.UiBindingAdapterKt;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentPortfolioManagementBindingImpl extends FragmentPortfolioManagementBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Created once and reused; each binding pass only repoints its value at the current view
     * model, so the icon keeps one callback object.
     */
    public Function0Impl clickImpl;
    /**
     * Bit 0x1 is set by setProjectManagementVm and bit 0x2 by invalidateAll. Zero means no pass is
     * pending.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131364584, 4);
    }

    public FragmentPortfolioManagementBindingImpl(DataBindingComponent bindingComponent, View root, ImageView iconView, MagicIndicator magicIndicator, SmartRefreshLayout refreshLayout, ViewPager2 viewPager) {
        super(bindingComponent, root, iconView, magicIndicator, refreshLayout, viewPager);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2, which falls inside the 0x3 mask, so the next pass rewires both
            // listeners.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setProjectManagementVm(ProjectManagementVm projectManagementVm) {
        this.mProjectManagementVm = projectManagementVm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ProjectManagementVm projectManagementVm = mProjectManagementVm;
        // Both bits lead to the same work, so they are merged into one test. For example, dirty
        // 0x1 and dirty 0x2 give the same changedFlags result.
        long changedFlags = dirtyFlags & 0x3L;
        ParentTouchInterceptor projectManagementVmTouchInterceptor;
        Function0Impl projectManagementVmClickImpl;
        if (changedFlags != 0L && projectManagementVm != null) {
            // The state holder is used as the ViewPager2's touch listener, so a
            // ParentTouchInterceptor must be usable as a View.OnTouchListener.
            projectManagementVmTouchInterceptor = projectManagementVm.getStateHolder();
            projectManagementVmClickImpl = clickImpl;
            if (projectManagementVmClickImpl == null) {
                projectManagementVmClickImpl = new Function0Impl();
                this.clickImpl = projectManagementVmClickImpl;
            }
            projectManagementVmClickImpl.value = projectManagementVm;
        } else {
            projectManagementVmTouchInterceptor = null;
            projectManagementVmClickImpl = null;
        }
        // Runs whether or not the view model is null. A null view model thus removes the click
        // callback and the touch listener instead of leaving the old ones attached.
        if (changedFlags != 0L) {
            UiBindingAdapterKt.setOnClick(this.iconView, projectManagementVmClickImpl);
            this.viewPager.setOnTouchListener(projectManagementVmTouchInterceptor);
        }
    }

    /**
     * Click callback for the icon. invoke reads the view model from value, which executeBindings
     * sets before attaching the callback.
     */
    public static class Function0Impl implements Function0<Unit> {
        public ProjectManagementVm value;

        @Override
        public final Unit invoke() {
            ProjectManagementVm vm = this.value;
            String name = vm.getFragmentClass().getName();
            Class pageClass = vm.getViewModelClass();
            // The event carries the view model class, the fragment class name and the activity to
            // start. The view model's postEvent decides how it is delivered.
            StartActivityEvent event = new StartActivityEvent(pageClass, name, LeaderPortRecordsAct.class);
            vm.postEvent(event);
            return null;
        }
    }
}
