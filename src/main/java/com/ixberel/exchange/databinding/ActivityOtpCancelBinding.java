/*
 * Defines the typed view holder for the OTP-cancel layout: the layout's views are exposed as final
 * fields, and the bound view model is held for the subclass. The subclass implements setViewModle
 * and decides how a new model refreshes the views. All inflate and bind overloads end in the
 * data-binding library with the activity_otp_cancel layout id. A binding is obtained either by
 * inflating new views or by attaching to a root that is already inflated.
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
import com.ixberel.exchange.future.safe.tfa.viewmodle.OtpCancelViewMdole;
import com.ixberel.exchange.views.TopToolView;
import com.ixberel.exchange.views.definedSystemView.MyTextView;
import com.ixberel.exchange.views.edit.ItemEditTextView;

public abstract class ActivityOtpCancelBinding extends ViewDataBinding {

    @NonNull
    public final MyTextView emailHelp;

    @NonNull
    public final ItemEditTextView otpCancelEmailCode;

    @NonNull
    public final ItemEditTextView otpCancelTFACode;

    @NonNull
    public final MyTextView otpComfirm;

    /**
     * Null until a model is bound through the subclass's setViewModle; getViewModle returns it
     * unchanged.
     */
    @Bindable
    protected OtpCancelViewMdole mViewModle;

    @NonNull
    public final TopToolView topToolView;

    /**
     * The subclass passes the views in the order it reads them from its slot array, and passes 0
     * for _localFieldCount, so no observable fields are watched.
     */
    protected ActivityOtpCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MyTextView emailHelp, ItemEditTextView otpCancelEmailCode, ItemEditTextView otpCancelTFACode,
            MyTextView otpComfirm, TopToolView topToolView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailHelp = emailHelp;
        this.otpCancelEmailCode = otpCancelEmailCode;
        this.otpCancelTFACode = otpCancelTFACode;
        this.otpComfirm = otpComfirm;
        this.topToolView = topToolView;
    }

    public abstract void setViewModle(@Nullable OtpCancelViewMdole viewModle);

    @Nullable
    public OtpCancelViewMdole getViewModle() {
        return mViewModle;
    }

    @NonNull
    public static ActivityOtpCancelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app's default binding component; with attachToRoot true the inflated layout is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOtpCancelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOtpCancelBinding>inflateInternal(inflater, R.layout.activity_otp_cancel, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOtpCancelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOtpCancelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root element's layout_* attributes are not resolved against a
        // container and nothing is attached.
        return ViewDataBinding.<ActivityOtpCancelBinding>inflateInternal(inflater, R.layout.activity_otp_cancel, null, false, component);
    }

    public static ActivityOtpCancelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOtpCancelBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for an already inflated view by this layout id and casts
        // it to this type.
        return (ActivityOtpCancelBinding)bind(component, view, R.layout.activity_otp_cancel);
    }
}
