/*
 * Abstract data binding for the deposit address management screen. It holds a title text, the
 * address RecyclerView, a container layout and a navigation bar, plus the
 * DepositAddressManageViewModel that is currently bound.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.DepositAddressManageViewModel;
import com.ixberel.exchange.views.NavigationBarWidget;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

public abstract class ActivityDepositAddressManagentBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final CustomTextView addressTitle;

    public final NavigationBarWidget navigationBar;

    public final RecyclerView addressList;

    public DepositAddressManageViewModel viewModel;

    /**
     * Takes the views in the order title, list, container, navigation bar, which differs from the
     * field declaration order. It passes 1 to ViewDataBinding along with the root.
     */
    public ActivityDepositAddressManagentBinding(DataBindingComponent bindingComponent, View root,
                                                CustomTextView addressTitle,
                                                RecyclerView addressList,
                                                LinearLayout container,
                                                NavigationBarWidget navigationBar) {
        super(bindingComponent, 1, root);
        this.addressTitle = addressTitle;
        this.addressList = addressList;
        this.container = container;
        this.navigationBar = navigationBar;
    }

    /**
     * Concrete subclasses must implement this to store the view model and update the views from
     * it.
     */
    public abstract void setViewModel(DepositAddressManageViewModel vm);
}
