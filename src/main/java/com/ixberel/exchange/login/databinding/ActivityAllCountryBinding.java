/*
 * Declares the binding for the all-countries layout. It keeps final references to the search
 * field, country list, clear and back buttons, refresh layout and index bar, and holds the view
 * model, which a subclass assigns through setViewModel. inflate builds an instance from
 * R.layout.activity_all_country using the default binding component, and the caller receives the
 * root view unattached.
 */
package com.ixberel.exchange.login.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.login.ui.viewmodle.AllCountryViewModle;
import com.ixberel.exchange.views.CustomEditText;
import com.ixberel.exchange.views.warebar.WaveIndexBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;

public abstract class ActivityAllCountryBinding extends ViewDataBinding {

    // Field declarations
    public final CustomEditText searchEdit;
    public final RecyclerView countryList;
    public final ImageView clearButton;
    public final ImageView backButton;
    public final SmartRefreshLayout refreshLayout;
    public final WaveIndexBar indexBar;

    /**
     * Null until a subclass's setViewModel assigns it, and the bind pass reads it from here.
     */
    public AllCountryViewModle viewModel;

    public static final int viewModelId;

    public ActivityAllCountryBinding(DataBindingComponent dataBindingComponent, View view,
                                     CustomEditText searchEdit, RecyclerView countryList, ImageView clearButton,
                                     ImageView backButton, SmartRefreshLayout refreshLayout, WaveIndexBar indexBar) {

        // The 2 is the number of observable-field slots this binding can register, which covers
        // the local field ids 0 and 1 that the subclass passes to updateRegistration.
        super(dataBindingComponent, view, 2);
        this.searchEdit = searchEdit;
        this.countryList = countryList;
        this.clearButton = clearButton;
        this.backButton = backButton;
        this.refreshLayout = refreshLayout;
        this.indexBar = indexBar;
    }

    public abstract void setViewModel(AllCountryViewModle viewModel);

    static {
        viewModelId = 0;
    }

    public static ActivityAllCountryBinding inflate(LayoutInflater inflater) {
        // The parent is null and attachToParent is false, so the returned binding's root is not
        // added to any view group.
        return ViewDataBinding.<ActivityAllCountryBinding>inflateInternal(inflater, R.layout.activity_all_country, null, false, DataBindingUtil.getDefaultComponent());
    }
}
