/*
 * Holds typed references to the views of the activity_change_psd_notice layout: two action text
 * views, a notice text view and a top toolbar. It also holds one bindable
 * ChangePsdNoticeViewModle. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout resource, using the default binding
 * component when none is passed. Subclasses implement setViewModel, which decides how a new view
 * model reaches the views.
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
import com.ixberel.exchange.future.login.ui.viewmodle.ChangePsdNoticeViewModle;
import com.ixberel.exchange.views.TopToolView;
import com.ixberel.exchange.views.definedSystemView.MyTextView;

public abstract class ActivityChangePsdNoticeBinding extends ViewDataBinding {
    @NonNull
    public final MyTextView changePsdNoticeCancle;
    @NonNull
    public final MyTextView changePsdNoticeContinue;
    @NonNull
    public final MyTextView sendCodeNotice;
    @NonNull
    public final TopToolView topToolView;
    @Bindable
    protected ChangePsdNoticeViewModle mViewModel;

    /**
     * The views arrive as positional arguments and are stored in final fields, so a binding keeps
     * the same view instances for its whole life. Three of the arguments share the type
     * MyTextView, so swapping any two of them still compiles but wires the wrong view.
     */
    protected ActivityChangePsdNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MyTextView changePsdNoticeCancle, MyTextView changePsdNoticeContinue, MyTextView sendCodeNotice,
            TopToolView topToolView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changePsdNoticeCancle = changePsdNoticeCancle;
        this.changePsdNoticeContinue = changePsdNoticeContinue;
        this.sendCodeNotice = sendCodeNotice;
        this.topToolView = topToolView;
    }

    /**
     * Abstract so each concrete binding chooses how a new view model marks its bindings dirty and
     * schedules a rebind.
     */
    public abstract void setViewModel(@Nullable ChangePsdNoticeViewModle viewModel);

    @Nullable
    public ChangePsdNoticeViewModle getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityChangePsdNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // Adds the default component and delegates to the two-argument overload, which inflates
        // with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChangePsdNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChangePsdNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into root when it is given. It attaches the result only if
        // attachToRoot is true, and returns the binding for the new hierarchy.
        return ViewDataBinding.<ActivityChangePsdNoticeBinding>inflateInternal(inflater, R.layout.activity_change_psd_notice, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityChangePsdNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityChangePsdNoticeBinding>inflateInternal(inflater, R.layout.activity_change_psd_notice, null, false, component);
    }

    public static ActivityChangePsdNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChangePsdNoticeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that is already inflated. The cast assumes the view came from
        // activity_change_psd_notice.
        return (ActivityChangePsdNoticeBinding)bind(component, view, R.layout.activity_change_psd_notice);
    }
}
