/*
 * Abstract binding for the Google country-choice layout: it holds the ten views the layout exposes
 * and the GoogleChooseCountryViewModle variable, and leaves setViewModel to a concrete subclass.
 * The static inflate and bind methods are the entry points; the overloads without a component use
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one
 * explicitly.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.R;
import com.ixberel.exchange.future.login.ui.viewmodle.GoogleChooseCountryViewModle;
import com.ixberel.exchange.views.TopToolView;
import com.ixberel.exchange.views.definedSystemView.MyTextView;

public abstract class ActivityGoogleChooseCountyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView googleChooseBtn;
    @NonNull
    public final RelativeLayout googleChooseCountry;
    @NonNull
    public final MyTextView googleCountryIc;
    @NonNull
    public final MyTextView googleCountryName;
    @NonNull
    public final MyTextView googleNext;
    @NonNull
    public final MyTextView line;
    @NonNull
    public final MyTextView tipLogin1;
    @NonNull
    public final MyTextView tipLogin2;
    @NonNull
    public final MyTextView tipNext;
    @NonNull
    public final TopToolView topToolView;
    /**
     * Written by the subclass's setViewModel; it is null until a view model is set.
     */
    @Bindable
    protected GoogleChooseCountryViewModle mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; each view is
     * assigned once here and the fields are final.
     */
    protected ActivityGoogleChooseCountyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView googleChooseBtn, RelativeLayout googleChooseCountry, MyTextView googleCountryIc,
        MyTextView googleCountryName, MyTextView googleNext, MyTextView line, MyTextView tipLogin1,
        MyTextView tipLogin2, MyTextView tipNext, TopToolView topToolView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.googleChooseBtn = googleChooseBtn;
        this.googleChooseCountry = googleChooseCountry;
        this.googleCountryIc = googleCountryIc;
        this.googleCountryName = googleCountryName;
        this.googleNext = googleNext;
        this.line = line;
        this.tipLogin1 = tipLogin1;
        this.tipLogin2 = tipLogin2;
        this.tipNext = tipNext;
        this.topToolView = topToolView;
    }

    public abstract void setViewModel(@Nullable GoogleChooseCountryViewModle viewModel);

    @Nullable
    public GoogleChooseCountryViewModle getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityGoogleChooseCountyBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGoogleChooseCountyBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_google_choose_county and returns the binding created
        // for it.
        return ViewDataBinding.<ActivityGoogleChooseCountyBinding>inflateInternal(inflater, R.layout.activity_google_choose_county, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGoogleChooseCountyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGoogleChooseCountyBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<ActivityGoogleChooseCountyBinding>inflateInternal(inflater, R.layout.activity_google_choose_county, null, false, component);
    }

    public static ActivityGoogleChooseCountyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGoogleChooseCountyBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from activity_google_choose_county, casting the result to
        // this type.
        return (ActivityGoogleChooseCountyBinding)bind(component, view, R.layout.activity_google_choose_county);
    }
}
