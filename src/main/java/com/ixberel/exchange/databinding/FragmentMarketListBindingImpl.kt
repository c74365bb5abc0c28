/*
 * Binds the market list screen to a MarketListVm: four sortable column headers, each a text view
 * plus a rank checkbox, and a pull-to-refresh list. Each sort field (symbolSort, volumeSort,
 * changeSort, priceSort) owns one dirty bit. Once registered in executeBindings, a field sets its
 * bit through onFieldChange whenever it changes. A new vm sets 0x10 and the first pass sets 0x20.
 * executeBindings consumes the bits, rereads only the affected sort fields and passes each one to
 * its checkbox's setSelect. Header clicks go through four cached handlers that sort the vm and
 * report the new sort state, and a pull-to-refresh comes back through onValueChanged to reload the
 * list.
 */
package com.ixberel.exchange.databinding

import android.annotation.SuppressLint
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ixberel.exchange.baseConfig.SelectType
import com.ixberel.exchange.future.market.ui.viewmodle.MarketListVm
import com.ixberel.exchange.generated.callback.InverseBindingListener
import com.ixberel.exchange.views.binding.RefreshBinding
import com.ixberel.exchange.views.binding.setDebouncedClick
import com.ixberel.exchange.views.checkView.CheckBoxRankImgView
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.widget.smartheader.AnimatedRefreshHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Slots from mapBindings are cast to the typed views the base class expects. A mismatched view
 * type in the layout throws ClassCastException here.
 */
