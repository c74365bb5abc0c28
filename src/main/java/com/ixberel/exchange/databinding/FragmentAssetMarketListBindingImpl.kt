/*
 * Binds a market-list fragment layout to an AssetMarketListVm in the usual Android data binding
 * manner. Seven observable fields of the view model, plus the view model itself, each own one bit
 * in dirtyFlags, and setViewModel, onFieldChange and invalidateAll set bits and request a rebind.
 * executeBindings then takes and clears those bits under the lock, reads only the fields whose
 * bits are set, re-registers observers on them, and pushes the values into sort indicators, layout
 * visibilities and click handlers. The nested Function0Impl classes are the click handlers: each
 * holds the current view model and either cycles one column's sort state over the shared
 * pendingList and displayList or posts a navigation event.
 */
package com.ixberel.exchange.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ixberel.exchange.MainActivity
import com.ixberel.exchange.TabSwitchFromFavoEventOgx
import com.ixberel.exchange.baseConfig.SelectType
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.utils.packageToClass
import com.ixberel.exchange.future.market.ui.viewmodle.AssetMarketListVm
import com.ixberel.exchange.future.market.ui.viewmodle.RankByNameAscComparator
import com.ixberel.exchange.future.market.ui.viewmodle.RankByNameDescComparator
import com.ixberel.exchange.future.market.ui.viewmodle.RankByPercentAscComparator
import com.ixberel.exchange.future.market.ui.viewmodle.RankByPercentDescComparator
import com.ixberel.exchange.future.market.ui.viewmodle.RankByPriceAscComparator
import com.ixberel.exchange.future.market.ui.viewmodle.RankByPriceDescComparator
import com.ixberel.exchange.future.market.ui.viewmodle.RankByVolumeAscComparator
import com.ixberel.exchange.future.market.ui.viewmodle.RankByVolumeDescComparator
import com.ixberel.exchange.generated.callback.InverseBindingListener
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.views.binding.RefreshBinding
import com.ixberel.exchange.views.binding.setDebouncedClick
import com.ixberel.exchange.views.checkView.CheckBoxRankImgView
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.widget.smartheader.AnimatedRefreshHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * The views that the superclass exposes come from fixed slots of the mapped view array, so each
 * index here must match the binding index that mapBindings gives that view; a mismatched index
 * fails with ClassCastException at construction.
 */
class FragmentAssetMarketListBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : FragmentAssetMarketListBinding(component, view, os[12] as CheckBoxRankImgView, os[11] as CustomTextView, os[9] as CustomTextView, os[1] as LinearLayout, os[21] as RecyclerView, os[10] as CheckBoxRankImgView, os[13] as SmartRefreshLayout, os[6] as CheckBoxRankImgView, os[5] as CustomTextView, os[7] as CustomTextView, os[8] as CheckBoxRankImgView), InverseBindingListener.Listener {
    /**
     * Public entry point. mapBindings walks the inflated tree and returns an array of 22 slots,
     * filled for tagged views and for the ids in viewIdMap, and the private constructor then reads
     * its views out of that array.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 22, null, viewIdMap))

    /**
     * Click-handler holders are created lazily in executeBindings and kept across rebinds, so the
     * same instances are reused and only their viewModel reference is swapped when the view model
     * changes.
     */
    var percentSortAction: Function0Impl? = null
    var volumeSortAction: Function0Impl1? = null
    var nameSortAction: Function0Impl2? = null
    var tabSwitchAction: Function0Impl3? = null
    var priceSortAction: Function0Impl4? = null
    var loginAction: Function0Impl5? = null
    var registerAction: Function0Impl6? = null

    // Bits 0-6: observable fields of the view model, bit 7: viewModel, bit 8: invalidate all
    var dirtyFlags: Long = -1L
    /**
     * These views are bound here but not exposed by the superclass; each is taken from the mapped
     * array in init.
     */
    val contentLayout: RelativeLayout
    val switchTabView: CustomTextView
    val registerView: CustomTextView
    val loginView: CustomTextView
    val headerLayout2: LinearLayout
    /**
     * Created in init with this binding as its listener and id 1, and handed to the refresh layout
     * only on a full-invalidation pass.
     */
    val refreshListener: InverseBindingListener

