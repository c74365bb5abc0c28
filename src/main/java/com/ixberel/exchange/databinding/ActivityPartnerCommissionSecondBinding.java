/*
 * Abstract binding for the second partner commission screen. Besides its own views it holds the
 * bindings of two included layouts, the date chooser and the header operation bar, next to a
 * refresh layout and a recycler view. A subclass fills these through the constructor, and the
 * static inflate() builds it from the layout with no parent.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.partner.ui.activity.viewmodle.PartnerCommissionSecondVm;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;

public abstract class ActivityPartnerCommissionSecondBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public PartnerCommissionSecondVm mViewModel;

    public final ImageView backImage;

    /**
     * Binding of an included layout, so its views are reached through this object instead of as
     * direct fields.
     */
    public final TopDateChooseBinding dateChooser;

    public final IncludeKolHeadOperateBinding headerOperation;

    public final SmartRefreshLayout refreshLayout;

    public final RecyclerView recyclerView;

    public final RelativeLayout rootLayout;

    /**
     * The argument order is fixed by this signature and differs from the field declaration order;
     * the two included bindings arrive already built.
     */
    public ActivityPartnerCommissionSecondBinding(DataBindingComponent _bindingComponent, View _root
        , TopDateChooseBinding dateChooser
        , RelativeLayout rootLayout
        , ImageView backImage
        , RecyclerView recyclerView
        , IncludeKolHeadOperateBinding headerOperation
        , SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, 2, _root);
        this.dateChooser = dateChooser;
        this.rootLayout = rootLayout;
        this.backImage = backImage;
        this.recyclerView = recyclerView;
        this.headerOperation = headerOperation;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(PartnerCommissionSecondVm ViewModel);
    public PartnerCommissionSecondVm getViewModel() { return mViewModel; }

    /**
     * The root is not attached to any parent, so the caller has to add it to the window or a
     * container.
     */
    public static ActivityPartnerCommissionSecondBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<ActivityPartnerCommissionSecondBinding>inflateInternal(inflater, R.layout.activity_partner_commission_second, null, false, DataBindingUtil.getDefaultComponent());
    }
}
