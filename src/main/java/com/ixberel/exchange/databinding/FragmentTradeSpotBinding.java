/*
 * Holds the views and view-model slots of the spot-trade fragment layout for data binding. The
 * constructor receives most views as arguments and stores each one unchanged in a public final
 * field. It then looks up a further group of views by id under the root. Three @Bindable
 * view-model fields and the abstract setters are what a subclass implements to push view-model
 * data into those views. inflate creates the fragment_trade_spot layout and returns the matching
 * binding.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.ixberel.exchange.baseui.skeleton.SkeletonView;
import com.ixberel.exchange.future.trade.trade_spot.ui.viewmodel.MarketTradeViewModel;
import com.ixberel.exchange.future.trade.trade_spot.ui.viewmodel.SpotAssetViewModel;
import com.ixberel.exchange.presentation.viewmodels.SkeletonViewModel;
import com.ixberel.exchange.seekbar.SIndicatorSeekBar;
import com.ixberel.exchange.views.CurrencyEditText;
import com.ixberel.exchange.views.MarketTradesPanel;
import com.ixberel.exchange.views.PriceStepperView;
import com.ixberel.exchange.views.TradePromotionBar;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.kLine.TradeChartView;
import com.ixberel.exchange.views.orderBookView.OrderBookColumnView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Abstract, so callers get an instance only through inflate or another binding lookup, which
 * supplies the concrete subclass.
 */
public abstract class FragmentTradeSpotBinding extends ViewDataBinding {

