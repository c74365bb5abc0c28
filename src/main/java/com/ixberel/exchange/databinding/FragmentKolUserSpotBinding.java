/*
 * Declares the data-binding class for the spot user-detail layout. It holds a list view and one
 * text view bound to a UserSpotDetailVm, and leaves setVm to the implementation.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.UserSpotDetailVm;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

abstract public class FragmentKolUserSpotBinding extends ViewDataBinding {
    public static final int NO_VALUE;
    public UserSpotDetailVm vm;

    static {
        NO_VALUE = 0;
    }

    public FragmentKolUserSpotBinding(
        DataBindingComponent bindingComponent,
        View root,
        RecyclerView recyclerView,
        CustomTextView textView) {
        // One observed slot, used by the implementation for the vm's available-text field.
        super(bindingComponent, 1, root);
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    /**
     * Implemented to store the vm, mark it dirty and request a rebind.
     */
    abstract public void setVm(UserSpotDetailVm vm);

    public final RecyclerView recyclerView;

    public final CustomTextView textView;

    public static FragmentKolUserSpotBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_kol_user_spot with the default DataBindingComponent; attachToRoot
        // decides whether the result is added to root.
        return ViewDataBinding.<FragmentKolUserSpotBinding>inflateInternal(inflater, R.layout.fragment_kol_user_spot, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
