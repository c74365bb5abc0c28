/*
 * Declares the two bound views of a conversion result screen, a CustomTextView title and a
 * NavigationBarWidget, together with the ConvertMainSuccessViewModle behind them.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.ConvertMainSuccessViewModle;
import com.ixberel.exchange.views.NavigationBarWidget;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

public abstract class ActivityConvertSuccessBinding extends ViewDataBinding {
    public final CustomTextView titleText;
    public final NavigationBarWidget navigationBar;
    public ConvertMainSuccessViewModle viewModel;



    /**
     * The 2 passed up matches the two local field ids the implementation registers: 0 for the icon
     * and 1 for the message.
     */
    public ActivityConvertSuccessBinding(DataBindingComponent _bindingComponent, View _root,CustomTextView titleText,NavigationBarWidget navigationBar) {
        super(_bindingComponent, 2, _root);
                    this.titleText = titleText;
                            this.navigationBar = navigationBar;
                }

    public abstract void setViewModel(ConvertMainSuccessViewModle viewModel);

}