    /**
     * Runs once after the superclass has stored its views. It clears the tag that each bound view
     * carried so mapBindings could find it, stores the extra views and attaches this binding to
     * the root.
     */
    init {
        longRankView.setTag(null)
        nameText.setTag(null)
        priceText.setTag(null)
        headerLayout.setTag(null)
        (os[0] as RelativeLayout).setTag(null)
        // Slot 16 is cast but not kept, so a view of another type there fails at construction,
        // while an absent one is tolerated.
        if (os[16] != null) {
            os[16] as AnimatedRefreshHeader
        }
        contentLayout = os[14] as RelativeLayout
        contentLayout.setTag(null)
        switchTabView = os[15] as CustomTextView
        switchTabView.setTag(null)
        registerView = os[2] as CustomTextView
        registerView.setTag(null)
        loginView = os[3] as CustomTextView
        loginView.setTag(null)
        headerLayout2 = os[4] as LinearLayout
        headerLayout2.setTag(null)
        changeRankView.setTag(null)
        refreshLayout.setTag(null)
        volumeRankView.setTag(null)
        changeText.setTag(null)
        volumeText.setTag(null)
        capRankView.setTag(null)
        // Marks the root view so the framework can find this binding from it.
        setRootTag(view)
        // Created before invalidateAll requests the first pass, which is the pass that hands it to
        // the refresh layout.
        refreshListener = InverseBindingListener(this, 1)
        // Overwrites the initial -1 with only the full-invalidation bit. Every test in
        // executeBindings includes that bit, so the first pass binds all views.
        invalidateAll()
    }

