/*
 * Declares the view references and the LoginViewModle slot for the activity_login_new layout, plus
 * static factories that inflate or bind it. Each factory without a component argument forwards to
 * its deprecated overload with DataBindingUtil.getDefaultComponent(), which calls
 * ViewDataBinding's inflateInternal or bind for this layout id and casts the result. setViewModel
 * is abstract, so the object returned is always a subclass that implements it.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.R;
import com.ixberel.exchange.future.login.ui.viewmodle.LoginViewModle;
import com.ixberel.exchange.views.TopToolView;
import com.ixberel.exchange.views.definedSystemView.MyTextView;
import com.ixberel.exchange.views.edit.ItemEditTextViewNew;
import com.ixberel.exchange.views.edit.PsdItemEditTextView;

public abstract class ActivityLoginNewBinding extends ViewDataBinding {

    /**
     * View references are assigned once in the constructor and are final, so they stay tied to the
     * inflated views for the binding's lifetime.
     */
    public final ItemEditTextViewNew apiLoginEmailView;
    public final PsdItemEditTextView apiLoginPasswordView;
    public final LinearLayout line;
    public final MyTextView loginCommit1;
    public final ImageView loginGooleBtn;
    public final MyTextView loginOr;
    public final MyTextView loginResetPsd;
    public final ImageView loginScanLogin;
    public final ScrollView scrollView;
    public final TopToolView topToolView;

    /**
     * The bound view model.
     */
    @Bindable
    protected LoginViewModle mViewModel;

    /**
     * _localFieldCount is the number of observables a subclass may watch; the views arrive in the
     * same order as the fields.
     */
    protected ActivityLoginNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ItemEditTextViewNew apiLoginEmailView, PsdItemEditTextView apiLoginPasswordView, LinearLayout line, MyTextView loginCommit1, ImageView loginGooleBtn, MyTextView loginOr, MyTextView loginResetPsd, ImageView loginScanLogin, ScrollView scrollView, TopToolView topToolView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.apiLoginEmailView = apiLoginEmailView;
        this.apiLoginPasswordView = apiLoginPasswordView;
        this.line = line;
        this.loginCommit1 = loginCommit1;
        this.loginGooleBtn = loginGooleBtn;
        this.loginOr = loginOr;
        this.loginResetPsd = loginResetPsd;
        this.loginScanLogin = loginScanLogin;
        this.scrollView = scrollView;
        this.topToolView = topToolView;
    }

    /**
     * Implementations store the model in mViewModel and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable LoginViewModle viewModel);

    @Nullable
    public LoginViewModle getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the lookup is keyed by R.layout.activity_login_new.
        return (ActivityLoginNewBinding)inflateInternal(inflater, R.layout.activity_login_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root view's layout parameters from XML are not applied until
        // it is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityLoginNewBinding)inflateInternal(inflater, R.layout.activity_login_new, null, false, bindingComponent);
    }
    public static ActivityLoginNewBinding bind(@NonNull View view) {
        // For a view already inflated from activity_login_new; binds it with the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginNewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityLoginNewBinding)bind(bindingComponent, view, R.layout.activity_login_new);
    }
}
