/*
 * Defines the typed view holder for the final OTP step layout. It exposes the layout's views,
 * including a check box and two code inputs, as final fields, and stores the bound view model. How
 * a new model refreshes the views is left to the subclass through setViewModle. The static inflate
 * and bind overloads all resolve through the data-binding library with activity_otp_final, either
 * creating new views or wrapping a root that already exists.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.R;
import com.ixberel.exchange.future.safe.tfa.viewmodle.OtpStepFinalViewModle;
import com.ixberel.exchange.views.TopToolView;
import com.ixberel.exchange.views.definedSystemView.MyTextView;
import com.ixberel.exchange.views.edit.ItemEditTextView;

public abstract class ActivityOtpFinalBinding extends ViewDataBinding {

    @NonNull
    public final MyTextView emailHelp;

    @NonNull
    public final CheckBox sendCodeCheck;

    @NonNull
    public final ItemEditTextView sendCodeEmail;

    @NonNull
    public final ItemEditTextView sendCodeTFA;

    @NonNull
    public final MyTextView tfaComfirm;

    /**
     * Written only by the subclass's setViewModle and returned unchanged by getViewModle, so it is
     * null until a model is bound.
     */
    @Bindable
    protected OtpStepFinalViewModle mViewModle;

    @NonNull
    public final TopToolView topToolView;

    @NonNull
    public final MyTextView tvAgree;

    /**
     * The subclass passes the views in its slot-array order, and passes 0 for _localFieldCount
     * because it watches no observable fields.
     */
    protected ActivityOtpFinalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MyTextView emailHelp, CheckBox sendCodeCheck, ItemEditTextView sendCodeEmail,
            ItemEditTextView sendCodeTFA, MyTextView tfaComfirm, TopToolView topToolView, MyTextView tvAgree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailHelp = emailHelp;
        this.sendCodeCheck = sendCodeCheck;
        this.sendCodeEmail = sendCodeEmail;
        this.sendCodeTFA = sendCodeTFA;
        this.tfaComfirm = tfaComfirm;
        this.topToolView = topToolView;
        this.tvAgree = tvAgree;
    }

    public abstract void setViewModle(@Nullable OtpStepFinalViewModle viewModle);

    @Nullable
    public OtpStepFinalViewModle getViewModle() {
        return mViewModle;
    }

    @NonNull
    public static ActivityOtpFinalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component registered for the app.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOtpFinalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOtpFinalBinding>inflateInternal(inflater, R.layout.activity_otp_final, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOtpFinalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, through the component overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOtpFinalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing a null root means the layout root's layout_* attributes are not applied against
        // any container.
        return ViewDataBinding.<ActivityOtpFinalBinding>inflateInternal(inflater, R.layout.activity_otp_final, null, false, component);
    }

    public static ActivityOtpFinalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOtpFinalBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves an existing binding or creates one for view by this layout id, then casts the
        // result.
        return (ActivityOtpFinalBinding)bind(component, view, R.layout.activity_otp_final);
    }
}
