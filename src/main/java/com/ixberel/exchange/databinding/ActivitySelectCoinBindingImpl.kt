/*
 * Binds a SelectCoinViewModle to a coin-picker screen made of a search field, a refreshable list
 * area, an index bar and several clickable icons. A change to any of ten observables in the view
 * model, or to the view model itself, sets a bit in dirtyFlags; after requestRebind,
 * executeBindings reads the flags once, re-reads only the matching observables and pushes their
 * values into the views. Text typed in the search field comes back through onTextChangedEvent and
 * onAfterTextChanged, which filter the adapter's list and toggle the hot title, while a
 * pull-to-refresh reaches onValueChanged and reloads the hot list. Four small click classes hold
 * the current view model and run its navigation, reset and history-clearing steps.
 */
package com.ixberel.exchange.databinding

import com.ixberel.exchange.views.binding.clearEditFocus
import android.text.Editable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixberel.exchange.MainActivity
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.SelectCoinPopType
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.appConfig.data.FeatureModuleEnum
import com.ixberel.exchange.future.crypto.ui.activity.CryptoCoinMainAct
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.SelectCoinViewModle
import com.ixberel.exchange.generated.callback.AfterTextChanged
import com.ixberel.exchange.generated.callback.InverseBindingListener
import com.ixberel.exchange.generated.callback.OnTextChanged
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryCoinConfigRsp
import com.ixberel.exchange.presentation.viewevents.HideKeyboardEvent
import com.ixberel.exchange.utils.DataSaveUtils.TRADER_HISTORY_KEY
import com.ixberel.exchange.views.CustomEditText
import com.ixberel.exchange.views.binding.RefreshBinding
import com.ixberel.exchange.views.binding.WaveSideBarBindingAdater
import com.ixberel.exchange.views.binding.clearEditFocus
import com.ixberel.exchange.views.binding.setDebouncedClick
import com.ixberel.exchange.views.binding.setVisible
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.views.warebar.WaveIndexBar
import com.ixberel.exchange.widget.smartheader.AnimatedRefreshHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.util.ArrayList

/**
 * Receives the views collected by mapBindings as os and passes twelve of them, picked by index, to
 * the superclass in the order its constructor expects; a wrong index or view type makes the cast
 * fail at construction time, so the indices here, in sViewsWithIds and in init must stay in step.
 */
class ActivitySelectCoinBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, os: Array<Any?>,
) :
    ActivitySelectCoinBinding(
        bindingComponent,
        root,
        os[5] as RelativeLayout,
        os[17] as RecyclerView,
        os[8] as ConstraintLayout,
        os[6] as LinearLayout,
        os[3] as ImageView,
        os[16] as RecyclerView,
        os[4] as SmartRefreshLayout,
        os[2] as CustomEditText,
        os[1] as ImageView,
        os[7] as ImageView,
        os[13] as RecyclerView,
        os[9] as WaveIndexBar,
    ), AfterTextChanged.Listener, OnTextChanged.Listener, InverseBindingListener.Listener {

    /**
     * Public entry point: mapBindings walks root and fills an 18-slot array, placing each id
     * listed in sViewsWithIds at its mapped index, and the private constructor then casts the
     * slots.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds)
    )

    // bindings
    var mainClickAction: MainClickAction? = null
    /**
     * Click handlers are created lazily on the first bind that has a non-null view model and are
     * reused afterwards; a later view model only replaces their value field.
     */
    var cryptoClickAction: CryptoClickAction? = null
    var resetAction: ResetAction? = null
    var clearAction: ClearAction? = null

    // Inverse Binding Event Handlers
    val afterTextChangedListener: AfterTextChanged
    /**
     * Built once in init with this binding as their listener, and attached to the refresh layout
     * and search field only on a full rebind (bit 0x800).
     */
    val onTextChangedListener: OnTextChanged
    val inverseBindingListener: InverseBindingListener

    // dirtyFlags
    var dirtyFlags: Long = -1

    /**
     * Marks the binding dirty when one of the view model's observables changes.
     */
    public override fun onFieldChange(fieldId: Int, observable: Any?, changeType: Int): Boolean {
        // Registration id n owns bit 1 shl n, so id 5 (selectedPosition) sets 0x20 and id 9
        // (selectedCoin) sets 0x200; bit 0x400 marks a new view model and 0x800 a full
        // invalidation, giving 0xFFF for all twelve. The ids match the updateRegistration calls in
        // executeBindings; any other id returns false and schedules nothing.
        return when (fieldId) {
            0 -> onChangeViewModelField(changeType, observable as ObservableField<*>?, 0x1L)
            1 -> onChangeViewModelField(changeType, observable as ObservableField<*>?, 0x2L)
            2 -> onChangeViewModelField(changeType, observable as ObservableField<*>?, 0x4L)
            3 -> onChangeViewModelField(changeType, observable as ObservableField<*>?, 0x8L)
            4 -> onChangeViewModelField(changeType, observable as ObservableField<*>?, 0x10L)
            5 -> onChangeViewModelField(changeType, observable as ObservableInt?, 0x20L)
            6 -> onChangeViewModelField(changeType, observable as ObservableField<*>?, 0x40L)
            7 -> onChangeViewModelField(changeType, observable as ObservableInt?, 0x80L)
            8 -> onChangeViewModelField(changeType, observable as ObservableField<*>?, 0x100L)
            9 -> onChangeViewModelField(changeType, observable as ObservableField<*>?, 0x200L)
            else -> false
        }
    }

    /**
     * Only change type 0 counts as a value change: the flag is ORed in under the binding's lock so
     * concurrent updates are not lost, and returning true asks the framework for a rebind; any
     * other type leaves the flags alone and returns false.
     */
    private fun onChangeViewModelField(changeType: Int, observable: Any?, flag: Long): Boolean {
        if (changeType == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or flag
            }
            return true
        }
        return false
    }

    /**
     * Sets the view model variable and schedules a rebind.
     *
     * @param modle Assign a new value to modle
     */
    override fun setViewModel(modle: SelectCoinViewModle?) {
        // Bit 0x400 is part of every mask in executeBindings except the 0x800-only one, so a new
        // view model makes the next pass re-read all ten observables and reattach the click
        // handlers.
        mViewModel = modle
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x400L
        }
        notifyPropertyChanged(9)
        super.requestRebind()
    }

    /**
     * Reached through inverseBindingListener, which executeBindings registers as the refresh
     * layout's listener, so a pull-to-refresh reloads the hot list; with no view model it does
     * nothing.
     */
    override fun onValueChanged() {
        val viewModel = mViewModel
        if (viewModel != null) {
            viewModel.getHotList()
        }
    }

    /**
     * Acts only for the deposit pop type: non-empty text hides the hot title and null or empty
     * text shows it again; other pop types leave hotTitleVisible untouched.
     */
    override fun onAfterTextChanged(index: Int, value: Editable?) {
        val viewModel = mViewModel
        if (viewModel != null) {
            val hotTitleVisible = viewModel.hotTitleVisible
            if (value != null && !value.toString().isEmpty()) {
                if (viewModel.popType == SelectCoinPopType.deposit) {
                    hotTitleVisible.set(false)
                }
            } else {
                if (viewModel.popType == SelectCoinPopType.deposit) {
                    hotTitleVisible.set(true)
                }
            }
        }
    }

    /**
     * Filters the coin list on each text change. Null or empty input restores the full coinList
     * and sets spanSize to GONE, which hides imageView1, the view wired to ResetAction, because
     * its visibility is bound to spanSize. Otherwise that icon is shown, the deposit hot title
     * hidden, and coins are kept whose coin_type contains the text ignoring case: typing "bt"
     * becomes "BT", so a coin type "btc" (upper "BTC") stays and "eth" is dropped.
     */
    override fun onTextChangedEvent(
        sequence: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
    ) {
        val viewModel = mViewModel
        if (viewModel != null) {
            val spanSize = viewModel.spanSize
            val coinList = viewModel.coinList
            if (sequence == null || sequence.toString().isEmpty()) {
                viewModel.coinListAdapter.setList(coinList)
                spanSize.set(View.GONE)
                return
            }
            if (sequence != null) {
                spanSize.set(View.VISIBLE)
                if (viewModel.popType == SelectCoinPopType.deposit) {
                    viewModel.hotTitleVisible.set(false)
                }
                if (sequence.toString().isBlank()) {
                    viewModel.coinListAdapter.setList(coinList)
                }
                val s = sequence.toString()
                // A new list is built on every change, so coinList is only read here and never
                // modified by the filter.
                val arrayList = ArrayList<QryCoinConfigRsp?>()
                for (item in coinList) {
                    if (item.coin_type.uppercase().contains(s.uppercase())) {
                        arrayList.add(item)
                    }
                }
                viewModel.coinListAdapter.setList(arrayList)
            }
        }
    }

    /**
     * True while any bit is set, including the initial -1 and the 0x800 set by init, meaning the
     * views may still show values older than the view model's.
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
     * Replaces all flags with 0x800 alone; every mask in executeBindings includes 0x800, so the
     * next pass re-reads everything and also attaches the text watcher and refresh listener, which
     * no other bit triggers.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x800L
        }
        requestRebind()
    }

    /**
     * Executes the data binding's passed variables update
     */
    override fun executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives while the views
        // are being updated sets a fresh bit and causes another pass instead of being lost.
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        // Locals start at defaults; each value is read only when its mask matches and each view is
        // written only under that same mask, so an unread default never reaches a view.
        val viewModelEmptyVisibleGet: Boolean?
        val viewModelHistoryVisibleGet: Boolean?
        var viewModelHotTitleVisibleGet: Boolean? = null
        val viewModelSelectedPositionGet: Int
        var viewModelImageResGet = 0
        var viewModelLoadingGet: Boolean? = null
        val viewModelCoinIndexesGet: Array<String>?
        var viewModelSelectedCoinGet: String? = null
        var androidxDatabindingViewDataBindingSafeUnboxViewModelSpanSizeGet = 0
        var androidxDatabindingViewDataBindingSafeUnboxViewModelCoinListVisibleGet: Boolean? = null
        val viewModel: SelectCoinViewModle? = mViewModel
        var viewClearActionJavaLangObje: ClearAction? = null
        var viewResetActionJavaLangObje: ResetAction? = null
        var viewCryptoClickActionJavaLa: CryptoClickAction? = null
        var viewMainClickActionJavaLang: MainClickAction? = null
        // 0xFFF covers all twelve bits; when none is set the else branch nulls every local and
        // none of the view updates below runs.
        if (dirtyFlags and 0xFFFL != 0L) {
            // The click handlers depend only on the view model variable, so they are refreshed
            // just for bits 0x400 and 0x800; with a null view model, null is passed to the four
            // views instead of a handler.
            if (dirtyFlags and 0xC00L != 0L) {
                if (viewModel != null) {
                    viewMainClickActionJavaLang =
                        mainClickAction ?: MainClickAction().also { mainClickAction = it }
                    viewMainClickActionJavaLang.value = viewModel
                    viewCryptoClickActionJavaLa =
                        cryptoClickAction ?: CryptoClickAction().also { cryptoClickAction = it }
                    viewCryptoClickActionJavaLa.value = viewModel
                    viewResetActionJavaLangObje =
                        resetAction ?: ResetAction().also { resetAction = it }
                    viewResetActionJavaLangObje.value = viewModel
                    viewClearActionJavaLangObje =
                        clearAction ?: ClearAction().also { clearAction = it }
                    viewClearActionJavaLangObje.value = viewModel
                } else {
                    viewResetActionJavaLangObje = null
                    viewMainClickActionJavaLang = null
                    viewCryptoClickActionJavaLa = null
                    viewClearActionJavaLangObje = null
                }
            }
            if (dirtyFlags and 0xC01L != 0L) {
                val viewModelCoinListVisible = if (viewModel != null) viewModel.coinListVisible else null
                // updateRegistration(0, ...) moves this binding's observer from any earlier
                // coinListVisible to the current one, which is how onFieldChange later receives id
                // 0; the same pattern repeats with ids 1 to 9 below.
                updateRegistration(0, viewModelCoinListVisible)
                androidxDatabindingViewDataBindingSafeUnboxViewModelCoinListVisibleGet =
                    if (viewModelCoinListVisible != null) viewModelCoinListVisible.get() as Boolean? else null
            }
            if (dirtyFlags and 0xC02L != 0L) {
                val viewModelSpanSize = if (viewModel != null) viewModel.spanSize else null
                updateRegistration(1, viewModelSpanSize)
                // safeUnbox turns a null Integer into 0, which is View.VISIBLE, so a missing view
                // model or spanSize value leaves imageView1 visible.
                androidxDatabindingViewDataBindingSafeUnboxViewModelSpanSizeGet =
                    ViewDataBinding.safeUnbox(
                        if (viewModelSpanSize != null) viewModelSpanSize.get() as Int? else null
                    )
            }
            if (dirtyFlags and 0xC04L != 0L) {
                val viewModelEmptyVisible = if (viewModel != null) viewModel.emptyVisible else null
                updateRegistration(2, viewModelEmptyVisible)
                viewModelEmptyVisibleGet =
                    if (viewModelEmptyVisible != null) viewModelEmptyVisible.get() as Boolean? else null
            } else {
                viewModelEmptyVisibleGet = null
            }
            if (dirtyFlags and 0xC08L != 0L) {
                val viewModelHistoryVisible =
                    if (viewModel != null) viewModel.historyVisible else null
                updateRegistration(3, viewModelHistoryVisible)
                viewModelHistoryVisibleGet =
                    if (viewModelHistoryVisible != null) viewModelHistoryVisible.get() as Boolean? else null
            } else {
                viewModelHistoryVisibleGet = null
            }
            if (dirtyFlags and 0xC10L != 0L) {
                val viewModelHotTitleVisible =
                    if (viewModel != null) viewModel.hotTitleVisible else null
                updateRegistration(4, viewModelHotTitleVisible)
                viewModelHotTitleVisibleGet =
                    if (viewModelHotTitleVisible != null) viewModelHotTitleVisible.get() as Boolean? else null
            }
            if (dirtyFlags and 0xC20L != 0L) {
                val viewModelSelectedPosition =
                    if (viewModel != null) viewModel.selectedPosition else null
                updateRegistration(5, viewModelSelectedPosition)
                viewModelSelectedPositionGet =
                    if (viewModelSelectedPosition != null) viewModelSelectedPosition.get() else 0
            } else {
                viewModelSelectedPositionGet = 0
            }
            if (dirtyFlags and 0xC80L != 0L) {
                val viewModelImageRes = if (viewModel != null) viewModel.imageRes else null
                updateRegistration(7, viewModelImageRes)
                viewModelImageResGet =
                    if (viewModelImageRes != null) viewModelImageRes.get() else 0
            }
            // selectedCoin uses mask 0xE00, its own bit 0x200 plus the view-model and invalidate
            // bits; loading below uses 0xD00 the same way with bit 0x100.
            if (dirtyFlags and 0xE00L != 0L) {
                val viewModelSelectedCoin =
                    if (viewModel != null) viewModel.selectedCoin else null
                updateRegistration(9, viewModelSelectedCoin)
                viewModelSelectedCoinGet =
                    if (viewModelSelectedCoin != null) viewModelSelectedCoin.get() as String? else null
            }
            if (dirtyFlags and 0xD00L != 0L) {
                val viewModelLoading =
                    if (viewModel != null) viewModel.loading else null
                updateRegistration(8, viewModelLoading)
                viewModelLoadingGet =
                    if (viewModelLoading != null) viewModelLoading.get() as Boolean? else null
            }
            if (dirtyFlags and 0xC40L != 0L) {
                val viewModelCoinIndexes =
                    if (viewModel != null) viewModel.coinIndexes else null
                updateRegistration(6, viewModelCoinIndexes)
                viewModelCoinIndexesGet =
                    if (viewModelCoinIndexes != null) viewModelCoinIndexes.get() as Array<String>? else null
            } else {
                viewModelCoinIndexesGet = null
            }
        } else {
            viewMainClickActionJavaLang = null
            viewCryptoClickActionJavaLa = null
            viewResetActionJavaLangObje = null
            viewModelImageResGet = 0
            viewModelHotTitleVisibleGet = null
            viewClearActionJavaLangObje = null
            androidxDatabindingViewDataBindingSafeUnboxViewModelCoinListVisibleGet = null
            viewModelHistoryVisibleGet = null
            viewModelLoadingGet = null
            viewModelSelectedPositionGet = 0
            androidxDatabindingViewDataBindingSafeUnboxViewModelSpanSizeGet = 0
            viewModelSelectedCoinGet = null
            viewModelCoinIndexesGet = null
            viewModelEmptyVisibleGet = null
        }
        if (dirtyFlags and 0xC80L != 0L) {
            container.setBackgroundResource(viewModelImageResGet)
        }
        if (dirtyFlags and 0xC01L != 0L) {
            container.setVisible(androidxDatabindingViewDataBindingSafeUnboxViewModelCoinListVisibleGet)
        }
        // Each of the four views gets the handler that matches its role: container opens the
        // crypto screen, imageView1 resets the search, imageView2 leaves the screen and imageView3
        // clears the history.
        if (dirtyFlags and 0xC00L != 0L) {
            container.setDebouncedClick(viewCryptoClickActionJavaLa)
            imageView1.setDebouncedClick(viewResetActionJavaLangObje)
            imageView2.setDebouncedClick(viewMainClickActionJavaLang)
            imageView3.setDebouncedClick(viewClearActionJavaLangObje)
        }
        if (dirtyFlags and 0xC10L != 0L) {
            container2.setVisible(viewModelHotTitleVisibleGet)
        }
        if (dirtyFlags and 0xC08L != 0L) {
            container3.setVisible(viewModelHistoryVisibleGet)
        }
        if (dirtyFlags and 0xC02L != 0L) {
            imageView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelSpanSizeGet)
        }
        // Runs only after invalidateAll, which init calls once, so the refresh animation, refresh
        // listener and text watcher are attached a single time and kept when the view model is
        // later replaced.
        if (dirtyFlags and 0x800L != 0L) {
            RefreshBinding.setRefreshAnimation(refreshLayout, true)
            RefreshBinding.setRefreshListener(refreshLayout, inverseBindingListener)
            TextViewBindingAdapter.setTextWatcher(
                searchEditText,
                null, onTextChangedListener, afterTextChangedListener, null
            )
        }
        if (dirtyFlags and 0xE00L != 0L) {
            // Writing selectedCoin into the field fires the text watcher attached above whenever
            // the text actually changes, so onTextChangedEvent refilters the list for the new
            // value.
            TextViewBindingAdapter.setText(searchEditText, viewModelSelectedCoinGet)
        }
        if (dirtyFlags and 0xC04L != 0L) {
            searchEditText.clearEditFocus(
                viewModelEmptyVisibleGet
            )
        }
        if (dirtyFlags and 0xC20L != 0L) {
            // The current index and the index items have separate masks, so selecting an index
            // does not reload the item array.
            indexBar.setmCurrentIndex(viewModelSelectedPositionGet)
        }
        if (dirtyFlags and 0xC40L != 0L) {
            indexBar.setIndexItems2(viewModelCoinIndexesGet)
        }
        if (dirtyFlags and 0xD00L != 0L) {
            WaveSideBarBindingAdater.requestLayoutOnChange(indexBar, viewModelLoadingGet)
        }
    }

    // Listener Stub Implementations
    class MainClickAction : () -> Unit {
        var value: SelectCoinViewModle? = null

        /**
         * value!! throws if this runs with no view model assigned; executeBindings passes the
         * handler to a view only after giving it a non-null one. MainActivity is opened only when
         * sourceFrom is set, and the current screen is closed in both cases.
         */
        override fun invoke() {
            val viewModel = value!!
            if (viewModel.sourceFrom != null) {
                viewModel.startTargetActivity(null, MainActivity::class.java)
            }
            viewModel.closeActivity()
        }
    }

    class CryptoClickAction : () -> Unit {
        var value: SelectCoinViewModle? = null

        /**
         * && short-circuits, so the AssetsBuyCoin permission is checked only after checkLoggedIn
         * passes, and the crypto screen opens only when both checks return true; otherwise the
         * click has no effect here.
         */
        override fun invoke() {
            val viewModel = value!!
            val handler: AccessControlHandler = viewModel.accessControlHandler
            val fromClass: Class<*> = viewModel.activityClass
            if (handler.checkLoggedIn(fromClass) && handler.checkPermission(
                    fromClass, FeatureModuleEnum.AssetsBuyCoin, true
                )
            ) {
                viewModel.startTargetActivity(null, CryptoCoinMainAct::class.java)
            }
        }
    }

    class ResetAction : () -> Unit {
        var value: SelectCoinViewModle? = null

        /**
         * Returns the screen to its unfiltered state: resets selectedCoin and emptyVisible, hides
         * the reset icon through spanSize, posts a hide-keyboard event aimed at the activity named
         * by activityClass, shows the deposit hot title again and hands the adapter the full
         * coinList.
         */
        override fun invoke() {
            val viewModel = value!!
            viewModel.selectedCoin.set("")
            viewModel.emptyVisible.set(true)
            viewModel.emptyVisible.set(null)
            viewModel.spanSize.set(View.GONE)
            val event = HideKeyboardEvent(SelectCoinViewModle::class.java)
            event.target = viewModel.activityClass.name
            event.hideKeyboard = true
            viewModel.eventManager.postEvent(event)
            if (viewModel.popType == SelectCoinPopType.deposit) {
                viewModel.hotTitleVisible.set(true)
            }
            viewModel.coinListAdapter.setList(viewModel.coinList)
        }
    }

    class ClearAction : () -> Unit {
        var value: SelectCoinViewModle? = null

        /**
         * Drops the search history in four places: the value stored in mmkvUtil under
         * TRADER_HISTORY_KEY, the in-memory traderHistory, the popAdapter redraw and the
         * historyVisible flag, then reloads the hot list.
         */
        override fun invoke() {
            val viewModel = value!!
            viewModel.mmkvUtil.put("", TRADER_HISTORY_KEY)
            viewModel.traderHistory.clear()
            viewModel.popAdapter.notifyDataSetChanged()
            viewModel.historyVisible.set(false)
            viewModel.getHotList()
        }
    }

    companion object {
        /**
         * Places views whose layout ids are listed here at fixed slots 11 to 17 of the mapBindings
         * array, for example btnClear at 15 and historyRc at 16; the constructor and init read
         * those same slots.
         */
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.search_empty_mr_layout, 11)
            sViewsWithIds.put(R.id.hot_title, 12)
            sViewsWithIds.put(R.id.search_history_root, 13)
            sViewsWithIds.put(R.id.hotTitle, 14)
            sViewsWithIds.put(R.id.btnClear, 15)
            sViewsWithIds.put(R.id.historyRc, 16)
            sViewsWithIds.put(2131362521, 17)
        }
    }

    /**
     * Runs after the superclass has stored the views: the casts check slots that are not kept as
     * fields, setTag(null) clears the tags on the bound views, and setRootTag links root to this
     * binding.
     */
    init {
        // type checks of the id-mapped views that are not kept as fields
        os[15] as CustomTextView?
        os[14] as CustomTextView?
        os[12] as ImageView?
        os[11] as LinearLayout?
        this.container.setTag(null)
        this.container2.setTag(null)
        this.container3.setTag(null)
        this.imageView1.setTag(null)
        (os[0] as ConstraintLayout).setTag(null)
        // Slot 10 may be empty, so the header is cast only when present.
        if (os[10] != null) {
            os[10] as AnimatedRefreshHeader
        }
        this.refreshLayout.setTag(null)
        this.searchEditText.setTag(null)
        this.imageView2.setTag(null)
        this.imageView3.setTag(null)
        this.indexBar.setTag(null)
        setRootTag(root)
        // Each wrapper receives this binding as its listener together with a distinct id, and all
        // three exist before invalidateAll schedules the first full bind that attaches them.
        afterTextChangedListener = AfterTextChanged(this, 1)
        onTextChangedListener = OnTextChanged(this, 2)
        inverseBindingListener = InverseBindingListener(this, 3)
        invalidateAll()
    }
}
