/*
 * Binds the on-chain address edit screen to an AddressOnchainEditViewModle: a select-all checkbox,
 * two action text views, a clear icon and a pull-to-refresh list. Changes to the view model's
 * selectMode, removeEnabled and addEnabled fields, or a new view model, set bits in mDirtyFlags. A
 * later rebind runs executeBindings, which takes and clears those bits and updates only the views
 * each bit affects. Toggling the checkbox works the other way: onCheckedChange rewrites the
 * adapter's whiteListItems and sets removeEnabled and addEnabled, and those sets come back as
 * dirty bits. The three click handlers read the same whiteListItems, check the white_list state of
 * every chosen entry, and post a verification event or a confirmation dialog through the view
 * model's eventManager.
 */
package com.ixberel.exchange.databinding

import android.annotation.SuppressLint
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
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.BizType
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.future.trade.trade_perp.ui.adapter.TradeUiSupplier
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AddressOnchainEditViewModle
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.VerifyCallbackHandler
import com.ixberel.exchange.generated.callback.InverseBindingListener
import com.ixberel.exchange.generated.callback.OnCheckedChangeListener
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.views.binding.RefreshBinding
import com.ixberel.exchange.views.binding.setDebouncedClick
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import com.ixberel.exchange.widget.smartheader.AnimatedRefreshHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * The private constructor casts slots from the mapBindings array to the typed views the base class
 * expects. If the layout puts a different view type in one of those slots, a ClassCastException is
 * thrown here.
 */
