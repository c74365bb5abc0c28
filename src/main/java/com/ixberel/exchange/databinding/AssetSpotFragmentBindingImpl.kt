/*
 * Binds the spot-assets screen to a SpotAccountVm, turning its observable fields into text,
 * colour, visibility and selection on the mapped views. The view model's observables and its own
 * setter mark bits in a dirty mask, and executeBindings later reads those bits to refresh only the
 * affected views. Checkbox, pull-to-refresh and search-text events come back through the three
 * listener interfaces and are forwarded to the view model. Small Function0 classes hold the
 * current view model and open the verification, convert, transfer, bill, record, deposit and
 * withdraw pages.
 */
package com.ixberel.exchange.databinding

import android.os.Bundle
import android.text.Editable
import android.util.SparseIntArray
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixberel.exchange.BR
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.AssetTransferType
import com.ixberel.exchange.baseConfig.SelectCoinPopType
import com.ixberel.exchange.future.assets.ui.activity.AssetBillStatementAct
import com.ixberel.exchange.future.assets.ui.activity.AssetRPLRecordAct
import com.ixberel.exchange.future.assets.ui.activity.AssetVerificationAct
import com.ixberel.exchange.future.assets.ui.activity.HistoryType
import com.ixberel.exchange.future.assets.ui.fragment.viewmodle.EditorActionRouter
import com.ixberel.exchange.future.assets.ui.fragment.viewmodle.SpotAccountVm
import com.ixberel.exchange.future.common.appConfig.data.FeatureModuleEnum
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.ChooseCoinAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.ChooseCoinForWithdrawAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.ConvertMainAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.TransferMainAct
import com.ixberel.exchange.generated.callback.AfterTextChanged
import com.ixberel.exchange.generated.callback.InverseBindingListener
import com.ixberel.exchange.generated.callback.OnCheckedChangeListener
import com.ixberel.exchange.utils.DataSaveUtils.balanceVisibilityKey
import com.ixberel.exchange.views.CustomEditText
import com.ixberel.exchange.views.binding.RefreshBinding
import com.ixberel.exchange.views.binding.setDebouncedClick
import com.ixberel.exchange.views.binding.setEditorActionListener
import com.ixberel.exchange.views.binding.setImeSearchAction
import com.ixberel.exchange.views.binding.setSafeClick
import com.ixberel.exchange.views.binding.setVisible
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.views.definedSystemView.CustomTvHide
import com.ixberel.exchange.widget.smartheader.AnimatedRefreshHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Acts as the binding and as the callback target for the refresh, checked-change and
 * after-text-changed listeners it creates, so each event reads the current viewModel at the moment
 * it fires.
 */
