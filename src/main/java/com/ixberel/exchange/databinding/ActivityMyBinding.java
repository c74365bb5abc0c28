/*
 * Declares the view references and MyMainViewModel slot for the activity_my layout, with static
 * factories that inflate or bind it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins, which call inflateInternal or
 * bind with R.layout.activity_my and cast the result. setViewModel is abstract, so every instance
 * these factories return is a subclass that implements it and fills the views from the model.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.R;
import com.ixberel.exchange.baseui.round.RoundFrameLayout;
import com.ixberel.exchange.future.personal.ui.viewmodel.MyMainViewModel;
import com.ixberel.exchange.views.ItemView;
import com.ixberel.exchange.views.TopToolView;
import com.ixberel.exchange.views.definedSystemView.MyTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMyBinding extends ViewDataBinding {

    /**
     * The 33 view references are final and assigned only by the constructor; each keeps the type
     * of its view, including the custom ItemView, RoundFrameLayout and TopToolView types.
     */
    public final MyTextView accountType;
    public final ItemView api;
    public final ImageView changeName;
    public final ItemView changeUrl;
    public final ImageView copyUid;
    public final ImageView ivKycArrow;
    public final ImageView kycIvLeft;
    public final ImageView kycTipsArrow;
    public final MyTextView kycTipsDetail;
    public final ImageView kycTipsIcon;
    public final ConstraintLayout kycTipsLayout;
    public final MyTextView kycTipsTitle;
    public final RoundFrameLayout kycTypeView;
    public final ImageView loginIcon;
    public final MyTextView myInfoAccoutEmail;
    public final MyTextView myInfoIPValue;
    public final MyTextView myInfoIcon;
    public final MyTextView myInfoLogin;
    public final RelativeLayout myInfoLoginedRL;
    public final RelativeLayout myInfoLogoutRL;
    public final MyTextView myInfoRegister;
    public final ItemView myRewards;
    public final ItemView partner;
    public final RelativeLayout referralCommission;
    /**
     * Refresh container from the SmartRefreshLayout library, exposed like any other view.
     */
    public final SmartRefreshLayout refreshLayout;
    public final ConstraintLayout safeKYCLL;
    public final RoundFrameLayout safeKYCStatus;
    public final MyTextView safeKYCTitle;
    public final ItemView safeSetting;
    public final ItemView settings;
    public final ItemView subaccounts;
    public final MyTextView tempTwo;
    public final TopToolView topToolView;

    /**
     * The bound view model.
     */
    @Bindable
    protected MyMainViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observables a subclass may watch; the views
     * follow in field order.
     */
    protected ActivityMyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MyTextView accountType, ItemView api, ImageView changeName, ItemView changeUrl, ImageView copyUid, ImageView ivKycArrow, ImageView kycIvLeft, ImageView kycTipsArrow, MyTextView kycTipsDetail, ImageView kycTipsIcon, ConstraintLayout kycTipsLayout, MyTextView kycTipsTitle, RoundFrameLayout kycTypeView, ImageView loginIcon, MyTextView myInfoAccoutEmail, MyTextView myInfoIPValue, MyTextView myInfoIcon, MyTextView myInfoLogin, RelativeLayout myInfoLoginedRL, RelativeLayout myInfoLogoutRL, MyTextView myInfoRegister, ItemView myRewards, ItemView partner, RelativeLayout referralCommission, SmartRefreshLayout refreshLayout, ConstraintLayout safeKYCLL, RoundFrameLayout safeKYCStatus, MyTextView safeKYCTitle, ItemView safeSetting, ItemView settings, ItemView subaccounts, MyTextView tempTwo, TopToolView topToolView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountType = accountType;
        this.api = api;
        this.changeName = changeName;
        this.changeUrl = changeUrl;
        this.copyUid = copyUid;
        this.ivKycArrow = ivKycArrow;
        this.kycIvLeft = kycIvLeft;
        this.kycTipsArrow = kycTipsArrow;
        this.kycTipsDetail = kycTipsDetail;
        this.kycTipsIcon = kycTipsIcon;
        this.kycTipsLayout = kycTipsLayout;
        this.kycTipsTitle = kycTipsTitle;
        this.kycTypeView = kycTypeView;
        this.loginIcon = loginIcon;
        this.myInfoAccoutEmail = myInfoAccoutEmail;
        this.myInfoIPValue = myInfoIPValue;
        this.myInfoIcon = myInfoIcon;
        this.myInfoLogin = myInfoLogin;
        this.myInfoLoginedRL = myInfoLoginedRL;
        this.myInfoLogoutRL = myInfoLogoutRL;
        this.myInfoRegister = myInfoRegister;
        this.myRewards = myRewards;
        this.partner = partner;
        this.referralCommission = referralCommission;
        this.refreshLayout = refreshLayout;
        this.safeKYCLL = safeKYCLL;
        this.safeKYCStatus = safeKYCStatus;
        this.safeKYCTitle = safeKYCTitle;
        this.safeSetting = safeSetting;
        this.settings = settings;
        this.subaccounts = subaccounts;
        this.tempTwo = tempTwo;
        this.topToolView = topToolView;
    }

    /**
     * Implementations store the model in mViewModel and request a rebind, so the views update on
     * the next pass.
     */
    public abstract void setViewModel(@Nullable MyMainViewModel viewModel);

    @Nullable
    public MyMainViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflation is keyed by R.layout.activity_my.
        return (ActivityMyBinding)inflateInternal(inflater, R.layout.activity_my, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so XML layout parameters on the root are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as above but with an explicit component; a null root and false attachToRoot are
        // passed.
        return (ActivityMyBinding)inflateInternal(inflater, R.layout.activity_my, null, false, bindingComponent);
    }
    public static ActivityMyBinding bind(@NonNull View view) {
        // Binds a view already inflated from activity_my, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id picks the binding class, so the cast matches what the lookup returns.
        return (ActivityMyBinding)bind(bindingComponent, view, R.layout.activity_my);
    }
}
