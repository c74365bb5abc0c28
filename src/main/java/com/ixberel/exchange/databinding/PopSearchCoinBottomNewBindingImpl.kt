/*
 * Connects a coin-search popup layout to a TradeSelectCoinWithMarketDialogViewModle in both
 * directions: observable fields on the view model set the visibility, adapter, text and cursor of
 * views, and focus and text events from the search box are written back into the view model. A
 * Long bit mask, dirtyFlags, records what changed. setViewModel, invalidateAll and the field
 * callbacks set bits and ask for a rebind. executeBindings then takes the mask and clears it under
 * a lock, and updates only the views whose bits are set. Bits 0x1 to 0x100 stand for nine observed
 * fields, 0x200 for the view model itself and 0x400 for a full invalidation. Three reusable
 * Function0 holders carry the current view model into the debounced click handlers.
 */
package com.ixberel.exchange.databinding

import android.text.Editable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.generated.callback.AfterTextChanged
import com.ixberel.exchange.generated.callback.OnFocusChangeListener
import com.ixberel.exchange.generated.callback.OnTextChanged
import com.ixberel.exchange.utils.DataSaveUtils.SEARCH_HISTORY_KEY
import com.ixberel.exchange.views.CustomEditText
import com.ixberel.exchange.views.binding.clearEditFocus
import com.ixberel.exchange.views.binding.setDebouncedClick
import com.ixberel.exchange.views.binding.setVisible
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.views.followviewgroup.TagFlowLayout
import com.ixberel.exchange.widget.popwindows.viewModel.TradeSelectCoinWithMarketDialogViewModle
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * Implements the three callback listener interfaces, so the wrapper objects built in the
 * constructor send focus and text events back into this class.
 */
class PopSearchCoinBottomNewBindingImpl : PopSearchCoinBottomNewBinding, OnFocusChangeListener.Listener, AfterTextChanged.Listener, OnTextChanged.Listener {

    /**
     * Each of these three holders is created on the first bind that has a non-null view model and
     * is reused after that; only its value is replaced on later binds.
     */
    var saveHistoryListener: Function0Impl? = null
    var clearInputListener: Function0Impl1? = null
    var resetInputListener: Function0Impl2? = null
    /**
     * Pending-change bit mask, read and written only inside synchronized(this). The constructor's
     * invalidateAll call replaces the starting value with 0x400.
     */
    var dirtyFlags: Long = -1L
    /**
     * Passes events back to onAfterTextChanged with id 1; onTextChanged below uses id 2.
     */
    val afterTextChanged: AfterTextChanged
    val onTextChanged: OnTextChanged
    val focusChange: OnFocusChangeListener

