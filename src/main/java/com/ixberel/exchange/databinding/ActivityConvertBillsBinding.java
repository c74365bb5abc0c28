/*
 * Declares the view references for a bills list screen, a RecyclerView inside a SmartRefreshLayout
 * plus three CustomTextViews, and the ConvertBillsViewModle behind them.
 * ActivityConvertBillsBindingImpl implements setViewModel and reads these fields when it applies
 * texts, click commands and the refresh callback.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.ConvertBillsViewModle;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityConvertBillsBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final CustomTextView titleText;
    public final CustomTextView balanceText;
    public final CustomTextView typeText;
    public final SmartRefreshLayout refreshLayout;
    public ConvertBillsViewModle viewModel;



    /**
     * The 3 given to the superclass matches the three local field ids, 0 to 2, that the
     * implementation registers for the footer, hint and header texts.
     */
    public ActivityConvertBillsBinding(DataBindingComponent _bindingComponent, View _root,RecyclerView recyclerView,CustomTextView titleText,CustomTextView balanceText,CustomTextView typeText,SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, 3);
                    this.recyclerView = recyclerView;
                            this.titleText = titleText;
                            this.balanceText = balanceText;
                            this.typeText = typeText;
                            this.refreshLayout = refreshLayout;
                }

    public abstract void setViewModel(ConvertBillsViewModle viewModel);

}