@SuppressLint("RestrictedApi")
class FragmentMarketListBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, 
    rootf: View, 
    bindings: Array<Any?>
) : FragmentMarketListBinding(bindingComponent, rootf, bindings[15] as LinearLayout, bindings[8] as CheckBoxRankImgView, bindings[7] as CustomTextView, bindings[2] as CheckBoxRankImgView, bindings[1] as CustomTextView, bindings[5] as CustomTextView, bindings[16] as RecyclerView, bindings[6] as CheckBoxRankImgView, bindings[9] as SmartRefreshLayout, bindings[11] as CustomTextView, bindings[3] as CustomTextView, bindings[4] as CheckBoxRankImgView), InverseBindingListener.Listener {
    /**
     * Holds one bit per source, as listed in the flag mapping at the end. It starts with every bit
     * set until invalidateAll in init replaces it with 0x20. Every write happens under
     * synchronized(this).
     */
    var mDirtyFlags: Long = -1L
    /**
     * Cached header-click handlers: mLambdaViewModel sorts by symbol, mLambdaViewModel1 by volume,
     * mLambdaViewModel2 by price and mLambdaViewModel3 by change. Each is created once and
     * afterwards only re-pointed at the current vm.
     */
    var mLambdaViewModel: Function0Impl2? = null
    var mLambdaViewModel1: Function0Impl1? = null
    var mLambdaViewModel2: Function0Impl3? = null
    var mLambdaViewModel3: Function0Impl? = null
    /**
     * Attached to refreshLayout on the first pass, and its events arrive in onValueChanged.
     */
    val refreshCallback0: InverseBindingListener

    /**
     * mapBindings fills 17 slots, and sViewsWithIds supplies slots 11 to 16 for the views found by
     * id.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds)
    )

    /**
     * Clears tags on the bound views, tags the root, and creates refreshCallback0 before
     * invalidateAll, so the first pass it schedules can attach the callback.
     */
    init {
        // views without bindings are only checked for their declared types
        bindings[12] as LinearLayout?
        bindings[14] as LinearLayout?
        bindings[13] as CustomTextView?
        this.rankCheckBoxFirst.tag = null
        this.textViewFirst.tag = null
        this.rankCheckBoxSecond.tag = null
        this.textViewSecond.tag = null
        this.textViewThird.tag = null
        (bindings[0] as LinearLayout).tag = null
        bindings[10] as AnimatedRefreshHeader?
        this.rankCheckBoxThird.tag = null
        this.refreshLayout.tag = null
        this.textViewFifth.tag = null
        this.rankCheckBoxFourth.tag = null
        setRootTag(rootf)
        refreshCallback0 = InverseBindingListener(this, 1)
        invalidateAll()
    }

    /**
     * Stores the vm and sets 0x10. Every field mask (0x31, 0x32, 0x34, 0x38) contains 0x10, so a
     * new vm rebuilds the handlers and rereads all four sort fields.
     */
    override fun setVm(Bindings: MarketListVm?) {
        (this).vm = Bindings
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        // BR id of the vm variable
        notifyPropertyChanged(9)
        super.requestRebind()
    }
    /**
     * Returns true while any bit has not yet been consumed by executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }
    /**
     * Replaces the bits with 0x20. This is the only bit that sets the refresh animation and
     * listener, and because it is part of every mask it forces a full reread.
     */
    override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L
        }
        requestRebind()
    }
    /**
     * Local ids match the updateRegistration calls: 0 is symbolSort, 1 volumeSort, 2 changeSort
     * and 3 priceSort. Any other id returns false.
     */
    public override fun onFieldChange(localFieldId: Int, localFieldObj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeVmSymbolSort((localFieldObj as ObservableField<*>?).let { it }, fieldId)
            }
            1 -> {
                return onChangeVmVolumeSort((localFieldObj as ObservableField<*>?).let { it }, fieldId)
            }
            2 -> {
                return onChangeVmChangeSort((localFieldObj as ObservableField<*>?).let { it }, fieldId)
            }
            3 -> {
                return onChangeVmPriceSort((localFieldObj as ObservableField<*>?).let { it }, fieldId)
            }
        }
        return false
    }
    /**
     * A set on the field reports BR._all and marks bit 0x1, which feeds rankCheckBoxSecond. Other
     * property ids are ignored.
     */
    private fun onChangeVmSymbolSort(VmSymbolSort: ObservableField<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            com.ixberel.exchange.BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }
    /**
     * Same rule for bit 0x2, which feeds rankCheckBoxFourth.
     */
    private fun onChangeVmVolumeSort(VmVolumeSort: ObservableField<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            com.ixberel.exchange.BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }
    /**
     * Same rule for bit 0x4, which feeds rankCheckBoxFirst.
     */
    private fun onChangeVmChangeSort(VmChangeSort: ObservableField<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            com.ixberel.exchange.BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }
    /**
     * Same rule for bit 0x8, which feeds rankCheckBoxThird.
     */
    private fun onChangeVmPriceSort(VmPriceSort: ObservableField<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            com.ixberel.exchange.BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }
    /**
     * A pull-to-refresh reaches this binding here. With no vm bound it does nothing, otherwise the
     * market list is reloaded.
     */
    override fun onValueChanged()  {
        vm?.loadMarketList()

    }
    /**
     * Snapshots and clears the bits under the lock, reads only the sort fields whose masks match,
     * then applies the results. A SelectType value stays null when its bit is clear or no vm is
     * bound, and null is what setSelect receives.
     */
    public override fun executeBindings(): Unit {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val ViewModel: MarketListVm? = vm
        var changeClick: Function0Impl? = null
        var volumeClick: Function0Impl1? = null
        var symbolClick: Function0Impl2? = null
        var priceClick: Function0Impl3? = null
        var ViewModelSymbolSortValue: SelectType? = null
        var ViewModelVolumeSortValue: SelectType? = null
        var ViewModelChangeSortValue: SelectType? = null
        var ViewModelPriceSortValue: SelectType? = null
    
        if ((dirtyFlags and 0x3fL) != 0L) {
                // Runs for a new vm or the first pass, and only when a vm is present. With no vm,
                // all four handlers stay null and null reaches setDebouncedClick.
                if ((dirtyFlags and 0x30L) != 0L && ViewModel != null) {
                    changeClick = mLambdaViewModel3
                    if (changeClick == null) {
                        changeClick = Function0Impl()
                        mLambdaViewModel3 = changeClick
                    }
                    changeClick.value = ViewModel

                    volumeClick = mLambdaViewModel1
                    if (volumeClick == null) {
                        volumeClick = Function0Impl1()
                        mLambdaViewModel1 = volumeClick
                    }
                    volumeClick.value = ViewModel

                    symbolClick = mLambdaViewModel
                    if (symbolClick == null) {
                        symbolClick = Function0Impl2()
                        mLambdaViewModel = symbolClick
                    }
                    symbolClick.value = ViewModel

                    priceClick = mLambdaViewModel2
                    if (priceClick == null) {
                        priceClick = Function0Impl3()
                        mLambdaViewModel2 = priceClick
                    }
                    priceClick.value = ViewModel
                }
                // Example: a priceSort change sets 0x8, so only the 0x38 check passes. Only
                // priceSort is read and only rankCheckBoxThird.setSelect runs.
                if ((dirtyFlags and 0x31L) != 0L) {
                        // read ViewModel.symbolSort
                        val ViewModelSymbolSortGet = ViewModel?.symbolSort
                        // Registering under id 0 routes this field's changes to
                        // onChangeVmSymbolSort. The field of a new vm replaces the old
                        // registration.
                        updateRegistration(0, ViewModelSymbolSortGet)
                        // read ViewModel.symbolSort.get()
                        ViewModelSymbolSortValue = ViewModelSymbolSortGet?.get()
                }
                if ((dirtyFlags and 0x32L) != 0L) {
                        // read ViewModel.volumeSort
                        val ViewModelVolumeSortGet = ViewModel?.volumeSort
                        updateRegistration(1, ViewModelVolumeSortGet)
                        // read ViewModel.volumeSort.get()
                        ViewModelVolumeSortValue = ViewModelVolumeSortGet?.get()
                }
                if ((dirtyFlags and 0x34L) != 0L) {
                        // read ViewModel.changeSort
                        val ViewModelChangeSortGet = ViewModel?.changeSort
                        updateRegistration(2, ViewModelChangeSortGet)
                        // read ViewModel.changeSort.get()
                        ViewModelChangeSortValue = ViewModelChangeSortGet?.get()
                }
                if ((dirtyFlags and 0x38L) != 0L) {
                        // read ViewModel.priceSort
                        val ViewModelPriceSortGet = ViewModel?.priceSort
                        updateRegistration(3, ViewModelPriceSortGet)
                        // read ViewModel.priceSort.get()
                        ViewModelPriceSortValue = ViewModelPriceSortGet?.get()
                }
            }
            // Column wiring: the first header sorts by change, the second by symbol, textViewThird
            // and rankCheckBoxThird by price, and textViewFifth with rankCheckBoxFourth by volume.
            if ((dirtyFlags and 0x30L) != 0L) {
                    this.rankCheckBoxFirst.setDebouncedClick(changeClick)
                    this.textViewFirst.setDebouncedClick(changeClick)
                    this.rankCheckBoxSecond.setDebouncedClick(symbolClick)
                    this.textViewSecond.setDebouncedClick(symbolClick)
                    this.textViewThird.setDebouncedClick(priceClick)
                    this.rankCheckBoxThird.setDebouncedClick(priceClick)
                    this.textViewFifth.setDebouncedClick(volumeClick)
                    this.rankCheckBoxFourth.setDebouncedClick(volumeClick)
            }
            if ((dirtyFlags and 0x34L) != 0L) {
                    this.rankCheckBoxFirst.setSelect(ViewModelChangeSortValue)
            }
            if ((dirtyFlags and 0x31L) != 0L) {
                    this.rankCheckBoxSecond.setSelect(ViewModelSymbolSortValue)
            }
            if ((dirtyFlags and 0x38L) != 0L) {
                    this.rankCheckBoxThird.setSelect(ViewModelPriceSortValue)
            }
            // First pass only: the refresh animation and listener are set once for the life of the
            // binding.
            if ((dirtyFlags and 0x20L) != 0L) {
                    RefreshBinding.setRefreshAnimation(this.refreshLayout, true)
                    RefreshBinding.setRefreshListener(this.refreshLayout, refreshCallback0)
            }
            if ((dirtyFlags and 0x32L) != 0L) {
                    this.rankCheckBoxFourth.setSelect(ViewModelVolumeSortValue)
            }
        
    }
    /**
     * Handler for the symbol header. It calls sortBySymbol(true), then reports the name symbol
     * together with the resulting symbolSort value. The !! requires symbolSort to be non-null
     * after sorting, otherwise NullPointerException is thrown.
     */
    class Function0Impl2 : Function0<Unit> {
        /**
         * executeBindings sets this before attaching the handler. Invoking the handler earlier
         * throws UninitializedPropertyAccessException.
         */
        lateinit var value: MarketListVm
        override operator fun invoke(): Unit {
            val value_this = value

            value_this.sortBySymbol(true)

            value_this.trackListSort(sortName = "symbol", value_this.symbolSort.get()!!)
        }
    }
    /**
     * Handler for the volume header, reported under the name turnover with volumeSort, and with
     * the same non-null requirement.
     */
    class Function0Impl1 : Function0<Unit> {
        lateinit var value: MarketListVm
        override operator fun invoke(): Unit {
            val value_this = value

            value_this.sortByVolume(true)

            value_this.trackListSort(sortName = "turnover", value_this.volumeSort.get()!!)

        }
    }
    /**
     * Handler for the price header, following the same pattern with priceSort and the name price.
     */
    class Function0Impl3 : Function0<Unit> {
        lateinit var value: MarketListVm
        override operator fun invoke(): Unit {
            val value_this = value

            value_this.sortByPrice(true)

            value_this.trackListSort(sortName = "price", value_this.priceSort.get()!!)

        }
    }
    /**
     * Handler for the change header, following the same pattern with changeSort and the name
     * change.
     */
    class Function0Impl : Function0<Unit> {
        lateinit var value: MarketListVm
        override operator fun invoke(): Unit {
            val value_this = value

            value_this.sortByChange(true)

            value_this.trackListSort(sortName = "change", value_this.changeSort.get()!!)

        }
        
    }
    /**
     * lineTitle (slot 11), layoutFour (15) and listView (16) are passed to the base class. Slots
     * 12 to 14 only have their types checked in init.
     */
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray?
        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds!!.put(com.ixberel.exchange.R.id.lineTitle, 11)
            sViewsWithIds!!.put(com.ixberel.exchange.R.id.layoutOne, 12)
            sViewsWithIds!!.put(com.ixberel.exchange.R.id.layoutTwo, 13)
            sViewsWithIds!!.put(com.ixberel.exchange.R.id.layoutThree, 14)
            sViewsWithIds!!.put(com.ixberel.exchange.R.id.layoutFour, 15)
            sViewsWithIds!!.put(com.ixberel.exchange.R.id.listView, 16)
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.symbolSort
        flag 1 (0x2L): vm.volumeSort
        flag 2 (0x4L): vm.changeSort
        flag 3 (0x8L): vm.priceSort
        flag 4 (0x10L): vm
        flag 5 (0x20L): initial binding
    flag mapping end*/
}