    /**
     * Maps 23 binding slots from the root. sViewsWithIds gives the slot for each view that is
     * found by its id.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View): this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds)) {

    }

    /**
     * Each slot is cast to the view type at the position where the superclass expects it; slot 0
     * is the root ConstraintLayout.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>): super(bindingComponent, root,
        bindings[3] as CustomTextView?, bindings[2] as ImageView?, bindings[12] as ImageView?, bindings[17] as ViewPager2?,
        bindings[7] as ImageView?, bindings[16] as View?, bindings[6] as ConstraintLayout?, bindings[10] as ConstraintLayout?,
        bindings[22] as RecyclerView?, bindings[4] as LinearLayout?, bindings[8] as TagFlowLayout?, bindings[1] as CustomEditText?,
        bindings[13] as ConstraintLayout?, bindings[5] as ConstraintLayout?, bindings[9] as RecyclerView?,
        bindings[15] as MagicIndicator?, bindings[11] as RelativeLayout?) {
        this.allTitle.setTag(null)
        this.backTopImageView.setTag(null)
        this.contentLayout.setTag(null)
        this.searchResultEmptyView.setTag(null)
        this.headLayout.setTag(null)
        this.contentLayout.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        this.indicatorView.setTag(null)
        this.searchEdit.setTag(null)
        this.searchLayout.setTag(null)
        this.topLine.setTag(null)
        // setRootTag links the root view back to this binding, so the binding can be looked up
        // from the view.
        setRootTag(root)
        // listeners
        afterTextChanged = AfterTextChanged(this, 1)
        onTextChanged = OnTextChanged(this, 2)
        focusChange = OnFocusChangeListener(this)
        // Marks bit 0x400 only, so the first pass installs the focus listener and text watcher.
        // The view-model bits arrive later through setViewModel.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Overwrites any pending bits with 1024 (0x400). Every mask tested in executeBindings
            // includes 0x400, so the next pass refreshes all bound views.
            dirtyFlags = 1024
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Returns true while any bit is still set, meaning a rebind has not yet used up the
            // last changes.
            return dirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            // Id 9 is the only variable this binding accepts. Any other id returns false and
            // leaves the binding as it is.
            9 ->
                setViewModel(variable as TradeSelectCoinWithMarketDialogViewModle?)

            else -> variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(viewModel: TradeSelectCoinWithMarketDialogViewModle?) {
        this.mViewModel = viewModel
        synchronized(this) {
            // Bit 0x200 is part of every field mask in executeBindings (for example 0x601 = 0x1 +
            // 0x200 + 0x400), so a new view model causes all nine fields to be read again and
            // registered again.
            dirtyFlags = dirtyFlags or (0x200)
        }
        notifyPropertyChanged(9)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // The mask is copied and cleared inside the lock, so a field that changes while this
            // pass runs sets a bit for the next pass and is not lost.
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewModel = mViewModel
        var viewModelEmptyVisibleGet: Boolean? = null
        var viewModelHistoryVisibleGet: Boolean? = null
        var viewModelClearVisibleGet: String? = null
        var viewModelSelectedCoinGet: TagFlowLayout.TagFlowAdapter? = null
        var viewModelHotVisibleGet: Boolean? = null
        var viewModelLoadingFlagGet: Boolean? = null
        var viewModelLoadingFlagGetInvZ = false
        var viewModelSearchVisibleGet: Boolean? = null
        var androidxDatabindingViewDataBindingSafeUnboxViewModelCursorPosition = 0
        var viewModelLoadingVisibleGet: Boolean? = null
        var function0Impl: Function0Impl? = null
        var function0Impl1: Function0Impl1? = null
        var function0Impl2: Function0Impl2? = null
        // 0x7ff covers every bit. If none is set, the whole read phase is skipped and every local
        // keeps its null, false or 0 default.
        if (dirtyFlags.and(0x7ff.toLong()) != 0L) {
            if (dirtyFlags.and(0x601.toLong()) != 0L) {
                val viewModelEmptyVisible = viewModel?.emptyVisible
                // updateRegistration points listener slot 0 at the current field, or at nothing
                // when the view model is null. A later set() on that field then reaches
                // onFieldChange with index 0.
                updateRegistration(0, viewModelEmptyVisible)
                viewModelEmptyVisibleGet = viewModelEmptyVisible?.get()
            }
            if (dirtyFlags.and(0x602.toLong()) != 0L) {
                val viewModelHistoryVisible = viewModel?.historyVisible
                updateRegistration(1, viewModelHistoryVisible)
                viewModelHistoryVisibleGet = viewModelHistoryVisible?.get()
            }
            if (dirtyFlags.and(0x604.toLong()) != 0L) {
                val viewModelClearVisible = viewModel?.clearVisible
                updateRegistration(2, viewModelClearVisible)
                viewModelClearVisibleGet = viewModelClearVisible?.get()
            }
            if (dirtyFlags.and(0x608.toLong()) != 0L) {
                val viewModelSelectedCoin = viewModel?.selectedCoin
                updateRegistration(3, viewModelSelectedCoin)
                viewModelSelectedCoinGet = viewModelSelectedCoin?.get()
            }
            if (dirtyFlags.and(0x610.toLong()) != 0L) {
                val viewModelHotVisible = viewModel?.hotVisible
                updateRegistration(4, viewModelHotVisible)
                viewModelHotVisibleGet = viewModelHotVisible?.get()
            }
            if (dirtyFlags.and(0x620.toLong()) != 0L) {
                val viewModelLoadingFlag = viewModel?.loadingFlag
                updateRegistration(5, viewModelLoadingFlag)
                viewModelLoadingFlagGet = viewModelLoadingFlag?.get()
                // safeUnbox turns null into false, so with no view model or a null flag the
                // inverse is true and contentLayout is shown.
                viewModelLoadingFlagGetInvZ = !ViewDataBinding.safeUnbox(viewModelLoadingFlagGet)
            }
            // The three click holders are filled only when a view model exists. Otherwise the
            // locals stay null and the views get null handlers in the next step.
            if (dirtyFlags.and(0x600.toLong()) != 0L && viewModel != null) {
                function0Impl = saveHistoryListener
                if (function0Impl == null) {
                    function0Impl = Function0Impl()
                    saveHistoryListener = function0Impl
                }
                function0Impl.value = viewModel
                function0Impl1 = clearInputListener
                if (function0Impl1 == null) {
                    function0Impl1 = Function0Impl1()
                    clearInputListener = function0Impl1
                }
                function0Impl1.value = viewModel
                function0Impl2 = resetInputListener
                if (function0Impl2 == null) {
                    function0Impl2 = Function0Impl2()
                    resetInputListener = function0Impl2
                }
                function0Impl2.value = viewModel
            }
            if (dirtyFlags.and(0x640.toLong()) != 0L) {
                val viewModelSearchVisible = viewModel?.searchVisible
                updateRegistration(6, viewModelSearchVisible)
                viewModelSearchVisibleGet = viewModelSearchVisible?.get()
            }
            if (dirtyFlags.and(0x680.toLong()) != 0L) {
                val viewModelCursorPosition = viewModel?.selectedIndex
                updateRegistration(7, viewModelCursorPosition)
                // safeUnbox gives 0 when the view model or the field value is null, so the cursor
                // falls back to position 0.
                androidxDatabindingViewDataBindingSafeUnboxViewModelCursorPosition =
                    ViewDataBinding.safeUnbox(viewModelCursorPosition?.get())
            }
            if (dirtyFlags.and(0x700.toLong()) != 0L) {
                val viewModelLoadingVisible = viewModel?.loadingVisible
                updateRegistration(8, viewModelLoadingVisible)
                viewModelLoadingVisibleGet = viewModelLoadingVisible?.get()
            }
        }
        // Reset goes to allTitle, clear input goes to backTopImageView and clear history goes to
        // contentLayout.
        if (dirtyFlags.and(0x600.toLong()) != 0L) {
            this.allTitle.setDebouncedClick(function0Impl2)
            this.backTopImageView.setDebouncedClick(function0Impl1)
            this.contentLayout.setDebouncedClick(function0Impl)
        }
        if (dirtyFlags.and(0x620.toLong()) != 0L) {
            // allTitle and searchLayout follow loadingFlag, and contentLayout takes its inverse.
            // For example, when loadingFlag is true, contentLayout is hidden and the other two are
            // shown.
            this.allTitle.setVisible(viewModelLoadingFlagGet)
            this.contentLayout.setVisible(viewModelLoadingFlagGetInvZ)
            this.searchLayout.setVisible(viewModelLoadingFlagGet)
        }
        if (dirtyFlags.and(0x602.toLong()) != 0L) {
            // historyVisible drives backTopImageView, the view wired to clear the input, so it
            // shows only while the box holds text (see onAfterTextChanged).
            this.backTopImageView.setVisible(viewModelHistoryVisibleGet)
        }
        if (dirtyFlags.and(0x640.toLong()) != 0L) {
            this.searchResultEmptyView.setVisible(viewModelSearchVisibleGet)
        }
        if (dirtyFlags.and(0x610.toLong()) != 0L) {
            this.headLayout.setVisible(viewModelHotVisibleGet)
        }
        if (dirtyFlags.and(0x608.toLong()) != 0L) {
            // The adapter held in selectedCoin is given to indicatorView, and it is replaced
            // whenever the field or the view model changes.
            this.indicatorView.setAdapter(viewModelSelectedCoinGet)
        }
        if (dirtyFlags.and(0x700.toLong()) != 0L) {
            this.searchEdit.clearEditFocus(viewModelLoadingVisibleGet)
        }
        if (dirtyFlags.and(0x680.toLong()) != 0L) {
            // selectedIndex is set to the length of the keyword in onAfterTextChanged, so after
            // typing "btc" this moves the cursor to 3, the end of the text.
            this.searchEdit.setSelection(androidxDatabindingViewDataBindingSafeUnboxViewModelCursorPosition)
        }
        // Tested against 0x400 alone, so listeners are attached only after invalidateAll and a
        // view-model change does not attach them again.
        if (dirtyFlags.and(0x400.toLong()) != 0L) {
            this.searchEdit.setOnFocusChangeListener(focusChange)
            TextViewBindingAdapter.setTextWatcher(
                this.searchEdit, null, onTextChanged, afterTextChanged, null
            )
        }
        if (dirtyFlags.and(0x604.toLong()) != 0L) {
            // The search text comes from clearVisible. TextViewBindingAdapter.setText skips text
            // that has not changed, which stops the loop with onAfterTextChanged writing the same
            // keyword back.
            TextViewBindingAdapter.setText(this.searchEdit, viewModelClearVisibleGet)
        }
        if (dirtyFlags.and(0x601.toLong()) != 0L) {
            this.topLine.setVisible(viewModelEmptyVisibleGet)
        }
    }

    /**
     * index is the registration slot given to updateRegistration in executeBindings. A true result
     * tells the framework that a rebind is needed.
     */
    override fun onFieldChange(index: Int, sender: Any?, fieldId: Int): Boolean {
        when (index) {
            0 ->

                return onChangeViewModelEmptyVisible(sender as ObservableField<Boolean>?, fieldId)

            1 ->

                return onChangeViewModelHistoryVisible(sender as ObservableField<Boolean>?, fieldId)

            2 ->

                return onChangeViewModelClearVisible(sender as ObservableField<String>?, fieldId)

            3 ->

                return onChangeViewModelSelectedCoin(sender as ObservableField<TagFlowLayout.TagFlowAdapter>?, fieldId)

            4 ->

                return onChangeViewModelHotVisible(sender as ObservableField<Boolean>?, fieldId)

            5 ->
                return onChangeViewModelLoadingFlag(sender as ObservableField<Boolean>?, fieldId)
            6 ->
                return onChangeViewModelSearchVisible(sender as ObservableField<Boolean>?, fieldId)
            7 ->
                return onChangeViewModelCursorPosition(sender as ObservableField<Int>?, fieldId)
            8 ->
                return onChangeViewModelLoadingVisible(sender as ObservableField<Boolean>?, fieldId)

        }
        return false
    }

