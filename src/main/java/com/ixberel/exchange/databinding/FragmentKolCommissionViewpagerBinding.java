/*
 * Holds the partner commission list page's refresh layout and list. It also holds the
 * PartnerCommissionListVm, exposed by a getter and assigned through a setter that a subclass
 * implements. inflate() builds the binding from R.layout.fragment_kol_commission_viewpager with
 * the default component.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.PartnerCommissionListVm;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class FragmentKolCommissionViewpagerBinding extends ViewDataBinding {

    public static final int KOL_COMMISSION_DEFAULT_INDEX = 0;
    public PartnerCommissionListVm mCommissionListVm;
    public final SmartRefreshLayout commissionRefreshLayout;
    public final RecyclerView commissionRecyclerView;

    /**
     * The root parameter comes before the component, and the list comes before the refresh layout,
     * the reverse of the field order.
     */
    public FragmentKolCommissionViewpagerBinding(View _root,
                    DataBindingComponent _bindingComponent,
                    RecyclerView recyclerView,
                    SmartRefreshLayout smartRefreshLayout
    ) {
        // Zero observed slots: the view model field is read on each pass, not watched for changes.
        super(_bindingComponent, 0, _root);
        this.commissionRefreshLayout = smartRefreshLayout;
        this.commissionRecyclerView = recyclerView;
    }

    public abstract void setPartnerCommissionListVm(PartnerCommissionListVm PartnerCommissionListVm);
    public PartnerCommissionListVm getPartnerCommissionListVm() { return mCommissionListVm; }

    public static FragmentKolCommissionViewpagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentKolCommissionViewpagerBinding>inflateInternal(inflater, R.layout.fragment_kol_commission_viewpager, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
