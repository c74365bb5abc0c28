/*
 * Binds the perpetual-trade fragment's view tree to a skeleton view model. The constructor maps
 * the views into a 50-slot array, hands them to the superclass and schedules a first pass. After
 * that, setters, observable changes and invalidateAll only set bits in dirtyFlags and request a
 * rebind. executeBindings later reads and clears those bits under the object lock. It then applies
 * the skeleton view's visibility and a fixed label on tvEquity, touching only the views whose bits
 * are set.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixberel.exchange.R;
import com.ixberel.exchange.future.trade.trade_perp.ui.viewmodle.PerpSkeletonViewModel;
import com.ixberel.exchange.future.trade.trade_spot.ui.viewmodel.MarketTradeViewModel;
import com.ixberel.exchange.presentation.viewmodels.SkeletonViewModel;

public class FragmentTradePerpetualBindingImpl extends FragmentTradePerpetualBinding  {

    /**
     * Maps view ids to fixed slots 6 through 49 of the binding array; slots 0 to 5 are read
     * directly in the constructor and are not listed here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.countdown, 6);
        sViewsWithIds.put(R.id.relativeLayout_book, 7);
        sViewsWithIds.put(R.id.first_book, 8);
        sViewsWithIds.put(R.id.indexPrice, 9);
        sViewsWithIds.put(R.id.trade_text, 10);
        sViewsWithIds.put(R.id.ratio, 11);
        sViewsWithIds.put(R.id.place_order, 12);
        sViewsWithIds.put(R.id.price_unit, 13);
        sViewsWithIds.put(R.id.gridLine_book, 14);
        sViewsWithIds.put(R.id.price_series_1, 15);
        sViewsWithIds.put(R.id.linear_book, 16);
        sViewsWithIds.put(R.id.setting, 17);
        sViewsWithIds.put(R.id.buy_sell_ratio, 18);
        sViewsWithIds.put(R.id.first_card, 19);
        sViewsWithIds.put(R.id.book_setting, 20);
        sViewsWithIds.put(R.id.direction, 21);
        sViewsWithIds.put(R.id.orderBookColumnView, 22);
        sViewsWithIds.put(R.id.priceSymbol, 23);
        sViewsWithIds.put(R.id.secondUnit, 24);
        sViewsWithIds.put(R.id.volumeUnit, 25);
        sViewsWithIds.put(R.id.constraintLayout, 26);
        sViewsWithIds.put(R.id.tradeStreamOrderBookSellView, 27);
        sViewsWithIds.put(R.id.lastPriceLayout, 28);
        sViewsWithIds.put(R.id.last_price, 29);
        sViewsWithIds.put(R.id.stream_up_down, 30);
        sViewsWithIds.put(R.id.last_index, 31);
        sViewsWithIds.put(R.id.guideline, 32);
        sViewsWithIds.put(R.id.series_card, 33);
        sViewsWithIds.put(R.id.seeAll, 34);
        sViewsWithIds.put(R.id.amountCard, 35);
        sViewsWithIds.put(R.id.orderBookCount, 36);
        sViewsWithIds.put(R.id.guideline_middle, 37);
        sViewsWithIds.put(R.id.orderBookView_bep, 38);
        sViewsWithIds.put(R.id.kLineBar, 39);
        sViewsWithIds.put(R.id.last_end, 40);
        sViewsWithIds.put(R.id.stream_up_down_text, 41);
        sViewsWithIds.put(R.id.tickListGroup, 42);
        sViewsWithIds.put(R.id.viewPager, 43);
        sViewsWithIds.put(R.id.dashedView_trade, 44);
        sViewsWithIds.put(R.id.center_tab, 45);
        sViewsWithIds.put(R.id.single_price, 46);
        sViewsWithIds.put(R.id.single_tick_size, 47);
        sViewsWithIds.put(R.id.streamOrderBookSellView, 48);
        sViewsWithIds.put(R.id.dash_line, 49);
    }

    public FragmentTradePerpetualBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 50 slots, one per index; a slot stays null
        // when the layout has no matching view, which is why bindings[5] and bindings[6] are
        // null-checked below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 50, null, sViewsWithIds));
    }
    private FragmentTradePerpetualBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding can watch; only slot 0, the
        // skeleton state field, is ever registered or handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[20]
            , (com.ixberel.exchange.views.definedSystemView.CustomTextView) bindings[40]
            , (android.view.View) bindings[14]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.CheckBox) bindings[39]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[34]
            , (android.view.View) bindings[35]
            , (android.widget.ImageView) bindings[42]
            , (android.view.View) bindings[44]
            , (com.ixberel.exchange.views.kLine.TradeChartView) bindings[49]
            , (android.widget.LinearLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[15]
            , bindings[6] != null ? com.ixberel.exchange.databinding.LayoutCountdownBinding.bind((android.view.View) bindings[6]) : null
            , (com.ixberel.exchange.views.definedSystemView.CustomTextView) bindings[47]
            , (com.ixberel.exchange.views.definedSystemView.CustomTextView) bindings[29]
            , (android.widget.ImageView) bindings[36]
            , (com.ixberel.exchange.views.orderBookView.OrderBookColumnView) bindings[30]
            , (androidx.fragment.app.FragmentContainerView) bindings[32]
            , null
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.LinearLayout) bindings[46]
            , (com.ixberel.exchange.baseui.skeleton.SkeletonView) bindings[4]
            , (com.ixberel.exchange.views.definedSystemView.CustomTextView) bindings[25]
            , (android.widget.ImageView) bindings[10]
            , (com.ixberel.exchange.views.DashedTv) bindings[22]
            , (com.ixberel.exchange.views.definedSystemView.CustomTextView) bindings[23]
            , (com.ixberel.exchange.views.definedSystemView.CustomTextView) bindings[11]
            , (com.ixberel.exchange.views.definedSystemView.CustomTextView) bindings[12]
            , (com.ixberel.exchange.views.definedSystemView.CustomTextView) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (com.ixberel.exchange.views.TradePromotionBar) bindings[18]
            , (com.ixberel.exchange.views.DashedTv) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[43]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // A view in slot 5 is cast to AnimatedRefreshHeader, so a different view type there throws
        // ClassCastException during construction.
        Object object = bindings[5];
        if (object != null) {
            bindings[5] = (com.ixberel.exchange.widget.smartheader.AnimatedRefreshHeader) object;
        }
        ((RelativeLayout) bindings[2]).setTag(null);
        // Clearing these tags removes the markers used while mapping, so the views' tags are free
        // again once the binding owns them.
        this.swipeRefreshLayout.setTag(null);
        this.skeletonView.setTag(null);
        this.tvEquity.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Sets dirtyFlags to 0x8 and schedules the first executeBindings, so the label and the
        // skeleton visibility are applied once even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void setSkeletonViewModel(@Nullable SkeletonViewModel SkeletonViewModel) {
        // The argument must be a PerpSkeletonViewModel or null; any other SkeletonViewModel
        // subtype fails this cast with ClassCastException.
        this.perpSkeletonViewModel = (PerpSkeletonViewModel) SkeletonViewModel;
        synchronized(this) {
                // Bit 0x4 marks a replaced skeleton view model; it falls inside the 0xd mask, so
                // only the visibility block reruns and the label is left alone.
                dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        // Only schedules executeBindings; several setter calls before the next frame are merged
        // into one pass over the accumulated bits.
        super.requestRebind();
    }

    @Override
    public void setMarketTradeViewModel(@Nullable MarketTradeViewModel MarketTradeViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads this field, so calling it changes no view here.
        this.marketTradeViewModel = MarketTradeViewModel;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed inside one lock, so a change arriving during this pass
        // sets fresh bits and causes another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A local copy keeps the whole pass on one view model even if the setter swaps it on
        // another thread meanwhile.
        SkeletonViewModel perpSkeletonViewModel = this.perpSkeletonViewModel;
        // 0xd is 0x1 | 0x4 | 0x8. For example, after invalidateAll the flags are 0x8, and 0x8 &
        // 0xd = 0x8, so this block runs too. A lone state change gives 0x1 & 0xd = 0x1, which also
        // runs it.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.ObservableField<java.lang.Boolean> perpSkeletonViewModelSkeletonState = null;
            java.lang.Boolean perpSkeletonViewModelSkeletonStateAndroidDatabindingDynamicUtilUnboxBooleanPerpSkeletonViewModelSkeletonStateGet = null;

                if (perpSkeletonViewModel != null) {
                    // read perpSkeletonViewModel.skeletonState
                    perpSkeletonViewModelSkeletonState = perpSkeletonViewModel.getSkeletonState();
                }
                // Moves the slot-0 listener onto the current field, or drops it when the field is
                // null, so a replaced view model's field no longer triggers onFieldChange.
                updateRegistration(0, perpSkeletonViewModelSkeletonState);
                if (perpSkeletonViewModelSkeletonState != null) {
                    // read the current value of perpSkeletonViewModel.skeletonState
                    perpSkeletonViewModelSkeletonStateAndroidDatabindingDynamicUtilUnboxBooleanPerpSkeletonViewModelSkeletonStateGet = perpSkeletonViewModelSkeletonState.get();
                }


            // The Boolean passed here is null when the view model is null or its skeleton state
            // field is null.
            com.ixberel.exchange.views.binding.UiBindingAdapterKt.setVisible(this.skeletonView, perpSkeletonViewModelSkeletonStateAndroidDatabindingDynamicUtilUnboxBooleanPerpSkeletonViewModelSkeletonStateGet);
        }
        // Bit 0x8 is set only by invalidateAll, which the constructor calls. With a resource
        // string "Volume", the label becomes "Volume : ".
        if ((dirtyFlags & 0x8L) != 0) {
            // read the label string from resources
            java.lang.String tradeVolumeVolumeGetResourcesGetStringTradeVolume = this.tvEquity.getResources().getString(2131952477);
            // append the separator
            java.lang.String tradeVolumeVolumeGetResourcesGetStringTradeVolumeVolume = tradeVolumeVolumeGetResourcesGetStringTradeVolume + " : ";
            TextViewBindingAdapter.setText(this.tvEquity, tradeVolumeVolumeGetResourcesGetStringTradeVolumeVolume);
        }
    }
    /**
     * Returns true while any bit is pending, including bits set during a running executeBindings().
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports only this binding's own bits.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment, not OR: any pending 0x1 or 0x4 bits are replaced. Nothing is lost,
            // because 0x8 also passes the 0xd mask and reruns the visibility block.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field 0 is the skeleton view model's skeleton state
        if (localFieldId != 0) {
            return false;
        }
        ObservableField skeletonState = (ObservableField) object;
        // Field id 0 is the whole-value notification that ObservableField.set sends; other ids on
        // this field are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            // Returning true makes the framework request a rebind, which then runs the visibility
            // block for bit 0x1.
            return true;
        }
        return false;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
