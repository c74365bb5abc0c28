/*
 * Declares the abstract data-binding base for the spot-account asset layout. It holds sixteen view
 * references set once in the constructor and a public SpotAccountVm slot. A concrete subclass
 * supplies setViewModel and the binding logic, and inflate builds the layout through the
 * data-binding runtime.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.assets.ui.fragment.viewmodle.SpotAccountVm;
import com.ixberel.exchange.views.CustomEditText;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.definedSystemView.CustomTvHide;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class AssetSpotFragmentBinding extends ViewDataBinding{

    public static final int DEFAULT_FLAGS;

    public final RecyclerView hideValueRecycler;

    public final CustomTvHide hideValueOne;

    public final CustomTvHide hideValueTwo;

    public final CustomTvHide hideValueThree;

    public final CheckBox checkBox;

    public final CardView cardContainer;

    public final RelativeLayout contentLayout;

    public final LinearLayoutCompat footerLayout;

    public final LinearLayoutCompat filterLayout;

    public final SmartRefreshLayout refreshLayout;

    public final ImageView logoImage;

    public final RelativeLayout headerLayout;

    public final CustomEditText searchEdit;

    public final CustomTextView titleText;

    public final LinearLayoutCompat actionLayout;

    public final ImageView helpIcon;

    public SpotAccountVm viewModel;

    static {
        DEFAULT_FLAGS = 0;
    }

    public AssetSpotFragmentBinding(DataBindingComponent bindingComponent, View root
     , RecyclerView hideValueRecycler
     , ImageView logoImage
     , LinearLayoutCompat actionLayout
     , RelativeLayout contentLayout
     , CheckBox checkBox
     , CustomTvHide hideValueOne
     , CustomTvHide hideValueTwo
     , SmartRefreshLayout refreshLayout
     , CustomEditText searchEdit
     , CustomTvHide hideValueThree
     , LinearLayoutCompat filterLayout
     , RelativeLayout headerLayout
     , CardView cardContainer
     , CustomTextView titleText
     , ImageView helpIcon
     , LinearLayoutCompat footerLayout) {
        // The 8 is the number of observable slots a subclass may register through
        // updateRegistration, so slot ids run from 0 to 7.
        super(bindingComponent, 8, root);
        this.hideValueRecycler = hideValueRecycler;
        this.logoImage = logoImage;
        this.actionLayout = actionLayout;
        this.contentLayout = contentLayout;
        this.checkBox = checkBox;
        this.hideValueOne = hideValueOne;
        this.hideValueTwo = hideValueTwo;
        this.refreshLayout = refreshLayout;
        this.searchEdit = searchEdit;
        this.hideValueThree = hideValueThree;
        this.filterLayout = filterLayout;
        this.headerLayout = headerLayout;
        this.cardContainer = cardContainer;
        this.titleText = titleText;
        this.helpIcon = helpIcon;
        this.footerLayout = footerLayout;
    }

    public abstract void setViewModel(com.ixberel.exchange.future.assets.ui.fragment.viewmodle.SpotAccountVm viewModel);

    /**
     * inflateInternal inflates R.layout.asset_spot_fragment with the default binding component.
     * attachToRoot follows LayoutInflater's meaning for root.
     */
    public static AssetSpotFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<AssetSpotFragmentBinding>inflateInternal(inflater, R.layout.asset_spot_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
