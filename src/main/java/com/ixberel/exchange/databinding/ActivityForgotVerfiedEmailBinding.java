/*
 * Declares the binding for the activity_forgot_verfied_email layout: four view references plus a
 * ForgetPsdVerifyEmailViewModle, with setViewModel left to a subclass. The inflate and bind
 * overloads that take no component pass DataBindingUtil's default component to the overloads that
 * take one, which inflate or bind that layout.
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

import com.ixberel.exchange.R;
import com.ixberel.exchange.future.login.ui.viewmodle.ForgetPsdVerifyEmailViewModle;
import com.ixberel.exchange.views.TopToolView;
import com.ixberel.exchange.views.definedSystemView.MyTextView;
import com.ixberel.exchange.views.edit.ItemEditTextViewNew;

public abstract class ActivityForgotVerfiedEmailBinding extends ViewDataBinding {

    public final MyTextView sendCodeNotice;
    public final TopToolView topToolView;
    public final ItemEditTextViewNew verfiedEmail;
    public final MyTextView verfiedEmailConfirm;
    /**
     * Bindable so that observers can follow it. It is assigned by the subclass's setViewModel and
     * read back through getViewModel.
     */
    @Bindable
    protected ForgetPsdVerifyEmailViewModle mViewModel;

    /**
     * Stores the views the subclass located. _localFieldCount is passed to the base class as the
     * number of observable slots.
     */
    protected ActivityForgotVerfiedEmailBinding(Object _bindingComponent, View _root, int _localFieldCount, MyTextView sendCodeNotice,
            TopToolView topToolView, ItemEditTextViewNew verfiedEmail, MyTextView verfiedEmailConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sendCodeNotice = sendCodeNotice;
        this.topToolView = topToolView;
        this.verfiedEmail = verfiedEmail;
        this.verfiedEmailConfirm = verfiedEmailConfirm;
    }

    public abstract void setViewModel(@Nullable com.ixberel.exchange.future.login.ui.viewmodle.ForgetPsdVerifyEmailViewModle viewModel);

    @Nullable
    public com.ixberel.exchange.future.login.ui.viewmodle.ForgetPsdVerifyEmailViewModle getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static com.ixberel.exchange.databinding.ActivityForgotVerfiedEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static com.ixberel.exchange.databinding.ActivityForgotVerfiedEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root.
        return ViewDataBinding.<ActivityForgotVerfiedEmailBinding>inflateInternal(inflater, R.layout.activity_forgot_verfied_email, root, attachToRoot, component);
    }

    @NonNull
    public static com.ixberel.exchange.databinding.ActivityForgotVerfiedEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static com.ixberel.exchange.databinding.ActivityForgotVerfiedEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root view is not
        // attached anywhere.
        return ViewDataBinding.<ActivityForgotVerfiedEmailBinding>inflateInternal(inflater, R.layout.activity_forgot_verfied_email, null, false, component);
    }

    public static com.ixberel.exchange.databinding.ActivityForgotVerfiedEmailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static com.ixberel.exchange.databinding.ActivityForgotVerfiedEmailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the activity_forgot_verfied_email layout, since the result is
        // cast to this binding type.
        return (ActivityForgotVerfiedEmailBinding)bind(component, view, R.layout.activity_forgot_verfied_email);
    }
}
