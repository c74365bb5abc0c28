package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.copy.ui.fragment.portdetail.viewmodle.ProjectCurrentPositionVm;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * 当前头寸页 DataBinding 基类
 * 使用 DataBinding 管理当前头寸页的 ViewModel 属性
 */
public abstract class FragmentPortDetailCurrentPositionBinding extends ViewDataBinding {

    // ========== 直接绑定属性 ==========
    
    /** 头寸列表 - RecyclerView 列表视图 */
    public final RecyclerView positionList;
    
    /** 空容器 */
    public final LinearLayout emptyContainer;
    
    // ========== ViewModel 声明 ==========
    
    /** 当前头寸 ViewModel */
    @Nullable
    public ProjectCurrentPositionVm vm;

    // ========== 常量 ==========
    
    public static final int ProjectCurrentPositionVmBindingId = 0;

    // ========== 构造函数 ==========
    
    /**
     * 构造函数
     * 
     * @param bindingComponent 绑定组件
     * @param root DataBinding 根视图
     * @param positionList 头寸列表
     * @param emptyContainer 空容器
     */
    public FragmentPortDetailCurrentPositionBinding(DataBindingComponent bindingComponent, View root,
            RecyclerView positionList, LinearLayout emptyContainer) {
        // The count 2 reserves two observable local fields, matching local ids 0 and 1 that the
        // implementation registers for listVisible and placeholderVisible.
        super(bindingComponent, 2, root);
        // positionList and emptyContainer are the two views whose visibility the implementation
        // sets from the vm fields.
        this.positionList = positionList;
        this.emptyContainer = emptyContainer;
    }

    // ========== 抽象方法 ==========
    
    /**
     * 设置 ViewModel
     * 
     * @param vm 当前头寸页面的 ViewModel
     */
    public abstract void setVm(@Nullable ProjectCurrentPositionVm vm);

    public static FragmentPortDetailCurrentPositionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentPortDetailCurrentPositionBinding>inflateInternal(inflater, R.layout.fragment_port_detail_current_position, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
