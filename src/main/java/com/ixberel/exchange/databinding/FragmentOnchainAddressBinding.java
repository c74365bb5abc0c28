/*
 * Declares the binding for the on-chain address screen: an address text, a refresh layout, an
 * address list and the view model they are bound to. The constructor stores the three views it is
 * given and leaves view model wiring to a subclass through setViewModel. inflate builds the layout
 * through the data binding library with its default component and returns the result as this type.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddressOnChainManageViewModel;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class FragmentOnchainAddressBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    public final CustomTextView addressText;

    public final SmartRefreshLayout refreshLayout;

    public final RecyclerView addressList;

    /**
     * Holds the model last passed to a subclass's setViewModel, which reads it when binding; it is
     * null until assigned.
     */
    public AddressOnChainManageViewModel viewModel;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * The view arguments come in list, text, refresh order, which differs from the field order, so
     * callers must pass them by position.
     */
    public FragmentOnchainAddressBinding(View _root, DataBindingComponent _bindingComponent,
                                         RecyclerView addressList, CustomTextView addressText, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, 0, _root);
        this.addressText = addressText;
        this.refreshLayout = refreshLayout;
        this.addressList = addressList;
    }

    public abstract void setViewModel(AddressOnChainManageViewModel viewModel);

    public static FragmentOnchainAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentOnchainAddressBinding>inflateInternal(inflater, R.layout.fragment_onchain_address, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
