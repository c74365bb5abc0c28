/*
 * Declares the data-binding class for the user-management fragment layout. It holds the refresh
 * layout, the list and two included-layout bindings, exposes the UserManagementDetailVm, and
 * leaves setVm to the subclass. inflate is the usual way to build it from the layout resource.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.UserManagementDetailVm;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

abstract public class FragmentKolUserManageBinding extends ViewDataBinding {
    public static final int NO_VALUE;
    public UserManagementDetailVm vm;

    static {
        NO_VALUE = 0;
    }

    public FragmentKolUserManageBinding(
        DataBindingComponent bindingComponent,
        View root,
        TopDateChooseBinding topDateChoose,
        KolInputSelectUidBinding kolInputSelectUid,
        SmartRefreshLayout refreshLayout,
        RecyclerView recyclerView) {
        // The 2 reserves two observed slots, which the implementation uses for change notices from
        // the uid-input and date-chooser include bindings.
        super(bindingComponent, 2, root);
        this.topDateChoose = topDateChoose;
        this.kolInputSelectUid = kolInputSelectUid;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * Implemented to store the vm, mark it dirty and request a rebind.
     */
    abstract public void setVm(UserManagementDetailVm vm);

    public final TopDateChooseBinding topDateChoose;

    public final KolInputSelectUidBinding kolInputSelectUid;

    public final SmartRefreshLayout refreshLayout;

    public final RecyclerView recyclerView;

    public static FragmentKolUserManageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_kol_user_manage with the default DataBindingComponent; attachToRoot
        // decides whether the inflated view is added to root.
        return ViewDataBinding.<FragmentKolUserManageBinding>inflateInternal(inflater, R.layout.fragment_kol_user_manage, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
