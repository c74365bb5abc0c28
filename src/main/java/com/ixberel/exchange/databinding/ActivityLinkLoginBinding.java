/*
 * Declares the view fields and factory methods for binding the activity_link_login layout to a
 * LoginLinkedViewModle. A subclass supplies the view references through the constructor and
 * implements setViewModel. Callers get an instance either by inflating the layout through the
 * inflate overloads or by attaching to an already inflated view with bind.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.future.login.ui.viewmodle.LoginLinkedViewModle;

public abstract class ActivityLinkLoginBinding extends ViewDataBinding {

    @NonNull
    public final com.ixberel.exchange.views.edit.ItemEditTextViewNew apiLoginEmailView;
    @NonNull
    public final com.ixberel.exchange.views.edit.PsdItemEditTextView apiLoginPasswordView;
    @NonNull
    public final com.ixberel.exchange.views.definedSystemView.MyTextView loginCommit1;
    @NonNull
    public final com.ixberel.exchange.views.definedSystemView.MyTextView loginResetPsd;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final com.ixberel.exchange.views.TopToolView topToolView;
    /**
     * Written by the subclass's setViewModel and returned by getViewModel; it is null until a view
     * model is set.
     */
    @Bindable
    protected LoginLinkedViewModle mViewModel;

    protected ActivityLinkLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixberel.exchange.views.edit.ItemEditTextViewNew apiLoginEmailView
        , com.ixberel.exchange.views.edit.PsdItemEditTextView apiLoginPasswordView
        , com.ixberel.exchange.views.definedSystemView.MyTextView loginCommit1
        , com.ixberel.exchange.views.definedSystemView.MyTextView loginResetPsd
        , android.widget.ScrollView scrollView
        , com.ixberel.exchange.views.TopToolView topToolView
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass can
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.apiLoginEmailView = apiLoginEmailView;
        this.apiLoginPasswordView = apiLoginPasswordView;
        this.loginCommit1 = loginCommit1;
        this.loginResetPsd = loginResetPsd;
        this.scrollView = scrollView;
        this.topToolView = topToolView;
    }

    /**
     * Implementations store the view model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable LoginLinkedViewModle viewModel);

    @Nullable
    public LoginLinkedViewModle getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; attachToRoot has the same meaning as in
     * LayoutInflater.inflate.
     */
    @NonNull
    public static ActivityLinkLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLinkLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths come here or to the two-argument form, and both inflate
        // R.layout.activity_link_login.
        return ViewDataBinding.<ActivityLinkLoginBinding>inflateInternal(inflater, com.ixberel.exchange.R.layout.activity_link_login, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLinkLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLinkLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so layout parameters from a parent are
        // not applied.
        return ViewDataBinding.<ActivityLinkLoginBinding>inflateInternal(inflater, com.ixberel.exchange.R.layout.activity_link_login, null, false, component);
    }
    public static ActivityLinkLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLinkLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that was already inflated from activity_link_login; the cast assumes the
        // returned binding belongs to that layout.
        return (ActivityLinkLoginBinding)bind(component, view, com.ixberel.exchange.R.layout.activity_link_login);
    }
}
