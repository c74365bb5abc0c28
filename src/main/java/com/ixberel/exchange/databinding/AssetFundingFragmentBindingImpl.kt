/*
 * Binds the funding account screen's views to a FundingAccountVm and sends user input back to that
 * view model. Observable fields on the view model mark bits in a dirty mask, a rebind is
 * requested, and executeBindings reads only the fields whose bits are set and pushes them into the
 * matching views. Click handlers are cached objects that are re-pointed at the current view model
 * on each rebind. Check-box, text-entry and refresh events come back through numbered listener
 * callbacks that change filter state or reload asset data on the view model.
 */
package com.ixberel.exchange.databinding

import android.os.Bundle
import android.text.Editable
import android.util.SparseIntArray
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.ixberel.exchange.BR
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.SelectCoinPopType
import com.ixberel.exchange.future.assets.ui.activity.AssetBillStatementAct
import com.ixberel.exchange.future.assets.ui.activity.AssetRPLRecordAct
import com.ixberel.exchange.future.assets.ui.activity.HistoryType
import com.ixberel.exchange.future.assets.ui.fragment.viewmodle.EditorActionRouter
import com.ixberel.exchange.future.assets.ui.fragment.viewmodle.FundingAccountVm
import com.ixberel.exchange.future.common.appConfig.data.FeatureModuleEnum
import com.ixberel.exchange.future.crypto.ui.activity.CryptoCoinMainAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.ChooseCoinAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.ChooseCoinForWithdrawAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.TransferMainAct
import com.ixberel.exchange.generated.callback.AfterTextChanged
import com.ixberel.exchange.generated.callback.InverseBindingListener
import com.ixberel.exchange.generated.callback.OnCheckedChangeListener
import com.ixberel.exchange.utils.DataSaveUtils.KEY_HIDE_BALANCE
import com.ixberel.exchange.views.CustomEditText
import com.ixberel.exchange.views.binding.RefreshBinding
import com.ixberel.exchange.views.binding.setDebouncedClick
import com.ixberel.exchange.views.binding.setEditorActionListener
import com.ixberel.exchange.views.binding.setImeSearchAction
import com.ixberel.exchange.views.binding.setSafeClick
import com.ixberel.exchange.views.binding.setVisible
import com.ixberel.exchange.views.definedSystemView.CustomTvHide
import com.ixberel.exchange.widget.smartheader.AnimatedRefreshHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Implements the generated binding contract and also serves as the target of three source-numbered
 * listener callbacks, so one object owns both the binding state and the event routing.
 */
