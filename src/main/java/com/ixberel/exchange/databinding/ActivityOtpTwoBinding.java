/*
 * Abstract binding for the second two-factor setup step, exposing a SmartRefreshLayout and an
 * action button along with the view model slot that the subclass's setViewModel() fills.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.future.safe.tfa.viewmodle.OtpStepTwoViewModle;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityOtpTwoBinding extends ViewDataBinding {
    public OtpStepTwoViewModle mViewModel;

    public final SmartRefreshLayout refreshLayout;

    public final CustomTextView actionButton;

    /**
     * The refresh layout comes first and the action button second; both are final for the lifetime
     * of the binding.
     */
    public ActivityOtpTwoBinding(DataBindingComponent _bindingComponent, View _root,
          SmartRefreshLayout refreshLayout,
          CustomTextView actionButton
    ) {
        super(_bindingComponent, 1, _root);
        this.refreshLayout = refreshLayout;this.actionButton = actionButton;
    }

    public abstract void setViewModel(OtpStepTwoViewModle ViewModel);
    public OtpStepTwoViewModle getViewModel() { return mViewModel; }
}
