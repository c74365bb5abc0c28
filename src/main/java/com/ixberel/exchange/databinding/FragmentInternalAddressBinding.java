/*
 * Holds the internal address page's title text, refresh layout and address list. It also holds the
 * AddressInternalManageViewModel, read through its getter and assigned by the subclass's setter.
 * inflate() builds the binding from R.layout.fragment_internal_address with the default component.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddressInternalManageViewModel;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class FragmentInternalAddressBinding extends ViewDataBinding {

    public static final int INTERNAL_ADDRESS_DEFAULT_INDEX = 0;
    public AddressInternalManageViewModel mAddressViewModel;
    public final CustomTextView addressTitleText;
    public final SmartRefreshLayout addressRefreshLayout;
    public final RecyclerView addressRecyclerView;

    /**
     * The root parameter comes before the component here, the reverse of the base call below. No
     * observed field slots are reserved, because the view model is read directly rather than
     * watched.
     */
    public FragmentInternalAddressBinding(View _root,
                    DataBindingComponent _bindingComponent,
                    RecyclerView recyclerView,
                    CustomTextView addressTitleText,
                    SmartRefreshLayout smartRefreshLayout
    ) {
        super(_bindingComponent, 0, _root);
        this.addressTitleText = addressTitleText;
        this.addressRefreshLayout = smartRefreshLayout;
        this.addressRecyclerView = recyclerView;
    }

    public abstract void setAddressInternalManageViewModel(AddressInternalManageViewModel AddressInternalManageViewModel);
    public AddressInternalManageViewModel getAddressInternalManageViewModel() { return mAddressViewModel; }

    public static FragmentInternalAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentInternalAddressBinding>inflateInternal(inflater, R.layout.fragment_internal_address, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
