/*
 * Binds the wide layout variant of the perpetual trade screen to two view models: a
 * MarketTradeViewModel supplies the instrument and trade list for the trades panel, and a
 * PerpSkeletonViewModel supplies whether the skeleton view is visible. mapBindings fills an array
 * of 50 slots; most views are only handed to the base binding, and just the trades panel, the
 * skeleton view and the equity text are written here. Setters and onFieldChange set bits in
 * dirtyFlags, and executeBindings clears them under the lock and updates only the views whose bits
 * are set. A full invalidation, bit 0x20, also writes the fixed panel count and the equity label.
 */
package com.ixberel.exchange.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.fragment.app.FragmentContainerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.ixberel.exchange.baseui.skeleton.SkeletonView
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.future.trade.trade_perp.ui.viewmodle.PerpSkeletonViewModel
import com.ixberel.exchange.future.trade.trade_spot.ui.viewmodel.MarketTradeViewModel
import com.ixberel.exchange.presentation.viewmodels.SkeletonViewModel
import com.ixberel.exchange.views.DashedTv
import com.ixberel.exchange.views.MarketTradesPanel
import com.ixberel.exchange.views.TradePromotionBar
import com.ixberel.exchange.views.binding.setVisible
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.views.kLine.TradeChartView
import com.ixberel.exchange.views.orderBookView.OrderBookColumnView
import com.ixberel.exchange.widget.smartheader.AnimatedRefreshHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import net.lucode.hackware.magicindicator.MagicIndicator