class AssetFundingFragmentBindingImpl : AssetFundingFragmentBinding, InverseBindingListener.Listener,
    OnCheckedChangeListener.Listener, AfterTextChanged.Listener {
    /**
     * Cached click handlers, created lazily the first time a view model is bound and then reused,
     * so the views keep the same handler objects while only the view model they point at changes.
     */
    var depositClickImpl: Function0Impl? = null
    var withdrawClickImpl: Function0Impl1? = null
    var billClickImpl: Function0Impl2? = null
    var hideBalanceClickImpl: Function0Impl3? = null
    var buyCoinClickImpl: Function0Impl4? = null
    var transferClickImpl: Function0Impl5? = null
    var rplRecordClickImpl: Function0Impl6? = null

    /**
     * Bit mask of pending work: bits 0x1 to 0x20 stand for the six observed fields in
     * onFieldChange order, 0x40 for a new view model and 0x80 for a full rebind. For example, a
     * profit text change sets 0x20, and 0x20 and 0xe0 is nonzero, so the profit text is rebound
     * while masks such as 0xc1 skip their steps.
     */
    var dirtyFlags: Long = -1L

    /**
     * Image view held only by this implementation; its visibility follows the view model's
     * inOptionsProtect field.
     */
    val balanceIcon: ImageView

    /**
     * Event bridges created with source ids 1, 2 and 3, which are handed back as sourceId when
     * they fire.
     */
    val hideBalanceListener: InverseBindingListener
    val checkedChangeListener: OnCheckedChangeListener
    val afterTextListener: AfterTextChanged

    /**
     * Public entry point: maps the inflated layout into 24 slots, with tagged views placed by
     * their tags and the views in sViewsWithIds placed at the indexes stored there.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent, root, 24,
            null, sViewsWithIds
        )
    )

    /**
     * Passes the slots the base binding expects to its constructor, cast to their view types, so
     * the slot index for each view must match the layout's tags and sViewsWithIds.
     */
    private constructor(
        bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
    ) : super(
        bindingComponent, root, bindings[14] as RecyclerView, bindings[5] as ImageView,
        bindings[10] as RelativeLayout, bindings[6] as RelativeLayout, bindings[11] as CheckBox,
        bindings[4] as CustomTvHide, bindings[3] as CustomTvHide, bindings[0] as SmartRefreshLayout,
        bindings[12] as CustomEditText, bindings[2] as CustomTvHide, bindings[9] as LinearLayout,
        bindings[1] as ImageView, bindings[8] as LinearLayout
    ) {
        // Clearing the binding tags after mapping keeps the data-binding tag strings from being
        // left on the views as ordinary view tags.
        this.iconImage.tag = null
        this.bannerLayout.tag = null
        this.contentLayout.tag = null
        this.selectAllCheckBox.tag = null
        val refreshHeader = bindings[13] as AnimatedRefreshHeader?
        this.balanceIcon = bindings[7] as ImageView
        this.balanceIcon.tag = null
        this.hideBalanceView.tag = null
        this.hideTotalView.tag = null
        this.refreshLayout.tag = null
        this.searchEditText.tag = null
        this.hideAmountView.tag = null
        this.actionLayout.tag = null
        this.closeIcon.tag = null
        this.footerLayout.tag = null
        // Links the root view to this binding, so the binding can be looked up from the view
        // later.
        setRootTag(root)

        // The listeners are created before invalidateAll, so they exist by the time the first
        // executeBindings installs them.
        hideBalanceListener = InverseBindingListener(this, 1)
        checkedChangeListener = OnCheckedChangeListener(this, 2)
        afterTextListener = AfterTextChanged(this, 3)
        // Schedules the first bind, which installs the one-time listeners and reads every field.
        invalidateAll()
    }

    /**
     * Assigns 0x80 rather than OR-ing it. Each step mask in executeBindings includes 0x80, so
     * every step still runs and the earlier bits are not needed.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x80L
        }
        requestRebind()
    }

    /**
     * Reports pending work while any dirty bit is still set, which is until executeBindings takes
     * and clears the mask.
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
     * Sets 0x40, which every field mask and the click-handler step include, so a new view model
     * re-reads all six fields and re-points every handler. Registrations move to the new view
     * model's fields during that bind.
     */
    override fun setVm(Vm: FundingAccountVm?) {
        this.mFundingAccountVm = Vm
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x40L
        }
        notifyPropertyChanged(9)
        super.requestRebind()
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings (0 total balance, 1
     * money, 2 balanceHidden, 3 inOptionsProtect, 4 profitColor, 5 profit). Unknown slots return
     * false, so no rebind follows.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeVmTotalBalanceText(`object` as ObservableField<String>?, fieldId)
            }
            1 -> {
                return onChangeVmBalanceValueText(`object` as ObservableField<String?>?, fieldId)
            }
            2 -> {
                return onChangeVmBalanceVisible(`object` as ObservableField<Boolean?>?, fieldId)
            }
            3 -> {
                return onChangeVmHideSmallFlag(`object` as ObservableField<Boolean>?, fieldId)
            }
            4 -> {
                return onChangeVmProfitColor(`object` as ObservableInt?, fieldId)
            }
            5 -> {
                return onChangeVmProfitText(`object` as ObservableField<String>?, fieldId)
            }
        }
        return false
    }

    private fun onChangeVmTotalBalanceText(VmTotalBalanceText: ObservableField<String>?, fieldId: Int): Boolean {
        // Only whole-object change notifications, which ObservableField.set sends, mark the field
        // dirty; any other property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeVmBalanceValueText(VmBalanceValueText: ObservableField<String?>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeVmBalanceVisible(VmBalanceVisible: ObservableField<Boolean?>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeVmHideSmallFlag(VmHideSmallFlag: ObservableField<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeVmProfitColor(VmProfitColor: ObservableInt?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onChangeVmProfitText(VmProfitText: ObservableField<String>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    /**
     * Runs on the rebind pass and applies only the parts of the binding that the dirty mask marks,
     * reading each observable once.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // The mask is taken and cleared under the lock, so a change that arrives during the bind
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        var vmTotalBalanceTextGet: String? = null
        var vmTotalBalanceText: ObservableField<String>? = null
        var vmBalanceVisibleGet = false
        var vmProfitTextGet: String? = null
        var vm: FundingAccountVm? = this.mFundingAccountVm
        var vmBalanceValueTextGet: String? = null
        var vmHideSmallFlagGet: Boolean? = null
        var vmBalanceValueText: ObservableField<String>? = null
        var vmHideSmallFlag: ObservableField<Boolean>? = null
        var vmBalanceVisible: ObservableField<Boolean>? = null
        var vmProfitColorI: Int = 0
        var vmProfitColor: ObservableInt? = null
        var vmProfitText: ObservableField<String>? = null
        var vmTransferClick: Function0Impl5? = null
        var vmRplRecordClick: Function0Impl6? = null
        var vmHideBalance: Function0Impl3? = null
        var vmWithdrawClick: Function0Impl1? = null
        var vmBuyCoinClick: Function0Impl4? = null
        var vmBillClick: Function0Impl2? = null
        var vmListener: TextView.OnEditorActionListener? = null
        var vmDepositClick: Function0Impl? = null
        // Skips all view-model reads when only unrelated bits are set; 0xff covers the six field
        // bits, the view-model bit and the full-rebind bit.
        if ((dirtyFlags and 0xffL) != 0L) {
            // Each mask is the field's own bit plus 0x40 and 0x80, so the field is re-read on its
            // own change, on a new view model or on a full rebind.
            if ((dirtyFlags and 0xc1L) != 0L) {
                vmTotalBalanceText = vm?.totalBalance
                // Registration moves the change listener to the current field object, or drops it
                // when the view model is null, so later set calls on this field come back through
                // onFieldChange slot 0.
                updateRegistration(0, vmTotalBalanceText)
                if (vmTotalBalanceText != null) {
                    vmTotalBalanceTextGet = vmTotalBalanceText.get()
                }
            }
            if ((dirtyFlags and 0xc2L) != 0L) {
                vmBalanceValueText = vm?.money
                updateRegistration(1, vmBalanceValueText)
                if (vmBalanceValueText != null) {
                    vmBalanceValueTextGet = vmBalanceValueText.get()
                }
            }
            if ((dirtyFlags and 0xc4L) != 0L) {
                vmBalanceVisible = vm?.balanceHidden
                updateRegistration(2, vmBalanceVisible)
                if (vmBalanceVisible != null) {
                    // A null Boolean unboxes to false, so a missing value leaves the close icon
                    // unselected.
                    vmBalanceVisibleGet = ViewDataBinding.safeUnbox(vmBalanceVisible.get())
                }
            }
            if ((dirtyFlags and 0xc8L) != 0L) {
                vmHideSmallFlag = vm?.inOptionsProtect
                updateRegistration(3, vmHideSmallFlag)
                if (vmHideSmallFlag != null) {
                    vmHideSmallFlagGet = vmHideSmallFlag.get()
                }
            }
            if ((dirtyFlags and 0xd0L) != 0L) {
                vmProfitColor = vm?.profitColor
                updateRegistration(4, vmProfitColor)
                if (vmProfitColor != null) {
                    vmProfitColorI = vmProfitColor.get()
                }
                // profitColor holds a color resource id, which is resolved to a color value here
                // against the root view's context before it is applied as a text color.
                vmProfitColorI = ContextCompat.getColor(root.context, vmProfitColorI)
            }
            if ((dirtyFlags and 0xe0L) != 0L) {
                vmProfitText = vm?.profit
                updateRegistration(5, vmProfitText)
                if (vmProfitText != null) {
                    vmProfitTextGet = vmProfitText.get()
                }
            }
            // The handlers and the editor listener are re-attached only when the view model
            // changes or on a full rebind; field changes alone leave them alone.
            if ((dirtyFlags and 0xc0L) != 0L) {
                if (vm != null) {
                    // click handlers are cached and re-pointed at the current view model
                    vmTransferClick = transferClickImpl ?: Function0Impl5().also { transferClickImpl = it }
                    vmTransferClick.value = vm
                    vmRplRecordClick = rplRecordClickImpl ?: Function0Impl6().also { rplRecordClickImpl = it }
                    vmRplRecordClick.value = vm
                    vmHideBalance = hideBalanceClickImpl ?: Function0Impl3().also { hideBalanceClickImpl = it }
                    vmHideBalance.value = vm
                    vmWithdrawClick = withdrawClickImpl ?: Function0Impl1().also { withdrawClickImpl = it }
                    vmWithdrawClick.value = vm
                    vmBuyCoinClick = buyCoinClickImpl ?: Function0Impl4().also { buyCoinClickImpl = it }
                    vmBuyCoinClick.value = vm
                    vmBillClick = billClickImpl ?: Function0Impl2().also { billClickImpl = it }
                    vmBillClick.value = vm
                    // The editor action listener is taken straight from the view model instead of
                    // being wrapped in a cached handler.
                    vmListener = vm.onEditorActionListener
                    vmDepositClick = depositClickImpl ?: Function0Impl().also { depositClickImpl = it }
                    vmDepositClick.value = vm
                }
                this.iconImage.setDebouncedClick(vmBillClick)
                this.bannerLayout.setDebouncedClick(vmBuyCoinClick)
                this.contentLayout.setDebouncedClick(vmDepositClick)
                this.hideBalanceView.setDebouncedClick(vmRplRecordClick)
                this.searchEditText.setEditorActionListener(vmListener)
                this.actionLayout.setDebouncedClick(vmTransferClick)
                this.closeIcon.setSafeClick(vmHideBalance)
                this.footerLayout.setDebouncedClick(vmWithdrawClick)
            }
        }
        // One-time wiring: the check-box, refresh and text-watcher listeners do not depend on the
        // view model, because each callback reads mFundingAccountVm when it fires, so they are
        // installed only on a full rebind.
        if ((dirtyFlags and 0x80L) != 0L) {
            CompoundButtonBindingAdapter.setListeners(this.selectAllCheckBox, this.checkedChangeListener, null)
            RefreshBinding.setRefreshAnimation(this.refreshLayout, true)
            // The refresh callback comes through hideBalanceListener to onValueChanged, which
            // reloads asset info.
            RefreshBinding.setRefreshListener(this.refreshLayout, hideBalanceListener)
            this.searchEditText.setImeSearchAction(true)
            TextViewBindingAdapter.setTextWatcher(this.searchEditText, null, null, afterTextListener, null)

        }
        if ((dirtyFlags and 0xc8L) != 0L) {
            // Uses the boxed value from inOptionsProtect, which stays null when that field is
            // missing.
            this.balanceIcon.setVisible(vmHideSmallFlagGet)

        }
        if ((dirtyFlags and 0xe0L) != 0L) {
            TextViewBindingAdapter.setText(this.hideBalanceView, vmProfitTextGet)
        }
        if ((dirtyFlags and 0xd0L) != 0L) {
            this.hideBalanceView.setTextColor(vmProfitColorI)
        }
        if ((dirtyFlags and 0xc2L) != 0L) {
            TextViewBindingAdapter.setText(this.hideTotalView, vmBalanceValueTextGet)
        }
        if ((dirtyFlags and 0xc1L) != 0L) {
            TextViewBindingAdapter.setText(this.hideAmountView, vmTotalBalanceTextGet)
        }
        if ((dirtyFlags and 0xc4L) != 0L) {
            closeIcon.setSelected(vmBalanceVisibleGet)
        }
    }


    /**
     * Pull-to-refresh callback: asks the view model's user account data store to query asset info
     * again; it does nothing without a bound view model.
     */
    override fun onValueChanged() {

        val vm = this.mFundingAccountVm
        if (vm != null) {
            vm.userAccountDataStore.qryAssetInfo()
        }

    }

    /**
     * Check-box callback: lessThanOne is set to the opposite of the checked state before
     * filterList runs, so the list is filtered with the new flag.
     */
    override fun onCheckedChange(sourceId: Int, compoundButton: CompoundButton?, `val`: Boolean) {

        val vm = this.mFundingAccountVm
        if (vm != null) {
            vm.lessThanOne = !`val`
            vm.filterList()
        }

    }

    /**
     * Text callback: the filter text is trimmed of surrounding whitespace before it is stored in
     * filterVale, then the list is filtered again.
     */
    override fun onAfterTextChanged(sourceId: Int, editable: Editable?) {
        val vm = this.mFundingAccountVm
        if (vm != null) {
            val `val` = editable.toString().trim()
            vm.filterVale = `val`
            vm.filterList()
        }

    }

    /**
     * Deposit handler: opens the coin chooser with the deposit pop type, but only after the
     * access-control check for deposits on vm.clazz passes.
     */
    class Function0Impl : Function0<Unit> {
        var value: FundingAccountVm? = null

        override fun invoke() {
            // value is set in executeBindings before the handler is attached to a view, and
            // invoking it while value is null throws.
            val vm = value!!
            if (vm.accessControlHandler.checkDepositAccess(vm.clazz)) {
                val bundle = Bundle()
                bundle.putSerializable("type", SelectCoinPopType.deposit)
                vm.startActivity(bundle, ChooseCoinAct::class.java)
            }
        }

    }

    /**
     * Withdraw handler: checks withdraw access on vm.clazz, then opens the withdraw coin chooser
     * with the "withdraw" select type.
     */
    class Function0Impl1 : Function0<Unit> {
        var value: FundingAccountVm? = null

        override fun invoke() {
            val vm = value!!
            if (vm.accessControlHandler.checkWithdrawAccess(vm.clazz)) {
                val bundle = Bundle()
                bundle.putString("SelectCoinType", "withdraw")
                vm.startActivity(bundle, ChooseCoinForWithdrawAct::class.java)
            }
        }
    }

    /**
     * Bill handler: opens the bill statement screen with the wallet history type and no access
     * check.
     */
    class Function0Impl2 : Function0<Unit> {
        var value: FundingAccountVm? = null

        override fun invoke() {
            val vm = value!!
            val bundle = Bundle()
            bundle.putSerializable("TYPE", HistoryType.Wallet)
            vm.startActivity(bundle, AssetBillStatementAct::class.java)
        }
    }

    /**
     * Balance-hiding handler: computes the new state from the stored setting, not from the
     * on-screen state, and hands it to both the view model and the config manager's isHideAsset.
     * Example: a stored false, or no stored value, gives true, so balances become hidden.
     */
    class Function0Impl3 : Function0<Unit> {
        var value: FundingAccountVm? = null

        override fun invoke() {
            val vm = value!!
            // toggles the stored hide-balance setting
            val hidden = !vm.mmkvUtil.getBooleanOrDefault(KEY_HIDE_BALANCE, false)
            vm.setBalanceHidden(hidden)
            vm.mConfigManager.isHideAsset.onNext(hidden)
        }
    }

    /**
     * Buy-coin handler: needs a logged-in user and the buy-coin feature permission on vm.clazz
     * before it opens the crypto coin screen with no extras.
     */
    class Function0Impl4 : Function0<Unit> {
        var value: FundingAccountVm? = null

        override fun invoke() {
            val vm = value!!
            val handler = vm.accessControlHandler
            val pageClass = vm.clazz
            if (handler.checkLoggedIn(pageClass) && handler.checkPermission(pageClass, FeatureModuleEnum.AssetsBuyCoin, true)) {
                vm.startActivity(null, CryptoCoinMainAct::class.java)
            }
        }
    }

    /**
     * Transfer handler: after login and transfer-permission checks, opens the transfer screen with
     * USDT and perpetual assets preset and a null target key.
     */
    class Function0Impl5 : Function0<Unit> {
        var value: FundingAccountVm? = null

        override fun invoke() {
            val vm = value!!
            val handler = vm.accessControlHandler
            val pageClass = vm.clazz
            if (handler.checkLoggedIn(pageClass) && handler.checkPermission(pageClass, FeatureModuleEnum.AssetsTransfer, true)) {
                val bundle = bundleOf("CoinKey" to "USDT")
                bundle.putString("AssetAreaKey", "Perpetual Assets")
                bundle.putString("ToUiKey", null)
                vm.startActivity(bundle, TransferMainAct::class.java)
                // The static asset area tag on TransferMainAct is assigned after startActivity is
                // called.
                TransferMainAct.assetAreaTag = "perpetual_assets"
            }
        }
    }

    /**
     * Record handler: opens the record screen with type "WALLET" and no access check.
     */
    class Function0Impl6 : Function0<Unit> {
        var value: FundingAccountVm? = null

        override fun invoke() {
            val vm = value!!
            val bundle = Bundle()
            bundle.putString("TYPE", "WALLET")
            vm.startActivity(bundle, AssetRPLRecordAct::class.java)
        }
    }

    companion object {

        /**
         * Slot indexes 14 to 23 for views found by id rather than by binding tag; mapBindings
         * places each of these views at the index given here.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.recyclerView, 14)
            sViewsWithIds.put(R.id.titleHideLayout, 15)
            sViewsWithIds.put(R.id.assets_amount_view, 16)
            sViewsWithIds.put(R.id.assets_record_view, 17)
            sViewsWithIds.put(R.id.assets_hide_amount_view, 18)
            sViewsWithIds.put(R.id.top_search_layout, 19)
            sViewsWithIds.put(R.id.searchLayout, 20)
            sViewsWithIds.put(R.id.selectAllLayout, 21)
            sViewsWithIds.put(R.id.rlToolbar, 22)
            sViewsWithIds.put(R.id.ll_select_all, 23)
        }
    }
}
