/*
 * Ties a trade screen's inflated view tree to its view models and keeps one view, the skeleton
 * placeholder, shown or hidden from an observable boolean in the skeleton view model. The
 * constructor resolves 62 view slots once and hands them to the parent binding, then marks
 * everything dirty so the first pass runs. Setters and field-change callbacks set bits in a shared
 * dirty mask under a lock. executeBindings takes and clears that mask, re-registers the observed
 * field and passes its current value to the visibility adapter. Only the skeleton view model
 * drives any view update here.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.ixberel.exchange.baseui.skeleton.SkeletonView;
import com.ixberel.exchange.future.trade.trade_spot.ui.viewmodel.MarketTradeViewModel;
import com.ixberel.exchange.future.trade.trade_spot.ui.viewmodel.SpotAssetViewModel;
import com.ixberel.exchange.future.trade.trade_spot.ui.viewmodel.SpotSkeletonViewModel;
import com.ixberel.exchange.presentation.viewmodels.SkeletonViewModel;
import com.ixberel.exchange.seekbar.SIndicatorSeekBar;
import com.ixberel.exchange.views.CurrencyEditText;
import com.ixberel.exchange.views.PriceStepperView;
import com.ixberel.exchange.views.TradePromotionBar;
import com.ixberel.exchange.views.binding.UiBindingAdapterKt;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.kLine.TradeChartView;
import com.ixberel.exchange.views.orderBookView.OrderBookColumnView;
import com.ixberel.exchange.widget.smartheader.AnimatedRefreshHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

// generated binding
public class FragmentTradeSpotBindingImpl extends FragmentTradeSpotBinding {
    /**
     * Maps each view id found in the layout to its slot in the bindings array that mapBindings
     * fills; slots 0 to 4 are absent here and are found through layout tags instead.
     */
    public static final SparseIntArray VIEW_ID_INDEXES;
    static {
        VIEW_ID_INDEXES = new SparseIntArray();
        VIEW_ID_INDEXES.put(2131365387, 5);
        VIEW_ID_INDEXES.put(2131365396, 6);
        VIEW_ID_INDEXES.put(2131366475, 7);
        VIEW_ID_INDEXES.put(2131365820, 8);
        VIEW_ID_INDEXES.put(2131365821, 9);
        VIEW_ID_INDEXES.put(2131365855, 10);
        VIEW_ID_INDEXES.put(2131364074, 11);
        VIEW_ID_INDEXES.put(2131365383, 12);
        VIEW_ID_INDEXES.put(2131365857, 13);
        VIEW_ID_INDEXES.put(2131362562, 14);
        VIEW_ID_INDEXES.put(2131362079, 15);
        VIEW_ID_INDEXES.put(2131364200, 16);
        VIEW_ID_INDEXES.put(2131365716, 17);
        VIEW_ID_INDEXES.put(2131365409, 18);
        VIEW_ID_INDEXES.put(2131363072, 19);
        VIEW_ID_INDEXES.put(2131365399, 20);
        VIEW_ID_INDEXES.put(2131365155, 21);
        VIEW_ID_INDEXES.put(2131365816, 22);
        VIEW_ID_INDEXES.put(2131365860, 23);
        VIEW_ID_INDEXES.put(2131364671, 24);
        VIEW_ID_INDEXES.put(2131365872, 25);
        VIEW_ID_INDEXES.put(2131363070, 26);
        VIEW_ID_INDEXES.put(2131365845, 27);
        VIEW_ID_INDEXES.put(2131365854, 28);
        VIEW_ID_INDEXES.put(2131365853, 29);
        VIEW_ID_INDEXES.put(2131365856, 30);
        VIEW_ID_INDEXES.put(2131364661, 31);
        VIEW_ID_INDEXES.put(2131365807, 32);
        VIEW_ID_INDEXES.put(2131365805, 33);
        VIEW_ID_INDEXES.put(2131365809, 34);
        VIEW_ID_INDEXES.put(2131364504, 35);
        VIEW_ID_INDEXES.put(2131365867, 36);
        VIEW_ID_INDEXES.put(2131365866, 37);
        VIEW_ID_INDEXES.put(2131365868, 38);
        VIEW_ID_INDEXES.put(2131362152, 39);
        VIEW_ID_INDEXES.put(2131362143, 40);
        VIEW_ID_INDEXES.put(2131365870, 41);
        VIEW_ID_INDEXES.put(2131365813, 42);
        VIEW_ID_INDEXES.put(2131365812, 43);
        VIEW_ID_INDEXES.put(2131365842, 44);
        VIEW_ID_INDEXES.put(2131365840, 45);
        VIEW_ID_INDEXES.put(2131363807, 46);
        VIEW_ID_INDEXES.put(2131363229, 47);
        VIEW_ID_INDEXES.put(2131363233, 48);
        VIEW_ID_INDEXES.put(2131365398, 49);
        VIEW_ID_INDEXES.put(2131363808, 50);
        VIEW_ID_INDEXES.put(2131363078, 51);
        VIEW_ID_INDEXES.put(2131363099, 52);
        VIEW_ID_INDEXES.put(2131362478, 53);
        VIEW_ID_INDEXES.put(2131366473, 54);
        VIEW_ID_INDEXES.put(2131366472, 55);
        VIEW_ID_INDEXES.put(2131363619, 56);
        VIEW_ID_INDEXES.put(2131364999, 57);
        VIEW_ID_INDEXES.put(2131365288, 58);
        VIEW_ID_INDEXES.put(2131365394, 59);
        VIEW_ID_INDEXES.put(2131365271, 60);
        VIEW_ID_INDEXES.put(2131363634, 61);
    }
    /**
     * Dirty bits: 0x1 means the observed skeleton state changed, 0x4 means a new skeleton view
     * model was set, and 0x10 means invalidate everything. Starting at -1 sets every bit, so
     * hasPendingBindings reports true before the first pass.
     */
    public long mDirtyFlags = -1L;
    public FragmentTradeSpotBindingImpl(DataBindingComponent bindingComponent,
                                        View view)  {
        // Walks the view tree once, filling an array of 62 slots by tag and by VIEW_ID_INDEXES;
        // slots for views the layout lacks stay null.
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 62, null, VIEW_ID_INDEXES));
    }
    private FragmentTradeSpotBindingImpl(DataBindingComponent bindingComponent,
                                         View view, Object[] bindings) {
        // The 1 tells the parent binding to keep one observable-field registration slot, which
        // executeBindings uses as slot 0. The null arguments leave those parent fields empty, and
        // each cast throws ClassCastException if the layout's view type differs.
        super(bindingComponent, view, 1
              , (AppBarLayout) bindings[15] ,
                (RelativeLayout) bindings[39] ,
                null ,
                null ,
                null ,
                null ,
                (CustomTextView) bindings[53] ,
                (LinearLayout) bindings[26] ,
                (ConstraintLayout) bindings[51] ,
                (CheckBox) bindings[52] ,
                (MagicIndicator) bindings[47] ,
                (View) bindings[48] ,
                (View) bindings[56] ,
                (TradeChartView) bindings[61] ,
                (ImageView) bindings[11] ,
                (ConstraintLayout) bindings[16] ,
                (SIndicatorSeekBar) bindings[35] ,
                (PriceStepperView) bindings[31] ,
                (LinearLayout) bindings[24] ,
                null ,
                null ,
                null ,
                (SmartRefreshLayout) bindings[1] ,
                (RadioGroup) bindings[21] ,
                (ImageView) bindings[60] ,
                (LinearLayout) bindings[58] ,
                (SkeletonView) bindings[3] ,
                (ImageView) bindings[12] ,
                (bindings[5] != null) ? LayoutCountdownBinding.bind((View) bindings[5]) : null ,
                (CustomTextView) bindings[59] ,
                (ConstraintLayout) bindings[6] ,
                (ImageView) bindings[49] ,
                (OrderBookColumnView) bindings[18] ,
                (CurrencyEditText) bindings[33] ,
                (RelativeLayout) bindings[32] ,
                (CustomTextView) bindings[34] ,
                (CustomTextView) bindings[43] ,
                (CustomTextView) bindings[42] ,
                (RadioButton) bindings[22] ,
                (CustomTextView) bindings[9] ,
                (CustomTextView) bindings[45] ,
                (CustomTextView) bindings[44] ,
                (CustomTextView) bindings[27] ,
                (CurrencyEditText) bindings[29] ,
                (RelativeLayout) bindings[28] ,
                (CustomTextView) bindings[10] ,
                (CustomTextView) bindings[30] ,
                (TradePromotionBar) bindings[13] ,
                (RadioButton) bindings[23] ,
                (CurrencyEditText) bindings[37] ,
                (RelativeLayout) bindings[36] ,
                (CustomTextView) bindings[38] ,
                (ImageView) bindings[41] ,
                (CustomTextView) bindings[25] ,
                (ViewPager2) bindings[55] ,
                (LinearLayout) bindings[7]);
        // type checks for views that are not kept as fields
        CustomTextView labelView = (CustomTextView) bindings[40];
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[14];
        Guideline guideline = (Guideline) bindings[19];
        View firstView = (View) bindings[46];
        View secondView = (View) bindings[50];
        RelativeLayout relativeLayout = (RelativeLayout) bindings[57];
        LinearLayout linearLayout = (LinearLayout) bindings[20];
        View thirdView = (View) bindings[17];
        ImageView iconView = (ImageView) bindings[8];
        View fourthView = (View) bindings[54];
        // Slot 0 is the root FrameLayout. Clearing its tag, and the tags of the other bound views
        // below, removes the markers mapBindings read, so they are not taken for unbound tagged
        // views.
        FrameLayout mboundView0 = (FrameLayout) bindings[0];
        mboundView0.setTag(null);
        // The header is optional in the layout, so the cast runs only when the slot is filled; it
        // checks the type and keeps no reference.
        if (bindings[4] != null) {
            AnimatedRefreshHeader refreshHeader = (AnimatedRefreshHeader) (View) bindings[4];
        }
        RelativeLayout mboundView2 = (RelativeLayout) bindings[2];
        mboundView2.setTag(null);
        this.refreshLayout.setTag(null);
        this.skeletonView.setTag(null);
        // Links the root view to this binding so it can be looked up from the view later.
        // invalidateAll must come last, after every field is assigned, because it schedules a bind
        // that reads those fields.
        setRootTag(view);
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including bits a setter has not reached yet in executeBindings, counts
            // as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the value, so every earlier bit is replaced by the
                // single invalidate-all bit, which executeBindings' 0x15 test still matches.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the skeleton-state ObservableField registered in executeBindings; any
        // other id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSkeletonViewModelSkeletonState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSkeletonViewModelSkeletonState(androidx.databinding.ObservableField<java.lang.Boolean> SkeletonViewModelSkeletonState, int fieldId) {
        // Only field id 0 marks the binding dirty; a change that reports any other id returns
        // false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setMarketTradeViewModel(com.ixberel.exchange.future.trade.trade_spot.ui.viewmodel.MarketTradeViewModel MarketTradeViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so no view in
        // this binding updates from it.
        this.marketTradeViewModel = MarketTradeViewModel;
    }
    @Override
    public final void setSkeletonViewModel(com.ixberel.exchange.presentation.viewmodels.SkeletonViewModel SkeletonViewModel) {
        // The cast throws ClassCastException for any SkeletonViewModel that is not a
        // SpotSkeletonViewModel; null passes the cast.
        this.mSkeletonViewModel = (com.ixberel.exchange.future.trade.trade_spot.ui.viewmodel.SpotSkeletonViewModel) SkeletonViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies property id 7 to listeners, then asks for a rebind so the new model's state
        // reaches the skeleton view.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public final void setSpotAssetViewModel(com.ixberel.exchange.future.trade.trade_spot.ui.viewmodel.SpotAssetViewModel SpotAssetViewModel) {
        // Like setMarketTradeViewModel, this stores the reference without marking anything dirty.
        this.spotAssetViewModel = SpotAssetViewModel;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask in one locked step, so a change arriving mid-pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixberel.exchange.presentation.viewmodels.SkeletonViewModel SkeletonViewModel = this.mSkeletonViewModel;
        java.lang.Boolean SkeletonViewModelSkeletonStateGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> SkeletonViewModelSkeletonState = null;

        // 0x15 is 0x1 | 0x4 | 0x10. Example: after setSkeletonViewModel the mask is 0x4, and 0x4 &
        // 0x15 = 0x4, so the state is re-read; a mask of 0x2 or 0x8 would skip it.
        if ((dirtyFlags & 0x15L) != 0) {



                // With no view model the state field stays null, and so does the value handed to
                // the adapter.
                if (SkeletonViewModel != null) {
                    // read skeletonViewModel.skeletonState
                    SkeletonViewModelSkeletonState = SkeletonViewModel.getSkeletonState();
                }
                // Moves slot 0's listener onto the current ObservableField, dropping the listener
                // on any earlier field; passing null only unregisters. A later set() on this field
                // then reaches onFieldChange.
                updateRegistration(0, SkeletonViewModelSkeletonState);


                // get() is read after registering, so a value set in between still triggers a
                // later pass through onFieldChange.
                if (SkeletonViewModelSkeletonState != null) {
                    // read skeletonViewModel.skeletonState.get()
                    SkeletonViewModelSkeletonStateGet = SkeletonViewModelSkeletonState.get();
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Passes the possibly null Boolean to the shared visibility adapter; this is the only
            // view this binding writes to.
            com.ixberel.exchange.views.binding.UiBindingAdapterKt.setVisible(this.skeletonView, SkeletonViewModelSkeletonStateGet);
        }
    }
}
