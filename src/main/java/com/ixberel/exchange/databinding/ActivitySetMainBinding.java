/*
 * Abstract data-binding holder for the settings screen. It exposes two LinearLayout containers and
 * two CustomTextViews together with the SettingsCenterVm that ActivitySetMainBindingImpl binds
 * into them. setViewModel is abstract; getViewModel returns mViewModel.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.future.set.ui.viewmodle.SettingsCenterVm;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

public abstract class ActivitySetMainBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final CustomTextView textView1;
    public final CustomTextView textView2;
    public final LinearLayout container2;
    public SettingsCenterVm mViewModel;

    public ActivitySetMainBinding(DataBindingComponent component, View view, LinearLayout container, CustomTextView textView1, RelativeLayout headerLayout, CustomTextView textView2, LinearLayout container2) {
        // Three local observable slots, matching the three ObservableField cases 0 to 2 in
        // ActivitySetMainBindingImpl.onFieldChange.
        super(component, view, 3);
        this.container = container;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.container2 = container2;
    }

    public abstract void setViewModel(SettingsCenterVm viewModel);
    public SettingsCenterVm getViewModel() { return mViewModel; }

}
