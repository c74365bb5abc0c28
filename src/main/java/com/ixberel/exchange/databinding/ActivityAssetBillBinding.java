/*
 * Declares the typed view fields and the view-model slot for the asset bill statement screen. The
 * binding logic, including setViewModel, is left to a subclass such as
 * ActivityAssetBillBindingImpl.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.assets.ui.BillStatementQueryVm;
import com.ixberel.exchange.views.NavigationBarWidget;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityAssetBillBinding extends ViewDataBinding {

    public ActivityAssetBillBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, CustomTextView coinSelectText, CustomTextView timeSelectText, CustomTextView typeSelectText, SmartRefreshLayout refreshLayout, NavigationBarWidget navigationBar) {
        // 3 is the local field count. The subclass can register up to three observable fields,
        // indexed 0 to 2, which matches the cases its onFieldChange handles.
        super(bindingComponent, root, 3);
          this.recyclerView = recyclerView;
          this.coinSelectText = coinSelectText;
          this.timeSelectText = timeSelectText;
          this.typeSelectText = typeSelectText;
          this.refreshLayout = refreshLayout;
          this.navigationBar = navigationBar;
    }

    public abstract void setViewModel(BillStatementQueryVm viewModel);

    public final RecyclerView recyclerView;
    public final CustomTextView coinSelectText;
    public final CustomTextView timeSelectText;
    public final CustomTextView typeSelectText;
    public final SmartRefreshLayout refreshLayout;
    public final NavigationBarWidget navigationBar;
    /**
     * Not final, unlike the views. setViewModel in the subclass writes it, and executeBindings
     * reads it.
     */
    public BillStatementQueryVm viewModel;
}
