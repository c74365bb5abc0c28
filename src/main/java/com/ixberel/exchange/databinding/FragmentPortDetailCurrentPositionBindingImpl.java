/*
 * Keeps the visibility of positionList and emptyContainer in step with two observable Boolean
 * fields of the view model. Changes arrive through setVm, invalidateAll and onFieldChange, and
 * each of them only sets bits in mDirtyFlags under the object lock. executeBindings later reads
 * and clears the bits and refreshes only the views whose bits are set. The bits are 0x1 for the
 * list field, 0x2 for the placeholder field, 0x4 for a new view model and 0x8 for invalidate-all.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.copy.ui.fragment.portdetail.viewmodle.ProjectCurrentPositionVm;
import com.ixberel.exchange.views.binding.UiBindingAdapterKt;

/**
 * 当前头寸页 DataBinding 实现类
 * 管理当前头寸页的视图绑定和数据驱动
 */
public class FragmentPortDetailCurrentPositionBindingImpl extends com.ixberel.exchange.databinding.FragmentPortDetailCurrentPositionBinding  {

    /** 脏位运算标志 - 用于标记需要更新的属性 */
    public long mDirtyFlags;

    // ========== 构造函数 ==========
    
    /**
     * 构造函数
     * 
     * @param bindingComponent 绑定组件
     * @param root DataBinding 根视图
     * @param positionList 头寸列表
     * @param emptyContainer 空容器
     */
    public FragmentPortDetailCurrentPositionBindingImpl(DataBindingComponent bindingComponent, View root,
            RecyclerView positionList, LinearLayout emptyContainer) {
        // The base constructor reserves two observable slots, matching the registrations at
        // indexes 0 and 1 in executeBindings.
        super(bindingComponent, root, positionList, emptyContainer);
    }


    /**
     * 检查是否有待处理的绑定
     * 如果脏位标志不为0，说明有属性需要更新
     * 
     * @return true-有待处理的绑定，false-没有
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 使所有属性失效，触发重新绑定
     * 将脏位标志置为全部失效，并请求重新绑定
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, but it is part of both masks 0xd and 0xe in
                // executeBindings, so the next pass refreshes both views.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * 更新 ViewModel
     * 当 ViewModel 对象变化时调用此方法
     * 
     * @param vm 新的 ViewModel 对象
     */
    @Override
    public final void setVm(@Nullable ProjectCurrentPositionVm vm) {
        // The field is set before the flag so that the rebind sees the new view model; bit 0x4 is
        // in both masks, so the next pass re-reads both fields and moves both registrations to
        // them.
        this.vm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    /**
     * 处理可观察字段的变化
     * 字段变化时标记对应脏位，返回 true 表示需要重新绑定
     * 
     * @param localFieldId 可观察字段的 ID
     * @param fieldId 字段 ID
     * @param object 可观察对象
     * @return 是否需要重新绑定
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                {
                    // 头寸列表可见性
                    androidx.databinding.ObservableField<java.lang.Boolean> object_ = (androidx.databinding.ObservableField<java.lang.Boolean>) object;
                    // Only fieldId 0 marks the list bit 0x1; any other id falls through to return
                    // false and causes no rebind.
                    if (fieldId == 0) {
                        synchronized(this) {
                                mDirtyFlags |= 0x1L;
                        }
                        return true;
                    }
                }
                return false;
            case 1 :
                {
                    // 空占位符可见性
                    androidx.databinding.ObservableField<java.lang.Boolean> object_ = (androidx.databinding.ObservableField<java.lang.Boolean>) object;
                    if (fieldId == 0) {
                        synchronized(this) {
                                mDirtyFlags |= 0x2L;
                        }
                        return true;
                    }
                }
                return false;
        }
        return false;
    }

    /**
     * 执行绑定 - 将 ViewModel 中的数据绑定到视图
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a change that arrives while
            // the views update sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // ===========================
        // 声明变量
        // ===========================
        com.ixberel.exchange.future.copy.ui.fragment.portdetail.viewmodle.ProjectCurrentPositionVm vm = this.vm;
        androidx.databinding.ObservableField<java.lang.Boolean> vmListVisibleGet = null;
        java.lang.Boolean vmListVisibleGetAndroidxDatabindingObservableFieldGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmPlaceholderVisibleGet = null;
        java.lang.Boolean vmPlaceholderVisibleGetAndroidxDatabindingObservableFieldGet = null;
        // ===========================
        // 处理脏位标志
        // ===========================
        // 检查是否有任何属性需要更新
        if ((dirtyFlags & 0xfL) != 0) {
                // Mask 0xd is 0x1|0x4|0x8. For example, a placeholder change alone leaves
                // dirtyFlags at 0x2, which fails this test and passes only the 0xe test.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (vm != null) {
                            vmListVisibleGet = vm.getListVisible();
                        }
                        // This runs even when vm is null; slot 0 then tracks nothing, and a
                        // previously observed field stops triggering rebinds.
                        updateRegistration(0, vmListVisibleGet);
                        if (vmListVisibleGet != null) {
                            vmListVisibleGetAndroidxDatabindingObservableFieldGet = vmListVisibleGet.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        if (vm != null) {
                            vmPlaceholderVisibleGet = vm.getPlaceholderVisible();
                        }
                        updateRegistration(1, vmPlaceholderVisibleGet);
                        if (vmPlaceholderVisibleGet != null) {
                            vmPlaceholderVisibleGetAndroidxDatabindingObservableFieldGet = vmPlaceholderVisibleGet.get();
                        }
                }
        }
        // ===========================
        // 更新视图
        // ===========================
        // 设置头寸列表可见性
        if ((dirtyFlags & 0xdL) != 0) {
            // A null vm or a null field value reaches setVisible as null, and the adapter decides
            // what visibility that gives.
            UiBindingAdapterKt.setVisible(this.positionList, vmListVisibleGetAndroidxDatabindingObservableFieldGet);
        }
        // 设置空占位符可见性
        if ((dirtyFlags & 0xeL) != 0) {
            UiBindingAdapterKt.setVisible(this.emptyContainer, vmPlaceholderVisibleGetAndroidxDatabindingObservableFieldGet);
        }
    }
}
