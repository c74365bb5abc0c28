/*
 * Holds final references to the views of a tabbed layout: a ViewPager2 pager, a CustomRadioGroup,
 * six OxRadioButtonIconCenter tabs each paired with a LottieAnimationView, a bottom bar, an
 * announcement bar and a dim overlay. It also has a slot for a MainActivityViewModle. The
 * constructor only stores the views it receives, and setViewModel() is left to the concrete
 * binding.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.ixberel.exchange.main.ui.viewmodel.MainActivityViewModle;
import com.ixberel.exchange.views.CustomRadioGroup;
import com.ixberel.exchange.views.HeaderAnnouncementBar;
import com.ixberel.exchange.views.OxRadioButtonIconCenter;

public abstract class ActivityMainBinding extends ViewDataBinding {

    /**
     * As a static final int initialised with a literal, this is a compile-time constant, so code
     * that reads it gets the value 0 at compile time.
     */
    public static final int defaultTab = 0;

    /**
     * Starts null; this class never assigns it, so only the concrete setViewModel() does.
     */
    public MainActivityViewModle viewModel;

    public final HeaderAnnouncementBar announcementBar;

    public final LottieAnimationView homeAnimation;

    /**
     * Each tab field has a LottieAnimationView declared just before it, for example homeAnimation
     * for homeTab and marketAnimation for marketTab.
     */
    public final OxRadioButtonIconCenter homeTab;

    public final CustomRadioGroup tabGroup;

    public final ViewPager2 pager;

    public final LottieAnimationView marketAnimation;

    public final OxRadioButtonIconCenter marketTab;

    public final LottieAnimationView tradeAnimation;

    public final OxRadioButtonIconCenter tradeTab;

    public final ConstraintLayout bottomBar;

    public final LottieAnimationView assetsAnimation;

    public final OxRadioButtonIconCenter assetsTab;

    public final LottieAnimationView profileAnimation;

    public final OxRadioButtonIconCenter profileTab;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    public final View dimOverlay;

    public final LottieAnimationView extraAnimation;

    public final OxRadioButtonIconCenter extraTab;

    public ActivityMainBinding(DataBindingComponent _bindingComponent, View _root, HeaderAnnouncementBar announcementBar, LottieAnimationView homeAnimation, OxRadioButtonIconCenter homeTab, CustomRadioGroup tabGroup, ViewPager2 pager, LottieAnimationView marketAnimation, OxRadioButtonIconCenter marketTab, LottieAnimationView tradeAnimation, OxRadioButtonIconCenter tradeTab, ConstraintLayout bottomBar, LottieAnimationView assetsAnimation, OxRadioButtonIconCenter assetsTab, LottieAnimationView profileAnimation, OxRadioButtonIconCenter profileTab, View dimOverlay, LottieAnimationView extraAnimation, OxRadioButtonIconCenter extraTab) {
        super(_bindingComponent, 17, _root);
        this.announcementBar = announcementBar;
        this.homeAnimation = homeAnimation;
        this.homeTab = homeTab;
        this.tabGroup = tabGroup;
        this.pager = pager;
        this.marketAnimation = marketAnimation;
        this.marketTab = marketTab;
        this.tradeAnimation = tradeAnimation;
        this.tradeTab = tradeTab;
        this.bottomBar = bottomBar;
        this.assetsAnimation = assetsAnimation;
        this.assetsTab = assetsTab;
        this.profileAnimation = profileAnimation;
        this.profileTab = profileTab;
        this.dimOverlay = dimOverlay;
        this.extraAnimation = extraAnimation;
        this.extraTab = extraTab;
    }



    /**
     * Declared only; the concrete binding supplies the body.
     */
    public abstract void setViewModel(MainActivityViewModle viewModel);
}