    /**
     * A compile-time constant, so its value 0 is copied into any class that reads it.
     */
    public static final int defaultIndex = 0;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout;
    /**
     * The annotation applies to every name in this declaration, yet the constructor stores
     * whatever it is given without checking for null.
     */
    @NonNull
    public final android.widget.TextView baseAvailableText, baseBalanceText, depositButton, transferButton;
    @NonNull
    public final com.ixberel.exchange.views.definedSystemView.CustomTextView clearAllOrders;
    @NonNull
    public final android.widget.LinearLayout guideView4;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout handleRL;
    @NonNull
    public final android.widget.CheckBox checkBox;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    @NonNull
    public final android.view.View indicatorView;
    @NonNull
    public final android.view.View secondView;
    @NonNull
    public final com.ixberel.exchange.views.kLine.TradeChartView tradeChartView;
    @NonNull
    public final android.widget.ImageView moreAction;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout secondConstraintLayout;
    @NonNull
    public final com.ixberel.exchange.seekbar.SIndicatorSeekBar seekBar;
    @NonNull
    public final com.ixberel.exchange.views.PriceStepperView priceStepperView;
    @NonNull
    public final android.widget.LinearLayout priceTypeSelect;
    @NonNull
    public final android.widget.TextView quoteAvailableText, quoteBalanceText;
    @NonNull
    public final com.ixberel.exchange.views.MarketTradesPanel marketTradesPanel;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    @NonNull
    public final android.widget.ImageView secondImageView;
    @NonNull
    public final android.widget.LinearLayout thirdLinearLayout;
    @NonNull
    public final com.ixberel.exchange.baseui.skeleton.SkeletonView skeletonView;
    @NonNull
    public final android.widget.ImageView thirdImageView;
    /**
     * Child binding for an included layout; the field holds the binding object the subclass
     * passes, not a view.
     */
    @NonNull
    public final LayoutCountdownBinding countdownBinding;
    @NonNull
    public final com.ixberel.exchange.views.definedSystemView.CustomTextView secondCustomTextView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout thirdConstraintLayout;
    @NonNull
    public final android.widget.ImageView ivKline;
    @NonNull
    public final com.ixberel.exchange.views.orderBookView.OrderBookColumnView orderBookColumnView;
    @NonNull
    public final com.ixberel.exchange.views.CurrencyEditText firstCurrencyEditText;
    @NonNull
    public final android.widget.RelativeLayout amountLayout;
    @NonNull
    public final com.ixberel.exchange.views.definedSystemView.CustomTextView thirdCustomTextView, fourthCustomTextView, fifthCustomTextView;
    @NonNull
    public final android.widget.RadioButton firstRadioButton;
    @NonNull
    public final com.ixberel.exchange.views.definedSystemView.CustomTextView sixthCustomTextView, seventhCustomTextView, eighthCustomTextView, ninthCustomTextView;
    @NonNull
    public final com.ixberel.exchange.views.CurrencyEditText secondCurrencyEditText;
    @NonNull
    public final android.widget.RelativeLayout priceLayout;
    @NonNull
    public final com.ixberel.exchange.views.definedSystemView.CustomTextView tenthCustomTextView, eleventhCustomTextView;
    @NonNull
    public final com.ixberel.exchange.views.TradePromotionBar tradePromotionBar;
    @NonNull
    public final android.widget.RadioButton secondRadioButton;
    @NonNull
    public final com.ixberel.exchange.views.CurrencyEditText thirdCurrencyEditText;
    @NonNull
    public final android.widget.RelativeLayout totalLayout;
    @NonNull
    public final com.ixberel.exchange.views.definedSystemView.CustomTextView twelfthCustomTextView;
    @NonNull
    public final android.widget.ImageView fifthImageView;
    @NonNull
    public final com.ixberel.exchange.views.definedSystemView.CustomTextView thirteenthCustomTextView;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    public final CustomTextView btnSubmit;
    public final CustomTextView btnLogin;
    public final CustomTextView pricePercent;
    public final CustomTextView tvTradeCurrency;
    public final CustomTextView tvAvailable;
    public final CustomTextView tvPriceUnit;
    public final CustomTextView tvSpotTitle;
    public final CustomTextView tvAmountUnit;
    public final CustomTextView tvSymbol;
    public final CustomTextView tvOrderType;
    public final CustomTextView tvSelectCoin;
    public final CustomTextView tvTransfer;
    public final CustomTextView unitText;
    public final CustomTextView animatedPriceTextView;
    public final LinearLayout marketPriceLayout;
    public final LinearLayout layoutTrade;
    public final LinearLayout contentView;
    public final ImageView arrowImage;
    public final ImageView ivCalculator;
    public final ImageView ivOrderRecord;
    public final ImageView ivMore;
    public final View avblView;
    public final View viewSearch;
    public final View anchorView;
    public final View sizeAnchor;
    /**
     * The layout must put a SpotTradeHeaderView at this id; findViewById is generic, so a
     * different view type fails with ClassCastException when the field is assigned.
     */
    public final com.ixberel.exchange.future.trade.trade_spot.ui.widget.SpotTradeHeaderView layoutHeader;
    @NonNull
    public final android.widget.LinearLayout fourthLinearLayout;
    /**
     * These view-model fields are never assigned in this class; the abstract setters are where a
     * subclass may store them.
     */
    @Bindable
    public com.ixberel.exchange.future.trade.trade_spot.ui.viewmodel.SpotAssetViewModel spotAssetViewModel;
    @Bindable
    public com.ixberel.exchange.future.trade.trade_spot.ui.viewmodel.MarketTradeViewModel marketTradeViewModel;
    @Bindable
    public com.ixberel.exchange.future.trade.trade_spot.ui.viewmodel.SpotSkeletonViewModel spotSkeletonViewModel;

