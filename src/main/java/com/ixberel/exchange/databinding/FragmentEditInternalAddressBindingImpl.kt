/*
 * Binds the internal address edit screen to an AddressInternalEditViewModle. Three
 * ObservableField<Boolean> states drive the views: emptyState sets the default checkbox, editState
 * enables the save text view and selectAllState enables the title text view. Each change ORs a bit
 * into dirtyFlags: 1, 2 and 4 for the three states, 8 for a new view model and 16 for the one-time
 * listener setup. executeBindings later reads and clears those bits under a lock and updates only
 * the views they touch. Toggling the checkbox selects or clears every address and recomputes the
 * three states, which flow back into the views. The three nested Function0 classes check the
 * adapter's selection and then post a verify event or a confirm dialog event through the view
 * model.
 */
package com.ixberel.exchange.databinding

import android.content.Context
import android.util.SparseIntArray
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixberel.exchange.R
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.BizType
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.VerifyCallbackAction
import com.ixberel.exchange.future.common.user.data.entity.InternalAddressQryRspData
import com.ixberel.exchange.future.trade.trade_perp.ui.adapter.TradeUiSupplier
import com.ixberel.exchange.future.withdraw_deposit.ui.adapter.AddressListInternalEditAdapter
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddressInternalEditViewModle
import com.ixberel.exchange.generated.callback.InverseBindingListener
import com.ixberel.exchange.generated.callback.OnCheckedChangeListener
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.binding.RefreshBinding
import com.ixberel.exchange.views.binding.setDebouncedClick
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import com.ixberel.exchange.widget.smartheader.AnimatedRefreshHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * The private constructor takes the view array from mapBindings: slots 1 to 5 and 7 go to the
 * superclass fields, and slots 0, 6, 8 and 9 are read in init.
 */
