/*
 * Holds typed references to the seventeen views of the activity_choose_country layout. These
 * include registration inputs (email, password, invite code, agreement checkbox), the country
 * picker row and its labels, a Google login image, a scroll view and a top toolbar. Two separate
 * bindable variables, a ChooseCountryViewModle and a LoginViewModle, each have an abstract setter
 * and a plain getter. The static inflate and bind overloads all resolve to inflateInternal or bind
 * with this layout, filling in the default component when none is supplied.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.R;
import com.ixberel.exchange.future.login.ui.viewmodle.ChooseCountryViewModle;
import com.ixberel.exchange.future.login.ui.viewmodle.LoginViewModle;
import com.ixberel.exchange.views.MyEditText;
import com.ixberel.exchange.views.TopToolView;
import com.ixberel.exchange.views.definedSystemView.CheckBoxCustom;
import com.ixberel.exchange.views.definedSystemView.MyTextView;
import com.ixberel.exchange.views.edit.ItemEditTextViewNew;
import com.ixberel.exchange.views.edit.PsdItemEditTextView;

public abstract class ActivityChooseCountryBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout line;
    @NonNull
    public final ImageView loginGooleBtn;
    @NonNull
    public final MyTextView loginOr;
    @NonNull
    public final CheckBoxCustom registAgree;
    @NonNull
    public final ItemEditTextViewNew registEmail;
    @NonNull
    public final MyEditText registInviteCode;
    @NonNull
    public final MyTextView registInviteTemp;
    @NonNull
    public final PsdItemEditTextView registPassword;
    @NonNull
    public final RelativeLayout registerChooseCountry;
    @NonNull
    public final MyTextView registerCountryIc;
    @NonNull
    public final MyTextView registerCountryName;
    @NonNull
    public final MyTextView registerNext;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final ImageView showInvitationCode;
    @NonNull
    public final TopToolView topToolView;
    @NonNull
    public final MyTextView tvAgree;
    @NonNull
    public final MyTextView viewLIne;
    /**
     * This field and mViewModel are independent: setting one leaves the other unchanged, and
     * either may stay null.
     */
    @Bindable
    protected LoginViewModle mViewModelLogin;
    @Bindable
    protected ChooseCountryViewModle mViewModel;

    /**
     * All seventeen views are positional, and eleven of them are MyTextView or ImageView. Any
     * change to the layout's views must keep this parameter order in step with what subclasses
     * pass, or fields silently point at the wrong views.
     */
    protected ActivityChooseCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout line, ImageView loginGooleBtn, MyTextView loginOr, CheckBoxCustom registAgree,
            ItemEditTextViewNew registEmail, MyEditText registInviteCode, MyTextView registInviteTemp,
            PsdItemEditTextView registPassword, RelativeLayout registerChooseCountry, MyTextView registerCountryIc,
            MyTextView registerCountryName, MyTextView registerNext, ScrollView scrollView,
            ImageView showInvitationCode, TopToolView topToolView, MyTextView tvAgree, MyTextView viewLIne) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.loginGooleBtn = loginGooleBtn;
        this.loginOr = loginOr;
        this.registAgree = registAgree;
        this.registEmail = registEmail;
        this.registInviteCode = registInviteCode;
        this.registInviteTemp = registInviteTemp;
        this.registPassword = registPassword;
        this.registerChooseCountry = registerChooseCountry;
        this.registerCountryIc = registerCountryIc;
        this.registerCountryName = registerCountryName;
        this.registerNext = registerNext;
        this.scrollView = scrollView;
        this.showInvitationCode = showInvitationCode;
        this.topToolView = topToolView;
        this.tvAgree = tvAgree;
        this.viewLIne = viewLIne;
    }

    /**
     * Abstract; each concrete binding decides how a new country view model is stored and when the
     * views are refreshed.
     */
    public abstract void setViewModel(@Nullable ChooseCountryViewModle viewModel);

    @Nullable
    public ChooseCountryViewModle getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract counterpart for the login view model. It is kept separate so a screen can bind
     * either view model without the other.
     */
    public abstract void setViewModelLogin(@Nullable LoginViewModle viewModelLogin);

    @Nullable
    public LoginViewModle getViewModelLogin() {
        return mViewModelLogin;
    }

    @NonNull
    public static ActivityChooseCountryBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies the default component, then the two-argument overload inflates with no parent
        // and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChooseCountryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChooseCountryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_choose_country and returns its binding,
        // attaching to root only when attachToRoot is true.
        return ViewDataBinding.<ActivityChooseCountryBinding>inflateInternal(inflater, R.layout.activity_choose_country, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityChooseCountryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument form with root fixed to null and attachToRoot to false, so the
        // caller must add the returned root view itself.
        return ViewDataBinding.<ActivityChooseCountryBinding>inflateInternal(inflater, R.layout.activity_choose_country, null, false, component);
    }

    public static ActivityChooseCountryBinding bind(@NonNull View view) {
        // For a view tree that already exists; it uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChooseCountryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_choose_country; bind resolves the
        // binding for that layout id.
        return (ActivityChooseCountryBinding)bind(component, view, R.layout.activity_choose_country);
    }
}
