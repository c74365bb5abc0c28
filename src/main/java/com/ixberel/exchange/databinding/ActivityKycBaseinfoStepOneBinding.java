/*
 * Holds final references to the views of a multi-field form layout, such as five EditTvItemNew
 * input rows, several icons, buttons and a ViewPager2, plus a slot for a KycFirstStepViewModel.
 * The constructor receives each view already located in the inflated layout and stores it. The
 * abstract setViewModel() is where a concrete binding attaches the view model and drives the
 * actual binding.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixberel.exchange.future.safe.kyc.ui.viewmodel.KycFirstStepViewModel;
import com.ixberel.exchange.views.NavigationBarWidget;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.edit.EditTvItemNew;

public abstract class ActivityKycBaseinfoStepOneBinding extends ViewDataBinding {

    /**
     * Not final because setViewModel() in the concrete binding assigns it; this class never
     * assigns it, so it starts null.
     */
    public KycFirstStepViewModel viewModel;

    public final LinearLayout contentLayout;

    public final CardView cardView;

    /**
     * nameInput, birthInput, addressInput, cityInput and postcodeInput are all EditTvItemNew input
     * rows and are typed the same way.
     */
    public final EditTvItemNew nameInput;

    public final CustomTextView titleText;

    public final ImageView backIcon;

    public final ImageView helpIcon;

    public final CustomTextView stepText;

    public final ImageView closeIcon;

    public final TextView hintText;

    public final RelativeLayout headerLayout;

    public final RelativeLayout footerLayout;

    public final CustomTextView submitButton;

    public final TextView errorText;

    public final EditTvItemNew birthInput;

    public final EditTvItemNew addressInput;

    public final EditTvItemNew cityInput;

    public final EditTvItemNew postcodeInput;

    public final ImageView cameraIcon;

    public final ImageView albumIcon;

    public final ImageView frontIcon;

    public final ImageView backIdIcon;

    public final ImageView selfieIcon;

    public final TextView tipText;

    public final NavigationBarWidget navigationBar;

    public final CustomTextView nextButton;

    public final ViewPager2 viewPager;

    public ActivityKycBaseinfoStepOneBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout contentLayout, CardView cardView, EditTvItemNew nameInput, CustomTextView titleText, ImageView backIcon, ImageView helpIcon, CustomTextView stepText, ImageView closeIcon, TextView hintText, RelativeLayout headerLayout, RelativeLayout footerLayout, CustomTextView submitButton, TextView errorText, EditTvItemNew birthInput, EditTvItemNew addressInput, EditTvItemNew cityInput, EditTvItemNew postcodeInput, ImageView cameraIcon, ImageView albumIcon, ImageView frontIcon, ImageView backIdIcon, ImageView selfieIcon, TextView tipText, NavigationBarWidget navigationBar, CustomTextView nextButton, ViewPager2 viewPager) {
        // 33 is the local field count; it sizes the base class's observer table, so every
        // registration id the concrete binding passes to updateRegistration() must be below 33.
        super(_bindingComponent, _root, 33);
        this.contentLayout = contentLayout;
        this.cardView = cardView;
        this.nameInput = nameInput;
        this.titleText = titleText;
        this.backIcon = backIcon;
        this.helpIcon = helpIcon;
        this.stepText = stepText;
        this.closeIcon = closeIcon;
        this.hintText = hintText;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.submitButton = submitButton;
        this.errorText = errorText;
        this.birthInput = birthInput;
        this.addressInput = addressInput;
        this.cityInput = cityInput;
        this.postcodeInput = postcodeInput;
        this.cameraIcon = cameraIcon;
        this.albumIcon = albumIcon;
        this.frontIcon = frontIcon;
        this.backIdIcon = backIdIcon;
        this.selfieIcon = selfieIcon;
        this.tipText = tipText;
        this.navigationBar = navigationBar;
        this.nextButton = nextButton;
        this.viewPager = viewPager;
    }



    /**
     * Only declared here; the concrete binding supplies the body that stores the view model and
     * triggers binding.
     */
    public abstract void setViewModel(KycFirstStepViewModel viewModel);
}
