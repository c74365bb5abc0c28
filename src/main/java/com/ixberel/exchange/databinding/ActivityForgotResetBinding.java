/*
 * Declares the typed binding for the activity_forgot_reset layout. It exposes its seven views as
 * final fields and holds the bindable ForgetPsdResetViewModle. The inflate and bind factories
 * build it from that layout, and the overloads without a component fall back to DataBindingUtil's
 * default component. Subclasses supply setViewModel, which is expected to store into mViewModel,
 * and getViewModel returns whatever was stored, or null before any view model is set.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.R;
import com.ixberel.exchange.future.login.ui.viewmodle.ForgetPsdResetViewModle;
import com.ixberel.exchange.views.TopToolView;
import com.ixberel.exchange.views.definedSystemView.MyTextView;
import com.ixberel.exchange.views.edit.ItemEditTextViewNew;
import com.ixberel.exchange.views.edit.PsdItemEditTextView;

public abstract class ActivityForgotResetBinding extends ViewDataBinding {
    @NonNull
    public final MyTextView changePsdConfirm;
    @NonNull
    public final ItemEditTextViewNew googleVerfiy;
    @NonNull
    public final PsdItemEditTextView newPwd;
    @NonNull
    public final PsdItemEditTextView newPwdConfirm;
    @NonNull
    public final MyTextView psdMore;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TopToolView topToolView;
    /**
     * Subclasses store the view model here, and getViewModel returns it unchanged.
     */
    @Bindable
    protected ForgetPsdResetViewModle mViewModel;

    protected ActivityForgotResetBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         MyTextView changePsdConfirm, ItemEditTextViewNew googleVerfiy,
                                         PsdItemEditTextView newPwd, PsdItemEditTextView newPwdConfirm,
                                         MyTextView psdMore, ScrollView scrollView, TopToolView topToolView
    ) {
        // _localFieldCount is the number of observable fields the subclass will register, which
        // sizes the base class's listener slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.changePsdConfirm = changePsdConfirm;
        this.googleVerfiy = googleVerfiy;
        this.newPwd = newPwd;
        this.newPwdConfirm = newPwdConfirm;
        this.psdMore = psdMore;
        this.scrollView = scrollView;
        this.topToolView = topToolView;

    }

    @NonNull
    public static ActivityForgotResetBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
        // Passes the default component from DataBindingUtil, which is null unless one has been
        // installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityForgotResetBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root,
                                                     boolean attachToRoot,
                                                     @Nullable Object component) {
        // The root parameter supplies layout params, and the inflated view is added to it only
        // when attachToRoot is true.
        return ViewDataBinding.<ActivityForgotResetBinding>inflateInternal(inflater, R.layout.activity_forgot_reset, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityForgotResetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityForgotResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<ActivityForgotResetBinding>inflateInternal(inflater, R.layout.activity_forgot_reset, null, false, component);
    }

    public static ActivityForgotResetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityForgotResetBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view. The cast assumes that view is the root of
        // activity_forgot_reset.
        return (ActivityForgotResetBinding) bind(component, view, R.layout.activity_forgot_reset);
    }

    public abstract void setViewModel(@Nullable ForgetPsdResetViewModle viewModel);

    @Nullable
    public ForgetPsdResetViewModle getViewModel() {
        return mViewModel;
    }
}
