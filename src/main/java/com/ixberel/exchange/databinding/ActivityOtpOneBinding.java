/*
 * Abstract binding for the first two-factor setup step, exposing its root layout and submit
 * button. A subclass fills both through the constructor and stores the view model in
 * setViewModel().
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.future.safe.tfa.viewmodle.OtpStepOneViewModel;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

public abstract class ActivityOtpOneBinding extends ViewDataBinding {
    public OtpStepOneViewModel mViewModel;

    public final RelativeLayout rootLayout;

    public final CustomTextView submitButton;

    /**
     * Callers pass the root layout first and the submit button second; both stay fixed for the
     * lifetime of the binding.
     */
    public ActivityOtpOneBinding(DataBindingComponent _bindingComponent, View _root,
          RelativeLayout rootLayout,
          CustomTextView submitButton
    ) {
        super(_bindingComponent, 0, _root);
        this.rootLayout = rootLayout;this.submitButton = submitButton;
    }

    public abstract void setViewModel(OtpStepOneViewModel ViewModel);
    public OtpStepOneViewModel getViewModel() { return mViewModel; }
}
