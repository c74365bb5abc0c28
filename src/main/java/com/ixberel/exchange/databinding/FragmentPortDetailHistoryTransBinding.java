/*
 * Abstract data-binding base for the fragment_port_detail_history_trans layout, holding two record
 * lists, a tab indicator and an empty-state text, plus a view model that is set through the
 * abstract setVm. The base constructor reserves three observable slots for fields the concrete
 * subclass registers. inflate obtains that subclass from the data-binding library.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.copy.ui.fragment.portdetail.viewmodle.ProjectTransferHistoryVm;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class FragmentPortDetailHistoryTransBinding extends ViewDataBinding {


    public static final int VM_BINDING_ID = 0;


    // 需要绑定的视图成员变量
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final MagicIndicator tabIndicator;
    public final CustomTextView emptyText;

    // ViewModel 变量
    public ProjectTransferHistoryVm vm;

    /**
     * 构造函数
     */
    public FragmentPortDetailHistoryTransBinding(DataBindingComponent bindingComponent, View root,
            RecyclerView firstList, RecyclerView secondList, MagicIndicator tabIndicator, CustomTextView emptyText) {
        // Three slots are reserved, so the subclass can register observable fields at local
        // indexes 0 to 2.
        super(bindingComponent, 3, root);
        this.firstList = firstList;
        this.secondList = secondList;
        this.tabIndicator = tabIndicator;
        this.emptyText = emptyText;
    }

    // ViewModel 设置方法
    public abstract void setVm(ProjectTransferHistoryVm vm);

    /**
     * attachToRoot follows the usual LayoutInflater rules, and the returned object is the
     * library's concrete subclass cast to this type.
     */
    public static FragmentPortDetailHistoryTransBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentPortDetailHistoryTransBinding>inflateInternal(inflater, R.layout.fragment_port_detail_history_trans, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
