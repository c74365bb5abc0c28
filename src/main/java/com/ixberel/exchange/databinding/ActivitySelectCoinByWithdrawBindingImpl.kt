/*
 * Binds a withdrawal coin-selection screen to a SelectCoinViewByWithdrawModle and keeps the view
 * model's observable fields and the screen's views in step. Each of the ten observed fields owns
 * one dirty bit, from 0x1 to 0x200. A new view model sets 0x400 and a full invalidation sets
 * 0x800. onFieldChange and setViewModel set these bits and request a rebind; executeBindings later
 * takes and clears them, reads only the dirty values and pushes them into the views. User input
 * flows back through listener objects built in init and through three click holders that forward
 * to whichever view model is current.
 */
package com.ixberel.exchange.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixberel.exchange.R
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.SelectCoinViewByWithdrawModle
import com.ixberel.exchange.generated.callback.InverseBindingListener
import com.ixberel.exchange.generated.callback.OnCheckedChangeListener
import com.ixberel.exchange.generated.callback.OnTextChanged
import com.ixberel.exchange.presentation.viewevents.HideKeyboardEvent
import com.ixberel.exchange.utils.DataSaveUtils.WITHDRAW_COIN_SEARCH_HISTORY
import com.ixberel.exchange.views.binding.RefreshBinding
import com.ixberel.exchange.views.binding.WaveSideBarBindingAdater
import com.ixberel.exchange.views.binding.clearEditFocus
import com.ixberel.exchange.views.binding.setDebouncedClick
import com.ixberel.exchange.views.binding.setVisible
import com.ixberel.exchange.views.warebar.WaveIndexBar
import com.ixberel.exchange.widget.popwindows.adapter.StringWithdrawCoinAdapter
import com.ixberel.exchange.widget.smartheader.AnimatedRefreshHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * The bindings array holds the layout's views by index, and each index is cast to the view type
 * the parent binding expects. The three listener interfaces let the numbered listener objects call
 * back into this instance.
 */
class ActivitySelectCoinByWithdrawBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ActivitySelectCoinByWithdrawBinding(
    bindingComponent,
    root,
    bindings[8] as RecyclerView?,
    bindings[9] as RecyclerView?,
    bindings[7] as CheckBox?,
    bindings[5] as LinearLayout?,
    bindings[3] as ImageView?,
    bindings[4] as SmartRefreshLayout?,
    bindings[2] as EditText?,
    bindings[1] as ImageView?,
    bindings[6] as ImageView?,
    bindings[13] as RecyclerView?,
    bindings[10] as WaveIndexBar?
), OnCheckedChangeListener.Listener, OnTextChanged.Listener, InverseBindingListener.Listener {

    /**
     * mapBindings walks the root and fills an array of 14 slots. sViewsWithIds supplies the slot
     * for each view that is found only by its id.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds)
    )

    /**
     * Debounced click holder for imageView3. executeBindings assigns value before handing the
     * holder to the view, and invoking it before any assignment would throw, because value is
     * lateinit.
     */
    class Function0Impl : () -> Unit {
        lateinit var value: SelectCoinViewByWithdrawModle

        override fun invoke() {
            value.finishPage()
        }
    }

    class Function0Impl1 : () -> Unit {
        lateinit var value: SelectCoinViewByWithdrawModle

        override fun invoke() {
            // Run by a debounced click on imageView1. It clears the chosen coin, resets the page
            // size, asks for the keyboard to be hidden and refills both adapters with the
            // unfiltered lists.
            val viewModel = value
            viewModel.selectedCoin.set("")
            val hasRecent = viewModel.hasRecent
            val isTrue = true
            hasRecent.set(isTrue)
            // The field ends as null. clearEditFocus on searchEditText receives whatever hasRecent
            // holds when executeBindings next runs.
            hasRecent.set(null)
            // pageSize is bound straight to imageView1's visibility, and 8 is View.GONE, so this
            // hides the very button that ran the callback.
            viewModel.pageSize.set(8)
            val event = HideKeyboardEvent(SelectCoinViewByWithdrawModle::class.java)
            // The event carries the name of chooseCoinActivityClass as its target, so handlers can
            // tell which screen it is meant for.
            event.target = viewModel.chooseCoinActivityClass.name
            event.hideKeyboard = isTrue
            viewModel.eventManager.postEvent(event)
            viewModel.coinAdapter.setList(viewModel.coinDetails)
            viewModel.indexAdapter.setList(viewModel.indexCoinList)
        }
    }

    class Function0Impl2 : () -> Unit {
        lateinit var value: SelectCoinViewByWithdrawModle

        override fun invoke() {
            // Run by a debounced click on imageView2. It stores an empty value under
            // WITHDRAW_COIN_SEARCH_HISTORY, empties recentCoins, redraws the string adapter and
            // sets hasSearch to false.
            val viewModel = value
            val historyKey = WITHDRAW_COIN_SEARCH_HISTORY
            viewModel.mmkvUtil.put("", historyKey)
            viewModel.recentCoins.clear()
            (viewModel.stringCoinAdapter.value as StringWithdrawCoinAdapter).notifyDataSetChanged()
            // With hasSearch false, the next rebind passes false to container.setVisible.
            viewModel.hasSearch.set(false)
        }
    }

    /**
     * Each holder is created once and reused across rebinds; only its value changes. The views
     * therefore keep the same listener object while it always calls the current view model.
     */
    var mWithdrawCallbackValue: Function0Impl? = null

    var mHideKeyboardCallbackValue: Function0Impl1? = null

    var mClearSearchCallbackValue: Function0Impl2? = null

    // Writes the check box state back to viewModel.isListVisible
    val mCoinCheckedBinding: androidx.databinding.InverseBindingListener =
        androidx.databinding.InverseBindingListener {
            // This runs after a user toggle. setChecked in executeBindings leaves an unchanged box
            // alone, so pushing the value back does not loop.
            val checked = checkBox.isChecked
            val viewModel = mViewModel
            if (viewModel != null) {
                val viewModelIsListVisible = viewModel.isListVisible
                if (viewModelIsListVisible != null) {
                    viewModelIsListVisible.set(checked)
                }
            }
        }

    /**
     * -1 marks every bit dirty, but init replaces it through invalidateAll before any binding
     * runs.
     */
    var mDirtyFlags: Long = -1L

    /**
     * The ids 3, 1 and 2 given in init route to onCheckedChange, onTextChangedEvent and
     * onValueChanged respectively.
     */
    val mDefaultOnValueChanged: OnCheckedChangeListener

    val mOmniSearchandroidTextAttrChanged: OnTextChanged

    val mRefreshLayoutrvAttrChanged: InverseBindingListener

    init {
        // Each mapped view's tag is reset to null once mapBindings has used it to locate the view.
        recyclerView1.setTag(null)
        recyclerView2.setTag(null)
        checkBox.setTag(null)
        container.setTag(null)
        imageView1.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        val indexBorderLayout = bindings[12] as LinearLayout?
        val refreshHeader = bindings[11] as AnimatedRefreshHeader?
        refreshLayout.setTag(null)
        searchEditText.setTag(null)
        imageView3.setTag(null)
        imageView2.setTag(null)
        indexBar.setTag(null)
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root)
        // listeners
        mDefaultOnValueChanged = OnCheckedChangeListener(this, 3)
        mOmniSearchandroidTextAttrChanged = OnTextChanged(this, 1)
        mRefreshLayoutrvAttrChanged = InverseBindingListener(this, 2)
        // Sets only 0x800, which is the single bit that makes executeBindings attach the check,
        // refresh and text listeners.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // The value is assigned rather than OR-ed. Every mask in executeBindings contains
            // 0x800, so a full invalidation refreshes every view and also re-attaches the
            // listeners.
            mDirtyFlags = 0x800L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any remaining bit, including one set by a field change after the last
            // executeBindings, means a rebind is still due.
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Variable id 9 is the only one this binding accepts. Any other id returns false and
        // leaves mViewModel unchanged.
        if (9 == variableId) {
            setViewModel(variable as SelectCoinViewByWithdrawModle?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(viewModel: SelectCoinViewByWithdrawModle?) {
        this.mViewModel = viewModel
        synchronized(this) {
            // Every field mask in executeBindings includes 0x400, so a new view model re-reads all
            // ten fields and rebuilds the click holders. It does not re-attach the 0x800-only
            // listeners.
            mDirtyFlags = mDirtyFlags or 0x400L
        }
        // Notifies observers of the binding itself that variable 9 changed.
        notifyPropertyChanged(9)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, localFieldObj: Any?, fieldId: Int): Boolean {
        // localFieldId is the slot passed to updateRegistration, and slot n marks bit 1 shl n. For
        // example, slot 5 (selectedPosition) sets 0x20.
        when (localFieldId) {
            0 -> {
                return onChangeViewModelPageSize(localFieldObj as ObservableField<*>?, fieldId)
            }
            1 -> {
                return onChangeViewModelHasRecent(localFieldObj as ObservableField<*>?, fieldId)
            }
            2 -> {
                return onChangeViewModelCurrentTab(localFieldObj as ObservableField<*>?, fieldId)
            }
            3 -> {
                return onChangeViewModelHasSearch(localFieldObj as ObservableField<*>?, fieldId)
            }
            4 -> {
                return onChangeViewModelIsLoading(localFieldObj as ObservableField<*>?, fieldId)
            }
            5 -> {
                return onChangeViewModelSelectedPosition(localFieldObj as ObservableInt?, fieldId)
            }
            6 -> {
                return onChangeViewModelIsListVisible(localFieldObj as ObservableField<*>?, fieldId)
            }
            7 -> {
                return onChangeViewModelSearchKeyword(localFieldObj as ObservableField<*>?, fieldId)
            }
            8 -> {
                return onChangeViewModelMaxCount(localFieldObj as ObservableField<*>?, fieldId)
            }
            9 -> {
                return onChangeViewModelSelectedCoin(localFieldObj as ObservableField<*>?, fieldId)
            }
        }
        return false
    }

    private fun onChangeViewModelPageSize(viewModelPageSize: ObservableField<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            // fieldId 0 means the whole value changed, which is what ObservableField and
            // ObservableInt report on set. Any other id returns false, and no rebind is requested.
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelHasRecent(viewModelHasRecent: ObservableField<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelCurrentTab(viewModelCurrentTab: ObservableField<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelHasSearch(viewModelHasSearch: ObservableField<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelIsLoading(viewModelIsLoading: ObservableField<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }

    /**
     * Same pattern as the other handlers, but for the one ObservableInt. It sets bit 0x20, which
     * later drives indexBar.setmCurrentIndex.
     */
    private fun onChangeViewModelSelectedPosition(viewModelSelectedPosition: ObservableInt?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelIsListVisible(viewModelIsListVisible: ObservableField<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelSearchKeyword(viewModelSearchKeyword: ObservableField<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x80L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelMaxCount(viewModelMaxCount: ObservableField<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x100L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelSelectedCoin(viewModelSelectedCoin: ObservableField<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x200L
                }
                return true
            }
        }
        return false
    }

    // Refresh layout change callback (id 2)
    override fun onValueChanged() {}

    // Search text changed (id 1): filters the visible list or restores it when the text is empty
    override fun onTextChangedEvent(text: CharSequence?, start: Int, before: Int, count: Int) {
        // Does nothing without a view model. Otherwise it picks the target list by isListVisible;
        // "== true" treats a null value as false.
        val viewModel = mViewModel
        if (viewModel != null) {
            val listVisible = viewModel.isListVisible.get() == true
            val viewModelPageSize = viewModel.pageSize
            if (listVisible) {
                val checkedCoinList = viewModel.indexCoinList
                // Example: typing "btc" sets pageSize to 0, which shows imageView1, and calls
                // filterCoins("btc"). Clearing the field refills the adapter with the full list
                // and sets pageSize back to 8, which hides imageView1.
                if (text != null && text.toString().length != 0) {
                    viewModelPageSize.set(0)
                    // For whitespace-only text such as "  ", the full list is set first and
                    // filterCoins is still called with the spaces.
                    if (text.toString().isBlank()) {
                        viewModel.indexAdapter.setList(checkedCoinList)
                    }
                    viewModel.filterCoins(text.toString())
                } else {
                    viewModel.indexAdapter.setList(checkedCoinList)
                    viewModelPageSize.set(8)
                }
            } else {
                // The same steps as the branch above, applied to coinAdapter and coinDetails
                // instead of indexAdapter and indexCoinList.
                val coinList = viewModel.coinDetails
                if (text != null && text.toString().length != 0) {
                    viewModelPageSize.set(0)
                    if (text.toString().isBlank()) {
                        viewModel.coinAdapter.setList(coinList)
                    }
                    viewModel.filterCoins(text.toString())
                } else {
                    viewModel.coinAdapter.setList(coinList)
                    viewModelPageSize.set(8)
                }
            }
        }
    }

    // Check box changed (id 3): swaps the visibility of the two lists
    override fun onCheckedChange(sourceId: Int, button: CompoundButton, checked: Boolean) {
        val viewModel = mViewModel
        if (viewModel != null) {
            // 0 and 8 are the values of View.VISIBLE and View.GONE. They are passed as-is to the
            // fields bound to view visibility.
            val visible = 0
            val viewModelCurrentTab = viewModel.currentTab
            val gone = 8
            val viewModelIsLoading = viewModel.coinListVisibility
            // Checked hides recyclerView1 and indexBar through coinListVisibility and shows
            // recyclerView2 through currentTab. Unchecked reverses both.
            if (checked) {
                viewModelIsLoading.set(gone)
                viewModelCurrentTab.set(visible)
            } else {
                viewModelIsLoading.set(visible)
                viewModelCurrentTab.set(gone)
            }
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a field change that arrives
            // during binding marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = mViewModel
        var viewModelWithdrawCallback: Function0Impl? = null
        var viewModelHideKeyboardCallback: Function0Impl1? = null
        var viewModelClearSearchCallback: Function0Impl2? = null
        var androidxDatabindingViewDataBindingSafeUnboxViewModelPageSize = 0
        var viewModelHasRecentGet: Boolean? = null
        var androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentTab = 0
        var viewModelHasSearchGet: Boolean? = null
        var androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = 0
        var viewModelSelectedPositionGet = 0
        var androidxDatabindingViewDataBindingSafeUnboxViewModelIsListVisibleGetViewModelIsListVisibleValue = false
        var viewModelSearchKeywordGet: Array<String>? = null
        var viewModelMaxCountGet: Int? = null
        var viewModelSelectedCoinGet: String? = null

        // 0xfff covers all twelve bits. Values are read only inside this block, and each view
        // update below re-checks its own mask.
        if ((dirtyFlags and 0xfffL) != 0L) {
            // 0xc00 is a new view model or a full invalidation. Without a view model, the three
            // callback locals stay null and are passed to the views as null.
            if ((dirtyFlags and 0xc00L) != 0L && viewModel != null) {
                var withdrawCallback = mWithdrawCallbackValue
                if (withdrawCallback == null) {
                    withdrawCallback = Function0Impl()
                    mWithdrawCallbackValue = withdrawCallback
                }
                withdrawCallback.value = viewModel
                viewModelWithdrawCallback = withdrawCallback

                var hideKeyboardCallback = mHideKeyboardCallbackValue
                if (hideKeyboardCallback == null) {
                    hideKeyboardCallback = Function0Impl1()
                    mHideKeyboardCallbackValue = hideKeyboardCallback
                }
                hideKeyboardCallback.value = viewModel
                viewModelHideKeyboardCallback = hideKeyboardCallback

                var clearSearchCallback = mClearSearchCallbackValue
                if (clearSearchCallback == null) {
                    clearSearchCallback = Function0Impl2()
                    mClearSearchCallbackValue = clearSearchCallback
                }
                clearSearchCallback.value = viewModel
                viewModelClearSearchCallback = clearSearchCallback
            }
            // Each mask is the field's own bit plus 0x800 and 0x400. For example, 0xc01 fires on a
            // pageSize change, a new view model or invalidateAll.
            if ((dirtyFlags and 0xc01L) != 0L) {
                val viewModelPageSize = viewModel?.pageSize
                // Moves the listener in slot 0 to the current observable, or drops it when the
                // view model is null.
                updateRegistration(0, viewModelPageSize)
                // safeUnbox turns a null into 0, so a missing pageSize makes imageView1 VISIBLE.
                androidxDatabindingViewDataBindingSafeUnboxViewModelPageSize =
                    ViewDataBinding.safeUnbox(viewModelPageSize?.get())
            }
            if ((dirtyFlags and 0xc02L) != 0L) {
                val viewModelHasRecent = viewModel?.hasRecent
                updateRegistration(1, viewModelHasRecent)
                if (viewModelHasRecent != null) {
                    viewModelHasRecentGet = viewModelHasRecent.get()
                }
            }
            if ((dirtyFlags and 0xc04L) != 0L) {
                val viewModelCurrentTab = viewModel?.currentTab
                updateRegistration(2, viewModelCurrentTab)
                androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentTab =
                    ViewDataBinding.safeUnbox(viewModelCurrentTab?.get())
            }
            if ((dirtyFlags and 0xc08L) != 0L) {
                val viewModelHasSearch = viewModel?.hasSearch
                updateRegistration(3, viewModelHasSearch)
                if (viewModelHasSearch != null) {
                    viewModelHasSearchGet = viewModelHasSearch.get()
                }
            }
            if ((dirtyFlags and 0xc10L) != 0L) {
                // Slot 4 and bit 0x10 track coinListVisibility. The local names refer to loading,
                // but the value read is this visibility int.
                val viewModelIsLoading = viewModel?.coinListVisibility
                updateRegistration(4, viewModelIsLoading)
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading =
                    ViewDataBinding.safeUnbox(viewModelIsLoading?.get())
            }
            if ((dirtyFlags and 0xc20L) != 0L) {
                val viewModelSelectedPosition = viewModel?.selectedPosition
                updateRegistration(5, viewModelSelectedPosition)
                if (viewModelSelectedPosition != null) {
                    viewModelSelectedPositionGet = viewModelSelectedPosition.get()
                }
            }
            if ((dirtyFlags and 0xc40L) != 0L) {
                val viewModelIsListVisible = viewModel?.isListVisible
                updateRegistration(6, viewModelIsListVisible)
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsListVisibleGetViewModelIsListVisibleValue =
                    ViewDataBinding.safeUnbox(viewModelIsListVisible?.get())
            }
            if ((dirtyFlags and 0xc80L) != 0L) {
                val viewModelSearchKeyword = viewModel?.searchKeyword
                updateRegistration(7, viewModelSearchKeyword)
                if (viewModelSearchKeyword != null) {
                    viewModelSearchKeywordGet = viewModelSearchKeyword.get()
                }
            }
            // 0xd00 is 0x800 | 0x400 | 0x100, the maxCount bit.
            if ((dirtyFlags and 0xd00L) != 0L) {
                val viewModelMaxCount = viewModel?.maxCount
                updateRegistration(8, viewModelMaxCount)
                if (viewModelMaxCount != null) {
                    viewModelMaxCountGet = viewModelMaxCount.get()
                }
            }
            // 0xe00 is 0x800 | 0x400 | 0x200, the selectedCoin bit.
            if ((dirtyFlags and 0xe00L) != 0L) {
                val viewModelSelectedCoin = viewModel?.selectedCoin
                updateRegistration(9, viewModelSelectedCoin)
                if (viewModelSelectedCoin != null) {
                    viewModelSelectedCoinGet = viewModelSelectedCoin.get()
                }
            }
        }
        // batch finished

        if ((dirtyFlags and 0xc10L) != 0L) {
            // recyclerView1 and indexBar share the one visibility value, so they always show or
            // hide together.
            this.recyclerView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading)
            this.indexBar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading)
        }
        if ((dirtyFlags and 0xc04L) != 0L) {
            // recyclerView2 follows currentTab, which onCheckedChange always sets opposite to
            // coinListVisibility.
            this.recyclerView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentTab)
        }
        if ((dirtyFlags and 0xc40L) != 0L) {
            // A null isListVisible unboxes to false and leaves the box unchecked.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, androidxDatabindingViewDataBindingSafeUnboxViewModelIsListVisibleGetViewModelIsListVisibleValue)
        }
        if ((dirtyFlags and 0x800L) != 0L) {
            // One listener pair serves both directions. mDefaultOnValueChanged swaps the lists and
            // mCoinCheckedBinding writes the state back to isListVisible.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, mDefaultOnValueChanged, mCoinCheckedBinding)
            RefreshBinding.setRefreshAnimation(this.refreshLayout, true)
            RefreshBinding.setRefreshListener(this.refreshLayout, mRefreshLayoutrvAttrChanged)
            // Only the on-changed callback is supplied; the before-change and after-change hooks
            // are null.
            TextViewBindingAdapter.setTextWatcher(this.searchEditText, null, mOmniSearchandroidTextAttrChanged, null, null)
        }
        if ((dirtyFlags and 0xc08L) != 0L) {
            // container shows or hides according to hasSearch.
            this.container.setVisible(viewModelHasSearchGet)
        }
        if ((dirtyFlags and 0xc01L) != 0L) {
            this.imageView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelPageSize)
        }
        if ((dirtyFlags and 0xc00L) != 0L) {
            // imageView1 runs the keyboard-hiding reset, imageView3 calls finishPage and
            // imageView2 clears the search history.
            this.imageView1.setDebouncedClick(viewModelHideKeyboardCallback)
            this.imageView3.setDebouncedClick(viewModelWithdrawCallback)
            this.imageView2.setDebouncedClick(viewModelClearSearchCallback)
        }
        if ((dirtyFlags and 0xe00L) != 0L) {
            // The text adapter skips text that is already identical, so echoing the user's own
            // input does not restart the watcher.
            TextViewBindingAdapter.setText(this.searchEditText, viewModelSelectedCoinGet)
        }
        if ((dirtyFlags and 0xc02L) != 0L) {
            // The search field's focus follows hasRecent; Function0Impl1 leaves that field as
            // null.
            this.searchEditText.clearEditFocus(viewModelHasRecentGet)
        }
        if ((dirtyFlags and 0xc20L) != 0L) {
            // Highlights the index bar entry at selectedPosition, which is 0 when the field is
            // missing.
            this.indexBar.setmCurrentIndex(viewModelSelectedPositionGet)
        }
        if ((dirtyFlags and 0xc80L) != 0L) {
            // searchKeyword supplies the index bar's entries as a string array.
            this.indexBar.setIndexItems2(viewModelSearchKeywordGet)
        }
        if ((dirtyFlags and 0xd00L) != 0L) {
            // Passes maxCount, possibly null, to the adapter that decides whether the index bar
            // needs a new layout.
            WaveSideBarBindingAdater.setRequestLayoutOnChange(this.indexBar, viewModelMaxCountGet)
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // These two views take part in no expression. They are mapped only so they get slots
            // 12 and 13, the slots the constructors read.
            sViewsWithIds.put(R.id.indexBorderView, 12)
            sViewsWithIds.put(R.id.tiltIcon, 13)
        }
    }
}
