/*
 * Holds typed references to the views of the home fragment's layout so callers reach them by field
 * instead of by id. It also holds the home page, loading state and skeleton view models, and
 * leaves the binding logic to a subclass through the abstract setters. The static inflate()
 * inflates R.layout.fragment_home through the default binding component. The constructor receives
 * every view in a fixed argument order and stores each one in a final field.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ixberel.exchange.banner.YBannerView;
import com.ixberel.exchange.baseui.banner.bannerview.BannerViewPager;
import com.ixberel.exchange.baseui.skeleton.SkeletonView;
import com.ixberel.exchange.future.home.ui.viewmodel.HomeLoadingStateVm;
import com.ixberel.exchange.future.home.ui.viewmodel.HomePageVm;
import com.ixberel.exchange.presentation.viewmodels.SkeletonViewModel;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.definedSystemView.CustomTvHide;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class FragmentHomeBinding extends ViewDataBinding {

    public static final int HOME_DEFAULT_INDEX = 0;
    /**
     * Returned as is by getHomePageVm(). This class never assigns it, so it stays null until a
     * subclass or a caller writes it.
     */
    public HomePageVm mHomePageVm;
    /**
     * This class has no getter or setter for this view model, so code reads and writes it only
     * through the field.
     */
    public HomeLoadingStateVm mHomeLoadingStateVm;
    /**
     * Every view field is final and assigned once in the constructor, so a binding keeps pointing
     * at the views it was built with.
     */
    public final ConstraintLayout homeRootLayout;
    public final YBannerView homeBannerView;
    public final CardView homeCard4;
    public final ViewPager2 homeViewPager;
    public final ImageView homeImage10;
    public final CardView homeCard5;
    public final RecyclerView homeHotViewpager;
    public final ConstraintLayout homeLayout1;
    public final ImageView homeImage5;
    public final ImageView homeImage6;
    public final CardView homeCard6;
    public final ImageView homeImage7;
    public final LinearLayout homeLinearLayout1;
    public final BannerViewPager homeHotBanner;
    public final CustomTextView homeHotCurrency;
    public final CustomTextView homeHotTime;
    public final ConstraintLayout homeLayout2;
    public final CustomTextView homeText1;
    public final SkeletonView homeSkeletonView;
    public final CustomTextView homeText2;
    public final ConstraintLayout homeLayout3;
    public final ImageView homeImage8;
    public final YBannerView homeBannerView2;
    public final ImageView homeImage9;
    public final CustomTvHide homeTitleText;
    public final CustomTextView homeText3;
    public final SmartRefreshLayout homeRefreshLayout;
    public final ImageView homeImage11;
    public final LinearLayout homeLinearLayout2;
    public final ImageView homeImage12;
    public final MagicIndicator homeIndicator;
    public final CustomTvHide homeTitleText2;
    public final CardView homeCard7;
    public final ImageView homeImage13;
    public final ImageView homeImage14;

    /**
     * Views arrive in the same order as the fields. The arguments named YBannerView and cardView13
     * go into homeBannerView and homeCard4. Several neighbouring parameters share a type, such as
     * the ImageView, CardView and CustomTextView runs, so a reordering here must be matched at
     * every call site. Otherwise views of the same type would be swapped with no compile error.
     */
    public FragmentHomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                    ConstraintLayout homeRootLayout,
                    YBannerView YBannerView,
                    CardView cardView13,
                    ViewPager2 homeViewPager,
                    ImageView homeImage10,
                    CardView homeCard5,
                    RecyclerView homeHotViewpager,
                    ConstraintLayout homeLayout1,
                    ImageView homeImage5,
                    ImageView homeImage6,
                    CardView homeCard6,
                    ImageView homeImage7,
                    LinearLayout homeLinearLayout1,
                    BannerViewPager homeHotBanner,
                    CustomTextView homeHotCurrency,
                    CustomTextView homeHotTime,
                    ConstraintLayout homeLayout2,
                    CustomTextView homeText1,
                    SkeletonView homeSkeletonView,
                    CustomTextView homeText2,
                    ConstraintLayout homeLayout3,
                    ImageView homeImage8,
                    YBannerView homeBannerView2,
                    ImageView homeImage9,
                    CustomTvHide homeTitleText,
                    CustomTextView homeText3,
                    SmartRefreshLayout homeRefreshLayout,
                    ImageView homeImage11,
                    LinearLayout homeLinearLayout2,
                    ImageView homeImage12,
                    MagicIndicator homeIndicator,
                    CustomTvHide homeTitleText2,
                    CardView homeCard7,
                    ImageView homeImage13,
                    ImageView homeImage14
    ) {
        // The caller's _localFieldCount is passed through unchanged and sizes the base class's
        // table of observed fields. Every other binding here fixes that count in its own
        // constructor.
        super(_bindingComponent, _localFieldCount, _root);
        this.homeRootLayout = homeRootLayout;
        this.homeBannerView = YBannerView;
        this.homeCard4 = cardView13;
        this.homeViewPager = homeViewPager;
        this.homeImage10 = homeImage10;
        this.homeCard5 = homeCard5;
        this.homeHotViewpager = homeHotViewpager;
        this.homeLayout1 = homeLayout1;
        this.homeImage5 = homeImage5;
        this.homeImage6 = homeImage6;
        this.homeCard6 = homeCard6;
        this.homeImage7 = homeImage7;
        this.homeLinearLayout1 = homeLinearLayout1;
        this.homeHotBanner = homeHotBanner;
        this.homeHotCurrency = homeHotCurrency;
        this.homeHotTime = homeHotTime;
        this.homeLayout2 = homeLayout2;
        this.homeText1 = homeText1;
        this.homeSkeletonView = homeSkeletonView;
        this.homeText2 = homeText2;
        this.homeLayout3 = homeLayout3;
        this.homeImage8 = homeImage8;
        this.homeBannerView2 = homeBannerView2;
        this.homeImage9 = homeImage9;
        this.homeTitleText = homeTitleText;
        this.homeText3 = homeText3;
        this.homeRefreshLayout = homeRefreshLayout;
        this.homeImage11 = homeImage11;
        this.homeLinearLayout2 = homeLinearLayout2;
        this.homeImage12 = homeImage12;
        this.homeIndicator = homeIndicator;
        this.homeTitleText2 = homeTitleText2;
        this.homeCard7 = homeCard7;
        this.homeImage13 = homeImage13;
        this.homeImage14 = homeImage14;
    }

    /**
     * Only subclasses can assign this field. getSkeletonViewModel() returns whatever was stored
     * last, or null before any assignment.
     */
    protected SkeletonViewModel mSkeletonViewModel;

    public abstract void setSkeletonViewModel(SkeletonViewModel SkeletonViewModel);
    public SkeletonViewModel getSkeletonViewModel() { return mSkeletonViewModel; }

    public abstract void setHomePageVm(HomePageVm HomePageVm);
    public HomePageVm getHomePageVm() { return mHomePageVm; }

    /**
     * attachToRoot goes straight to the inflater. With true the inflated tree is added to root;
     * with false, root only supplies layout parameters. Both cases use the default component from
     * DataBindingUtil.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