    /**
     * _localFieldCount is passed straight to ViewDataBinding, which uses it to size the slots for
     * observables a subclass can watch.
     */
    public FragmentTradeSpotBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, RelativeLayout relativeLayout, TextView baseAvailableText, TextView baseBalanceText, TextView depositButton, TextView transferButton, CustomTextView clearAllOrders, LinearLayout guideView4, ConstraintLayout handleRL, CheckBox checkBox, MagicIndicator magicIndicator, View indicatorView, View secondView, TradeChartView tradeChartView, ImageView moreAction, ConstraintLayout secondConstraintLayout, SIndicatorSeekBar seekBar, PriceStepperView priceStepperView, LinearLayout priceTypeSelect, TextView quoteAvailableText, TextView quoteBalanceText, MarketTradesPanel marketTradesPanel, SmartRefreshLayout refreshLayout, RadioGroup radioGroup, ImageView secondImageView, LinearLayout thirdLinearLayout, SkeletonView skeletonView, ImageView thirdImageView, LayoutCountdownBinding countdownBinding, CustomTextView secondCustomTextView, ConstraintLayout thirdConstraintLayout, ImageView ivKline, OrderBookColumnView orderBookColumnView, CurrencyEditText firstCurrencyEditText, RelativeLayout amountLayout, CustomTextView thirdCustomTextView, CustomTextView fourthCustomTextView, CustomTextView fifthCustomTextView, RadioButton firstRadioButton, CustomTextView sixthCustomTextView, CustomTextView seventhCustomTextView, CustomTextView eighthCustomTextView, CustomTextView ninthCustomTextView, CurrencyEditText secondCurrencyEditText, RelativeLayout priceLayout, CustomTextView tenthCustomTextView, CustomTextView eleventhCustomTextView, TradePromotionBar tradePromotionBar, RadioButton secondRadioButton, CurrencyEditText thirdCurrencyEditText, RelativeLayout totalLayout, CustomTextView twelfthCustomTextView, ImageView fifthImageView, CustomTextView thirteenthCustomTextView, ViewPager2 viewPager, LinearLayout fourthLinearLayout) {
        // The superclass takes the root before the local field count, matching this
        // constructor's parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies one argument into the field of the same role; swapping two
        // arguments of the same type would compile and silently bind the wrong view.
        this.appBarLayout = appBarLayout;
        this.relativeLayout = relativeLayout;
        this.baseAvailableText = baseAvailableText;
        this.baseBalanceText = baseBalanceText;
        this.depositButton = depositButton;
        this.transferButton = transferButton;
        this.clearAllOrders = clearAllOrders;
        this.guideView4 = guideView4;
        this.handleRL = handleRL;
        this.checkBox = checkBox;
        this.magicIndicator = magicIndicator;
        this.indicatorView = indicatorView;
        this.secondView = secondView;
        this.tradeChartView = tradeChartView;
        this.moreAction = moreAction;
        this.secondConstraintLayout = secondConstraintLayout;
        this.seekBar = seekBar;
        this.priceStepperView = priceStepperView;
        this.priceTypeSelect = priceTypeSelect;
        this.quoteAvailableText = quoteAvailableText;
        this.quoteBalanceText = quoteBalanceText;
        this.marketTradesPanel = marketTradesPanel;
        this.refreshLayout = refreshLayout;
        this.radioGroup = radioGroup;
        this.secondImageView = secondImageView;
        this.thirdLinearLayout = thirdLinearLayout;
        this.skeletonView = skeletonView;
        this.thirdImageView = thirdImageView;
        this.countdownBinding = countdownBinding;
        this.secondCustomTextView = secondCustomTextView;
        this.thirdConstraintLayout = thirdConstraintLayout;
        this.ivKline = ivKline;
        this.orderBookColumnView = orderBookColumnView;
        this.firstCurrencyEditText = firstCurrencyEditText;
        this.amountLayout = amountLayout;
        this.thirdCustomTextView = thirdCustomTextView;
        this.fourthCustomTextView = fourthCustomTextView;
        this.fifthCustomTextView = fifthCustomTextView;
        this.firstRadioButton = firstRadioButton;
        this.sixthCustomTextView = sixthCustomTextView;
        this.seventhCustomTextView = seventhCustomTextView;
        this.eighthCustomTextView = eighthCustomTextView;
        this.ninthCustomTextView = ninthCustomTextView;
        this.secondCurrencyEditText = secondCurrencyEditText;
        this.priceLayout = priceLayout;
        this.tenthCustomTextView = tenthCustomTextView;
        this.eleventhCustomTextView = eleventhCustomTextView;
        this.tradePromotionBar = tradePromotionBar;
        this.secondRadioButton = secondRadioButton;
        this.thirdCurrencyEditText = thirdCurrencyEditText;
        this.totalLayout = totalLayout;
        this.twelfthCustomTextView = twelfthCustomTextView;
        this.fifthImageView = fifthImageView;
        this.thirteenthCustomTextView = thirteenthCustomTextView;
        this.viewPager = viewPager;
        this.fourthLinearLayout = fourthLinearLayout;
        // Each lookup searches the whole tree under _root and keeps the first match. Because the
        // fields are final, a view added to the tree after construction is never picked up.
        this.btnSubmit = _root.findViewById(R.id.btnSubmit);
        this.btnLogin = _root.findViewById(R.id.btnLogin);
        this.pricePercent = _root.findViewById(R.id.pricePercent);
        this.tvTradeCurrency = _root.findViewById(R.id.tvTradeCurrency);
        this.tvAvailable = _root.findViewById(R.id.tvAvailable);
        this.tvPriceUnit = _root.findViewById(R.id.tvPriceUnit);
        this.tvSpotTitle = _root.findViewById(R.id.tvSpotTitle);
        this.tvAmountUnit = _root.findViewById(R.id.tvAmountUnit);
        this.tvSymbol = _root.findViewById(R.id.tvSymbol);
        this.tvOrderType = _root.findViewById(R.id.tvOrderType);
        this.tvSelectCoin = _root.findViewById(R.id.tvSelectCoin);
        this.tvTransfer = _root.findViewById(R.id.tvTransfer);
        this.unitText = _root.findViewById(R.id.unitText);
        this.animatedPriceTextView = _root.findViewById(R.id.animatedPriceTextView);
        this.marketPriceLayout = _root.findViewById(R.id.marketPriceLayout);
        this.layoutTrade = _root.findViewById(R.id.layoutTrade);
        this.contentView = _root.findViewById(R.id.contentView);
        this.arrowImage = _root.findViewById(R.id.arrowImage);
        this.ivCalculator = _root.findViewById(R.id.ivCalculator);
        this.ivOrderRecord = _root.findViewById(R.id.ivOrderRecord);
        this.ivMore = _root.findViewById(R.id.ivMore);
        this.avblView = _root.findViewById(R.id.avblView);
        this.viewSearch = _root.findViewById(R.id.viewSearch);
        this.anchorView = _root.findViewById(R.id.anchorView);
        this.sizeAnchor = _root.findViewById(R.id.sizeAnchor);
        this.layoutHeader = _root.findViewById(R.id.layoutHeader);
    }
    /**
     * Implementations decide whether setting a view model marks bindings dirty and requests a
     * rebind; storing the reference alone updates no view.
     */
    public abstract void setMarketTradeViewModel(@Nullable MarketTradeViewModel MarketTradeViewModel);

    /**
     * Protected so a subclass's setSkeletonViewModel can keep the model here; nothing in this
     * class writes it, so it stays null until a subclass does.
     */
    protected SkeletonViewModel mSkeletonViewModel;

    public abstract void setSkeletonViewModel(@Nullable SkeletonViewModel SkeletonViewModel);
    public SkeletonViewModel getSkeletonViewModel() { return mSkeletonViewModel; }
    /**
     * Abstract like the other setters; a null argument is allowed by the annotation, and what it
     * clears depends on the subclass.
     */
    public abstract void setSpotAssetViewModel(@Nullable SpotAssetViewModel SpotAssetViewModel);

    /**
     * attachToRoot works as with LayoutInflater: when true the inflated view is added to root.
     * When false, root only supplies layout parameters.
     */
    public static FragmentTradeSpotBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent; the layout id must resolve to this
        // binding type, or the generic result will not match and the cast fails.
        return ViewDataBinding.<FragmentTradeSpotBinding>inflateInternal(inflater, R.layout.fragment_trade_spot, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
