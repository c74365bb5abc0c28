/*
 * Binds the asset bills screen to a TransactionHistoryVm through a pull-to-refresh layout and two
 * texts. The header text shows the view model's title and opens a coin picker; the footer text
 * shows its empty-state text and opens a type picker. Pending work is kept as bits in _dirtyFlags:
 * onFieldChange sets them for the two observed fields, and setViewModel and invalidateAll set them
 * too. executeBindings takes and clears those bits under the lock and updates only the views the
 * bits cover. The two click actions are nested classes that are cached on the binding, retargeted
 * at each model, and post popup events through the view model's eventManager.
 */
package com.ixberel.exchange.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixberel.exchange.R
import com.ixberel.exchange.common.appconfiginfo.IconDetailPath
import com.ixberel.exchange.future.assets.ui.fragment.viewmodle.TransactionHistoryCallback
import com.ixberel.exchange.future.assets.ui.fragment.viewmodle.TransactionHistoryVm
import com.ixberel.exchange.generated.callback.InverseBindingListener
import com.ixberel.exchange.presentation.viewevents.SelectCoinBottomPopEvent
import com.ixberel.exchange.presentation.viewevents.SelectItemReturnIndexPopEvent
import com.ixberel.exchange.views.binding.RefreshBinding
import com.ixberel.exchange.views.binding.setDebouncedClick
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.widget.popwindows.entity.SelectPopEntity
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * mapBindings holds the layout's views by slot: 0 is the root ConstraintLayout, 1 and 2 the header
 * and footer texts, 3 the refresh layout and 7 the RecyclerView; the secondary constructor builds
 * this array.
 */
class FragmentAssetBillsBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    mapBindings: Array<Any?>,
) :
    FragmentAssetBillsBinding(bindingComponent, root, mapBindings[3] as SmartRefreshLayout?,
        mapBindings[1] as CustomTextView?, mapBindings[7] as RecyclerView?, mapBindings[2] as CustomTextView?
        ), InverseBindingListener.Listener {

    companion object {
        /**
         * Maps view ids to their slots in mapBindings; slots 5 to 7 come from this table, while
         * slots 0 to 3 are not listed here.
         */
        val viewIdsToIndexMap: SparseIntArray = SparseIntArray().apply {
            put(R.id.header, 5)
            put(R.id.header_tag, 6)
            put(R.id.img_on_bottom, 7)
        }
    }

    /**
     * Header click action, created once by executeBindings and afterwards only retargeted through
     * its value, so the same object stays attached across rebinds.
     */
    var selectCoinAction: Function0Impl? = null

    /**
     * Same caching for the footer's type-picker action.
     */
    var selectTypeAction: Function0Impl1? = null

    /**
     * Pending-work bits: 0x1 title field changed, 0x2 empty field changed, 0x4 view model
     * replaced, 0x8 full rebind. The -1 start value is replaced by 0x8 when init calls
     * invalidateAll.
     */
    var _dirtyFlags: Long = -1L

    val mCallback2: InverseBindingListener

    init {
        this.refreshLayout.setTag(null)
        this.headerText.setTag(null)
        (mapBindings[0] as ConstraintLayout).setTag(null)
        this.footerText.setTag(null)
        setRootTag(root)
        // listeners
        mCallback2 = InverseBindingListener(this, 1)
        // invalidateAll runs after mCallback2 exists, because the first pass under bit 0x8 hands
        // that listener to the refresh layout.
        invalidateAll()
    }

    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, (null), viewIdsToIndexMap))

    /**
     * Local id 0 is the titleField slot and 1 the emptyField slot, as registered in
     * executeBindings; only fieldId 0 marks the matching bit and returns true, and anything else
     * returns false.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                val obj = (obj as ObservableField<*>?)
                if (fieldId == 0) {
                    synchronized(this) {
                        _dirtyFlags = _dirtyFlags or 0x1L
                    }
                    return true
                }
            }

            1 -> {
                val obj = (obj as ObservableField<*>?)
                if (fieldId == 0) {
                    synchronized(this){
                        this._dirtyFlags = this._dirtyFlags or 0x2L
                    }
                    return true
                }
            }
        }
        return false
    }

    /**
     * ORs in 0x4, which the title, footer and click masks all include, then notifies property id 9
     * and schedules a rebind; with a null model the next pass passes null texts and null click
     * actions to the views.
     */
    override fun setViewModel(viewModel: TransactionHistoryVm?) {
        this.mViewModel = viewModel
        synchronized(this) {
            this._dirtyFlags = this._dirtyFlags or 0x4L
        }
        this.notifyPropertyChanged(9)
        this.requestRebind()
    }

    /**
     * Runs when the refresh layout reports a pull through mCallback2; forwards to the model's
     * onRefresh and does nothing while no model is set.
     */
    override fun onValueChanged() {
        val viewmodel=mViewModel
        viewmodel?.onRefresh()
    }

    /**
     * Snapshots and clears _dirtyFlags under the lock, so a change arriving mid-pass sets its bit
     * again for the next pass. Masks: 0xd is title, model or full; 0xe is empty text, model or
     * full; 0xc is model or full; 0x8 is full only. Example: titleField alone changes, giving 0x1;
     * 0x1 and 0xd is nonzero, so only the header text is reset, while click actions, footer text
     * and the refresh listener stay untouched.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0L
        var titleFieldGet: String? = null
        var emptyFieldGet: String? = null
        var viewModel: TransactionHistoryVm? = null
        var viewModelGetTabOnClick: Function0Impl1? = null
        var viewModelGetSelectCoinOnClick: Function0Impl? = null
        synchronized(this) {
            dirtyFlags = this._dirtyFlags
            this._dirtyFlags = 0L
        }
        viewModel = this.mViewModel
        if (dirtyFlags and 0xf != 0L) {
            if (dirtyFlags and 0xd != 0L) {
                val titleField = viewModel?.titleField
                // Registers slot 0 on the current field so its later changes reach onFieldChange
                // with id 0; with no model, null is registered there.
                updateRegistration(0, titleField)
                titleFieldGet = titleField?.get()
            }
            // Actions are built only for a non-null model because value is lateinit; otherwise
            // both stay null and the views get null click actions.
            if ( (dirtyFlags and 0xc) != 0L && viewModel != null)
            {
                val selectCoin = selectCoinAction ?: Function0Impl()
                selectCoinAction = selectCoin
                selectCoin.value = viewModel
                viewModelGetSelectCoinOnClick = selectCoin
                val selectType = selectTypeAction ?: Function0Impl1()
                selectTypeAction = selectType
                selectType.value = viewModel
                viewModelGetTabOnClick = selectType
            }
            if (dirtyFlags and 0xe != 0L) {
                val emptyField = viewModel?.emptyField
                updateRegistration(1, emptyField)
                emptyFieldGet = emptyField?.get()
            }

        }
        // Bit 0x8 comes only from invalidateAll, so refresh is enabled and the listener attached
        // once per full rebind, not on each field change.
        if (dirtyFlags and 0x8 != 0L) {
            RefreshBinding.setRefreshEnabled(this.refreshLayout, true)
            RefreshBinding.setRefreshListener(this.refreshLayout, this.mCallback2)
        }
        if (dirtyFlags and 0xc != 0L) {
            this.headerText.setDebouncedClick(viewModelGetSelectCoinOnClick)

            this.footerText.setDebouncedClick(viewModelGetTabOnClick)
        }
        if (dirtyFlags and 0xd != 0L) {
            TextViewBindingAdapter.setText(this.headerText, titleFieldGet)
        }

        if (dirtyFlags and 0xe != 0L) {
            TextViewBindingAdapter.setText(this.footerText, emptyFieldGet)
        }


    }

    /**
     * True while any bit remains, including right after construction since init leaves 0x8
     * pending.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this._dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Overwrites rather than ORs; 0x8 is inside every mask executeBindings checks, so the next
     * pass recomputes everything.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this._dirtyFlags = 0x8L
        }
        requestRebind()
    }

    class Function0Impl : () -> Unit {
        /**
         * Must be set before invoke; executeBindings sets it whenever it attaches this action.
         */
        lateinit var value: TransactionHistoryVm

        /**
         * Rebuilds coinSelectItems from scratch: it clears the list and pendingCoin, then adds one
         * entry per demoList item, with the instrumentMap icon as hint or null when the coin has
         * no entry. The popup event carries that list, the model's symbol as search text and a
         * TransactionHistoryCallback with id 0.
         */
        override fun invoke() {
            val viewModel = this.value
            val items = viewModel.coinSelectItems
            items.clear()
            viewModel.pendingCoin = null
            val marketManager = viewModel.mMarketManager
            for (rsp in marketManager.demoList) {
                val entity = SelectPopEntity(rsp.coin_type)
                val path: IconDetailPath? = marketManager.marketDataStore.instrumentMap[rsp.coin_type]
                entity.hint = path?.iconPng
                items.add(entity)
            }
            val callback = TransactionHistoryCallback(viewModel, 0)
            val event = SelectCoinBottomPopEvent(TransactionHistoryVm::class.java, viewModel.mStringManager)
            event.onSelected = callback
            event.target = viewModel.targetClass.name
            event.coinList = items
            event.searchText = viewModel.symbol
            event.isSelected = true
            viewModel.eventManager.postEvent(event)
        }
    }

    /**
     * Picks the list by accountType. The first list reports through callback id 1 and the second
     * through id 2, each with its own current index preselected.
     */
    class Function0Impl1 : () -> Unit {
        lateinit var value: TransactionHistoryVm

        override fun invoke() {
            val viewModel = this.value
            // accountType 为 "100" 时弹出第一组类型，否则弹出第二组
            val isFirstType = viewModel.accountType == "100"
            val pageClass = viewModel.targetClass
            val stringsManager = viewModel.mStringManager
            if (isFirstType) {
                // The event gets a new ArrayList built from firstLazy.value, so adding to or
                // removing from the event's list leaves the source collection alone.
                val event = SelectItemReturnIndexPopEvent(TransactionHistoryVm::class.java, stringsManager,
                    ArrayList(viewModel.firstLazy.value), viewModel.offset)
                event.onSelected = TransactionHistoryCallback(viewModel, 1)
                event.target = pageClass.name
                viewModel.eventManager.postEvent(event)
            } else {
                val event = SelectItemReturnIndexPopEvent(TransactionHistoryVm::class.java, stringsManager,
                    ArrayList(viewModel.secondLazy.value), viewModel.flag)
                event.onSelected = TransactionHistoryCallback(viewModel, 2)
                event.target = pageClass.name
                viewModel.eventManager.postEvent(event)
            }
        }
    }

}