    /**
     * Reached through the registrations made by updateRegistration in executeBindings. fieldId is
     * the local slot 0-6 given at registration, and changedFieldId 0 means the observable's whole
     * value changed. A matching slot sets bit 1 shl fieldId (for example slot 4, volumeSortType,
     * sets 16) and returns true so a rebind is scheduled; any other id returns false and nothing
     * is redrawn.
     */
    override fun onFieldChange(fieldId: Int, state: Any?, changedFieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                if (changedFieldId == 0) {
                    // The lock keeps this OR from being lost if executeBindings swaps the flags to
                    // zero at the same moment.
                    synchronized(this) { dirtyFlags = dirtyFlags or 1L }
                    return true
                }
                return false
            }
            1 -> {
                if (changedFieldId == 0) {
                    synchronized(this) { dirtyFlags = dirtyFlags or 2L }
                    return true
                }
                return false
            }
            2 -> {
                if (changedFieldId == 0) {
                    synchronized(this) { dirtyFlags = dirtyFlags or 4L }
                    return true
                }
                return false
            }
            3 -> {
                if (changedFieldId == 0) {
                    synchronized(this) { dirtyFlags = dirtyFlags or 8L }
                    return true
                }
                return false
            }
            4 -> {
                if (changedFieldId == 0) {
                    synchronized(this) { dirtyFlags = dirtyFlags or 16L }
                    return true
                }
                return false
            }
            5 -> {
                if (changedFieldId == 0) {
                    synchronized(this) { dirtyFlags = dirtyFlags or 32L }
                    return true
                }
                return false
            }
            6 -> {
                if (changedFieldId == 0) {
                    synchronized(this) { dirtyFlags = dirtyFlags or 64L }
                    return true
                }
                return false
            }
        }
        // Slots outside 0-6 are never registered by this class, so they fall through to false.
        return false
    }

    /**
     * Replacing the view model sets bit 128, which is part of every mask in executeBindings except
     * the refresh-listener test. All fields are therefore re-read from the new model and all
     * observers re-registered; a null model leaves every value at its default.
     */
    override fun setViewModel(viewModel: AssetMarketListVm?) {
        this.mViewModel = viewModel
        synchronized(this) { dirtyFlags = dirtyFlags or 128L }
        // Notifies observers of this binding that property 9 changed; requestRebind then schedules
        // executeBindings rather than running it immediately.
        notifyPropertyChanged(9)
        requestRebind()
    }

    /**
     * Receives the callbacks of refreshListener; the body is empty, so those callbacks change no
     * binding state.
     */
    override fun onValueChanged() {
    }

    /**
     * Each mask is one field's own bit ORed with 128 (view model replaced) and 256 (full
     * invalidation). For example, percentSortType uses 32 | 128 | 256 = 416, so a change to that
     * field alone (flags 32) redraws only longRankView's indicator. Mask 511 covers all nine bits,
     * and 384 covers only the two global ones.
     */
    override fun executeBindings() {
        // Snapshot and clear under the lock: changes that arrive while this pass runs set fresh
        // bits and cause another pass instead of being wiped.
        val localizedFlags: Long = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0L
            flags
        }
        // Read once so that the whole pass works against a single view model, even if setViewModel
        // runs meanwhile.
        val viewModel = this.mViewModel
        var viewModelPercentSortActionAndroidViewViewOnClickListenerNullableViewModelPercentSortActionNullableViewModel: Function0Impl? = null
        var viewModelVolumeSortActionAndroidViewViewOnClickListenerNullableViewModelVolumeSortActionNullableViewModel: Function0Impl1? = null
        var viewModelNameSortActionAndroidViewViewOnClickListenerNullableViewModelNameSortActionNullableViewModel: Function0Impl2? = null
        var viewModelTabSwitchActionAndroidViewViewOnClickListenerNullableViewModelTabSwitchActionNullableViewModel: Function0Impl3? = null
        var viewModelPriceSortActionAndroidViewViewOnClickListenerNullableViewModelPriceSortActionNullableViewModel: Function0Impl4? = null
        var viewModelLoginActionAndroidViewViewOnClickListenerNullableViewModelLoginActionNullableViewModel: Function0Impl5? = null
        var viewModelRegisterActionAndroidViewViewOnClickListenerNullableViewModelRegisterActionNullableViewModel: Function0Impl6? = null
        // Defaults used when the view model or a field is null: 0 for the unboxed integers and
        // null for the sort types.
        var androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedTabGet = 0
        var androidxDatabindingViewDataBindingSafeUnboxViewModelMaxVisibleItemsGet = 0
        var androidxDatabindingViewDataBindingSafeUnboxViewModelDefaultVisibleItemsGet = 0
        var viewModelNameSortTypeGet: SelectType? = null
        var viewModelVolumeSortTypeGet: SelectType? = null
        var viewModelPercentSortTypeGet: SelectType? = null
        var viewModelPriceSortTypeGet: SelectType? = null
        // When no bit is set, nothing is read and the later tests all fail, so the pass changes no
        // view.
        if ((localizedFlags and 511L) != 0L) {
            // Handlers change only when the view model is replaced or everything is invalidated.
            // With a null view model they stay null, and null is what setDebouncedClick receives
            // below.
            if ((localizedFlags and 384L) != 0L && viewModel != null) {
                viewModelPercentSortActionAndroidViewViewOnClickListenerNullableViewModelPercentSortActionNullableViewModel = percentSortAction
                if (viewModelPercentSortActionAndroidViewViewOnClickListenerNullableViewModelPercentSortActionNullableViewModel == null) {
                    viewModelPercentSortActionAndroidViewViewOnClickListenerNullableViewModelPercentSortActionNullableViewModel = Function0Impl()
                    percentSortAction = viewModelPercentSortActionAndroidViewViewOnClickListenerNullableViewModelPercentSortActionNullableViewModel
                }
                // The holder is reused, so updating this reference is enough for later clicks to
                // reach the new view model.
                viewModelPercentSortActionAndroidViewViewOnClickListenerNullableViewModelPercentSortActionNullableViewModel.viewModel = viewModel
                viewModelVolumeSortActionAndroidViewViewOnClickListenerNullableViewModelVolumeSortActionNullableViewModel = volumeSortAction
                if (viewModelVolumeSortActionAndroidViewViewOnClickListenerNullableViewModelVolumeSortActionNullableViewModel == null) {
                    viewModelVolumeSortActionAndroidViewViewOnClickListenerNullableViewModelVolumeSortActionNullableViewModel = Function0Impl1()
                    volumeSortAction = viewModelVolumeSortActionAndroidViewViewOnClickListenerNullableViewModelVolumeSortActionNullableViewModel
                }
                viewModelVolumeSortActionAndroidViewViewOnClickListenerNullableViewModelVolumeSortActionNullableViewModel.viewModel = viewModel
                viewModelNameSortActionAndroidViewViewOnClickListenerNullableViewModelNameSortActionNullableViewModel = nameSortAction
                if (viewModelNameSortActionAndroidViewViewOnClickListenerNullableViewModelNameSortActionNullableViewModel == null) {
                    viewModelNameSortActionAndroidViewViewOnClickListenerNullableViewModelNameSortActionNullableViewModel = Function0Impl2()
                    nameSortAction = viewModelNameSortActionAndroidViewViewOnClickListenerNullableViewModelNameSortActionNullableViewModel
                }
                viewModelNameSortActionAndroidViewViewOnClickListenerNullableViewModelNameSortActionNullableViewModel.viewModel = viewModel
                viewModelTabSwitchActionAndroidViewViewOnClickListenerNullableViewModelTabSwitchActionNullableViewModel = tabSwitchAction
                if (viewModelTabSwitchActionAndroidViewViewOnClickListenerNullableViewModelTabSwitchActionNullableViewModel == null) {
                    viewModelTabSwitchActionAndroidViewViewOnClickListenerNullableViewModelTabSwitchActionNullableViewModel = Function0Impl3()
                    tabSwitchAction = viewModelTabSwitchActionAndroidViewViewOnClickListenerNullableViewModelTabSwitchActionNullableViewModel
                }
                viewModelTabSwitchActionAndroidViewViewOnClickListenerNullableViewModelTabSwitchActionNullableViewModel.viewModel = viewModel
                viewModelPriceSortActionAndroidViewViewOnClickListenerNullableViewModelPriceSortActionNullableViewModel = priceSortAction
                if (viewModelPriceSortActionAndroidViewViewOnClickListenerNullableViewModelPriceSortActionNullableViewModel == null) {
                    viewModelPriceSortActionAndroidViewViewOnClickListenerNullableViewModelPriceSortActionNullableViewModel = Function0Impl4()
                    priceSortAction = viewModelPriceSortActionAndroidViewViewOnClickListenerNullableViewModelPriceSortActionNullableViewModel
                }
                viewModelPriceSortActionAndroidViewViewOnClickListenerNullableViewModelPriceSortActionNullableViewModel.viewModel = viewModel
                viewModelLoginActionAndroidViewViewOnClickListenerNullableViewModelLoginActionNullableViewModel = loginAction
                if (viewModelLoginActionAndroidViewViewOnClickListenerNullableViewModelLoginActionNullableViewModel == null) {
                    viewModelLoginActionAndroidViewViewOnClickListenerNullableViewModelLoginActionNullableViewModel = Function0Impl5()
                    loginAction = viewModelLoginActionAndroidViewViewOnClickListenerNullableViewModelLoginActionNullableViewModel
                }
                viewModelLoginActionAndroidViewViewOnClickListenerNullableViewModelLoginActionNullableViewModel.viewModel = viewModel
                viewModelRegisterActionAndroidViewViewOnClickListenerNullableViewModelRegisterActionNullableViewModel = registerAction
                if (viewModelRegisterActionAndroidViewViewOnClickListenerNullableViewModelRegisterActionNullableViewModel == null) {
                    viewModelRegisterActionAndroidViewViewOnClickListenerNullableViewModelRegisterActionNullableViewModel = Function0Impl6()
                    registerAction = viewModelRegisterActionAndroidViewViewOnClickListenerNullableViewModelRegisterActionNullableViewModel
                }
                viewModelRegisterActionAndroidViewViewOnClickListenerNullableViewModelRegisterActionNullableViewModel.viewModel = viewModel
            }
            if ((localizedFlags and 385L) != 0L) {
                val viewModelSelectedTab = if (viewModel != null) {
                    viewModel.selectedTab
                } else {
                    null
                }
                // Registers this binding on the field in slot 0, replacing any observer left on a
                // previous view model's field; a null field only drops the old registration.
                updateRegistration(0, viewModelSelectedTab)
                // safeUnbox turns a missing value into 0.
                androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedTabGet = ViewDataBinding.safeUnbox(viewModelSelectedTab?.get())
            }
            if ((localizedFlags and 386L) != 0L) {
                val viewModelMaxVisibleItems = if (viewModel != null) {
                    viewModel.maxVisibleItems
                } else {
                    null
                }
                updateRegistration(1, viewModelMaxVisibleItems)
                androidxDatabindingViewDataBindingSafeUnboxViewModelMaxVisibleItemsGet = ViewDataBinding.safeUnbox(viewModelMaxVisibleItems?.get())
            }
            if ((localizedFlags and 388L) != 0L) {
                val viewModelNameSortType = if (viewModel != null) {
                    viewModel.nameSortType
                } else {
                    null
                }
                updateRegistration(2, viewModelNameSortType)
                // Unlike the integer fields, a null sort field leaves the value null, so setSelect
                // receives null.
                if (viewModelNameSortType != null) {
                    viewModelNameSortTypeGet = viewModelNameSortType.get()
                }
            }
            if ((localizedFlags and 392L) != 0L) {
                val viewModelDefaultVisibleItems = if (viewModel != null) {
                    viewModel.defaultVisibleItems
                } else {
                    null
                }
                updateRegistration(3, viewModelDefaultVisibleItems)
                androidxDatabindingViewDataBindingSafeUnboxViewModelDefaultVisibleItemsGet = ViewDataBinding.safeUnbox(viewModelDefaultVisibleItems?.get())
            }
            if ((localizedFlags and 400L) != 0L) {
                val viewModelVolumeSortType = if (viewModel != null) {
                    viewModel.volumeSortType
                } else {
                    null
                }
                updateRegistration(4, viewModelVolumeSortType)
                if (viewModelVolumeSortType != null) {
                    viewModelVolumeSortTypeGet = viewModelVolumeSortType.get()
                }
            }
            if ((localizedFlags and 416L) != 0L) {
                val viewModelPercentSortType = if (viewModel != null) {
                    viewModel.percentSortType
                } else {
                    null
                }
                updateRegistration(5, viewModelPercentSortType)
                if (viewModelPercentSortType != null) {
                    viewModelPercentSortTypeGet = viewModelPercentSortType.get()
                }
            }
            if ((localizedFlags and 448L) != 0L) {
                val viewModelPriceSortType = if (viewModel != null) {
                    viewModel.priceSortType
                } else {
                    null
                }
                updateRegistration(6, viewModelPriceSortType)
                if (viewModelPriceSortType != null) {
                    viewModelPriceSortTypeGet = viewModelPriceSortType.get()
                }
            }
        }
        // Uses the same mask as the handler creation above, so views are given handlers only when
        // those may have changed. Each call attaches the listener held in the named local to that
        // view.
        if ((localizedFlags and 384L) != 0L) {
            longRankView.setDebouncedClick(viewModelPercentSortActionAndroidViewViewOnClickListenerNullableViewModelPercentSortActionNullableViewModel)
            nameText.setDebouncedClick(viewModelPercentSortActionAndroidViewViewOnClickListenerNullableViewModelPercentSortActionNullableViewModel)
            priceText.setDebouncedClick(viewModelPriceSortActionAndroidViewViewOnClickListenerNullableViewModelPriceSortActionNullableViewModel)
            switchTabView.setDebouncedClick(viewModelTabSwitchActionAndroidViewViewOnClickListenerNullableViewModelTabSwitchActionNullableViewModel)
            registerView.setDebouncedClick(viewModelRegisterActionAndroidViewViewOnClickListenerNullableViewModelRegisterActionNullableViewModel)
            loginView.setDebouncedClick(viewModelLoginActionAndroidViewViewOnClickListenerNullableViewModelLoginActionNullableViewModel)
            changeRankView.setDebouncedClick(viewModelPriceSortActionAndroidViewViewOnClickListenerNullableViewModelPriceSortActionNullableViewModel)
            volumeRankView.setDebouncedClick(viewModelNameSortActionAndroidViewViewOnClickListenerNullableViewModelNameSortActionNullableViewModel)
            changeText.setDebouncedClick(viewModelNameSortActionAndroidViewViewOnClickListenerNullableViewModelNameSortActionNullableViewModel)
            volumeText.setDebouncedClick(viewModelVolumeSortActionAndroidViewViewOnClickListenerNullableViewModelVolumeSortActionNullableViewModel)
            capRankView.setDebouncedClick(viewModelVolumeSortActionAndroidViewViewOnClickListenerNullableViewModelVolumeSortActionNullableViewModel)
        }
        if ((localizedFlags and 416L) != 0L) {
            longRankView.setSelect(viewModelPercentSortTypeGet)
        }
        if ((localizedFlags and 386L) != 0L) {
            // The unboxed integer is assigned directly as the visibility, so the view model field
            // must hold a View visibility constant; a null field yields 0.
            headerLayout.visibility = androidxDatabindingViewDataBindingSafeUnboxViewModelMaxVisibleItemsGet
        }
        if ((localizedFlags and 392L) != 0L) {
            contentLayout.visibility = androidxDatabindingViewDataBindingSafeUnboxViewModelDefaultVisibleItemsGet
        }
        if ((localizedFlags and 385L) != 0L) {
            headerLayout2.visibility = androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedTabGet
        }
        if ((localizedFlags and 448L) != 0L) {
            changeRankView.setSelect(viewModelPriceSortTypeGet)
        }
        // Only the full-invalidation bit reattaches the refresh listener, because that listener
        // never changes after init.
        if ((localizedFlags and 256L) != 0L) {
            RefreshBinding.setRefreshListener(refreshLayout, refreshListener)
        }
        if ((localizedFlags and 388L) != 0L) {
            volumeRankView.setSelect(viewModelNameSortTypeGet)
        }
        if ((localizedFlags and 400L) != 0L) {
            capRankView.setSelect(viewModelVolumeSortTypeGet)
        }
    }

    /**
     * Returns true while any bit is set, including right after construction and after any field
     * change not yet bound.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Assigns rather than ORs. The single bit 256 is inside every mask, so it already implies all
     * other bits.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 256L
        }
        requestRebind()
    }

    /**
     * viewIdMap is filled once in the companion's init and read by the public constructor's
     * mapBindings call.
     */
    companion object {
        // Views without binding expressions, keyed by view id, with their binding index
        val viewIdMap: SparseIntArray = SparseIntArray()

        /**
         * Each entry maps a view id to its binding index, 17 to 21. Slot 21 is the RecyclerView
         * passed to the superclass.
         */
        init {
            viewIdMap.put(2131364147, 17)
            viewIdMap.put(2131365212, 18)
            viewIdMap.put(2131364656, 19)
            viewIdMap.put(2131362394, 20)
            viewIdMap.put(2131363995, 21)
        }
    }

    /**
     * Click handler for the percent-change column. It cycles percentSortType through three states,
     * refreshes market data on every row, sorts or restores the list, persists the choice and
     * clears the other three sort types. executeBindings sets viewModel before attaching this
     * handler, and the !! below throws if it is still null.
     */
    class Function0Impl : Function0<Unit> {
        var viewModel: AssetMarketListVm? = null

        override fun invoke() {
            val vm = viewModel!!
            val viewModelPercentSortType: ObservableField<SelectType> = vm.percentSortType
            // The stored value advances by one modulo 3; for example, 2 becomes (2 + 1) % 3 = 0.
            // get()!! throws if the field holds null, a case the name handler avoids by defaulting
            // to 0.
            viewModelPercentSortType.set(SelectType.fromValue((viewModelPercentSortType.get()!!.value + 1) % 3))
            // pendingList is a buffer shared with the view model. Clearing it first means it holds
            // exactly one entry per displayList row after the loop.
            val pendingList = vm.pendingList
            pendingList.clear()
            for (detail in vm.displayList) {
                val instrument: Instrument? = detail.instrument
                val kind: InstrumentKind? = instrument?.instrumentKind
                val marketManager: MarketManager = vm.mMarketManager
                // Perpetual instruments read from the perpetual manager's map; every other row,
                // including rows with no instrument, reads from the spot cache. Rows without a
                // market data key keep their old marketData.
                if (kind == InstrumentKind.Perpetual) {
                    val marketDataKey = detail.instrument?.marketDataKey
                    if (marketDataKey != null) {
                        detail.marketData = marketManager.perpetualManager.marketDataMap[marketDataKey]
                    }
                } else {
                    val marketDataKey = detail.instrument?.marketDataKey
                    if (marketDataKey != null) {
                        detail.marketData = marketManager.spotMarketManager.marketDataCache[marketDataKey]
                    }
                }
                pendingList.add(detail)
            }
            // Dispatch uses the ordinal of the new state, not its value. Ordinals 0 and 1 sort
            // ascending and descending, while ordinal 2 skips sorting and calls refreshView
            // instead.
            when (viewModelPercentSortType.get()!!.ordinal) {
                0 -> {
                    // Lists of zero or one row are passed to showList unsorted.
                    if (pendingList.size > 1) {
                        pendingList.sortWith(RankByPercentAscComparator<Any>())
                    }
                    vm.showList(pendingList)
                }
                1 -> {
                    if (pendingList.size > 1) {
                        pendingList.sortWith(RankByPercentDescComparator<Any>())
                    }
                    vm.showList(pendingList)
                }
                2 -> vm.refreshView()
                else -> throw NoWhenBranchMatchedException()
            }
            val storageKey = vm.storageKey
            // Stores a string made of this column's prefix and the new value, together with
            // storageKey, through the view model's MMKV helper. Each column uses its own prefix.
            vm.mmkvUtil.put("Change/" + viewModelPercentSortType.get()!!.value, storageKey)
            // Only one column keeps an active sort. Setting the other three to None fires their
            // observers, and their indicators are redrawn on the next pass.
            val none = SelectType.None
            vm.nameSortType.set(none)
            vm.volumeSortType.set(none)
            vm.priceSortType.set(none)
            // Full adapter refresh, run after both the list and the sort states have changed.
            vm.adapter.notifyDataSetChanged()
        }
    }

    /**
     * Volume column handler with the same flow as the percent handler. It uses the volume
     * comparators and the Vol prefix, and clears the name, percent and price sort types.
     */
    class Function0Impl1 : Function0<Unit> {
        var viewModel: AssetMarketListVm? = null

        override fun invoke() {
            val vm = viewModel!!
            val viewModelVolumeSortType: ObservableField<SelectType> = vm.volumeSortType
            viewModelVolumeSortType.set(SelectType.fromValue((viewModelVolumeSortType.get()!!.value + 1) % 3))
            val pendingList = vm.pendingList
            pendingList.clear()
            for (detail in vm.displayList) {
                val instrument: Instrument? = detail.instrument
                val kind: InstrumentKind? = instrument?.instrumentKind
                val marketManager: MarketManager = vm.mMarketManager
                if (kind == InstrumentKind.Perpetual) {
                    val marketDataKey = detail.instrument?.marketDataKey
                    if (marketDataKey != null) {
                        detail.marketData = marketManager.perpetualManager.marketDataMap[marketDataKey]
                    }
                } else {
                    val marketDataKey = detail.instrument?.marketDataKey
                    if (marketDataKey != null) {
                        detail.marketData = marketManager.spotMarketManager.marketDataCache[marketDataKey]
                    }
                }
                pendingList.add(detail)
            }
            when (viewModelVolumeSortType.get()!!.ordinal) {
                0 -> {
                    if (pendingList.size > 1) {
                        pendingList.sortWith(RankByVolumeAscComparator<Any>())
                    }
                    vm.showList(pendingList)
                }
                1 -> {
                    if (pendingList.size > 1) {
                        pendingList.sortWith(RankByVolumeDescComparator<Any>())
                    }
                    vm.showList(pendingList)
                }
                2 -> vm.refreshView()
                else -> throw NoWhenBranchMatchedException()
            }
            val storageKey = vm.storageKey
            vm.mmkvUtil.put("Vol/" + viewModelVolumeSortType.get()!!.value, storageKey)
            val none = SelectType.None
            vm.nameSortType.set(none)
            vm.percentSortType.set(none)
            vm.priceSortType.set(none)
            vm.adapter.notifyDataSetChanged()
        }
    }

    /**
     * Name column handler with the same flow. A null current state counts as value 0, so the first
     * click moves to fromValue(1) instead of throwing. It clears the volume, percent and price
     * sort types.
     */
    class Function0Impl2 : Function0<Unit> {
        var viewModel: AssetMarketListVm? = null

        override fun invoke() {
            val vm = viewModel!!
            val viewModelNameSortType: ObservableField<SelectType> = vm.nameSortType
            val currentNameSortType: SelectType? = viewModelNameSortType.get()
            viewModelNameSortType.set(SelectType.fromValue(((currentNameSortType?.value ?: 0) + 1) % 3))
            val pendingList = vm.pendingList
            pendingList.clear()
            for (detail in vm.displayList) {
                val instrument: Instrument? = detail.instrument
                val kind: InstrumentKind? = instrument?.instrumentKind
                val marketManager: MarketManager = vm.mMarketManager
                if (kind == InstrumentKind.Perpetual) {
                    val marketDataKey = detail.instrument?.marketDataKey
                    if (marketDataKey != null) {
                        detail.marketData = marketManager.perpetualManager.marketDataMap[marketDataKey]
                    }
                } else {
                    val marketDataKey = detail.instrument?.marketDataKey
                    if (marketDataKey != null) {
                        detail.marketData = marketManager.spotMarketManager.marketDataCache[marketDataKey]
                    }
                }
                pendingList.add(detail)
            }
            when (viewModelNameSortType.get()!!.ordinal) {
                0 -> {
                    if (pendingList.size > 1) {
                        pendingList.sortWith(RankByNameAscComparator<Any>())
                    }
                    vm.showList(pendingList)
                }
                1 -> {
                    if (pendingList.size > 1) {
                        pendingList.sortWith(RankByNameDescComparator<Any>())
                    }
                    vm.showList(pendingList)
                }
                2 -> vm.refreshView()
                else -> throw NoWhenBranchMatchedException()
            }
            val storageKey = vm.storageKey
            vm.mmkvUtil.put("Symbol/" + viewModelNameSortType.get()!!.value, storageKey)
            val none = SelectType.None
            vm.volumeSortType.set(none)
            vm.percentSortType.set(none)
            vm.priceSortType.set(none)
            vm.adapter.notifyDataSetChanged()
        }
    }

    /**
     * Posts a tab-switch event carrying the view model class and MainActivity's class name,
     * labelled with the fragment and tab names set below. No list or sort state is touched.
     */
    class Function0Impl3 : Function0<Unit> {
        var viewModel: AssetMarketListVm? = null

        override fun invoke() {
            val vm = viewModel!!
            val mainActivityName: String = MainActivity::class.java.name
            val event = TabSwitchFromFavoEventOgx(vm.viewModelClass, mainActivityName)
            event.label = "MarketMainFragment"
            event.tabLabel = "AssetMarketListPageFrg"
            vm.eventManager.postEvent(event)
        }
    }

    /**
     * Price column handler with the same flow. It uses the price comparators and the Price prefix,
     * and clears the percent, name and volume sort types.
     */
    class Function0Impl4 : Function0<Unit> {
        var viewModel: AssetMarketListVm? = null

        override fun invoke() {
            val vm = viewModel!!
            val viewModelPriceSortType: ObservableField<SelectType> = vm.priceSortType
            viewModelPriceSortType.set(SelectType.fromValue((viewModelPriceSortType.get()!!.value + 1) % 3))
            val pendingList = vm.pendingList
            pendingList.clear()
            for (detail in vm.displayList) {
                val instrument: Instrument? = detail.instrument
                val kind: InstrumentKind? = instrument?.instrumentKind
                val marketManager: MarketManager = vm.mMarketManager
                if (kind == InstrumentKind.Perpetual) {
                    val marketDataKey = detail.instrument?.marketDataKey
                    if (marketDataKey != null) {
                        detail.marketData = marketManager.perpetualManager.marketDataMap[marketDataKey]
                    }
                } else {
                    val marketDataKey = detail.instrument?.marketDataKey
                    if (marketDataKey != null) {
                        detail.marketData = marketManager.spotMarketManager.marketDataCache[marketDataKey]
                    }
                }
                pendingList.add(detail)
            }
            when (viewModelPriceSortType.get()!!.ordinal) {
                0 -> {
                    if (pendingList.size > 1) {
                        pendingList.sortWith(RankByPriceAscComparator<Any>())
                    }
                    vm.showList(pendingList)
                }
                1 -> {
                    if (pendingList.size > 1) {
                        pendingList.sortWith(RankByPriceDescComparator<Any>())
                    }
                    vm.showList(pendingList)
                }
                2 -> vm.refreshView()
                else -> throw NoWhenBranchMatchedException()
            }
            val storageKey = vm.storageKey
            vm.mmkvUtil.put("Price/" + viewModelPriceSortType.get()!!.value, storageKey)
            val none = SelectType.None
            vm.percentSortType.set(none)
            vm.nameSortType.set(none)
            vm.volumeSortType.set(none)
            vm.adapter.notifyDataSetChanged()
        }
    }

    /**
     * Posts a StartActivityEvent whose target is resolved by packageToClass from the fully
     * qualified name below. Because the target is only a string, renaming or moving that activity
     * is not caught at compile time.
     */
    class Function0Impl5 : Function0<Unit> {
        var viewModel: AssetMarketListVm? = null

        override fun invoke() {
            val vm = viewModel!!
            vm.eventManager.postEvent(StartActivityEvent(AssetMarketListVm::class.java, vm.pageClass, packageToClass("com.ixberel.exchange.future.login.ui.activity.LoginAct")))
        }
    }

    /**
     * Same as the login handler, except for the target activity name.
     */
    class Function0Impl6 : Function0<Unit> {
        var viewModel: AssetMarketListVm? = null

        override fun invoke() {
            val vm = viewModel!!
            vm.eventManager.postEvent(StartActivityEvent(AssetMarketListVm::class.java, vm.pageClass, packageToClass("com.ixberel.exchange.future.login.ui.activity.RegisterAct")))
        }
    }
}