@SuppressLint("RestrictedApi")
class FragmentEditOnchainAddressBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, 
    rootf: View, 
    bindings: Array<Any?>
) : FragmentEditOnchainAddressBinding(bindingComponent, rootf, bindings[4] as CustomTextView, bindings[1] as SmartRefreshLayout, bindings[3] as ImageView, bindings[7] as RecyclerView, bindings[5] as CustomTextView, bindings[2] as CheckBox), InverseBindingListener.Listener, OnCheckedChangeListener.Listener {
    /**
     * Holds one bit per source, as listed in the flag mapping at the end of the class. It starts
     * with every bit set until invalidateAll in init replaces it with 0x10. Every write happens
     * under synchronized(this), because setters, field callbacks and executeBindings all touch it.
     */
    var mDirtyFlags: Long = -1L
    /**
     * Cached click handlers. Each is created once in executeBindings and afterwards only
     * re-pointed at the current view model, so the views keep the same listener objects across
     * rebinds. mLambdaViewModel serves titleTextView, mLambdaViewModel1 serves saveTextView and
     * mLambdaViewModel2 serves clearImage.
     */
    var mLambdaViewModel: Function0Impl2? = null
    var mLambdaViewModel1: Function0Impl? = null
    var mLambdaViewModel2: Function0Impl1? = null
    /**
     * Ids 1 and 2 identify the two callbacks. refreshCallback0 goes on refreshLayout and
     * checkedChangedCallback on defaultCheckBox, and both are attached only on the initial-binding
     * pass.
     */
    val refreshCallback0: InverseBindingListener
    val checkedChangedCallback: OnCheckedChangeListener

    /**
     * Public entry point: mapBindings walks root and fills 10 slots, using sViewsWithIds for the
     * views that are found by id.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds)
    )

    /**
     * Clears the tags on the bound views, registers the root, and creates both callbacks before
     * invalidateAll. The order matters because the first pass that invalidateAll schedules
     * attaches those callbacks to the views.
     */
    init {
        // views without bindings are only checked for their declared types
        bindings[9] as ConstraintLayout?
        bindings[8] as CustomTextView?
        this.titleTextView.tag = null
        this.refreshLayout.tag = null
        this.clearImage.tag = null
        (bindings[0] as LinearLayout).tag = null
        bindings[6] as AnimatedRefreshHeader?
        this.saveTextView.tag = null
        this.defaultCheckBox.tag = null
        setRootTag(rootf)
        refreshCallback0 = InverseBindingListener(this, 1)
        checkedChangedCallback = OnCheckedChangeListener(this, 2)
        invalidateAll()
    }

    /**
     * Stores the view model and sets bit 0x8. Every field mask (0x19, 0x1a, 0x1c) contains 0x8, so
     * the next pass rebuilds the click handlers and rereads all three observable fields.
     */
    override fun setViewModel(Bindings: AddressOnchainEditViewModle?) {
        (this).mViewModel = Bindings
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        // BR id of the viewModel variable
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
     * Replaces the bits with 0x10 instead of OR-ing it in. Because 0x10 is part of every mask, the
     * next pass rereads everything and also attaches the refresh and checkbox listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L
        }
        requestRebind()
    }
    /**
     * Dispatches on the local id given to updateRegistration in executeBindings: 0 is selectMode,
     * 1 is removeEnabled and 2 is addEnabled. Returning true asks for a rebind, and any other id
     * returns false.
     */
    public override fun onFieldChange(localFieldId: Int, localFieldObj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelSelectMode((localFieldObj as ObservableField<*>?).let { it }, fieldId)
            }
            1 -> {
                return onChangeViewModelRemoveEnabled((localFieldObj as ObservableField<*>?).let { it }, fieldId)
            }
            2 -> {
                return onChangeViewModelAddEnabled((localFieldObj as ObservableField<*>?).let { it }, fieldId)
            }
        }
        return false
    }
    /**
     * ObservableField.set reports BR._all, and only that id marks bit 0x1. Any other property id
     * is ignored.
     */
    private fun onChangeViewModelSelectMode(ViewModelSelectMode: ObservableField<*>?, fieldId: Int): Boolean {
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
     * Same rule for bit 0x2, which drives the enabled state of saveTextView.
     */
    private fun onChangeViewModelRemoveEnabled(ViewModelRemoveEnabled: ObservableField<*>?, fieldId: Int): Boolean {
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
     * Same rule for bit 0x4, which drives the enabled state of titleTextView.
     */
    private fun onChangeViewModelAddEnabled(ViewModelAddEnabled: ObservableField<*>?, fieldId: Int): Boolean {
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
     * Runs when defaultCheckBox is toggled, with callbackArg_1 as the new checked state, and does
     * nothing when no view model is bound. It marks every address with that state and pushes the
     * list back to the adapter. whiteListItems then becomes either the full address list or empty.
     */
    override fun onCheckedChange(sourceIndex: Int,callbackArg_0: CompoundButton,callbackArg_1: Boolean)  {
        val viewModel = mViewModel
        if (viewModel != null) {
            val addrList = viewModel.addresses
            // selectedAddresses is emptied both when checking and when unchecking.
            viewModel.selectedAddresses.clear()
            for(item in addrList) {
                item.isSelected = callbackArg_1
            }
            // selectMode is set only when it differs from the checked state, so no extra change
            // notification is raised.
            if (viewModel.selectMode.get() != callbackArg_1) {
                viewModel.selectMode.set(callbackArg_1)
            }
            val adapter = viewModel.addressAdapter
            adapter.setList(addrList)

            val whiteList = adapter.whiteListItems
            if (callbackArg_1){
                whiteList.clear()
                whiteList.addAll(addrList)
            }else{
                whiteList.clear()
            }
            adapter.notifyDataSetChanged()

            // Example: checking with three addresses, two of which have white_list true, gives a
            // whiteList of 3, removeSize 2 and addSize 1, so both flags become true. Unchecking
            // empties whiteList, so both flags become false.
            val newRemoveList = whiteList.filter { it.white_list }
            val newAddList = whiteList.filterNot { it.white_list }
            val removeSize = newRemoveList.size
            val addSize = newAddList.size

            LogUtil.logMessage("removeWhite===" + whiteList + "remove====" + removeSize + "===addwhite==" + addSize)

            // These sets notify through the registrations made in executeBindings, raising bits
            // 0x2 and 0x4. On the next pass saveTextView and titleTextView are enabled or disabled
            // to match.
            viewModel.removeEnabled.set(newRemoveList.isNotEmpty())
            viewModel.addEnabled.set(newAddList.isNotEmpty())
        }
    }
    /**
     * Snapshots and clears the bits under the lock, so a change that arrives during the pass is
     * kept for the next one. It then reads the values for the bits that are set and applies them
     * to the views.
     */
    public override fun executeBindings(): Unit {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var ViewModelSelectModeBoolean: Boolean = false
        var ViewModelRemoveEnabledBoolean: Boolean = false
        var ViewModelAddEnabledBoolean: Boolean = false
        val ViewModel: AddressOnchainEditViewModle? = mViewModel
        var saveClick: Function0Impl? = null
        var clearClick: Function0Impl1? = null
        var titleClick: Function0Impl2? = null
    
        // The mask 0x1f covers every bit, so with nothing dirty the read phase is skipped.
        if ((dirtyFlags and 0x1fL) != 0L) {
                // Runs for a new view model or the first pass. If the view model is null, the
                // three handlers stay null and null is passed to setDebouncedClick below.
                if ((dirtyFlags and 0x18L) != 0L && ViewModel != null) {
                    saveClick = mLambdaViewModel1
                    if (saveClick == null) {
                        saveClick = Function0Impl()
                        mLambdaViewModel1 = saveClick
                    }
                    saveClick.value = ViewModel

                    clearClick = mLambdaViewModel2
                    if (clearClick == null) {
                        clearClick = Function0Impl1()
                        mLambdaViewModel2 = clearClick
                    }
                    clearClick.value = ViewModel

                    titleClick = mLambdaViewModel
                    if (titleClick == null) {
                        titleClick = Function0Impl2()
                        mLambdaViewModel = titleClick
                    }
                    titleClick.value = ViewModel
                }
                // Example: if only selectMode changed (bit 0x1), this check passes but 0x1a and
                // 0x1c do not. Only selectMode is read, and only the checkbox state is set below.
                if ((dirtyFlags and 0x19L) != 0L) {
                    // read ViewModel.selectMode
                    val ViewModelSelectModeGet = ViewModel?.selectMode
                    // Registering under local id 0 routes later changes of this field to
                    // onFieldChange. Registering a different or null object replaces the previous
                    // registration.
                    updateRegistration(0, ViewModelSelectModeGet)
                    // read ViewModel.selectMode.get()
                    ViewModelSelectModeBoolean = safeUnbox(ViewModelSelectModeGet?.get())
                }
                if ((dirtyFlags and 0x1aL) != 0L) {
                    // read ViewModel.removeEnabled
                    val ViewModelRemoveEnabledGet = ViewModel?.removeEnabled
                    updateRegistration(1, ViewModelRemoveEnabledGet)
                    // read ViewModel.removeEnabled.get()
                    ViewModelRemoveEnabledBoolean = safeUnbox(ViewModelRemoveEnabledGet?.get())
                }
                if ((dirtyFlags and 0x1cL) != 0L) {
                    // read ViewModel.addEnabled
                    val ViewModelAddEnabledGet = ViewModel?.addEnabled
                    updateRegistration(2, ViewModelAddEnabledGet)
                    // read ViewModel.addEnabled.get()
                    ViewModelAddEnabledBoolean = safeUnbox(ViewModelAddEnabledGet?.get())
                }
            }
            // titleTextView, whose handler sends enable=true, is enabled only while addEnabled is
            // true.
            if ((dirtyFlags and 0x1cL) != 0L) {
                    this.titleTextView.isEnabled = ViewModelAddEnabledBoolean
            }
            if ((dirtyFlags and 0x18L) != 0L) {
                    this.titleTextView.setDebouncedClick(titleClick)
                    this.clearImage.setDebouncedClick(clearClick)
                    this.saveTextView.setDebouncedClick(saveClick)
            }
            // Runs on the initial-binding pass only. The refresh and checkbox listeners are
            // attached once, and setViewModel does not reattach them.
            if ((dirtyFlags and 0x10L) != 0L) {
                    RefreshBinding.setRefreshAnimation(this.refreshLayout, true)
                    RefreshBinding.setRefreshListener(this.refreshLayout, refreshCallback0)
                    CompoundButtonBindingAdapter.setListeners(this.defaultCheckBox, checkedChangedCallback, null)
            }
            // saveTextView, whose handler sends enable=false, follows removeEnabled.
            if ((dirtyFlags and 0x1aL) != 0L) {
                    this.saveTextView.isEnabled = ViewModelRemoveEnabledBoolean
            }
            if ((dirtyFlags and 0x19L) != 0L) {
                    // If this changes the checkbox state, the listener attached above fires
                    // onCheckedChange. That means a selectMode set from the view model also
                    // rewrites the address lists.
                    CompoundButtonBindingAdapter.setChecked(this.defaultCheckBox, ViewModelSelectModeBoolean)
            }
        
    }
    /**
     * Handler for titleTextView. If whiteListItems is empty it shows the contract_list_tips
     * notice. Otherwise every chosen entry must have white_list false: if any is already true it
     * shows add_error and stops. The entries become address and address_ids lists, sent with
     * enable=true in a BizType_WithdrawAddrWhiteList verification event. The event's result goes
     * to a VerifyCallbackHandler built from the same parameters.
     */
    class Function0Impl2 : Function0<Unit> {
        /**
         * executeBindings sets this before attaching the handler to a view. Invoking the handler
         * before that throws UninitializedPropertyAccessException.
         */
        lateinit var value: AddressOnchainEditViewModle
        override operator fun invoke(): Unit {
            val adapter = value.addressAdapter
            val context = value.context
            val stringsManager = value.stringsManager

            if (adapter.whiteListItems.isEmpty()){
                value.showNotice(stringsManager.getOnlineString(context, com.ixberel.exchange.R.string.contract_list_tips),
                    NoticeTipType.NOTICE)
            }else{
                val newAddList = adapter.whiteListItems

                if (newAddList.isNotEmpty()) {
                    val remove_white_list = newAddList
                        .filter { it.white_list }
                    if (remove_white_list.isNotEmpty()){
                        value.showNotice(stringsManager.getOnlineString(context, com.ixberel.exchange.R.string.add_error),
                            NoticeTipType.NOTICE)
                        return
                    }
                }

                // ids and addess keep the order of whiteListItems, so index i in each list refers
                // to the same entry.
                val ids = newAddList.map { it.address_id}
                val addess = newAddList.map { it.address}

                val paras = hashMapOf(
                    "address" to addess,
                    "enable" to true,
                    "address_ids" to ids
                )
                val event = value.createVerifyEvent(BizType.BizType_WithdrawAddrWhiteList,paras)
                event.onResult = com.ixberel.exchange.future.login.ui.viewmodle.VerifyCallbackHandler(value,paras,event, 15)
                value.eventManager.postEvent(event)
            }
        }
    }
    /**
     * Handler for clearImage. With at least one chosen entry, it posts a confirmation dialog with
     * the delete_address_tips text, targeted at addressEditActClass, whose confirm action runs
     * TradeUiSupplier(value, 4). With no chosen entry it shows contract_list_tips instead.
     */
    class Function0Impl1 : Function0<Unit> {
        lateinit var value: AddressOnchainEditViewModle
        override operator fun invoke(): Unit {
            val adapter = value.addressAdapter
            val context = value.context
            val stringsManager = value.stringsManager

            val removeSize = adapter.whiteListItems.size
            if (removeSize > 0){
                val data = DialogShowEntity(title = null,
                    content = stringsManager.getOnlineString(context, com.ixberel.exchange.R.string.delete_address_tips))
                val event = CommonNewDialogEvent(value.viewModelClass,data).apply {
                    target = value.addressEditActClass.name
                    style = CommonDialogNew.DialogShowStyle.Three
                    onConfirm = { TradeUiSupplier(value, 4)() }
                }
                value.eventManager.postEvent(event)
            }else{
                value.showNotice(stringsManager.getOnlineString(context, com.ixberel.exchange.R.string.contract_list_tips),
                    NoticeTipType.NOTICE)
            }
        }
    }
    /**
     * Handler for saveTextView and the mirror of the title handler: every chosen entry must
     * already have white_list true, otherwise add_error is shown and nothing is sent. Passing
     * entries go out with enable=false in a BizType_ChangeAddressInfo verification event, and the
     * callback handler also receives the ids and addresses.
     */
    class Function0Impl : Function0<Unit> {
        lateinit var value: AddressOnchainEditViewModle
        override operator fun invoke(): Unit {
            val adapter = value.addressAdapter
            val context = value.context
            val stringsManager = value.stringsManager

            val removeSize = adapter.whiteListItems.size
            // Example: two chosen entries, one with white_list false, pass this check but stop at
            // add_error below. Two entries that are both true produce ids and addresses of size 2.
            if (removeSize == 0){
                value.showNotice(stringsManager.getOnlineString(context, com.ixberel.exchange.R.string.contract_list_tips),
                    NoticeTipType.NOTICE)
            }else{
                val newRemoveList = adapter.whiteListItems

                if (newRemoveList.isNotEmpty()) {
                    val remove_not_white_list = newRemoveList
                        .filterNot { it.white_list }
                    if (remove_not_white_list.isNotEmpty()){
                        value.showNotice(stringsManager.getOnlineString(context, com.ixberel.exchange.R.string.add_error),
                            NoticeTipType.NOTICE)
                        return
                    }
                }

                val ids = newRemoveList.map { it.address_id}
                val addess = newRemoveList.map { it.address }

                val paras = hashMapOf<String, Any?>(
                    "address" to addess,
                    "enable" to false,
                    "address_ids" to ids
                )
                val event = value.createVerifyEvent(BizType.BizType_ChangeAddressInfo,paras)
                event.onResult = VerifyCallbackHandler(value,paras,event,ids,addess)
                value.eventManager.postEvent(event)
            }
        }
    }
    /**
     * Maps views found by id to the slot each fills in the mapBindings array.
     */
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray?
        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds!!.put(com.ixberel.exchange.R.id.tvEdit, 7)
            sViewsWithIds!!.put(com.ixberel.exchange.R.id.tvTitle, 8)
            sViewsWithIds!!.put(com.ixberel.exchange.R.id.clearImage, 9)
        }
    }
    
    override fun onValueChanged() {
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.selectMode
        flag 1 (0x2L): viewModel.removeEnabled
        flag 2 (0x4L): viewModel.addEnabled
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): initial binding
    flag mapping end*/
}