    /**
     * fieldId 0 is the whole-value change that ObservableField.set sends. Any other id is ignored
     * and false is returned.
     */
    private fun onChangeViewModelEmptyVisible(LiveData: ObservableField<Boolean>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            // Sets only bit 0x1, so the next pass reads emptyVisible again and updates topLine
            // alone.
            dirtyFlags = dirtyFlags.or(0x1.toLong())
        }
        return true
    }

    private fun onChangeViewModelHistoryVisible(LiveData: ObservableField<Boolean>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags.or(0x2.toLong())
        }
        return true
    }

    private fun onChangeViewModelClearVisible(LiveData: ObservableField<String>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags.or(0x4.toLong())
        }
        return true
    }

    private fun onChangeViewModelSelectedCoin(LiveData: ObservableField<TagFlowLayout.TagFlowAdapter>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags.or(0x8.toLong())
        }
        return true
    }

    private fun onChangeViewModelHotVisible(LiveData: ObservableField<Boolean>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags.or(0x10.toLong())
        }
        return true
    }

    private fun onChangeViewModelLoadingFlag(LiveData: ObservableField<Boolean>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags.or(0x20.toLong())
        }
        return true
    }

    private fun onChangeViewModelSearchVisible(LiveData: ObservableField<Boolean>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags.or(0x40.toLong())
        }
        return true
    }

    private fun onChangeViewModelCursorPosition(LiveData: ObservableField<Int>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags.or(0x80.toLong())
        }
        return true
    }

    private fun onChangeViewModelLoadingVisible(LiveData: ObservableField<Boolean>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags.or(0x100.toLong());
        }
        return true
    }

    /**
     * Focus gained sets loadingFlag to true, which through bit 0x20 shows allTitle and
     * searchLayout and hides contentLayout. Focus lost also calls windowArea when it is set.
     */
    override fun onFocusChangedEvent(view: View?, hasFocus: Boolean) {
        mViewModel?.let {
            it.initialized = hasFocus
            LogUtil.logMessage("selectKeyFocus===$hasFocus")
            it.run {
                loadingFlag.set(hasFocus)
                if (!hasFocus) {
                    windowArea?.invoke()
                }
            }
        }
    }

    override fun onTextChangedEvent(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        // Every edit starts a search with the full current text, not just the changed range.
        mViewModel?.run {
            search(s.toString())
        }
    }

    override fun onAfterTextChanged(_id: Int, s: Editable?) {
        mViewModel?.apply {

            keyword = s?.toString().toString()
            clearVisible.set(keyword)

            // An empty or null keyword gives index 0.
            selectedIndex.set(keyword?.length ?: 0)
            val emptyVisible = emptyVisible
            val hotVisible = hotVisible
            val searchVisible = searchVisible
            val historyVisible = historyVisible
            // 搜索框有内容
            if (!s.isNullOrEmpty()) {
                // With text present, the input-clear control and topLine are shown, while
                // headLayout and searchResultEmptyView are hidden.
                historyVisible.set(true)
                searchVisible.set(false)
                hotVisible.set(false)
                emptyVisible.set(true)
            } else {
                // 没有内容
                historyVisible.set(false)
                emptyVisible.set(false)
                hotVisible.set(true)
                // searchVisible is set to true only when coinList has entries. Otherwise it keeps
                // its earlier value.
                if (coinList.isNotEmpty()) {
                    searchVisible.set(true)
                }
            }
        }
    }
    // Listener Impl
    class Function0Impl : Function0<Unit> {
        /**
         * Filled by executeBindings before the holder is handed to any view, so a click always
         * finds a view model here.
         */
        lateinit var value: TradeSelectCoinWithMarketDialogViewModle

        override fun invoke() {
            value.run {
                val nullList = ArrayList<String>()
                // An empty list is stored as JSON under SEARCH_HISTORY_KEY and posted to
                // historyLiveData, which clears the saved history and any observers of it.
                val json = gson.toJson(nullList)
                mmkvUtil.put(json, SEARCH_HISTORY_KEY)
                historyLiveData.postValue(nullList)
                marketFragmentHelper?.invoke()
            }
        }
    }

    class Function0Impl1 : Function0<Unit> {
        lateinit var value: TradeSelectCoinWithMarketDialogViewModle

        /**
         * Sets clearVisible to "". Through bit 0x4 this empties searchEdit, which then runs the
         * empty-text branch of onAfterTextChanged. The explicit search("") refreshes the results.
         */
        override fun invoke() {
            value.run {
                clearVisible.set("")
                search("")
            }
        }
    }

    class Function0Impl2 : Function0<Unit> {
        lateinit var value: TradeSelectCoinWithMarketDialogViewModle

        /**
         * Resetting empties the text, sets loadingFlag to false (contentLayout shown, allTitle and
         * searchLayout hidden), sets loadingVisible and then calls windowArea.
         */
        override fun invoke() {
            value.run {
                clearVisible.set("")
                if (coinList.isNotEmpty()) {
                    searchVisible.set(true)
                }
                loadingFlag.set(false)
                loadingVisible.set(true)
                windowArea?.invoke()

            }
        }
    }
    companion object {

        /**
         * Maps view ids to binding slots 11 to 22, which are used by mapBindings in the public
         * constructor.
         */
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(2131365676, 11)
            sViewsWithIds.put(2131362490, 12)
            sViewsWithIds.put(2131365100, 13)
            sViewsWithIds.put(2131365098, 14)
            sViewsWithIds.put(2131365558, 15)
            sViewsWithIds.put(2131362835, 16)
            sViewsWithIds.put(2131362596, 17)
            sViewsWithIds.put(2131363113, 18)
            sViewsWithIds.put(2131363108, 19)
            sViewsWithIds.put(2131363139, 20)
            sViewsWithIds.put(2131363132, 21)
            sViewsWithIds.put(2131363136, 22)
        }
    }
}
