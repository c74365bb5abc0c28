/*
 * Declares the binding for the email verification step of password recovery: it holds the next
 * button, the verify button, the email input and a view model that a subclass's setViewModel
 * stores and applies. inflate builds it from the activity_forgot_verfied_email layout with the
 * default binding component.
 */
package com.ixberel.exchange.login.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.future.login.ui.viewmodle.ForgetPsdVerifyEmailViewModel;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.edit.EditTvItemNew;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;

public abstract class ActivityForgotVerfiedEmailBinding extends ViewDataBinding
{
    public static final int DEFAULT_VALUE;

    public final CustomTextView nextButton;
    public final EditTvItemNew emailInput;
    public final CustomTextView verifyButton;

    public ForgetPsdVerifyEmailViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public abstract void setViewModel( ForgetPsdVerifyEmailViewModel vm );

    public ActivityForgotVerfiedEmailBinding(View root, DataBindingComponent bindingComponent, CustomTextView nextButton , CustomTextView verifyButton, EditTvItemNew emailInput)
    {
        // 8 is the number of observable local fields a subclass may register.
        super( bindingComponent, root, 8);
        this.nextButton = nextButton;
        this.emailInput = emailInput;
        this.verifyButton = verifyButton;
    }

    public static ActivityForgotVerfiedEmailBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<ActivityForgotVerfiedEmailBinding>inflateInternal(inflater, R.layout.activity_forgot_verfied_email, null, false, DataBindingUtil.getDefaultComponent());
    }
}
