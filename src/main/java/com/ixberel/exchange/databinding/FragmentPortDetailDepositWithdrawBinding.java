/*
 * Abstract data-binding base for the fragment_port_detail_deposit_withdraw layout that exposes its
 * single RecyclerView; inflate lets the data-binding library create the concrete class.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class FragmentPortDetailDepositWithdrawBinding extends ViewDataBinding {


    public static final int VM_BINDING_ID = 0;

    public final RecyclerView recordList;

    public FragmentPortDetailDepositWithdrawBinding(DataBindingComponent bindingComponent, View root,
            RecyclerView recordList) {
        // No observable slots are reserved, so no field changes are tracked for this layout.
        super(bindingComponent, 0, root);
        this.recordList = recordList;
    }

    public static FragmentPortDetailDepositWithdrawBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentPortDetailDepositWithdrawBinding>inflateInternal(inflater, R.layout.fragment_port_detail_deposit_withdraw, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
