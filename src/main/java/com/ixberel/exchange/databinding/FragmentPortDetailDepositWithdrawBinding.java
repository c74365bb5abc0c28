package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentPortDetailDepositWithdrawBinding extends ViewDataBinding {


    public static final int VM_BINDING_ID = 0;

    public final RecyclerView recordList;

    public FragmentPortDetailDepositWithdrawBinding(DataBindingComponent bindingComponent, View root,
            RecyclerView recordList) {
        // 0 observable local fields; this layout registers nothing for change callbacks.
        super(bindingComponent, 0, root);
        this.recordList = recordList;
    }

}