// Binding implementation for the w580dp layout variant
open class FragmentTradePerpetualBindingW580dpImpl private constructor(
    component: DataBindingComponent?,
    root: View,
    objects: Array<out Any?>
) : FragmentTradePerpetualBinding(
    component,
    root,
    3,
    objects[21] as AppBarLayout?,
    objects[42] as CustomTextView?,
    objects[15] as View?,
    objects[40] as RelativeLayout?,
    objects[41] as CheckBox?,
    objects[37] as MagicIndicator?,
    objects[38] as View?,
    objects[35] as ImageView?,
    objects[44] as View?,
    objects[49] as TradeChartView?,
    objects[34] as LinearLayout?,
    objects[9] as ConstraintLayout?,
    objects[18] as ImageView?,
    objects[22] as LinearLayout?,
    objects[16] as ImageView?,
    objects[7]?.let { LayoutCountdownBinding.bind(it as View) },
    objects[47] as CustomTextView?,
    objects[30] as CustomTextView?,
    null,
    objects[31] as OrderBookColumnView?,
    objects[33] as FragmentContainerView?,
    objects[3] as MarketTradesPanel?,      // tradesPanel
    objects[1] as SmartRefreshLayout?,     // swipeRefreshLayout
    objects[48] as ImageView?,
    objects[46] as LinearLayout?,
    objects[5] as SkeletonView?,           // skeletonView
    objects[26] as CustomTextView?,
    objects[11] as ImageView?,
    objects[23] as DashedTv?,
    objects[24] as CustomTextView?,
    objects[12] as CustomTextView?,
    objects[13] as CustomTextView?,
    objects[29] as CustomTextView?,
    objects[28] as LinearLayout?,
    objects[19] as TradePromotionBar?,
    objects[4] as DashedTv?,               // tvEquity
    objects[43] as ViewPager2?
) {

    // Bits: 0x01 skeleton state in slot 0, 0x02 instrument in slot 1, 0x04 trades in slot 2, 0x08
    // a new MarketTradeViewModel, 0x10 a new skeleton view model, 0x20 a full invalidation;
    // invalidateAll in init replaces the initial -1 with 0x20.
    @JvmField
    var dirtyFlags: Long = -1L

    // mapBindings fills 50 slots of objects from the root, finding the views listed in
    // sViewsWithIds by id; the primary constructor then casts each slot by its fixed index.
    constructor(component: DataBindingComponent?, root: View) : this(
        component,
        root,
        ViewDataBinding.mapBindings(component, root, 50, null, sViewsWithIds)
    )

    // Slots the base binding does not take are still cast, so a view of another type in the
    // inflated layout fails with ClassCastException at construction.
    init {
        // Views of the layout that are only type-checked, not kept as fields
        objects[20] as CoordinatorLayout?
        objects[32] as Guideline?
        objects[27] as Guideline?
        objects[39] as View?
        objects[10] as LinearLayout?
        objects[45] as RelativeLayout?
        objects[8] as RelativeLayout?
        objects[17] as ImageView?
        objects[14] as CustomTextView?
        objects[25] as CustomTextView?
        objects[36] as View?

        (objects[0] as FrameLayout).setTag(null)
        // The refresh header in slot 6 may be absent: it is type-checked only when present and is
        // not kept.
        if (objects[6] != null) {
            objects[6] as AnimatedRefreshHeader
        }
        (objects[2] as RelativeLayout).setTag(null)
        // Tags are cleared on the views this binding writes to; the root gets its tag through
        // setRootTag.
        tradesPanel.setTag(null)
        swipeRefreshLayout.setTag(null)
        skeletonView.setTag(null)
        tvEquity.setTag(null)
        setRootTag(root)
        // Leaves only 0x20 set, which both read masks include, so the first pass loads every value
        // and writes the fixed texts.
        invalidateAll()
    }

    final override fun executeBindings() {
        // Flags are read and cleared in one locked step, so a change flagged during this pass
        // triggers another pass.
        val bindFlags = synchronized(this) {
            val current = dirtyFlags
            dirtyFlags = 0L
            current
        }
        val vm = marketTradeViewModel
        // Held as a SkeletonViewModel; only skeletonState is read from it.
        val skeletonViewModel: SkeletonViewModel? = perpSkeletonViewModel

        // 0x2e combines instrument, trades, a new MarketTradeViewModel and full invalidation.
        // Example: a trades change sets 0x04, and 0x04 with 0x2e is nonzero, so instrument and
        // trades are both re-read and the panel refreshed, while part2 is zero and the skeleton
        // view is left alone.
        val part = 0x2eL and bindFlags
        var isSkeletonVisible: Boolean? = null
        var instrument: Instrument? = null
        var list: List<com.ixberel.exchange.future.common.market.data.entity.MarketTrade>? = null
        if (part != 0L) {
            val instrumentField = vm?.instrument
            val tradesField = vm?.trades
            // Both fields are read together, so a change in either passes the panel the current
            // instrument with the current list; with no view model both stay null.
            updateRegistration(1, instrumentField)
            updateRegistration(2, tradesField)
            instrument = instrumentField?.get()
            list = tradesField?.get()
        }
        // 0x31 combines the skeleton state, a new skeleton view model and full invalidation.
        val part2 = 0x31L and bindFlags
        if (part2 != 0L) {
            val skeletonField = skeletonViewModel?.skeletonState
            updateRegistration(0, skeletonField)
            isSkeletonVisible = skeletonField?.get()
        }
        // Runs only on a full invalidation: the panel count of 2 and the equity label, a string
        // resource followed by " : ", do not depend on either view model.
        if ((bindFlags and 0x20L) != 0L) {
            tradesPanel.showCount = 2
            TextViewBindingAdapter.setText(
                tvEquity,
                tvEquity.getResources().getString(2131952477) + " : "
            )
        }
        if (part != 0L) {
            // Receives a null list and instrument when no view model is set; handling of that case
            // lies in MarketTradesPanel.
            MarketTradesPanel.updateTrades(tradesPanel, list, instrument)
        }
        if (part2 != 0L) {
            skeletonView.setVisible(isSkeletonVisible)
        }
    }

    // Reports pending work while any dirty bit is set, that is until executeBindings has cleared
    // them.
    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    // Assigns rather than ors the flag; other pending bits are covered because both read masks
    // include 0x20.
    final override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x20L
        }
        requestRebind()
    }

    // Maps a change in registration slot 0, 1 or 2 to bit 0x01, 0x02 or 0x04; only field id 0
    // returns true, any other field id or slot returns false without touching the flags.
    public final override fun onFieldChange(localFieldId: Int, source: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> {
                val resource = source as ObservableField<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x01L
                    }
                    true
                } else {
                    false
                }
            }
            1 -> {
                val resource = source as ObservableField<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x02L
                    }
                    true
                } else {
                    false
                }
            }
            2 -> {
                val resource = source as ObservableField<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x04L
                    }
                    true
                } else {
                    false
                }
            }
            else -> false
        }
    }

    // Bit 0x08 is only in the 0x2e mask, so a new market view model re-reads and re-registers
    // instrument and trades but not the skeleton state.
    final override fun setMarketTradeViewModel(value: MarketTradeViewModel?) {
        this.marketTradeViewModel = value
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x08L
        }
        notifyPropertyChanged(4)
        requestRebind()
    }

    final override fun setSkeletonViewModel(value: SkeletonViewModel?) {
        // Precondition: value must be a PerpSkeletonViewModel or null, otherwise this cast throws
        // ClassCastException; bit 0x10 then re-reads only the skeleton state.
        this.perpSkeletonViewModel = value as PerpSkeletonViewModel?
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10L
        }
        notifyPropertyChanged(7)
        requestRebind()
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray().apply {
            put(2131364429, 7)
            put(2131365015, 8)
            put(2131363993, 9)
            put(2131364397, 10)
            put(2131365827, 11)
            put(2131365834, 12)
            put(2131365836, 13)
            put(2131365835, 14)
            put(2131363071, 15)
            put(2131364419, 16)
            put(2131365829, 17)
            put(2131364076, 18)
            put(2131365857, 19)
            put(2131362626, 20)
            put(2131362079, 21)
            put(2131364200, 22)
            put(2131365830, 23)
            put(2131365831, 24)
            put(2131365864, 25)
            put(2131365822, 26)
            put(2131363073, 27)
            put(2131365848, 28)
            put(2131365844, 29)
            put(2131364441, 30)
            put(2131364487, 31)
            put(2131363072, 32)
            put(2131364530, 33)
            put(2131363862, 34)
            put(2131363566, 35)
            put(2131366473, 36)
            put(2131363229, 37)
            put(2131363233, 38)
            put(2131363807, 39)
            put(2131363078, 40)
            put(2131363099, 41)
            put(2131362478, 42)
            put(2131366472, 43)
            put(2131363619, 44)
            put(2131364999, 45)
            put(2131365272, 46)
            put(2131364437, 47)
            put(2131365271, 48)
            put(2131363634, 49)
        }
    }
}
