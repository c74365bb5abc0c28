/*
 * Declares the binding for the preference settings layout: an icon, a container and a switch, plus
 * a GeneralSettingsVm variable. Subclasses implement setViewModel(); the getter returns whatever
 * value the subclass last stored in mViewModel.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.future.set.ui.viewmodle.GeneralSettingsVm;

public abstract class ActivityPrefrenceSetBinding extends ViewDataBinding {
    /**
     * Null until a subclass's setViewModel() stores a view model.
     */
    public GeneralSettingsVm mViewModel;
    public final ImageView iconView;
    public final RelativeLayout container;
    public final Switch toggle;

    public ActivityPrefrenceSetBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView iconView, RelativeLayout container, Switch toggle) {
        super(_bindingComponent, 2, _root);
        this.iconView = iconView;
        this.container = container;
        this.toggle = toggle;
    }
    /**
     * Implementations are expected to store the value in mViewModel, since getViewModel() reads
     * that field.
     */
    public abstract void setViewModel(GeneralSettingsVm data);
    public GeneralSettingsVm getViewModel() { return mViewModel; }
}
