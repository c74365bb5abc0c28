/*
 * Binds the spot-trade fragment layout's views to three view models: market trades, skeleton
 * loading state and spot asset balances. The constructor maps the inflated view tree into a
 * 70-slot array, hands the typed views to the base class and schedules a full bind. After that,
 * view-model setters and observable-field callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under a lock and re-reads only the groups whose bits
 * are set. It re-registers the observable fields it read and pushes values into text views, the
 * trades panel, the skeleton view and two click handlers. The handlers are reusable Function0
 * objects; when invoked, they check access and post a StartActivityEvent through the asset view
 * model's event manager.
 */
package com.ixberel.exchange.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.core.os.BundleKt;
import kotlin.Pair;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.ixberel.exchange.baseConfig.AssetArea;
import com.ixberel.exchange.baseConfig.SelectCoinPopType;
import com.ixberel.exchange.baseui.skeleton.SkeletonView;
import com.ixberel.exchange.common.ins.entity.Instrument;
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler;
import com.ixberel.exchange.future.common.appConfig.data.FeatureModuleEnum;
import com.ixberel.exchange.future.trade.trade_spot.ui.viewmodel.MarketTradeViewModel;
import com.ixberel.exchange.future.trade.trade_spot.ui.viewmodel.SpotAssetViewModel;
import com.ixberel.exchange.future.trade.trade_spot.ui.viewmodel.SpotSkeletonViewModel;
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.ChooseCoinAct;
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.TransferMainAct;
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent;
import com.ixberel.exchange.presentation.viewmodels.SkeletonViewModel;
import com.ixberel.exchange.seekbar.SIndicatorSeekBar;
import com.ixberel.exchange.views.CurrencyEditText;
import com.ixberel.exchange.views.MarketTradesPanel;
import com.ixberel.exchange.views.PriceStepperView;
import com.ixberel.exchange.views.TradePromotionBar;
import com.ixberel.exchange.views.binding.UiBindingAdapterKt;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.kLine.TradeChartView;
import com.ixberel.exchange.views.orderBookView.OrderBookColumnView;
import com.ixberel.exchange.widget.smartheader.AnimatedRefreshHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentTradeSpotBindingW580dpImpl extends FragmentTradeSpotBinding  {

    /**
     * Maps a view id to the slot it fills in the array built by mapBindings; every entry here
     * lands in slots 12 to 69, and lower slots are not listed.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365387, 12);
        sViewsWithIds.put(2131365396, 13);
        sViewsWithIds.put(2131366475, 14);
        sViewsWithIds.put(2131365820, 15);
        sViewsWithIds.put(2131365821, 16);
        sViewsWithIds.put(2131365855, 17);
        sViewsWithIds.put(2131364074, 18);
        sViewsWithIds.put(2131365383, 19);
        sViewsWithIds.put(2131365857, 20);
        sViewsWithIds.put(2131362562, 21);
        sViewsWithIds.put(2131362079, 22);
        sViewsWithIds.put(2131364200, 23);
        sViewsWithIds.put(2131365716, 24);
        sViewsWithIds.put(2131365409, 25);
        sViewsWithIds.put(2131363072, 26);
        sViewsWithIds.put(2131365399, 27);
        sViewsWithIds.put(2131365155, 28);
        sViewsWithIds.put(2131365816, 29);
        sViewsWithIds.put(2131365860, 30);
        sViewsWithIds.put(2131364671, 31);
        sViewsWithIds.put(2131365872, 32);
        sViewsWithIds.put(2131363070, 33);
        sViewsWithIds.put(2131365845, 34);
        sViewsWithIds.put(2131365854, 35);
        sViewsWithIds.put(2131365853, 36);
        sViewsWithIds.put(2131365856, 37);
        sViewsWithIds.put(2131364661, 38);
        sViewsWithIds.put(2131365807, 39);
        sViewsWithIds.put(2131365805, 40);
        sViewsWithIds.put(2131365809, 41);
        sViewsWithIds.put(2131364504, 42);
        sViewsWithIds.put(2131365867, 43);
        sViewsWithIds.put(2131365866, 44);
        sViewsWithIds.put(2131365868, 45);
        sViewsWithIds.put(2131362152, 46);
        sViewsWithIds.put(2131362143, 47);
        sViewsWithIds.put(2131365870, 48);
        sViewsWithIds.put(2131365813, 49);
        sViewsWithIds.put(2131365812, 50);
        sViewsWithIds.put(2131365842, 51);
        sViewsWithIds.put(2131365840, 52);
        sViewsWithIds.put(2131365380, 53);
        sViewsWithIds.put(2131365381, 54);
        sViewsWithIds.put(2131363807, 55);
        sViewsWithIds.put(2131363229, 56);
        sViewsWithIds.put(2131363233, 57);
        sViewsWithIds.put(2131363808, 58);
        sViewsWithIds.put(2131363078, 59);
        sViewsWithIds.put(2131363099, 60);
        sViewsWithIds.put(2131362478, 61);
        sViewsWithIds.put(2131366473, 62);
        sViewsWithIds.put(2131366472, 63);
        sViewsWithIds.put(2131363619, 64);
        sViewsWithIds.put(2131364999, 65);
        sViewsWithIds.put(2131365288, 66);
        sViewsWithIds.put(2131365394, 67);
        sViewsWithIds.put(2131365271, 68);
        sViewsWithIds.put(2131363634, 69);
    }
    /**
     * Cached deposit handler, created on the first bind that has a non-null asset view model and
     * reused afterwards, with only its value field repointed on each bind.
     */
    public Function0Impl depositClickFunction;
    public Function0Impl1 transferClickFunction;

    public FragmentTradeSpotBindingW580dpImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills a 70-entry array; index 0 is the root itself,
        // and any slot whose view is absent from the inflated layout stays null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 70, null, sViewsWithIds));
    }
    private FragmentTradeSpotBindingW580dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable fields this binding can watch, matching localFieldId 0
        // to 6 in onFieldChange; slot 12 is an included layout wrapped in LayoutCountdownBinding
        // only when that view exists.
        super(bindingComponent, root, 7
            , (AppBarLayout) bindings[22]
            , (RelativeLayout) bindings[46]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (CustomTextView) bindings[61]
            , (LinearLayout) bindings[33]
            , (ConstraintLayout) bindings[59]
            , (CheckBox) bindings[60]
            , (MagicIndicator) bindings[56]
            , (View) bindings[57]
            , (View) bindings[64]
            , (TradeChartView) bindings[69]
            , (ImageView) bindings[18]
            , (ConstraintLayout) bindings[23]
            , (SIndicatorSeekBar) bindings[42]
            , (PriceStepperView) bindings[38]
            , (LinearLayout) bindings[31]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (MarketTradesPanel) bindings[3]
            , (SmartRefreshLayout) bindings[1]
            , (RadioGroup) bindings[28]
            , (ImageView) bindings[68]
            , (LinearLayout) bindings[66]
            , (SkeletonView) bindings[10]
            , (ImageView) bindings[19]
            , bindings[12] != null ? LayoutCountdownBinding.bind((View) bindings[12]) : null
            , (CustomTextView) bindings[67]
            , (ConstraintLayout) bindings[13]
            , null
            , (OrderBookColumnView) bindings[25]
            , (CurrencyEditText) bindings[40]
            , (RelativeLayout) bindings[39]
            , (CustomTextView) bindings[41]
            , (CustomTextView) bindings[50]
            , (CustomTextView) bindings[49]
            , (RadioButton) bindings[29]
            , (CustomTextView) bindings[16]
            , (CustomTextView) bindings[52]
            , (CustomTextView) bindings[51]
            , (CustomTextView) bindings[34]
            , (CurrencyEditText) bindings[36]
            , (RelativeLayout) bindings[35]
            , (CustomTextView) bindings[17]
            , (CustomTextView) bindings[37]
            , (TradePromotionBar) bindings[20]
            , (RadioButton) bindings[30]
            , (CurrencyEditText) bindings[44]
            , (RelativeLayout) bindings[43]
            , (CustomTextView) bindings[45]
            , (ImageView) bindings[48]
            , (CustomTextView) bindings[32]
            , (ViewPager2) bindings[63]
            , (LinearLayout) bindings[14]
            );
        // Clears the marker tags that mapBindings used to locate these views, so the views carry
        // no binding tags after construction.
        this.baseAvailableText.setTag(null);
        this.baseBalanceText.setTag(null);
        this.depositButton.setTag(null);
        this.transferButton.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        // Slot 11 may be null in this layout, so it is cast only when present.
        Object refreshHeader = bindings[11];
        if (refreshHeader != null) {
            AnimatedRefreshHeader header = (AnimatedRefreshHeader) (View) refreshHeader;
        }
        ((RelativeLayout) bindings[2]).setTag(null);
        this.quoteAvailableText.setTag(null);
        this.quoteBalanceText.setTag(null);
        this.marketTradesPanel.setTag(null);
        this.refreshLayout.setTag(null);
        this.skeletonView.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from its root.
        setRootTag(root);
        // Sets the full-rebind bit; every group mask in executeBindings includes 0x400, so the
        // first pass evaluates every view model and field.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including view-model bits and the full-rebind bit, not just
            // observed-field bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x400 alone already selects every group, so
                // earlier bits add nothing.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings. For example, id
        // 2 is the instrument field, which sets bit 0x4 inside mask 0x4c4. A true result asks the
        // base class for a rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSpotAssetViewModelBaseBalance((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeSkeletonViewModelSkeletonState((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeMarketTradeViewModelInstrument((ObservableField<Instrument>) object, fieldId);
            case 3 :
                return onChangeSpotAssetViewModelQuoteBalance((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeSpotAssetViewModelBaseAvailable((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeSpotAssetViewModelQuoteAvailable((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeMarketTradeViewModelTrades((ObservableField<List>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSpotAssetViewModelBaseBalance(ObservableField<String> SpotAssetViewModelBaseBalance, int fieldId) {
        // Only fieldId 0, the whole-value notification that ObservableField.set sends, marks the
        // field dirty; any other property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSkeletonViewModelSkeletonState(ObservableField<Boolean> SkeletonViewModelSkeletonState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMarketTradeViewModelInstrument(ObservableField<Instrument> MarketTradeViewModelInstrument, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpotAssetViewModelQuoteBalance(ObservableField<String> SpotAssetViewModelQuoteBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpotAssetViewModelBaseAvailable(ObservableField<String> SpotAssetViewModelBaseAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpotAssetViewModelQuoteAvailable(ObservableField<String> SpotAssetViewModelQuoteAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 shares mask 0x4c4 with the instrument bit, so a trades change also re-reads the
     * instrument and updateTrades always gets both values together.
     */
    private boolean onChangeMarketTradeViewModelTrades(ObservableField<List> MarketTradeViewModelTrades, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setMarketTradeViewModel(MarketTradeViewModel MarketTradeViewModel) {
        // The field is stored before the bit is set so that the rebind reads the new model. Bit
        // 0x80 selects mask 0x4c4, so the trades and instrument fields are re-read and their
        // listeners move off the old model's fields.
        this.marketTradeViewModel = MarketTradeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public final void setSkeletonViewModel(SkeletonViewModel SkeletonViewModel) {
        // The argument is cast to SpotSkeletonViewModel, so any other SkeletonViewModel subclass
        // throws ClassCastException; null passes through.
        this.mSkeletonViewModel = (SpotSkeletonViewModel) SkeletonViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public final void setSpotAssetViewModel(SpotAssetViewModel SpotAssetViewModel) {
        // Bit 0x200 lies in every asset mask (0x601, 0x608, 0x610, 0x620, 0x600), so replacing the
        // asset model refreshes all four texts and both click handlers.
        this.spotAssetViewModel = SpotAssetViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the bits under the same lock the writers use. A change that arrives
        // while this pass runs sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MarketTradeViewModel marketTradeViewModel = this.marketTradeViewModel;
        SkeletonViewModel skeletonViewModel = mSkeletonViewModel;
        SpotAssetViewModel spotAssetViewModel = this.spotAssetViewModel;
        // 0x4c4 combines full rebind 0x400, market view model 0x80, trades 0x40 and instrument
        // 0x4; for example, an instrument-only change gives 0x4 & 0x4c4 = 0x4, which is nonzero.
        long marketTradeDirtyFlags = 0x4c4L & dirtyFlags;
        Instrument marketTradeViewModelInstrument;
        List marketTradeViewModelTrades;
        if (marketTradeDirtyFlags != 0L) {
            ObservableField marketTradeViewModelInstrument1;
            ObservableField marketTradeViewModelTrades1;
            if (marketTradeViewModel != null) {
                // read marketTradeViewModel.instrument
                marketTradeViewModelInstrument1 = marketTradeViewModel.getInstrument();
                // read marketTradeViewModel.trades
                marketTradeViewModelTrades1 = marketTradeViewModel.getTrades();
            } else {
                // With no market view model both fields are null; passing null to
                // updateRegistration drops any old listener, and the panel is updated with null
                // trades and instrument.
                marketTradeViewModelTrades1 = null;
                marketTradeViewModelInstrument1 = null;
            }
            // Moves the listener for ids 2 and 6 to whichever field objects are current, so later
            // set() calls on them reach onFieldChange.
            updateRegistration(2, marketTradeViewModelInstrument1);
            updateRegistration(6, marketTradeViewModelTrades1);
            // read marketTradeViewModel.instrument.value
            marketTradeViewModelInstrument = marketTradeViewModelInstrument1 != null ? (Instrument) marketTradeViewModelInstrument1.get() : null;
            // read marketTradeViewModel.trades.value
            marketTradeViewModelTrades = marketTradeViewModelTrades1 != null ? (List) marketTradeViewModelTrades1.get() : null;
        } else {
            marketTradeViewModelTrades = null;
            marketTradeViewModelInstrument = null;
        }
        // 0x502 combines full rebind 0x400, skeleton view model 0x100 and skeleton-state field
        // 0x2.
        long skeletonDirtyFlags = 0x502L & dirtyFlags;
        Boolean skeletonViewModelSkeletonStateGetValue;
        if (skeletonDirtyFlags != 0L) {
            ObservableField skeletonViewModelSkeletonState;
            if (skeletonViewModel != null) {
                // read skeletonViewModel.skeletonState
                skeletonViewModelSkeletonState = skeletonViewModel.getSkeletonState();
            } else {
                skeletonViewModelSkeletonState = null;
            }
            updateRegistration(1, skeletonViewModelSkeletonState);
            if (skeletonViewModelSkeletonState != null) {
                // read skeletonViewModel.skeletonState.value
                skeletonViewModelSkeletonStateGetValue = (Boolean) skeletonViewModelSkeletonState.get();
            } else {
                skeletonViewModelSkeletonStateGetValue = null;
            }
        } else {
            skeletonViewModelSkeletonStateGetValue = null;
        }
        Function0Impl spotAssetViewModelOnDepositClick;
        Function0Impl1 spotAssetViewModelOnTransferClick;
        String spotAssetViewModelQuoteAvailableGetValue;
        String spotAssetViewModelQuoteBalanceGetValue;
        String spotAssetViewModelBaseBalanceGetValue;
        String spotAssetViewModelBaseAvailableGetValue;
        // 0x639 is the union of the four per-field asset masks. The inner checks narrow the work
        // further: a quote-balance change (0x8) re-reads only the quote balance, while the other
        // values stay null and are not applied, because their setText guards are false.
        if ((0x639L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x601L) != 0L) {
                ObservableField spotAssetViewModelBaseBalance;
                if (spotAssetViewModel != null) {
                    // read spotAssetViewModel.baseBalance
                    spotAssetViewModelBaseBalance = spotAssetViewModel.getBaseBalance();
                } else {
                    spotAssetViewModelBaseBalance = null;
                }
                updateRegistration(0, spotAssetViewModelBaseBalance);
                if (spotAssetViewModelBaseBalance != null) {
                    // read spotAssetViewModel.baseBalance.value
                    spotAssetViewModelBaseBalanceGetValue = (String) spotAssetViewModelBaseBalance.get();
                } else {
                    spotAssetViewModelBaseBalanceGetValue = null;
                }
            } else {
                spotAssetViewModelBaseBalanceGetValue = null;
            }
            // Handlers are rebuilt only on a full rebind or a model swap (0x600), not on field
            // changes; with a null model, null handlers are passed to both buttons.
            if ((dirtyFlags & 0x600L) != 0L && spotAssetViewModel != null) {
                // reuse the cached click handlers, bound to the current view model
                spotAssetViewModelOnDepositClick = depositClickFunction;
                if (spotAssetViewModelOnDepositClick == null) {
                    spotAssetViewModelOnDepositClick = new Function0Impl();
                    depositClickFunction = spotAssetViewModelOnDepositClick;
                }
                // Repointing value on the cached instance keeps the same handler object on the
                // button while invoke reads the latest model.
                spotAssetViewModelOnDepositClick.value = spotAssetViewModel;
                spotAssetViewModelOnTransferClick = transferClickFunction;
                if (spotAssetViewModelOnTransferClick == null) {
                    spotAssetViewModelOnTransferClick = new Function0Impl1();
                    transferClickFunction = spotAssetViewModelOnTransferClick;
                }
                spotAssetViewModelOnTransferClick.value = spotAssetViewModel;
            } else {
                spotAssetViewModelOnDepositClick = null;
                spotAssetViewModelOnTransferClick = null;
            }
            if ((dirtyFlags & 0x608L) != 0L) {
                ObservableField spotAssetViewModelQuoteBalance;
                if (spotAssetViewModel != null) {
                    // read spotAssetViewModel.quoteBalance
                    spotAssetViewModelQuoteBalance = spotAssetViewModel.getQuoteBalance();
                } else {
                    spotAssetViewModelQuoteBalance = null;
                }
                updateRegistration(3, spotAssetViewModelQuoteBalance);
                if (spotAssetViewModelQuoteBalance != null) {
                    // read spotAssetViewModel.quoteBalance.value
                    spotAssetViewModelQuoteBalanceGetValue = (String) spotAssetViewModelQuoteBalance.get();
                } else {
                    spotAssetViewModelQuoteBalanceGetValue = null;
                }
            } else {
                spotAssetViewModelQuoteBalanceGetValue = null;
            }
            if ((dirtyFlags & 0x610L) != 0L) {
                ObservableField spotAssetViewModelBaseAvailable;
                if (spotAssetViewModel != null) {
                    // read spotAssetViewModel.baseAvailable
                    spotAssetViewModelBaseAvailable = spotAssetViewModel.getBaseAvailable();
                } else {
                    spotAssetViewModelBaseAvailable = null;
                }
                updateRegistration(4, spotAssetViewModelBaseAvailable);
                if (spotAssetViewModelBaseAvailable != null) {
                    // read spotAssetViewModel.baseAvailable.value
                    spotAssetViewModelBaseAvailableGetValue = (String) spotAssetViewModelBaseAvailable.get();
                } else {
                    spotAssetViewModelBaseAvailableGetValue = null;
                }
            } else {
                spotAssetViewModelBaseAvailableGetValue = null;
            }
            if ((dirtyFlags & 0x620L) != 0L) {
                ObservableField spotAssetViewModelQuoteAvailable;
                if (spotAssetViewModel != null) {
                    // read spotAssetViewModel.quoteAvailable
                    spotAssetViewModelQuoteAvailable = spotAssetViewModel.getQuoteAvailable();
                } else {
                    spotAssetViewModelQuoteAvailable = null;
                }
                updateRegistration(5, spotAssetViewModelQuoteAvailable);
                if (spotAssetViewModelQuoteAvailable != null) {
                    // read spotAssetViewModel.quoteAvailable.value
                    spotAssetViewModelQuoteAvailableGetValue = (String) spotAssetViewModelQuoteAvailable.get();
                } else {
                    spotAssetViewModelQuoteAvailableGetValue = null;
                }
            } else {
                spotAssetViewModelQuoteAvailableGetValue = null;
            }
        } else {
            spotAssetViewModelBaseBalanceGetValue = null;
            spotAssetViewModelQuoteBalanceGetValue = null;
            spotAssetViewModelQuoteAvailableGetValue = null;
            spotAssetViewModelBaseAvailableGetValue = null;
            spotAssetViewModelOnDepositClick = null;
            spotAssetViewModelOnTransferClick = null;
        }
        // Each setText guard uses the same mask as its read above, so a null left by a skipped
        // read is never written to a view.
        if ((dirtyFlags & 0x610L) != 0L) {
            TextViewBindingAdapter.setText(this.baseAvailableText, spotAssetViewModelBaseAvailableGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0L) {
            TextViewBindingAdapter.setText(this.baseBalanceText, spotAssetViewModelBaseBalanceGetValue);
        }
        if ((dirtyFlags & 0x600L) != 0L) {
            // Both buttons get their handlers under the single 0x600 check, matching the block
            // that built them.
            UiBindingAdapterKt.setOnSingleClick(this.depositButton, spotAssetViewModelOnDepositClick);
            UiBindingAdapterKt.setOnSingleClick(this.transferButton, spotAssetViewModelOnTransferClick);
        }
        if ((0x620L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.quoteAvailableText, spotAssetViewModelQuoteAvailableGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0L) {
            TextViewBindingAdapter.setText(this.quoteBalanceText, spotAssetViewModelQuoteBalanceGetValue);
        }
        // Runs whenever either trades or instrument changed, passing both current values to the
        // panel's static updater.
        if (marketTradeDirtyFlags != 0L) {
            MarketTradesPanel.updateTrades(this.marketTradesPanel, marketTradeViewModelTrades, marketTradeViewModelInstrument);
        }
        if (skeletonDirtyFlags != 0L) {
            // Receives null when the skeleton model or its field is missing, as well as the
            // field's own value.
            UiBindingAdapterKt.showSkeleton(this.skeletonView, skeletonViewModelSkeletonStateGetValue);
        }
    }
    // Listener Stub Implementations
    public static class Function0Impl implements Function0<Unit> {

        public SpotAssetViewModel value;

        @Override
        public final Unit invoke() {
            // value must already be set, since it is dereferenced without a check; executeBindings
            // installs this handler only with a non-null asset model.
            SpotAssetViewModel value = this.value;
            AccessControlHandler accessControlHandler = value.getAccessControlHandler();
            Class pageClass = value.getFragmentClass();
            // If the deposit access check for the page class fails, nothing is posted. Otherwise,
            // the bundle carries the deposit pop type under "type", and the event names the view
            // model class, the page class and the ChooseCoinAct target.
            if (accessControlHandler.checkDepositAccess(pageClass)) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("type", SelectCoinPopType.deposit);
                StartActivityEvent event = new StartActivityEvent(SpotAssetViewModel.class, pageClass, ChooseCoinAct.class);
                event.setBundle(bundle);
                value.getEventManager().postEvent(event);
            }
            return null;
        }
    }
    public static class Function0Impl1 implements Function0<Unit> {

        public SpotAssetViewModel value;

        @Override
        public final Unit invoke() {
            SpotAssetViewModel value = this.value;
            AccessControlHandler accessControlHandler = value.getAccessControlHandler();
            Class pageClass = value.getFragmentClass();
            // The && short-circuits, so the AssetsTransfer permission is checked only after the
            // logged-in check passes.
            if (accessControlHandler.checkLoggedIn(pageClass) && accessControlHandler.checkPermission(pageClass, FeatureModuleEnum.AssetsTransfer, true)) {
                // The bundle holds a fixed coin key and an asset area key, and sets ToUiKey
                // explicitly to null.
                Bundle bundle = BundleKt.bundleOf(new Pair<>("CoinKey", "USDT"));
                AssetArea.Companion companion = AssetArea.Companion;
                bundle.putString("AssetAreaKey", "Spot Assets");
                bundle.putString("ToUiKey", null);
                StartActivityEvent event = new StartActivityEvent(SpotAssetViewModel.class, pageClass, TransferMainAct.class);
                event.setBundle(bundle);
                value.getEventManager().postEvent(event);
                // The static asset area tag on TransferMainAct is set after the event has been
                // posted.
                TransferMainAct.Companion.setAssetAreaTag("spot_assets");
            }
            return null;
        }
    }
    // Bits 0-6: observed fields, bits 7-9: view models, bit 10: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
