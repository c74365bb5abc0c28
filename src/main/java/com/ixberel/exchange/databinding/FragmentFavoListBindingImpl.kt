/*
 * Binds a favorites list screen's views to a FavoriteListVm and turns view taps into view-model
 * actions. The view model's observable fields report changes through onFieldChange, which sets one
 * bit per field in mDirtyFlags. executeBindings then reads only the dirty fields and pushes them
 * onto views. Bit 0x800 marks a new view model and bit 0x1000 marks full invalidation, and every
 * update mask includes both. The nine Function0Impl classes are click handlers: executeBindings
 * creates each one once, repoints it at the current view model, and attaches it to views with a
 * debounced click. A pull-to-refresh on refreshLayout reaches the view model's onRefresh through
 * onValueChanged.
 */
package com.ixberel.exchange.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import com.ixberel.exchange.MainActivity
import com.ixberel.exchange.R
import com.ixberel.exchange.TabSwitchFromFavoEventOgx
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.SelectType
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.core.utils.packageToClass
import com.ixberel.exchange.future.home.ui.activity.SearchMainAct
import com.ixberel.exchange.future.market.ui.viewmodle.AddFavosObserver
import com.ixberel.exchange.future.market.ui.viewmodle.FavoriteListVm
import com.ixberel.exchange.generated.callback.InverseBindingListener
import com.ixberel.exchange.netWork.shortNetWork.entity.AddFavosReq
import com.ixberel.exchange.sensors.Favorites_RecommendedTradePair_Add
import com.ixberel.exchange.sensors.List_Sort
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.views.binding.RefreshBinding
import com.ixberel.exchange.views.binding.setDebouncedClick
import com.ixberel.exchange.views.binding.setViewEnabled
import com.ixberel.exchange.views.binding.setVisible
import com.ixberel.exchange.views.checkView.CheckBoxRankImgView
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.widget.smartheader.AnimatedRefreshHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import io.reactivex.rxjava3.core.Observable

/**
 * Binding for the favorites list layout. The base class receives 13 views from fixed slots of the
 * bindings array, and the init block reads the remaining slots; both sets of indices must match
 * the layout that mapBindings scans.
 */
class FragmentFavoListBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) :
    FragmentFavoListBinding(
        bindingComponent,
        root,
        bindings[11] as CheckBoxRankImgView?,
        bindings[10] as CustomTextView?,
        bindings[3] as LinearLayout?,
        bindings[16] as LinearLayout?,
        bindings[5] as CheckBoxRankImgView?,
        bindings[4] as CustomTextView?,
        bindings[8] as CustomTextView?,
        bindings[25] as RecyclerView?,
        bindings[9] as CheckBoxRankImgView?,
        bindings[26] as RecyclerView?,
        bindings[12] as SmartRefreshLayout?,
        bindings[6] as CustomTextView?,
        bindings[7] as CheckBoxRankImgView?
    ),
    InverseBindingListener.Listener {

    /**
     * Scans the root into an array of 27 slots. Views with binding expressions fill slots by their
     * tags, and id-only views fill slots 20 to 26 through sViewIdToIndex.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 27, null, sViewIdToIndex)
    )

    /**
     * Pending-update bit set, read and written only under synchronized(this). It starts as -1,
     * with every bit set, and the init block's invalidateAll immediately replaces that with
     * 0x1000.
     */
    var mDirtyFlags: Long = -1
    /**
     * Click handlers are cached across passes so each is allocated at most once; executeBindings
     * only resets their value to the current view model.
     */
    var mSortChangeCallback: Function0Impl? = null
    val mTextViewFirst: CustomTextView
    var mSortTurnoverCallback: Function0Impl1? = null
    var mTabSwitchCallback: Function0Impl2? = null
    var mLoginCallback: Function0Impl3? = null
    var mAddFavosCallback: Function0Impl4? = null
    var mRegisterCallback: Function0Impl5? = null
    var mSortSymbolCallback: Function0Impl6? = null
    val mEmptyContainer: RelativeLayout
    val mTextViewSecond: CustomTextView
    val mTextViewThird: CustomTextView
    val mTextViewFourth: CustomTextView
    val mTextViewFifth: CustomTextView
    val mTextViewSixth: CustomTextView
    var mSortPriceCallback: Function0Impl7? = null
    var mSearchCallback: Function0Impl8? = null
    /**
     * Pull-to-refresh listener created in init with this binding as its target, so refreshes land
     * in onValueChanged.
     */
    val refreshListener: InverseBindingListener

    /**
     * Any set bit, including the initial -1 and the 0x1000 from invalidateAll, counts as pending
     * work.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs the flags. Bit 0x1000 alone is enough because every mask
            // tested in executeBindings contains it, so the next pass rebinds every view and
            // reinstalls the refresh listener.
            mDirtyFlags = 4096
        }
        requestRebind()
    }

    /**
     * Maps each registration slot used by updateRegistration in executeBindings to its handler.
     * For example, slot 5 is nameSortState and sets bit 0x20. The return value tells the caller
     * whether a rebind is needed, and unknown slots return false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelLimitTipVisibility(`object` as ObservableField<Int?>?, fieldId)
            }
            1 -> {
                return onChangeViewModelVolSortState(`object` as ObservableField<SelectType?>?, fieldId)
            }
            2 -> {
                return onChangeViewModelShowRecommendView(`object` as ObservableField<Boolean?>?, fieldId)
            }
            3 -> {
                return onChangeViewModelShowEmptyView(`object` as ObservableField<Boolean?>?, fieldId)
            }
            4 -> {
                return onChangeViewModelShowLoginButton(`object` as ObservableField<Boolean?>?, fieldId)
            }
            5 -> {
                return onChangeViewModelNameSortState(`object` as ObservableField<SelectType?>?, fieldId)
            }
            6 -> {
                return onChangeViewModelGuestTipVisibility(`object` as ObservableField<Int?>?, fieldId)
            }
            7 -> {
                return onChangeViewModelChangeSortState(`object` as ObservableField<SelectType?>?, fieldId)
            }
            8 -> {
                return onChangeViewModelPriceSortState(`object` as ObservableField<SelectType?>?, fieldId)
            }
            9 -> {
                return onChangeViewModelListVisibility(`object` as ObservableField<Int?>?, fieldId)
            }
            10 -> {
                return onChangeViewModelShowEmptyHint(`object` as ObservableField<Boolean?>?, fieldId)
            }
        }
        return false
    }

    // fieldId 0 is BR._all
    private fun onChangeViewModelLimitTipVisibility(
        viewModelLimitTipVisibility: ObservableField<Int?>?,
        fieldId: Int
    ): Boolean {
        // Changes reported under any other property id are ignored and cause no rebind.
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }

    /**
     * Same pattern as the other handlers: sets bit 0x2, which executeBindings tests with mask
     * 0x1802 to refresh fourthRankImage.
     */
    private fun onChangeViewModelVolSortState(
        viewModelVolSortState: ObservableField<SelectType?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
    }

    /**
     * Sets bit 0x4, which drives secondNameTextView visibility through mask 0x1804.
     */
    private fun onChangeViewModelShowRecommendView(
        viewModelShowRecommendView: ObservableField<Boolean?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        return true
    }

    /**
     * Sets bit 0x8, which drives firstRowLayout visibility through mask 0x1808.
     */
    private fun onChangeViewModelShowEmptyView(
        viewModelShowEmptyView: ObservableField<Boolean?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        return true
    }

    /**
     * Sets bit 0x10, which drives mTextViewFourth's enabled state through mask 0x1810.
     */
    private fun onChangeViewModelShowLoginButton(
        viewModelShowLoginButton: ObservableField<Boolean?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        return true
    }

    /**
     * Sets bit 0x20, which drives secondRankImage's selection through mask 0x1820.
     */
    private fun onChangeViewModelNameSortState(
        viewModelNameSortState: ObservableField<SelectType?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        return true
    }

    /**
     * Sets bit 0x40, which drives mEmptyContainer visibility through mask 0x1840.
     */
    private fun onChangeViewModelGuestTipVisibility(
        viewModelGuestTipVisibility: ObservableField<Int?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        return true
    }

    /**
     * Sets bit 0x80, which drives firstRankImage's selection through mask 0x1880.
     */
    private fun onChangeViewModelChangeSortState(
        viewModelChangeSortState: ObservableField<SelectType?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        return true
    }

    /**
     * Sets bit 0x100, which drives thirdRankImage's selection through mask 0x1900.
     */
    private fun onChangeViewModelPriceSortState(
        viewModelPriceSortState: ObservableField<SelectType?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        return true
    }

    /**
     * Sets bit 0x200, which drives mTextViewThird visibility through mask 0x1a00.
     */
    private fun onChangeViewModelListVisibility(
        viewModelListVisibility: ObservableField<Int?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x200L
        }
        return true
    }

    /**
     * Sets bit 0x400, which drives refreshLayout's over-scroll and refresh animation through mask
     * 0x1c00.
     */
    private fun onChangeViewModelShowEmptyHint(
        viewModelShowEmptyHint: ObservableField<Boolean?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x400L
        }
        return true
    }

    /**
     * Bit 0x800 is part of every mask, so a new view model, including null, makes the next pass
     * re-register all eleven fields and rebuild the click handlers. It also notifies observers of
     * this binding under property id 9.
     */
    override fun setViewModel(viewModel: FavoriteListVm?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x800L
        }
        notifyPropertyChanged(9)
        requestRebind()
    }

    /**
     * Called by refreshListener when the refresh layout reports a refresh. With no view model set
     * it does nothing.
     */
    override fun onValueChanged() {
        val viewModel: FavoriteListVm? = this.mViewModel
        if (viewModel != null) {
            viewModel.onRefresh()
        }
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        // The flags are copied and cleared under the lock, so a field that changes during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel: FavoriteListVm? = this.mViewModel
        var viewModelSortChangeCallback: Function0Impl? = null
        var viewModelSortTurnoverCallback: Function0Impl1? = null
        var viewModelTabSwitchCallback: Function0Impl2? = null
        var viewModelLoginCallback: Function0Impl3? = null
        var viewModelAddFavosCallback: Function0Impl4? = null
        var viewModelRegisterCallback: Function0Impl5? = null
        var viewModelSortSymbolCallback: Function0Impl6? = null
        var viewModelSortPriceCallback: Function0Impl7? = null
        var viewModelSearchCallback: Function0Impl8? = null
        // Defaults used when the view model or a field is missing: Int fields become 0 and Boolean
        // fields become false, as safeUnbox does for null values.
        var viewModelLimitTipVisibilityInt = 0
        var viewModelVolSortStateGet: SelectType? = null
        var viewModelShowRecommendViewGet: Boolean? = null
        var viewModelShowEmptyViewGet: Boolean? = null
        var viewModelShowLoginButtonGet = false
        var viewModelNameSortStateGet: SelectType? = null
        var viewModelGuestTipVisibilityInt = 0
        var viewModelChangeSortStateGet: SelectType? = null
        var viewModelPriceSortStateGet: SelectType? = null
        var viewModelListVisibilityInt = 0
        var viewModelShowEmptyHintGet = false
        // 0x1FFF covers all 13 bits, so any pending bit enters the read phase. Without a view
        // model, every field read below yields null or the default value.
        if (dirtyFlags and 0x1FFFL != 0L) {
            // Handlers depend only on the view model, so they are refreshed only on a new view
            // model or full invalidation. If the view model is null they stay null for this pass.
            if (dirtyFlags and 0x1800L != 0L && viewModel != null) {
                viewModelSortChangeCallback =
                    mSortChangeCallback ?: Function0Impl().also { mSortChangeCallback = it }
                viewModelSortChangeCallback.value = viewModel
                viewModelSortTurnoverCallback =
                    mSortTurnoverCallback ?: Function0Impl1().also { mSortTurnoverCallback = it }
                viewModelSortTurnoverCallback.value = viewModel
                viewModelTabSwitchCallback =
                    mTabSwitchCallback ?: Function0Impl2().also { mTabSwitchCallback = it }
                viewModelTabSwitchCallback.value = viewModel
                viewModelLoginCallback =
                    mLoginCallback ?: Function0Impl3().also { mLoginCallback = it }
                viewModelLoginCallback.value = viewModel
                viewModelAddFavosCallback =
                    mAddFavosCallback ?: Function0Impl4().also { mAddFavosCallback = it }
                viewModelAddFavosCallback.value = viewModel
                viewModelRegisterCallback =
                    mRegisterCallback ?: Function0Impl5().also { mRegisterCallback = it }
                viewModelRegisterCallback.value = viewModel
                viewModelSortSymbolCallback =
                    mSortSymbolCallback ?: Function0Impl6().also { mSortSymbolCallback = it }
                viewModelSortSymbolCallback.value = viewModel
                viewModelSortPriceCallback =
                    mSortPriceCallback ?: Function0Impl7().also { mSortPriceCallback = it }
                viewModelSortPriceCallback.value = viewModel
                viewModelSearchCallback =
                    mSearchCallback ?: Function0Impl8().also { mSearchCallback = it }
                viewModelSearchCallback.value = viewModel
            }
            if (dirtyFlags and 0x1801L != 0L) {
                val viewModelLimitTipVisibility = viewModel?.limitTipVisibility
                // Moves registration slot 0 to the current view model's field so its later changes
                // reach onFieldChange. A null field leaves the slot observing nothing.
                updateRegistration(0, viewModelLimitTipVisibility)
                // Visibility codes are read as plain ints, and a missing value unboxes to 0.
                viewModelLimitTipVisibilityInt = safeUnbox(viewModelLimitTipVisibility?.get())
            }
            if (dirtyFlags and 0x1802L != 0L) {
                val viewModelVolSortState = viewModel?.volSortState
                updateRegistration(1, viewModelVolSortState)
                viewModelVolSortStateGet = viewModelVolSortState?.get()
            }
            if (dirtyFlags and 0x1804L != 0L) {
                val viewModelShowRecommendView = viewModel?.showRecommendView
                updateRegistration(2, viewModelShowRecommendView)
                viewModelShowRecommendViewGet = viewModelShowRecommendView?.get()
            }
            if (dirtyFlags and 0x1808L != 0L) {
                val viewModelShowEmptyView = viewModel?.showEmptyView
                updateRegistration(3, viewModelShowEmptyView)
                viewModelShowEmptyViewGet = viewModelShowEmptyView?.get()
            }
            if (dirtyFlags and 0x1810L != 0L) {
                val viewModelShowLoginButton = viewModel?.showLoginButton
                updateRegistration(4, viewModelShowLoginButton)
                // A missing login-button flag unboxes to false, which is passed on to
                // setViewEnabled.
                viewModelShowLoginButtonGet = safeUnbox(viewModelShowLoginButton?.get())
            }
            if (dirtyFlags and 0x1820L != 0L) {
                val viewModelNameSortState = viewModel?.nameSortState
                updateRegistration(5, viewModelNameSortState)
                viewModelNameSortStateGet = viewModelNameSortState?.get()
            }
            if (dirtyFlags and 0x1840L != 0L) {
                val viewModelGuestTipVisibility = viewModel?.guestTipVisibility
                updateRegistration(6, viewModelGuestTipVisibility)
                viewModelGuestTipVisibilityInt = safeUnbox(viewModelGuestTipVisibility?.get())
            }
            if (dirtyFlags and 0x1880L != 0L) {
                val viewModelChangeSortState = viewModel?.changeSortState
                updateRegistration(7, viewModelChangeSortState)
                viewModelChangeSortStateGet = viewModelChangeSortState?.get()
            }
            if (dirtyFlags and 0x1900L != 0L) {
                val viewModelPriceSortState = viewModel?.priceSortState
                updateRegistration(8, viewModelPriceSortState)
                viewModelPriceSortStateGet = viewModelPriceSortState?.get()
            }
            // Mask 0x1a00 is bit 0x200 plus the view-model and invalidate bits, the same shape as
            // every other per-field mask.
            if (dirtyFlags and 0x1a00L != 0L) {
                val viewModelListVisibility = viewModel?.listVisibility
                updateRegistration(9, viewModelListVisibility)
                viewModelListVisibilityInt = safeUnbox(viewModelListVisibility?.get())
            }
            if (dirtyFlags and 0x1c00L != 0L) {
                val viewModelShowEmptyHint = viewModel?.showEmptyHint
                updateRegistration(10, viewModelShowEmptyHint)
                viewModelShowEmptyHintGet = safeUnbox(viewModelShowEmptyHint?.get())
            }
        }
        // Reattaches all click handlers in one pass. Both sort-by-symbol views share one handler,
        // both price views share one, both turnover views share one, and mTextViewThird and
        // mTextViewFifth both open search.
        if (dirtyFlags and 0x1800L != 0L) {
            firstRankImage.setDebouncedClick(viewModelSortChangeCallback)
            firstNameTextView.setDebouncedClick(viewModelSortChangeCallback)
            secondRankImage.setDebouncedClick(viewModelSortSymbolCallback)
            thirdNameTextView.setDebouncedClick(viewModelSortSymbolCallback)
            secondPriceTextView.setDebouncedClick(viewModelSortPriceCallback)
            mTextViewFirst.setDebouncedClick(viewModelRegisterCallback)
            mTextViewSecond.setDebouncedClick(viewModelTabSwitchCallback)
            mTextViewThird.setDebouncedClick(viewModelSearchCallback)
            mTextViewFourth.setDebouncedClick(viewModelAddFavosCallback)
            mTextViewFifth.setDebouncedClick(viewModelSearchCallback)
            mTextViewSixth.setDebouncedClick(viewModelLoginCallback)
            thirdRankImage.setDebouncedClick(viewModelSortPriceCallback)
            turnoverlText.setDebouncedClick(viewModelSortTurnoverCallback)
            fourthRankImage.setDebouncedClick(viewModelSortTurnoverCallback)
        }
        // Each write below runs only when its field bit, or bit 0x800 or 0x1000, was set. For
        // example, a change to priceSortState alone, flags 0x100, touches only thirdRankImage.
        if (dirtyFlags and 0x1880L != 0L) {
            firstRankImage.setSelect(viewModelChangeSortStateGet)
        }
        if (dirtyFlags and 0x1808L != 0L) {
            firstRowLayout.setVisible(viewModelShowEmptyViewGet)
        }
        if (dirtyFlags and 0x1804L != 0L) {
            secondNameTextView.setVisible(viewModelShowRecommendViewGet)
        }
        if (dirtyFlags and 0x1820L != 0L) {
            secondRankImage.setSelect(viewModelNameSortStateGet)
        }
        if (dirtyFlags and 0x1840L != 0L) {
            // The int from the view model is applied directly as a View visibility code.
            mEmptyContainer.visibility = viewModelGuestTipVisibilityInt
        }
        if (dirtyFlags and 0x1801L != 0L) {
            mTextViewSecond.visibility = viewModelLimitTipVisibilityInt
        }
        if (dirtyFlags and 0x1a00L != 0L) {
            mTextViewThird.visibility = viewModelListVisibilityInt
        }
        if (dirtyFlags and 0x1810L != 0L) {
            mTextViewFourth.setViewEnabled(viewModelShowLoginButtonGet)
        }
        if (dirtyFlags and 0x1900L != 0L) {
            thirdRankImage.setSelect(viewModelPriceSortStateGet)
        }
        // One flag controls both over-scroll dragging and the refresh animation, so the two always
        // switch together.
        if (dirtyFlags and 0x1c00L != 0L) {
            refreshLayout.setEnableOverScrollDrag(viewModelShowEmptyHintGet)
            RefreshBinding.setRefreshAnimation(refreshLayout, viewModelShowEmptyHintGet)
        }
        // Only full invalidation reinstalls the refresh listener; a new view model does not,
        // because refreshListener reads mViewModel itself when fired.
        if (dirtyFlags and 0x1000L != 0L) {
            RefreshBinding.setRefreshListener(refreshLayout, refreshListener)
        }
        if (dirtyFlags and 0x1802L != 0L) {
            fourthRankImage.setSelect(viewModelVolSortStateGet)
        }
    }

    /**
     * Sort-by-change click handler. It sorts first, then logs an analytics event with the
     * resulting order read from changeSortState, which must be non-null at that point. The page is
     * "homepage" only when fromHomepage holds true, and the category is "all" for the Favo kind or
     * otherwise the kind's value.
     */
    class Function0Impl : Function0<Unit> {
        lateinit var value: FavoriteListVm

        override fun invoke() {
            val viewModel = value
            viewModel.sortByChange(true)
            val supervisor = viewModel.mFireBase
            val page = if (viewModel.fromHomepage.get() == true) "homepage" else "market"
            val kind = viewModel.instrumentKind
            val category = if (kind == InstrumentKind.Favo) "all" else kind.value
            val sortState = viewModel.getSortOrder(viewModel.changeSortState.get()!!)
            supervisor.logEvent(
                SensorsEventName.List_Sort,
                List_Sort(page, "favorites", category, sortState, "change")
            )
        }
    }

    /**
     * Sort-by-turnover click handler. It follows the same sort-then-log order as Function0Impl,
     * using volSortState and the "turnover" label.
     */
    class Function0Impl1 : Function0<Unit> {
        lateinit var value: FavoriteListVm

        override fun invoke() {
            val viewModel = value
            viewModel.sortByVol(true)
            val supervisor = viewModel.mFireBase
            val page = if (viewModel.fromHomepage.get() == true) "homepage" else "market"
            val kind = viewModel.instrumentKind
            val category = if (kind == InstrumentKind.Favo) "all" else kind.value
            val sortState = viewModel.getSortOrder(viewModel.volSortState.get()!!)
            supervisor.logEvent(
                SensorsEventName.List_Sort,
                List_Sort(page, "favorites", category, sortState, "turnover")
            )
        }
    }

    /**
     * Asks the app to switch tabs. It posts an event through the view model's event manager that
     * names the view model's class and MainActivity as the target, with fixed market and favorites
     * tab labels and the current instrument kind.
     */
    class Function0Impl2 : Function0<Unit> {
        lateinit var value: FavoriteListVm

        override fun invoke() {
            val viewModel = value
            val targetName = MainActivity::class.java.name
            val event = TabSwitchFromFavoEventOgx(viewModel.vmClass, targetName)
            event.label = "MarketMainFragment"
            event.tabLabel = "FavoMainFragment"
            event.instrumentKind = viewModel.instrumentKind
            viewModel.eventManager.postEvent(event)
        }
    }

    /**
     * Opens the login screen. The activity class is resolved from its fully qualified name through
     * packageToClass.
     */
    class Function0Impl3 : Function0<Unit> {
        lateinit var value: FavoriteListVm

        override fun invoke() {
            value.startActivity(packageToClass("com.ixberel.exchange.future.login.ui.activity.LoginAct"))
        }
    }

    /**
     * Adds the recommended pairs the user has selected to favorites. When nothing is selected it
     * does nothing. Logged-in users get a server request, and logged-out users get a local add.
     */
    class Function0Impl4 : Function0<Unit> {
        lateinit var value: FavoriteListVm

        override fun invoke() {
            val viewModel = value
            val recommendList = viewModel.recommendList
            val selectedNames = recommendList.filter { it.isSelect }.map { it.instrument_name }
            if (selectedNames.isNotEmpty()) {
                val isLoggedIn = viewModel.userAccountDataStore.userManager.isLoggedIn
                val fromHomepage = viewModel.fromHomepage
                if (isLoggedIn) {
                    // Marks the request with a currency only for the Spot and Perpetual kinds;
                    // other kinds send it without one.
                    val req = AddFavosReq(selectedNames, true)
                    val kind = viewModel.instrumentKind
                    if (kind == InstrumentKind.Spot) {
                        req.currency = "spot"
                    } else if (kind == InstrumentKind.Perpetual) {
                        req.currency = "perpetual"
                    }
                    // Takes the base coin of each selected name as the text before the first dash,
                    // so "BTC-USDT" and "ETH-USDT" are logged as "BTC,ETH". This event is logged
                    // before the request result is known.
                    val baseCoins = recommendList.filter { it.isSelect }
                        .map { it.instrument_name.split("-")[0] }
                    viewModel.mFireBase.logEvent(
                        SensorsEventName.Favorites_RecommendedTradePair_Add,
                        Favorites_RecommendedTradePair_Add(
                            if (fromHomepage.get() == true) "homepage" else "market",
                            viewModel.instrumentKind.value,
                            baseCoins.joinToString(",")
                        )
                    )
                    val dataStore = viewModel.userAccountDataStore
                    // The API method name is set on the request body and is also used to build the
                    // URL, so the two must stay the same.
                    val request = WebRequest(req)
                    request.method = "private/batch_update_myfavourite_list"
                    val url = dataStore.urlManager.buildApiUrl("private/batch_update_myfavourite_list")
                    val observable: Observable<WebRequestResponse<String>> =
                        dataStore.userAccountApi.addFavorite(url, request)
                    // The request is composed with the view model's lifecycle transformer. The
                    // outcome is handled only by AddFavosObserver.
                    observable.compose(viewModel.observableHelper.lifecycleTransformer(viewModel.lifecycleOwner, null))
                        .subscribe(AddFavosObserver(viewModel, viewModel.mExceptionManager))
                } else {
                    // The local path logs and reports success only when addLocalFavorites returns
                    // a count above 0. A count of 0 is treated as already present, and any
                    // exception is logged and reported as a failure instead of propagating.
                    try {
                        if (viewModel.addLocalFavorites(ArrayList(selectedNames)) > 0) {
                            val baseCoins = selectedNames.map { it.split("-")[0] }
                            viewModel.mFireBase.logEvent(
                                SensorsEventName.Favorites_RecommendedTradePair_Add,
                                Favorites_RecommendedTradePair_Add(
                                    if (fromHomepage.get() == true) "homepage" else "market",
                                    viewModel.instrumentKind.value,
                                    baseCoins.joinToString(",")
                                )
                            )
                            viewModel.showMessage(
                                viewModel.mStringManager.getOnlineString(viewModel.appContext, 2131954693),
                                NoticeTipType.SUCCESS
                            )
                            // Clears the recommendations and reloads local favorites so the screen
                            // shows the newly added pairs.
                            recommendList.clear()
                            viewModel.loadLocalFavorites()
                        } else {
                            viewModel.showMessage(
                                "The selected trading pair is already in your favorites",
                                NoticeTipType.WARN
                            )
                        }
                    } catch (e: Exception) {
                        LogUtil.error("Failed to add favorites", e)
                        viewModel.showMessage("Failed to add favorites, please try again", NoticeTipType.ERROR)
                    }
                }
            }
        }
    }

    /**
     * Opens the registration screen, resolving the activity class by name in the same way as
     * Function0Impl3.
     */
    class Function0Impl5 : Function0<Unit> {
        lateinit var value: FavoriteListVm

        override fun invoke() {
            value.startActivity(packageToClass("com.ixberel.exchange.future.login.ui.activity.RegisterAct"))
        }
    }

    /**
     * Sort-by-symbol click handler. It calls performSortingByName, then logs the order from
     * nameSortState with the "symbol" label.
     */
    class Function0Impl6 : Function0<Unit> {
        lateinit var value: FavoriteListVm

        override fun invoke() {
            val viewModel = value
            viewModel.performSortingByName(true)
            val supervisor = viewModel.mFireBase
            val page = if (viewModel.fromHomepage.get() == true) "homepage" else "market"
            val kind = viewModel.instrumentKind
            val category = if (kind == InstrumentKind.Favo) "all" else kind.value
            val sortState = viewModel.getSortOrder(viewModel.nameSortState.get()!!)
            supervisor.logEvent(
                SensorsEventName.List_Sort,
                List_Sort(page, "favorites", category, sortState, "symbol")
            )
        }
    }

    /**
     * Sort-by-price click handler. It follows the same sort-then-log order, using priceSortState
     * and the "price" label.
     */
    class Function0Impl7 : Function0<Unit> {
        lateinit var value: FavoriteListVm

        override fun invoke() {
            val viewModel = value
            viewModel.sortByPrice(true)
            val supervisor = viewModel.mFireBase
            val page = if (viewModel.fromHomepage.get() == true) "homepage" else "market"
            val kind = viewModel.instrumentKind
            val category = if (kind == InstrumentKind.Favo) "all" else kind.value
            val sortState = viewModel.getSortOrder(viewModel.priceSortState.get()!!)
            supervisor.logEvent(
                SensorsEventName.List_Sort,
                List_Sort(page, "favorites", category, sortState, "price")
            )
        }
    }

    /**
     * Opens the search screen; both search views are bound to this handler.
     */
    class Function0Impl8 : Function0<Unit> {
        lateinit var value: FavoriteListVm

        override fun invoke() {
            value.startActivity(SearchMainAct::class.java)
        }
    }

    companion object {
        /**
         * Maps view ids that have no binding expressions to slots 20 to 26 of the 27-slot array,
         * so mapBindings can find them by id.
         */
        val sViewIdToIndex: SparseIntArray

        init {
            sViewIdToIndex = SparseIntArray()
            sViewIdToIndex.put(R.id.secondRowLayout, 20)
            sViewIdToIndex.put(R.id.tabsLayout, 21)
            sViewIdToIndex.put(R.id.tabSearch, 22)
            sViewIdToIndex.put(R.id.smartHeader, 23)
            sViewIdToIndex.put(R.id.bottomView, 24)
            sViewIdToIndex.put(R.id.favoriteListRecyclerView, 25)
            sViewIdToIndex.put(R.id.guestListRecyclerView, 26)
        }
    }

    /**
     * The casts below check the types of views held only by id. Clearing the tags removes the
     * markers that mapBindings used to locate bound views.
     */
    init {
        // views bound only by id; cast to check their types
        bindings[24] as LinearLayout?
        bindings[20] as LinearLayout?
        bindings[21] as LinearLayout?
        bindings[23] as LinearLayout?
        bindings[22] as CustomTextView?
        firstRankImage.tag = null
        firstNameTextView.tag = null
        firstRowLayout.tag = null
        secondNameTextView.tag = null
        secondRankImage.tag = null
        thirdNameTextView.tag = null
        secondPriceTextView.tag = null
        (bindings[0] as FrameLayout).tag = null
        mTextViewFirst = bindings[1] as CustomTextView
        mTextViewFirst.tag = null
        bindings[19] as AnimatedRefreshHeader?
        mEmptyContainer = bindings[13] as RelativeLayout
        mEmptyContainer.tag = null
        mTextViewSecond = bindings[14] as CustomTextView
        mTextViewSecond.tag = null
        mTextViewThird = bindings[15] as CustomTextView
        mTextViewThird.tag = null
        mTextViewFourth = bindings[17] as CustomTextView
        mTextViewFourth.tag = null
        mTextViewFifth = bindings[18] as CustomTextView
        mTextViewFifth.tag = null
        mTextViewSixth = bindings[2] as CustomTextView
        mTextViewSixth.tag = null
        thirdRankImage.tag = null
        refreshLayout.tag = null
        turnoverlText.tag = null
        fourthRankImage.tag = null
        // The root tag ties this binding to its root view, so the binding can be looked up from
        // the view later.
        setRootTag(root)
        // listeners
        refreshListener = InverseBindingListener(this, 1)
        // Schedules the first full bind. Before a view model is set, that pass installs only the
        // refresh listener and applies default values, such as visibility 0 and false flags.
        invalidateAll()
    }
}
