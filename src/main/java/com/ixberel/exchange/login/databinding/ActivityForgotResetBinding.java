/*
 * Declares the binding for the forgot-password reset layout. It holds a tip text, an account
 * input, two password inputs and a scroll view, plus a ForgetPsdResetViewModel that a subclass
 * assigns in setViewModel. inflate creates it from R.layout.activity_forgot_reset with the default
 * binding component and returns an unattached root.
 */
package com.ixberel.exchange.login.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.future.login.ui.viewmodle.ForgetPsdResetViewModel;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.edit.EditTvItemNew;
import com.ixberel.exchange.views.edit.EditTvPsd;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;

public abstract class ActivityForgotResetBinding extends ViewDataBinding {

    // Field declarations
    public final CustomTextView tipText;
    public final EditTvItemNew accountInput;
    public final EditTvPsd passwordInput;
    public final EditTvPsd confirmPasswordInput;


    public final ScrollView scrollView;

    /**
     * Null until setViewModel runs, and any bind before then has no model to read.
     */
    public ForgetPsdResetViewModel viewModel;

    public static final int viewModelId;

    public ActivityForgotResetBinding(DataBindingComponent dataBindingComponent, View view,
                                      CustomTextView tipText, EditTvItemNew accountInput,
                                      EditTvPsd passwordInput, EditTvPsd confirmPasswordInput,
                                      ScrollView scrollView) {

        // 7 is the number of observable-field slots available to the subclass, ids 0 to 6.
        super(dataBindingComponent, view, 7);
        this.tipText = tipText;
        this.accountInput = accountInput;
        this.passwordInput = passwordInput;
        this.confirmPasswordInput = confirmPasswordInput;

        this.scrollView = scrollView;
    }

    // Setter for viewModel (abstract to be implemented by subclasses)
    public abstract void setViewModel(ForgetPsdResetViewModel viewModel);

    // Static block to initialize viewModelId
    static {
        viewModelId = 0;
    }

    public static ActivityForgotResetBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToParent false, the caller adds the root to its window or
        // container.
        return ViewDataBinding.<ActivityForgotResetBinding>inflateInternal(inflater, R.layout.activity_forgot_reset, null, false, DataBindingUtil.getDefaultComponent());
    }
}
