/*
 * Declares the binding for the choose-country layout. It exposes final references to its text
 * views, input widgets, images, check box, navigation bar, scroll view and root layout, and holds
 * two view models, a ChooseCountryViewModle and a LoginViewModel. Each view model has its own
 * abstract setter, so subclasses decide how setting either one schedules a rebind. inflate creates
 * the binding from R.layout.activity_choose_country with the default binding component and returns
 * its root unattached.
 */
package com.ixberel.exchange.login.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.future.login.ui.viewmodle.ChooseCountryViewModle;
import com.ixberel.exchange.future.login.ui.viewmodle.LoginViewModel;
import com.ixberel.exchange.views.CustomEditText;
import com.ixberel.exchange.views.NavigationBarWidget;
import com.ixberel.exchange.views.definedSystemView.CheckBoxCustom;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.edit.EditTvItemNew;
import com.ixberel.exchange.views.edit.EditTvPsd;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;

public abstract class ActivityChooseCountryBinding extends ViewDataBinding {

    // Field declarations
    public final CustomTextView headerText;
    /**
     * Fields are declared in a different order from the constructor parameters, so read the
     * constructor for the order in which views are supplied.
     */
    public final CustomTextView tipText;

    public final CustomEditText searchEdit;
    public final EditTvItemNew phoneInput;
    public final CustomTextView codeText;
    public final CustomTextView nameText;
    public final ImageView arrowImage;

    public final EditTvPsd passwordInput;
    public final NavigationBarWidget navigationBar;
    public final CheckBoxCustom agreeCheckBox;
    public final CustomTextView agreementText;

    public final CustomTextView footerText;
    public final ScrollView scrollView;
    public final RelativeLayout rootLayout;
    public final ImageView flagImage;

    // Fields to be set later
    public ChooseCountryViewModle chooseViewModel;
    /**
     * Held alongside chooseViewModel, and both stay null until their setters run, so a bind may
     * see either one missing.
     */
    public LoginViewModel loginViewModel;

    public static final int viewModelId;

    /**
     * A subclass must pass views in this parameter order. Swapping two views of the same type,
     * such as two CustomTextViews, would compile but bind the wrong view.
     */
    public ActivityChooseCountryBinding(DataBindingComponent dataBindingComponent, View view,
                                        EditTvItemNew phoneInput, ImageView flagImage, CustomTextView codeText,
                                        CheckBoxCustom agreeCheckBox, CustomEditText searchEdit, CustomTextView nameText,
                                        EditTvPsd passwordInput, RelativeLayout rootLayout, CustomTextView headerText,
                                        CustomTextView tipText, CustomTextView footerText, ScrollView scrollView,
                                        ImageView arrowImage, NavigationBarWidget navigationBar, CustomTextView agreementText) {

        // 15 is the number of observable-field slots a subclass may register with
        // updateRegistration, so local field ids must stay within 0 to 14.
        super(dataBindingComponent, view, 15);
        this.phoneInput = phoneInput;
        this.flagImage = flagImage;
        this.codeText = codeText;
        this.agreeCheckBox = agreeCheckBox;
        this.searchEdit = searchEdit;
        this.nameText = nameText;
        this.passwordInput = passwordInput;
        this.rootLayout = rootLayout;
        this.headerText = headerText;
        this.tipText = tipText;
        this.footerText = footerText;
        this.scrollView = scrollView;
        this.arrowImage = arrowImage;
        this.navigationBar = navigationBar;
        this.agreementText = agreementText;
    }

    // Setter for chooseViewModel (abstract to be implemented by subclasses)
    public abstract void setChooseViewModel(ChooseCountryViewModle chooseViewModel);

    // Setter for loginViewModel (abstract to be implemented by subclasses)
    public abstract void setLoginViewModel(LoginViewModel loginViewModel);

    // Static block to initialize viewModelId
    static {
        viewModelId = 0;
    }

    public static ActivityChooseCountryBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToParent false, the caller must attach the returned root
        // itself.
        return ViewDataBinding.<ActivityChooseCountryBinding>inflateInternal(inflater, R.layout.activity_choose_country, null, false, DataBindingUtil.getDefaultComponent());
    }
}