class AssetSpotFragmentBindingImpl : AssetSpotFragmentBinding,
    InverseBindingListener.Listener,
    OnCheckedChangeListener.Listener,
    AfterTextChanged.Listener {

    /**
     * Dirty mask: bits 0x01 to 0x80 mark the eight observed fields in registration slots 0 to 7,
     * 0x100 marks a new view model and 0x200 marks a full invalidation. It starts as all ones, but
     * the constructor's invalidateAll replaces it with 0x200.
     */
    var mDirtyFlags: Long = -1L

    /**
     * Created once in the constructor with source ids 1, 2 and 3 and attached to their views only
     * on a full invalidation; the handlers below do not read the id.
     */
    val refreshListener: InverseBindingListener
    val checkedChangeListener: OnCheckedChangeListener
    val textWatcher: AfterTextChanged

    val visibilityIcon: ImageView

    /**
     * Click objects are created the first time a view model is bound and then reused; each rebind
     * only points their value at the current view model.
     */
    var verificationClick: VerificationClick? = null
    var convertClick: ConvertClick? = null
    var balanceVisibilityToggle: BalanceVisibilityToggle? = null
    var billStatementClick: BillStatementClick? = null
    var rplRecordClick: RplRecordClick? = null
    var depositClick: DepositClick? = null
    var withdrawClick: WithdrawClick? = null
    var transferClick: TransferClick? = null

    /**
     * Maps the inflated layout into a 29-slot array, using sViewsWithIds for views that have ids,
     * and passes it to the private constructor.
     */
    constructor(
        component: androidx.databinding.DataBindingComponent?,
        view: View
    ) : this(component, view, ViewDataBinding.mapBindings(component, view, 29, null, sViewsWithIds))

    /**
     * The array index of each view is fixed by the layout mapping, so the order of these casts
     * must match the superclass parameters exactly; reordering one would cast a view to the wrong
     * type at runtime.
     */
    private constructor(
        component: androidx.databinding.DataBindingComponent?,
        view: View,
        bindings: Array<Any?>
    ) : super(
        component,
        view,
        bindings[28] as RecyclerView,
        bindings[5] as ImageView,
        bindings[13] as LinearLayoutCompat,
        bindings[9] as RelativeLayout,
        bindings[14] as CheckBox,
        bindings[4] as CustomTvHide,
        bindings[3] as CustomTvHide,
        bindings[0] as SmartRefreshLayout,
        bindings[15] as CustomEditText,
        bindings[2] as CustomTvHide,
        bindings[12] as LinearLayoutCompat,
        bindings[7] as RelativeLayout,
        bindings[6] as CardView,
        bindings[8] as CustomTextView,
        bindings[1] as ImageView,
        bindings[11] as LinearLayoutCompat
    ) {

        // the refresh header is only type-checked, it is not kept
        if (bindings[16] != null) {
            bindings[16] as AnimatedRefreshHeader
        }
        // Slot 10 is kept here because the superclass does not take it, and executeBindings
        // toggles its visibility.
        visibilityIcon = bindings[10] as ImageView
        // Each mapped view's tag is cleared after mapping, so any tag the screen sets later starts
        // from null.
        visibilityIcon.tag = null
        logoImage.tag = null
        actionLayout.tag = null
        contentLayout.tag = null
        checkBox.tag = null
        hideValueOne.tag = null
        hideValueTwo.tag = null
        refreshLayout.tag = null
        searchEdit.tag = null
        hideValueThree.tag = null
        filterLayout.tag = null
        headerLayout.tag = null
        cardContainer.tag = null
        titleText.tag = null
        helpIcon.tag = null
        footerLayout.tag = null

        setRootTag(view)

        // These listeners call back into this binding, so they must be built after the views are
        // assigned and before invalidateAll schedules the first pass.
        refreshListener = InverseBindingListener(this, 1)
        checkedChangeListener = OnCheckedChangeListener(this, 2)
        textWatcher = AfterTextChanged(this, 3)

        // Sets the full-invalidation bit so the first executeBindings attaches listeners and fills
        // every view.
        invalidateAll()
    }

    companion object {
        /**
         * Maps layout view ids to array slots 17 to 28; only slot 28 is taken by the constructor,
         * as the RecyclerView.
         */
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.tvAdValueBalance, 17)
            put(R.id.tv_tab, 18)
            put(R.id.tvAdTotalNameBalance, 19)
            put(R.id.titleBalanceTabLayout, 20)
            put(R.id.clHeaderLayout, 21)
            put(R.id.llBalanceWallet, 22)
            put(R.id.llBalanceSpots, 23)
            put(R.id.rvSpots, 24)
            put(R.id.nestedScrollView, 25)
            put(R.id.tvAdTotalName, 26)
            put(R.id.llBalanceWallet2, 27)
            put(R.id.mFragmentSpots, 28)
        }
    }

    /**
     * Returns true while any dirty bit is set, that is after an invalidation, a new view model or
     * a field change that executeBindings has not yet consumed.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) return true
        }
        return false
    }

    /**
     * Overwrites rather than ORs the mask; 0x200 alone still runs every section because each
     * section's mask includes 0x200.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x200L
        }
        requestRebind()
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings, so slot 3 always
     * routes to the daily PnL handler; an unknown slot returns false and schedules nothing.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelPnlColor(field = obj as ObservableInt, fieldId = fieldId)
            1 -> return onChangeViewModelHideBalance(field = obj as ObservableField<*>, fieldId = fieldId)
            2 -> return onChangeViewModelShowConverted(field = obj as ObservableField<*>, fieldId = fieldId)
            3 -> return onChangeViewModelDailyPnl(field = obj as ObservableField<*>, fieldId = fieldId)
            4 -> return onChangeViewModelTotalAmount(field = obj as ObservableField<*>, fieldId = fieldId)
            5 -> return onChangeViewModelHideBalanceToggle(field = obj as ObservableField<*>, fieldId = fieldId)
            6 -> return onChangeViewModelConvertedTotal(field = obj as ObservableField<*>, fieldId = fieldId)
            7 -> return onChangeViewModelTotalConverted(field = obj as ObservableField<*>, fieldId = fieldId)
        }
        return false
    }

    /**
     * Stores the view model, marks 0x100 so every field is re-read and re-registered and every
     * click object is re-pointed, then requests a rebind.
     */
    override fun setViewModel(viewModel: SpotAccountVm?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        notifyPropertyChanged(9)
        requestRebind()
    }

    /**
     * Like the seven handlers after it, this sets its own bit and returns true only when fieldId
     * equals BR._all; any other id leaves the mask unchanged and returns false.
     */
    private fun onChangeViewModelPnlColor(field: ObservableInt, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x01L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelHideBalance(field: ObservableField<*>, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x02L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelShowConverted(field: ObservableField<*>, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x04L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelDailyPnl(field: ObservableField<*>, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x08L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelTotalAmount(field: ObservableField<*>, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelHideBalanceToggle(field: ObservableField<*>, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelConvertedTotal(field: ObservableField<*>, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelTotalConverted(field: ObservableField<*>, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    /**
     * Pull-to-refresh callback from refreshListener; does nothing when no view model is bound.
     */
    override fun onValueChanged() {
        val vm = viewModel
        vm?.onRefresh()
    }

    /**
     * Filters the adapter by the search text on every edit, using the view model's displayedList
     * as the full data set.
     */
    override fun onAfterTextChanged(after: Int, editable: Editable?) {
        val vm = viewModel
        vm?.run {
            // Trimming means a query of only spaces counts as empty and restores the full list.
            searchKeyword = editable?.toString()?.trim() ?: ""

            val allData = displayedList
            if (searchKeyword.isEmpty()) {
                overviewAdapter.setList(allData)
            } else {
                // Case-insensitive substring match on coin_type: the query "btc" becomes "BTC" and
                // keeps a coin_type of "wbtc", but drops "ETH".
                val filteredList = ArrayList(allData.filter {
                    it.coin_type.uppercase().contains(searchKeyword.uppercase())
                })

                overviewAdapter.setList(filteredList)

                // The empty view is set only when the filter leaves no rows; non-empty results do
                // not touch it.
                if (filteredList.isEmpty()) {
                    overviewAdapter.setEmptyView(R.layout.layout_search_null)
                }
            }
        }
    }

    /**
     * Checked-change from the checkbox: checked gives filterSmall = false, unchecked gives true,
     * and updateBalances then recomputes the list.
     */
    override fun onCheckedChange(sourceId: Int, button: CompoundButton?, isChecked: Boolean) {
        val vm  = viewModel

        vm?.filterSmall = !isChecked
        vm?.updateBalances()

    }

    /**
     * Runs on the binding's rebind pass: reads each dirty field from the view model, then pushes
     * values to views in a second phase guarded by the same masks.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0L
        // Snapshot and clear under the lock, so a field change that arrives while views are being
        // updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val vm: SpotAccountVm? = viewModel

        var pnlColor: Int = 0
        var hideBalance: Boolean = false
        var convertedTotal: String? = null
        var showConverted: Boolean? = null
        var dailyPnl: String? = null
        var totalAmount: String? = null
        var hideBalanceToggle: Boolean? = null
        var totalConvertedText: String? = null
        var action14OnCheckedChange: VerificationClick? = null
        var listener2f: ConvertClick? = null
        var listener3f: BalanceVisibilityToggle? = null
        var listenerRefreshTaskM: EditorActionRouter? = null
        var listener5f: BillStatementClick? = null
        var listener6f: RplRecordClick? = null
        var listener7f: DepositClick? = null
        var listener8f: WithdrawClick? = null
        var listener9f: TransferClick? = null

        // 0x3ff covers all ten dirty bits; if none is set nothing is read and no view is touched.
        if ((dirtyFlags and 0x3ffL) != 0L) {

            // Each field section runs when its own bit or either of 0x100 and 0x200 is set: 0x301
            // means pnlColor changed, the view model changed, or a full invalidation.
            if ((dirtyFlags and 0x301L) != 0L) {
                val pnlColorField = vm?.pnlColor
                // updateRegistration moves the slot-0 observer to the current field object, so a
                // replaced view model stops driving this binding.
                updateRegistration(0, pnlColorField)

                // The observable holds a colour resource id, which getColor resolves to a colour
                // int with the fragment root's context; with no view model the id is 0.
                val colorRes = pnlColorField?.get() ?: 0

                pnlColor = ContextCompat.getColor(root.context, colorRes)
            }
            // Listener wiring depends only on the view model, so it runs on 0x100 or 0x200, never
            // on a single field change. With a null view model every listener local stays null and
            // null is passed to the views below.
            if ((dirtyFlags and 0x300L) != 0L) {
                if (vm != null) {
                    if (verificationClick == null) {
                        action14OnCheckedChange = VerificationClick()
                        verificationClick = action14OnCheckedChange
                    } else {
                        action14OnCheckedChange = verificationClick
                    }
                    // The reused click object now refers to the current view model, so views
                    // already holding this object act on it without re-attachment.
                    action14OnCheckedChange!!.value = vm
                }
                if (vm != null) {
                    if (convertClick == null) {
                        listener2f = ConvertClick()
                        convertClick = listener2f
                    } else {
                        listener2f = convertClick
                    }
                    listener2f!!.value = vm
                }
                if (vm != null) {
                    if (balanceVisibilityToggle == null) {
                        listener3f = BalanceVisibilityToggle()
                        balanceVisibilityToggle = listener3f
                    } else {
                        listener3f = balanceVisibilityToggle
                    }
                    listener3f!!.value = vm
                }
                // The search action router comes straight from the view model and is not cached
                // here.
                if (vm != null) {
                    listenerRefreshTaskM  = vm.searchAction
                }
                if (vm != null) {
                    if (billStatementClick == null) {
                        listener5f = BillStatementClick()
                        billStatementClick = listener5f
                    } else {
                        listener5f = billStatementClick
                    }
                    listener5f!!.value = vm
                }
                if (vm != null) {
                    if (rplRecordClick == null) {
                        listener6f = RplRecordClick()
                        rplRecordClick = listener6f
                    } else {
                        listener6f = rplRecordClick
                    }
                    listener6f!!.value = vm
                }
                if (vm != null) {
                    if (depositClick == null) {
                        listener7f = DepositClick()
                        depositClick = listener7f
                    } else {
                        listener7f = depositClick
                    }
                    listener7f!!.value = vm
                }
                if (vm != null) {
                    if (withdrawClick == null) {
                        listener8f = WithdrawClick()
                        withdrawClick = listener8f
                    } else {
                        listener8f = withdrawClick
                    }
                    listener8f!!.value = vm
                }
                if (vm != null) {
                    if (transferClick == null) {
                        listener9f = TransferClick()
                        transferClick = listener9f
                    } else {
                        listener9f = transferClick
                    }
                    listener9f!!.value = vm
                }
            }
            if ((dirtyFlags and 0x302L) != 0L) {
                val hideBalanceField = vm?.hideBalance
                updateRegistration(1, hideBalanceField)

                // safeUnbox turns a null or missing value into false, so helpIcon is deselected
                // when there is no view model.
                hideBalance = androidx.databinding.ViewDataBinding.safeUnbox(
                    hideBalanceField?.get()
                )
            }
            if ((dirtyFlags and 0x304L) != 0L) {
                val showConvertedField = vm?.showConverted
                updateRegistration(2, showConvertedField)

                // showConverted, hideBalanceToggle and the three text values stay null when there
                // is no view model and are passed on as null.
                showConverted = showConvertedField?.get()
            }
            if ((dirtyFlags and 0x308L) != 0L) {
                val dailyPnlField = vm?.dailyPnl
                updateRegistration(3, dailyPnlField)

                dailyPnl = dailyPnlField?.get()
            }
            if ((dirtyFlags and 0x310L) != 0L) {
                val totalAmountField = vm?.totalAmount
                updateRegistration(4, totalAmountField)

                totalAmount = totalAmountField?.get()
            }
            if ((dirtyFlags and 0x320L) != 0L) {
                val hideBalanceToggleField = vm?.hideBalanceToggle
                updateRegistration(5, hideBalanceToggleField)

                hideBalanceToggle = hideBalanceToggleField?.get()
            }
            if ((dirtyFlags and 0x340L) != 0L) {
                val convertedTotalField = vm?.convertedTotal
                updateRegistration(6, convertedTotalField)

                convertedTotal = convertedTotalField?.get()
            }
            if ((dirtyFlags and 0x380L) != 0L) {
                val totalConvertedField = vm?.totalConverted
                updateRegistration(7, totalConvertedField)

                totalConvertedText = totalConvertedField?.get()
            }
        }

        // visibilityIcon is shown or hidden from hideBalanceToggle, independently of hideBalance.
        if ((dirtyFlags and 0x320L) != 0L) {
            visibilityIcon.setVisible(hideBalanceToggle)
        }

        // Click routing: logoImage opens bill statements, actionLayout convert, contentLayout
        // deposit, hideValueOne records, filterLayout transfer, headerLayout verification,
        // footerLayout withdraw, and helpIcon toggles balance visibility through setSafeClick.
        if ((dirtyFlags and 0x300L) != 0L) {
            logoImage.setDebouncedClick(listener5f)

            actionLayout.setDebouncedClick(listener2f)

            contentLayout.setDebouncedClick(listener7f)

            hideValueOne.setDebouncedClick(listener6f)

            searchEdit.setEditorActionListener(listenerRefreshTaskM)

            filterLayout.setDebouncedClick(listener9f)

            headerLayout.setDebouncedClick(action14OnCheckedChange)

            helpIcon.setSafeClick(listener3f)

            footerLayout.setDebouncedClick(listener8f)
        }
        // These four attachments use listeners that read viewModel when they fire, so they are set
        // only on a full invalidation and survive view model swaps.
        if ((dirtyFlags and 0x200L) != 0L) {
            CompoundButtonBindingAdapter.setListeners(checkBox, checkedChangeListener, null)

            RefreshBinding.setRefreshAnimation(refreshLayout, true)
            RefreshBinding.setRefreshListener(
                refreshLayout,
                refreshListener
            )

            // Enables the search IME action before the text watcher is attached.
            setImeSearchAction(searchEdit, true)

            // Only the after-text-changed callback is installed; the before, on-change and
            // attribute-change slots are passed as null.
            TextViewBindingAdapter.setTextWatcher(
                searchEdit,
                null,  // beforeTextChanged
                null,  // onTextChanged
                textWatcher,
                null  // textAttrChanged
            )
        }
        // hideValueOne gets its text and its colour from two separate fields, each updated only
        // when its own bit or 0x300 is set.
        if ((dirtyFlags and 0x308L) != 0L) {
            TextViewBindingAdapter.setText(hideValueOne, dailyPnl)
        }

        if ((dirtyFlags and 0x301L) != 0L) {
            hideValueOne.setTextColor(pnlColor)
        }

        if ((dirtyFlags and 0x380L) != 0L) {
            TextViewBindingAdapter.setText(hideValueTwo, totalConvertedText)
        }

        if ((dirtyFlags and 0x310L) != 0L) {
            TextViewBindingAdapter.setText(hideValueThree, totalAmount)
        }

        // cardContainer's visibility follows showConverted, while titleText shows convertedTotal.
        if ((dirtyFlags and 0x304L) != 0L) {
            cardContainer.setVisible(showConverted)
        }
        if ((dirtyFlags and 0x340L) != 0L) {
            TextViewBindingAdapter.setText(titleText, convertedTotal)
        }
        // The selected state of helpIcon mirrors hideBalance, which BalanceVisibilityToggle
        // writes.
        if ((dirtyFlags and 0x302L) != 0L) {
            helpIcon.isSelected = hideBalance
        }
    }

    /**
     * Opens the verification page with no bundle; value must be assigned before invoke, which
     * executeBindings does before attaching the object.
     */
    class VerificationClick : Function0<Unit> {
        lateinit var value: SpotAccountVm

        override fun invoke() {
            value.startPage(null, AssetVerificationAct::class.java)
        }
    }

    /**
     * Opens the convert page only when the access handler reports the user logged in for
     * fragmentClass.
     */
    class ConvertClick : Function0<Unit> {
        lateinit var value: SpotAccountVm

        override fun invoke() {
            val vm = value

            vm.apply {
                val flag: Boolean = accessControlHandler.checkLoggedIn(fragmentClass)
                if (flag) {

                    val bundle = Bundle()
                    // The bundle fixes the pair from USDT to BTC and the wallet type SPOT; the
                    // local tx is not put in the bundle.
                    bundle.putString("FromCoinKey", "USDT")
                    bundle.putString("ToCoinKey", "BTC")
                    val tx = AssetTransferType.PERPETUAL
                    bundle.putString( "WalletTypeKey", "SPOT")
                    startPage(bundle, ConvertMainAct::class.java)
                }
            }
        }
    }

    /**
     * Flips the stored balance-visibility flag, updates the hideBalance observable and publishes
     * the new flag on stateSubject for other listeners.
     */
    class BalanceVisibilityToggle : Function0<Unit> {
        lateinit var value: SpotAccountVm

        override fun invoke() {
            val vm = value

            vm.apply {
                val key = balanceVisibilityKey

                // A missing key reads as false, so the first tap stores true and emits true.
                val flag: Boolean = mmkvUtil.getBooleanOrDefault(key, false)
                val newFlag = !flag
                mmkvUtil.put(
                    newFlag,
                    key,
                )
                // the stored flag is flipped; the observable receives the previous value
                hideBalance.set(flag)
                configManager.stateSubject.onNext(newFlag)
            }
        }
    }

    /**
     * Opens the transfer page only when the user is logged in and also passes the AssetsTransfer
     * permission check for fragmentClass.
     */
    class TransferClick : Function0<Unit> {
        lateinit var value: SpotAccountVm

        override fun invoke() {
            val vm = value

            vm.apply {
                val handler = accessControlHandler
                val pageClass = fragmentClass
                if (handler.checkLoggedIn(pageClass)) {
                    val flag = handler.checkPermission(pageClass, FeatureModuleEnum.AssetsTransfer, true)
                    if (flag) {
                        val bundle =
                            bundleOf("CoinKey" to "USDT")
                        bundle.putString("AssetAreaKey", "Spot Assets")
                        bundle.putString("ToUiKey", null)
                        startPage(bundle, TransferMainAct::class.java)
                        TransferMainAct.assetAreaTag = "spot_assets"
                    }
                }
            }
        }
    }

    /**
     * Opens bill statements with the serializable HistoryType.Spot under "TYPE"; there is no login
     * or access check.
     */
    class BillStatementClick : Function0<Unit> {
        lateinit var value: SpotAccountVm

        override fun invoke() {
            val vm = value
            vm.apply {
                val bundle = Bundle()
                bundle.putSerializable( "TYPE", HistoryType.Spot )
                startPage(bundle, AssetBillStatementAct::class.java)
            }
        }
    }

    /**
     * Uses the same "TYPE" key as BillStatementClick but stores the String "SPOT" rather than an
     * enum, so the receiving page must read it as a string.
     */
    class RplRecordClick : Function0<Unit> {
        lateinit var value: SpotAccountVm

        override fun invoke() {
            val vm = value
            vm.apply {
                val bundle = Bundle()
                bundle.putString(
                    "TYPE",
                    "SPOT"
                )

                startPage(bundle, AssetRPLRecordAct::class.java)
            }
        }
    }

    /**
     * Opens coin selection for deposit only when checkDepositAccess passes, tagging the request as
     * coming from "spot".
     */
    class DepositClick : Function0<Unit> {
        lateinit var value: SpotAccountVm

        override fun invoke() {
            val vm = value
            vm.apply {
                if ( accessControlHandler.checkDepositAccess(fragmentClass)) {
                    val bundle = Bundle()
                    bundle.putSerializable( "type", SelectCoinPopType.deposit )
                    bundle.putString( "from", "spot")
                    startPage(bundle, ChooseCoinAct::class.java)
                }
            }
        }
    }

    /**
     * Opens withdraw coin selection only when checkWithdrawAccess passes; "SelectCoinType" is
     * stored through putSerializable as the String "withdraw".
     */
    class WithdrawClick : Function0<Unit> {
        lateinit var value: SpotAccountVm

        override fun invoke() {
            val vm = value
            vm.apply {
                if (  accessControlHandler.checkWithdrawAccess(fragmentClass)) {
                    val bundle = Bundle()
                    bundle.putSerializable( "SelectCoinType", "withdraw")
                    startPage(bundle, ChooseCoinForWithdrawAct::class.java)
                }
            }
        }
    }
}