class FragmentEditInternalAddressBindingImpl private constructor(component: DataBindingComponent?, view: View, os: Array<out Any?>) :
    FragmentEditInternalAddressBinding(component, view, os[4] as CustomTextView, os[1] as SmartRefreshLayout, os[3] as ImageView, os[7] as RecyclerView, os[5] as CustomTextView, os[2] as CheckBox), OnCheckedChangeListener.Listener, InverseBindingListener.Listener {

    /**
     * Collects the layout's views into a 10-slot array before the private constructor splits it
     * into fields.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, mapBindings(component, view))

    /**
     * Bit set of pending work; it is read and written only inside synchronized(this), so updates
     * from observable callbacks and rebinding do not interleave.
     */
    var dirtyFlags: Long
    /**
     * localFieldId is the slot given to updateRegistration (0 emptyState, 1 editState, 2
     * selectAllState). Returning true means a bit was set and a rebind is needed; any other id
     * returns false.
     */
    public override fun onFieldChange(localFieldId: Int, listener: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeEmptyState(listener as ObservableField<*>, fieldId)
            }

            1 -> {
                return onChangeEditState(listener as ObservableField<*>, fieldId)
            }

            2 -> {
                return onChangeSelectAllState(listener as ObservableField<*>, fieldId)
            }
        }
        return false
    }

    /**
     * The action objects are cached across rebinds and only re-pointed at the current view model
     * by setValue.
     */
    var removeWhitelistAction: Function0Impl? = null

    var confirmDialogAction: Function0Impl1? = null

    var addWhitelistAction: Function0Impl2? = null
    /**
     * fieldId 0 is the notification an ObservableField sends when its value is set; other ids
     * leave the flags untouched and return false.
     */
    private fun onChangeEmptyState(`EmptyState`: ObservableField<*>, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 1L
            }
            return true
        }
        return false
    }

    private fun onChangeEditState(`EditState`: ObservableField<*>, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 2L
            }
            return true
        }
        return false
    }

    private fun onChangeSelectAllState(`SelectAllState`: ObservableField<*>, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 4L
            }
            return true
        }
        return false
    }

    /**
     * Bit 8 is in every state mask (25, 26, 28) and in the action mask 24, so a new model re-reads
     * all three states and rebuilds all three click actions. requestRebind schedules
     * executeBindings.
     */
    override fun setViewModel(viewModel: AddressInternalEditViewModle?) {
        this.mViewModel = viewModel
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 8L
        }
        notifyPropertyChanged(9)
        requestRebind()
    }

    override fun onValueChanged() {

    }

    /**
     * Runs when the default checkbox changes; index is not used. Example: with 5 addresses of
     * which 2 have whitelist true, checking gives whitelistedItems all 5, so editState and
     * selectAllState both become true. Unchecking empties the list, so both become false.
     */
    override fun onCheckedChange(index: Int, button: CompoundButton?, isCheck: Boolean) {
        val modle = this.mViewModel
        modle?.let {
            modle.selectedAddresses.clear()
            var alllist = modle.addresses
            // map is used only for its side effect of setting isSelected on every address.
            alllist.map { item ->
                item.isSelected = isCheck
            }
            // emptyState is set only when it differs, so the rebind that re-checks the checkbox
            // does not call back into this method again.
            if (modle.emptyState.get() != isCheck) {
                modle.emptyState.set(isCheck)
            }

            LogUtil.logMessage("datalis=====isCheck===$isCheck")
            //1默认底下的全部设置成勾选都成已选择状态
            // 默认选项的勾选状态变化了，adapter的勾选状态也变化了
            modle.adapter.setNewInstance(alllist)

            //2把勾选的加到选中的条目里面，去掉没勾选的去掉
            val selectedWhiteAddress = modle.adapter.whitelistedItems
            // whitelistedItems here holds the current selection, whatever each item's whitelist
            // flag is: either every address or none.
            if (isCheck) {
                selectedWhiteAddress.clear()
                selectedWhiteAddress.addAll(alllist)
            } else {
                selectedWhiteAddress.clear()
            }
            modle.adapter.notifyDataSetChanged()

            //3 如果适配器里面有已选中的addresses  里面有白名单的并且不是空，就显示编辑 ，如果是空就恢复成默认状态，如果有不是白名单的并且不空就显示全选，如果是空就把全选禁用
            //过滤出是白名单的
            val whiteListedAddress = selectedWhiteAddress.filter {
                // Items whose whitelist is null match neither filter, so they count toward neither
                // editState nor selectAllState.
                it.whitelist == true
            }
            //过滤出不是白名单的
            val nowhiteListedAddress = selectedWhiteAddress.filter {
                it.whitelist == false
            }


            val alllistsize = alllist.size
            val whitelistsize = whiteListedAddress.size
            val nowhitelistsize = nowhiteListedAddress.size

            LogUtil.logMessage("datalis=====$alllistsize" + "======" + whitelistsize + "======" + nowhitelistsize)

            // Save (the remove action) is enabled only when at least one selected item is already
            // whitelisted.
            if (whiteListedAddress.isNotEmpty()) {
                modle.editState.set(true)
            } else {
                modle.editState.set(false)
            }

            // The title text view, which runs the add action, is enabled only when some selected
            // item is explicitly not whitelisted.
            if (nowhiteListedAddress.isNotEmpty()) {
                modle.selectAllState.set(true)
            } else modle.selectAllState.set(false)


        }

    }

    /**
     * Takes a snapshot of the flags and zeroes them under the lock, so a change that arrives
     * during this pass is kept for the next one. Example: only editState changed (bit 2); masks 26
     * and 31 match, so only saveTextView's enabled state is updated and the other view blocks are
     * skipped.
     */
    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        var emptyStateBoolean: Boolean = false
        var removeWhitelistActionImpl: Function0Impl? = null
        var confirmDialogActionImpl: Function0Impl1? = null
        var editStateBoolean: Boolean = false
        var selectAllStateBoolean: Boolean = false
        var addWhitelistActionImpl: Function0Impl2? = null
        val modle = this.mViewModel

        if ((dirtyFlags and 31L) != 0L) {
            // Mask 24 is set by a new view model or a full rebind. When the model is null, the
            // three actions stay null and the click handlers below are set with null.
            if ((dirtyFlags and 24) != 0L && modle != null) {
                var value = removeWhitelistAction
                if (value == null) {
                    value = Function0Impl()
                    removeWhitelistAction = value
                }
                removeWhitelistActionImpl = value.setValue(modle)
                var value2 = confirmDialogAction
                if (value2 == null) {
                    value2 = Function0Impl1()
                    confirmDialogAction = value2
                }
                confirmDialogActionImpl = value2.setValue(modle)
                var value3 = addWhitelistAction
                if (value3 == null) {
                    value3 = Function0Impl2()
                    addWhitelistAction = value3
                }
                addWhitelistActionImpl = value3.setValue(modle)
            }
            if ((dirtyFlags and 25L) != 0L) {
                var emptyStatemboolean: ObservableField<Boolean>? = null
                if (modle != null) {
                    emptyStatemboolean = modle.emptyState
                }
                // Registers the field under local id 0 so its changes reach onChangeEmptyState;
                // passing null when there is no model drops the observation. safeUnbox turns a
                // null value into false.
                updateRegistration(0, emptyStatemboolean)
                val emptyStateBoolean2: Boolean? = emptyStatemboolean?.get()
                emptyStateBoolean = ViewDataBinding.safeUnbox(emptyStateBoolean2)
            }
            if ((dirtyFlags and 26L) != 0L) {
                var editStateboolean: ObservableField<Boolean>? = null
                if (modle != null) {
                    editStateboolean = modle.editState
                }
                updateRegistration(1, editStateboolean)
                val editStateBoolean2: Boolean? = editStateboolean?.get()
                editStateBoolean = ViewDataBinding.safeUnbox(editStateBoolean2)
            }
            if ((dirtyFlags and 28L) != 0L) {
                var selectAllStateboolean: ObservableField<Boolean>? = null
                if (modle != null) {
                    selectAllStateboolean = modle.selectAllState
                }
                updateRegistration(2, selectAllStateboolean)
                val selectAllStateBoolean2: Boolean? = selectAllStateboolean?.get()
                selectAllStateBoolean = ViewDataBinding.safeUnbox(selectAllStateBoolean2)
            }
        }
        if ((dirtyFlags and 28L) != 0L) {
            this.titleTextView.setEnabled(selectAllStateBoolean)
        }
        if ((dirtyFlags and 24L) != 0L) {
            // Wiring: the title adds the selection to the whitelist, the clear image opens the
            // confirm dialog and save removes the selection from the whitelist.
            this.titleTextView.setDebouncedClick(addWhitelistActionImpl)
            this.clearImage.setDebouncedClick(confirmDialogActionImpl)
            this.saveTextView.setDebouncedClick(removeWhitelistActionImpl)
        }
        if ((dirtyFlags and 16L) != 0L) {
            // Bit 16 is set only by invalidateAll, so the refresh and checkbox listeners are
            // installed on a full rebind rather than on each state change.
            RefreshBinding.setRefreshAnimation(this.refreshLayout, true)
            RefreshBinding.setRefreshListener(this.refreshLayout, inverseBindingListener)
            CompoundButtonBindingAdapter.setListeners(this.defaultCheckBox, checkedChangeListener, null)
        }
        if ((dirtyFlags and 26L) != 0L) {
            this.saveTextView.setEnabled(editStateBoolean)
        }
        if ((dirtyFlags and 25L) != 0L) {
            // CompoundButton fires its listener only when the checked value actually changes, so
            // pushing the same value again does not trigger onCheckedChange.
            CompoundButtonBindingAdapter.setChecked(this.defaultCheckBox, emptyStateBoolean)
        }
    }

    /**
     * Given to RefreshBinding.setRefreshListener for refreshLayout on full rebinds.
     */
    val inverseBindingListener: InverseBindingListener
    /**
     * True while any bit is still waiting for executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (dirtyFlags != 0L) {
                true
            } else false
        }
    }

    /**
     * Sets the flags to exactly 16. Every mask tested in executeBindings includes 16, so the next
     * pass updates every view.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10L
        }
        requestRebind()
    }

    /**
     * Installed on defaultCheckBox; its callbacks reach onCheckedChange with index 2.
     */
    val checkedChangeListener: OnCheckedChangeListener

    companion object {
        val idToIndexMap: SparseIntArray
        /**
         * Views without a bound expression are located by id through idToIndexMap: the title
         * layout, the select-all text and the bottom layout go to slots 7, 8 and 9.
         */
        private fun mapBindings(bindingComponent: DataBindingComponent?, root: View?): Array<Any?> {
            return ViewDataBinding.mapBindings(bindingComponent, root, 10, null, idToIndexMap)
        }

        init {
            idToIndexMap = SparseIntArray()
            idToIndexMap.put(R.id.title_layout, 7)
            idToIndexMap.put(R.id.txt_select_all, 8)
            idToIndexMap.put(R.id.btm_layout, 9)
        }
    }

    /**
     * Clears the tags on the bound views and sets the root tag. Both listener wrappers are created
     * before invalidateAll, because the first full pass (bit 16) installs them on the views.
     */
    init {
        dirtyFlags = -0x1
        val btmLayout: ConstraintLayout = os[9] as ConstraintLayout
        val selectAllTextView: CustomTextView = os[8] as CustomTextView
        val mboundView0: LinearLayout = os[0] as LinearLayout
        mboundView0.setTag(null as Any?)
        this.titleTextView.setTag(null as Any?)
        this.refreshLayout.setTag(null as Any?)
        this.clearImage.setTag(null as Any?)
        if (os[6] != null) {
            val header: AnimatedRefreshHeader = os[6] as AnimatedRefreshHeader
        }
        this.saveTextView.setTag(null as Any?)
        this.defaultCheckBox.setTag(null as Any?)
        setRootTag(view)
        checkedChangeListener = OnCheckedChangeListener(this, 2)
        inverseBindingListener = InverseBindingListener(this, 1)
        invalidateAll()
    }

    //将选中的地址移出白名单，选中的地址里有不在白名单的则提示
    class Function0Impl : Function0<Unit> {
        lateinit var value: AddressInternalEditViewModle
        /**
         * Returns this so executeBindings can assign the re-pointed action in one step. value is
         * lateinit, so calling invoke before setValue throws UninitializedPropertyAccessException.
         */
        fun setValue(value1: AddressInternalEditViewModle): Function0Impl {
            this.value = value1
            return this
        }

        /**
         * With an empty selection, shows a notice. If any selected item has whitelist false, shows
         * a different notice and stops. Otherwise it collects ids (a null id becomes "") and
         * values, and posts a verify event with enable=false and the ids. Items with a null
         * whitelist pass the check. Example: 3 selected, all whitelisted, gives one event carrying
         * 3 ids.
         */
        override fun invoke() {
            val viewModel = this.value
            val adapter: AddressListInternalEditAdapter = viewModel.adapter
            val size = adapter.whitelistedItems.size
            val context: Context = viewModel.context
            val stringsManager: StringsManager = viewModel.stringsManager
            if (size == 0) {
                viewModel.showNotice(stringsManager.getOnlineString(context, 2131951733), NoticeTipType.NOTICE)
            } else {
                val items = adapter.whitelistedItems
                if (items.isNotEmpty()) {
                    val noWhitelisted = items.filter {
                        it.whitelist == false
                    }
                    if (noWhitelisted.isNotEmpty()) {
                        viewModel.showNotice(stringsManager.getOnlineString(context, 2131951707), NoticeTipType.NOTICE)
                        return
                    }
                }
                val map = HashMap<String, Any>()
                val ids = ArrayList<String>()
                val values = ArrayList<String?>()
                for (data: InternalAddressQryRspData in items) {
                    ids.add(data.id ?: "")
                    values.add(data.value)
                }
                map["enable"] = false
                map["ids"] = ids
                val event: VerifyThreeCodeEvent = viewModel.createVerifyEvent(BizType.BizType_RemoveWhiteListUserBook, map)
                // The callback receives the same ids, values and event, so it can act on exactly
                // the items that were sent.
                event.onResult = VerifyCallbackAction(viewModel, ids, event, values)
                viewModel.eventManager.postEvent(event)
            }
        }

    }

    //弹出确认对话框
    class Function0Impl1 : Function0<Unit> {
        lateinit var value: AddressInternalEditViewModle
        fun setValue(value1: AddressInternalEditViewModle): Function0Impl1 {
            this.value = value1
            return this
        }

        /**
         * With an empty selection, shows the same notice as the other actions. Otherwise posts a
         * style-Three dialog aimed at the view model's activity class, whose confirm invokes a
         * TradeUiSupplier built from the view model and 3.
         */
        override fun invoke() {
            val viewModel = this.value
            val empty = viewModel.adapter.whitelistedItems.isEmpty()
            val context: Context = viewModel.context
            val stringsManager: StringsManager = viewModel.stringsManager
            if (empty) {
                viewModel.showNotice(stringsManager.getOnlineString(context, 2131951733), NoticeTipType.NOTICE)
            } else {
                val entity = DialogShowEntity(null as String?, stringsManager.getOnlineString(context, 2131952306))
                val event = CommonNewDialogEvent(viewModel.viewModelClass, entity)
                event.target = viewModel.activityClass.name
                event.style = CommonDialogNew.DialogShowStyle.Three
                event.onConfirm = { TradeUiSupplier(viewModel, 3)() }
                viewModel.eventManager.postEvent(event)
            }
        }

    }

    //将选中的地址加入白名单，选中的地址里有已在白名单的则提示
    class Function0Impl2 : Function0<Unit> {
        lateinit var value: AddressInternalEditViewModle
        fun setValue(value1: AddressInternalEditViewModle): Function0Impl2 {
            this.value = value1
            return this
        }

        /**
         * Mirror of the remove action: if any selected item has whitelist true, it shows a notice
         * and stops. Otherwise it posts a verify event whose map holds ids, values and
         * enable=true. Items with a null whitelist pass the check.
         */
        override fun invoke() {
            val viewModel = this.value
            val adapter: AddressListInternalEditAdapter = viewModel.adapter
            val size = adapter.whitelistedItems.size
            val context: Context = viewModel.context
            val stringsManager: StringsManager = viewModel.stringsManager
            if (size == 0) {
                viewModel.showNotice(stringsManager.getOnlineString(context, 2131951733), NoticeTipType.NOTICE)
            } else {
                val items = adapter.whitelistedItems
                if (items.isNotEmpty()) {
                    val whitelisted = items.filter {
                        it.whitelist == true
                    }
                    if (whitelisted.isNotEmpty()) {
                        viewModel.showNotice(stringsManager.getOnlineString(context, 2131951707), NoticeTipType.NOTICE)
                        return
                    }
                }
                val ids = ArrayList<String>()
                val values = ArrayList<String?>()
                for (data: InternalAddressQryRspData in items) {
                    ids.add(data.id ?: "")
                    values.add(data.value)
                }
                val map = HashMap<String, Any>()
                map["ids"] = ids
                map["values"] = values
                map["enable"] = true
                val event: VerifyThreeCodeEvent = viewModel.createVerifyEvent(BizType.BizType_AddWhiteListUserBook, map)
                // Unlike the remove action, the callback receives the whole request map together
                // with the ids and the event.
                event.onResult = VerifyCallbackAction(map, viewModel, ids, event)
                viewModel.eventManager.postEvent(event)
            }
        }
    }
}
