/*
 * Keeps the views of a deposit and withdrawal history filter screen in step with a
 * DepoWithfilterViewModle and turns their clicks into view-model actions. Each observable field of
 * the view model owns one bit in mDirtyFlags, and so does the view model itself. Change callbacks
 * and setViewModel set bits and ask for a rebind. executeBindings clears the flags, reads only the
 * fields whose bits are set and pushes them to the views. Five reusable click holders carry the
 * current view model and post selection events or call its confirm callback, while two numbered
 * listeners route navigation bar clicks to onViewClicked.
 */
package com.ixberel.exchange.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.compose.runtime.e
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.appcompat.content.res.AppCompatResources
import com.ixberel.exchange.views.binding.setItemActionIcon
import com.ixberel.exchange.BR
import com.ixberel.exchange.R
import com.ixberel.exchange.core.event.ViewEvent
import com.ixberel.exchange.generated.callback.OnClickListener
import com.ixberel.exchange.presentation.viewevents.SelctTimePopEvent
import com.ixberel.exchange.presentation.viewevents.SelectItemDialogEvent
import com.ixberel.exchange.presentation.viewevents.SelectSideBottomPopEvent
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.NavigationBarWidget
import com.ixberel.exchange.views.binding.setDebouncedClick
import com.ixberel.exchange.views.binding.setVisible
import com.ixberel.exchange.views.binding.initItemInput
import com.ixberel.exchange.views.binding.setItemTitle
import com.ixberel.exchange.views.binding.setItemValue
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.views.edit.EditTvItemNew
import com.ixberel.exchange.widget.popwindows.adapter.CommonItemBottomAdapter
import com.ixberel.exchange.widget.popwindows.entity.SelectEntity
import com.ixberel.exchange.widget.popwindows.filterdepositwithdraw.DepoWithFilterSelectHandler
import com.ixberel.exchange.widget.popwindows.filterdepositwithdraw.DepoWithfilterViewModle
import com.ixberel.exchange.widget.popwindows.filterorder.DepoWithFilterEntity

/**
 * The private constructor receives the views found by mapBindings in slot order. Slot 0 is the
 * root LinearLayout, slots 1 to 7 go to the base binding in the order it expects, and slot 8 comes
 * from sViewsWithIds.
 */
class FragmentDepoWithdrawHistoryFilterBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) :
    FragmentDepoWithdrawHistoryFilterBinding(
        component, view, os[6] as ImageView, os[2] as EditTvItemNew, os[1] as NavigationBarWidget,
        os[7] as CustomTextView, os[5] as CustomTextView, os[4] as CustomTextView,
        os[3] as EditTvItemNew
    ), OnClickListener.Listener {

    /**
     * mapBindings walks the view tree once and fills an array of 9 slots, which the private
     * constructor then casts. A layout whose views do not match those slots fails with a
     * ClassCastException there.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 9, null, sViewsWithIds)
    )

    /**
     * Each holder is created the first time a non-null view model is bound and is then reused;
     * later rebinds only replace its value.
     */
    var statusClickImpl: Function0Impl3? = null
    var confirmClickImpl: Function0Impl4? = null
    var timeClickImpl: Function0Impl1? = null
    var coinClickImpl: Function0Impl? = null
    var networkClickImpl: Function0Impl2? = null

    /**
     * Bit map: 0x1 coin text, 0x2 network text, 0x4 expanded, 0x8 end time text, 0x10 type text,
     * 0x20 start time text, 0x40 view model replaced, 0x80 full invalidation. It starts at -1,
     * with every bit set, but init overwrites it through invalidateAll. Every read and write holds
     * the lock on this binding, so flag updates and the clear in executeBindings never interleave.
     */
    var mDirtyFlags: Long = -1

    /**
     * The source ids 1 and 2 given to these listeners are the cases handled in onViewClicked, so
     * the two sets of numbers must stay in step.
     */
    val mBackClickListener: OnClickListener
    val mToolBarEndClickListener: OnClickListener

    /**
     * Clearing the tags of the bound views and tagging the root lets the data binding framework
     * find this binding from its root view. invalidateAll must come last so the first rebind sees
     * every view and listener in place.
     */
    init {
        (os[0] as LinearLayout).tag = null
        statusImage.tag = null
        addressEditText.tag = null
        navigationBar.tag = null
        resetTextView.tag = null
        textView.tag = null
        startTimeTextView.tag = null
        coinEditText.tag = null
        setRootTag(view)
        mBackClickListener = OnClickListener(this, 1)
        mToolBarEndClickListener = OnClickListener(this, 2)
        invalidateAll()
    }

    /**
     * Replaces all pending bits with 0x80 alone. Every field mask used in executeBindings includes
     * 0x80, for example 0xc1 = 0x80 | 0x40 | 0x1, so this one bit makes the next pass refresh
     * every view and also run the one-time static setup.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L
        }
        requestRebind()
    }

    /**
     * Reports pending work while any dirty bit is set. Right after construction this stays true
     * until the first executeBindings clears the flags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * localFieldId is the id passed to updateRegistration in executeBindings. Ids 0 to 5 map to
     * coin text, network text, expanded, end time, type text and start time; any other id is
     * ignored and returns false.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelCoinText(obj as ObservableField<String?>?, fieldId)
            1 -> return onChangeViewModelNetworkText(obj as ObservableField<String?>?, fieldId)
            2 -> return onChangeViewModelExpanded(obj as ObservableField<Boolean?>?, fieldId)
            3 -> return onChangeViewModelEndTimeText(obj as ObservableField<String?>?, fieldId)
            4 -> return onChangeViewModelTypeText(obj as ObservableField<String?>?, fieldId)
            5 -> return onChangeViewModelStartTimeText(obj as ObservableField<String?>?, fieldId)
        }
        return false
    }

    /**
     * Only whole-value changes (BR._all, which an ObservableField reports when set) mark the field
     * dirty. Any other property id leaves the flags untouched and returns false, so no rebind is
     * requested. The five handlers below follow the same pattern, each with its own bit.
     */
    private fun onChangeViewModelCoinText(ViewModelCoinText: ObservableField<String?>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelNetworkText(ViewModelNetworkText: ObservableField<String?>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelExpanded(ViewModelExpanded: ObservableField<Boolean?>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelEndTimeText(ViewModelEndTimeText: ObservableField<String?>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelTypeText(ViewModelTypeText: ObservableField<String?>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelStartTimeText(ViewModelStartTimeText: ObservableField<String?>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    /**
     * Setting bit 0x40 makes the next executeBindings rebind every click handler and re-register
     * every observable. This is needed because the existing registrations still point at the
     * previous view model's fields.
     */
    override fun setViewModel(Modle: DepoWithfilterViewModle?) {
        this.mViewModel = Modle
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40
        }
        notifyPropertyChanged(9)
        requestRebind()
    }

    /**
     * Takes and clears the flags in one locked step, so changes that arrive during the pass set
     * fresh bits for the next one. The first block gathers values and the second applies them to
     * views. With a null view model every gathered value stays null, so the views receive null
     * texts and null click handlers.
     */
    override fun executeBindings() {
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }
        val viewModel: DepoWithfilterViewModle? = mViewModel
        var coinClick: Function0Impl? = null
        var timeClick: Function0Impl1? = null
        var networkClick: Function0Impl2? = null
        var statusClick: Function0Impl3? = null
        var confirmClick: Function0Impl4? = null
        var coinTextValue: String? = null
        var networkTextValue: String? = null
        var expandedValue: Boolean? = null
        var endTimeTextValue: String? = null
        var typeTextValue: String? = null
        var startTimeTextValue: String? = null
        // 0xff covers all eight bits, so this gathering block runs whenever anything at all is
        // dirty.
        if (dirtyFlags and 0xffL != 0L) {
            // click handlers are reused and only rebound to the current view model
            if (dirtyFlags and 0xc0L != 0L && viewModel != null) {
                // Worked case: after setViewModel the flags are 0x40, and 0x40 & 0xc0 is non-zero,
                // so every holder gets the new view model before it is attached below.
                coinClick = coinClickImpl ?: Function0Impl().also { coinClickImpl = it }
                coinClick.value = viewModel
                timeClick = timeClickImpl ?: Function0Impl1().also { timeClickImpl = it }
                timeClick.value = viewModel
                networkClick = networkClickImpl ?: Function0Impl2().also { networkClickImpl = it }
                networkClick.value = viewModel
                statusClick = statusClickImpl ?: Function0Impl3().also { statusClickImpl = it }
                statusClick.value = viewModel
                confirmClick = confirmClickImpl ?: Function0Impl4().also { confirmClickImpl = it }
                confirmClick.value = viewModel
            }
            if (dirtyFlags and 0xc1L != 0L) {
                // updateRegistration also runs when the field is null, so any listener on a
                // previous field object is dropped. The id 0 used here is the localFieldId that
                // onFieldChange later receives.
                val viewModelCoinText = viewModel?.coinTextLazy?.value as ObservableField<String?>?
                updateRegistration(0, viewModelCoinText)
                if (viewModelCoinText != null) {
                    coinTextValue = viewModelCoinText.get()
                }
            }
            if (dirtyFlags and 0xc2L != 0L) {
                val viewModelNetworkText = viewModel?.networkTextLazy?.value as ObservableField<String?>?
                updateRegistration(1, viewModelNetworkText)
                if (viewModelNetworkText != null) {
                    networkTextValue = viewModelNetworkText.get()
                }
            }
            if (dirtyFlags and 0xc4L != 0L) {
                val viewModelExpanded = viewModel?.expanded
                updateRegistration(2, viewModelExpanded)
                if (viewModelExpanded != null) {
                    expandedValue = viewModelExpanded.get() as Boolean?
                }
            }
            if (dirtyFlags and 0xc8L != 0L) {
                val viewModelEndTimeText = viewModel?.endTimeText
                updateRegistration(3, viewModelEndTimeText)
                if (viewModelEndTimeText != null) {
                    endTimeTextValue = viewModelEndTimeText.get() as String?
                }
            }
            if (dirtyFlags and 0xd0L != 0L) {
                val viewModelTypeText = viewModel?.typeText
                updateRegistration(4, viewModelTypeText)
                if (viewModelTypeText != null) {
                    typeTextValue = viewModelTypeText.get() as String?
                }
            }
            if (dirtyFlags and 0xe0L != 0L) {
                val viewModelStartTimeText = viewModel?.startTimeText
                updateRegistration(5, viewModelStartTimeText)
                if (viewModelStartTimeText != null) {
                    startTimeTextValue = viewModelStartTimeText.get() as String?
                }
            }
        }
        // Click handlers are attached only when the view model changed or on full invalidation.
        // The start and end time views share the same timeClick holder.
        if (dirtyFlags and 0xc0L != 0L) {
            this.statusImage.setDebouncedClick(statusClick)
            this.addressEditText.setItemMainClick(networkClick)
            this.resetTextView.setDebouncedClick(confirmClick)
            this.textView.setDebouncedClick(timeClick)
            this.startTimeTextView.setDebouncedClick(timeClick)
            this.coinEditText.setItemMainClick(coinClick)
        }
        // expanded controls whether the network row is shown; with a null view model the row
        // receives null.
        if (dirtyFlags and 0xc4L != 0L) {
            this.addressEditText.setVisible(expandedValue)
        }
        if (dirtyFlags and 0xc2L != 0L) {
            this.addressEditText.setItemValue(networkTextValue)
        }
        // Static setup that runs only on full invalidation (bit 0x80). It sets the input mode, a
        // title from a string resource and an action icon on the network row, attaches the
        // navigation bar listeners, and gives the coin row the same input mode and icon. The coin
        // row's title is bound from coinText instead.
        if (dirtyFlags and 0x80L != 0L) {
            this.addressEditText.initItemInput(null, false, null, null, null, null, null, null, null)
            this.addressEditText.setItemTitle(null, this.addressEditText.resources.getString(2131954788), null, null, null, null)
            this.addressEditText.setItemActionIcon(AppCompatResources.getDrawable(this.addressEditText.context, 2131231325), null, null)
            this.navigationBar.setBackClicker(mBackClickListener)
            this.navigationBar.setToolBarEndTitleClicker(mToolBarEndClickListener)
            this.coinEditText.initItemInput(null, false, null, null, null, null, null, null, null)
            this.coinEditText.setItemActionIcon(AppCompatResources.getDrawable(this.coinEditText.context, 2131231325), null, null)
        }
        if (dirtyFlags and 0xc8L != 0L) {
            TextViewBindingAdapter.setText(this.textView, endTimeTextValue)
        }
        // Worked case: a change to startTimeText sets only 0x20, so of the two time views only
        // startTimeTextView is updated, and the end time view keeps its text.
        if (dirtyFlags and 0xe0L != 0L) {
            TextViewBindingAdapter.setText(this.startTimeTextView, startTimeTextValue)
        }
        // coinEditText shows typeText as its value, while coinText below supplies its title.
        if (dirtyFlags and 0xd0L != 0L) {
            this.coinEditText.setItemValue(typeTextValue)
        }
        if (dirtyFlags and 0xc1L != 0L) {
            this.coinEditText.setItemTitle(null, coinTextValue, null, null, null, null)
        }
    }

    /**
     * sourceId is the number given to each OnClickListener instance in init. Both branches do
     * nothing when no view model is bound.
     */
    override fun onViewClicked(sourceId: Int, callbackArg_0: View?) {
        when (sourceId) {
            // The back click only forwards to the view model's onClear callback, which may be
            // null.
            1 -> {
                val handler = mViewModel
                if (handler != null) {
                    handler.onClear?.invoke()
                }
            }
            2 -> {
                // resets the filter and all displayed texts
                val handler = mViewModel
                if (handler != null) {
                    // A fresh DepoWithFilterEntity drops every chosen filter. The network, type
                    // and title texts all get the same string resource that the selectors use as
                    // their "all" label. Both time texts are set to empty strings, so the date
                    // views show nothing.
                    handler.filterEntity = DepoWithFilterEntity()
                    val networkText = handler.networkTextLazy.value as ObservableField<String?>
                    val stringsManager = handler.mStringManager
                    val context = handler.context
                    networkText.set(StringsManager.getOnlineString(stringsManager, context, 2131954383, 4))
                    handler.typeText.set(StringsManager.getOnlineString(stringsManager, context, 2131954383, 4))
                    handler.titleText.set(StringsManager.getOnlineString(stringsManager, context, 2131954383, 4))
                    handler.startTimeText.set("")
                    handler.endTimeText.set("")
                }
            }
        }
    }

    /**
     * Selector holder for the coin row. value must be set before invoke, as the !! requires;
     * executeBindings sets it before attaching the holder, and the same holds for the other
     * holders.
     */
    class Function0Impl : () -> Unit {
        var value: DepoWithfilterViewModle? = null

        override fun invoke() {
            val viewModel = value!!
            val pageType = viewModel.pageType
            val stringsManager = viewModel.mStringManager
            // pageType 18 opens a coin picker built from coinEntities with handler code 3. Every
            // other page type opens a picker over statusTextLazy with handler code 0, keyed by
            // filterEntity.memo.
            if (pageType == 18) {
                if (pageType == 18) {
                    val event = SelectSideBottomPopEvent()
                    event.fromClass = DepoWithfilterViewModle::class.java
                    event.sideList = viewModel.coinEntities
                    val coin = viewModel.filterEntity.coin
                    val entity: SelectEntity
                    // An empty coin string counts as no selection, so the picker preselects the
                    // "all" entry. Otherwise the coin serves as both the key and the label of the
                    // preselected entry.
                    if (coin != null && coin.length != 0) {
                        entity = SelectEntity(viewModel.filterEntity.coin!!, viewModel.filterEntity.coin!!)
                    } else {
                        val allText = StringsManager.getOnlineString(stringsManager, viewModel.context, 2131954383, 4)
                        entity = SelectEntity("all", allText)
                    }
                    event.selectedSide = entity
                    event.onSelected = DepoWithFilterSelectHandler(viewModel, 3)
                    viewModel.eventManager.postEvent(event)
                }
            } else {
                val event = SelectSideBottomPopEvent()
                event.fromClass = DepoWithfilterViewModle::class.java
                event.sideList = viewModel.statusTextLazy.value as MutableList<SelectEntity>
                val type = viewModel.filterEntity.memo
                val entity: SelectEntity
                // When a memo is set, the preselected entry pairs it with the current typeText
                // label. typeText must then hold a non-null value, or the !! throws.
                if (type != null && type.length != 0) {
                    val typeText = viewModel.typeText.get()!! as String
                    entity = SelectEntity(viewModel.filterEntity.memo!!, typeText)
                } else {
                    val allText = StringsManager.getOnlineString(stringsManager, viewModel.context, 2131954383, 4)
                    entity = SelectEntity("all", allText)
                }
                event.selectedSide = entity
                event.onSelected = DepoWithFilterSelectHandler(viewModel, 0)
                viewModel.eventManager.postEvent(event)
            }
        }
    }

    /**
     * Opens the time range picker for the screen's fragment, preloaded with the filter's current
     * range.
     */
    class Function0Impl1 : () -> Unit {
        var value: DepoWithfilterViewModle? = null

        override fun invoke() {
            val viewModel = value!!
            val event = SelctTimePopEvent(viewModel.fragmentClass)
            event.target = viewModel.fragmentClass.name
            val filterEntity = viewModel.filterEntity
            event.startTime = filterEntity.startTime
            // Worked case: an endTime of 1000 is passed to the picker as 86401000, while a null
            // end time stays null.
            val endTime = filterEntity.endTime
            // one day in milliseconds
            event.endTime = if (endTime != null) endTime + 86400000 else null
            // The callback writes into the filterEntity object read at click time. It formats each
            // bound as a localized date, or uses an empty string when the picker returns null.
            event.onTimeSelected = { start, end ->
                filterEntity.startTime = start
                filterEntity.endTime = end
                viewModel.startTimeText.set(if (start != null) DateUtil.formatDateLocalized(start) else "")
                viewModel.endTimeText.set(if (end != null) DateUtil.formatDateLocalized(end) else "")
            }
            viewModel.eventManager.postEvent(event)
        }
    }

    /**
     * Picker for the network row. It offers statusEntities, preselects selectedCoin and reports
     * the choice through handler code 2.
     */
    class Function0Impl2 : () -> Unit {
        var value: DepoWithfilterViewModle? = null

        override fun invoke() {
            val viewModel = value!!
            val event = SelectSideBottomPopEvent()
            event.fromClass = DepoWithfilterViewModle::class.java
            event.sideList = viewModel.statusEntities
            event.selectedSide = viewModel.selectedCoin
            event.onSelected = DepoWithFilterSelectHandler(viewModel, 2)
            viewModel.eventManager.postEvent(event)
        }
    }

    /**
     * Opens a list dialog over the strings in sortTextLazy for the status filter, with the choice
     * reported through handler code 1.
     */
    class Function0Impl3 : () -> Unit {
        var value: DepoWithfilterViewModle? = null

        override fun invoke() {
            val viewModel = value!!
            val statuses = viewModel.sortTextLazy.value as MutableList<String>
            val stringsManager = viewModel.mStringManager
            val adapter = CommonItemBottomAdapter(statuses, stringsManager)
            // filterEntity.status is an index into that same list, and -1 or below means nothing
            // is selected. For example, status 2 preselects the third string.
            if (viewModel.filterEntity.status > -1) {
                adapter.setSelectedItem((viewModel.sortTextLazy.value as MutableList<String>)[viewModel.filterEntity.status])
            }
            val handler = DepoWithFilterSelectHandler(viewModel, 1)
            val event: ViewEvent = SelectItemDialogEvent(viewModel.fragmentClass, adapter, handler)
            event.target = viewModel.fragmentClass.name
            viewModel.eventManager.postEvent(event)
        }
    }

    /**
     * Confirm hands the current filterEntity to onConfirm, and nothing happens when no callback is
     * set.
     */
    class Function0Impl4 : () -> Unit {
        var value: DepoWithfilterViewModle? = null

        override fun invoke() {
            val viewModel = value!!
            val onConfirm = viewModel.onConfirm
            if (onConfirm != null) {
                onConfirm.invoke(viewModel.filterEntity)
            }
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.tv_155, 8)
        }
    }
}
