/*
 * Connects the transfer form's views to an AssetTransferFragmentViewModle through a bit-flag dirty
 * scheme. setViewModel, invalidateAll and field changes raise bits and request a rebind.
 * executeBindings then copies and clears the flags under the lock, re-registers and reads each
 * observable field whose bit is set, and writes only the views that show those fields. Listener
 * callbacks carry data the other way: a pull-to-refresh calls getData, and a typed amount updates
 * transferAmount, errorMessage and transferEnabled. The cached click objects act on whichever view
 * model the last rebind gave them.
 */
package com.ixberel.exchange.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.library.baseAdapters.BR
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.AssetTransferType
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AssetTransferFragmentViewModle
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AssetTransferRefreshAction
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.AssetTransferSelectHandler
import com.ixberel.exchange.generated.callback.EditTextAfterTextChangedListener
import com.ixberel.exchange.generated.callback.InverseBindingListener
import com.ixberel.exchange.presentation.viewevents.SelectCoinBottomPopEvent
import com.ixberel.exchange.presentation.viewevents.SelectItemDialogEvent
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.binding.RefreshBinding
import com.ixberel.exchange.views.binding.initItemInput
import com.ixberel.exchange.views.binding.setDebouncedClick
import com.ixberel.exchange.views.binding.setEditTextAfterTextChanged
import com.ixberel.exchange.views.binding.setInputIcon
import com.ixberel.exchange.views.binding.setInputUnit
import com.ixberel.exchange.views.binding.setItemActionIcon
import com.ixberel.exchange.views.binding.setItemTitle
import com.ixberel.exchange.views.binding.setItemValue
import com.ixberel.exchange.views.binding.setNotice
import com.ixberel.exchange.views.binding.setNoticeVisible
import com.ixberel.exchange.views.binding.setNumberAccuracy
import com.ixberel.exchange.views.binding.setVisible
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.views.edit.EditTvItemNew
import com.ixberel.exchange.views.edit.EditTvNumberAccuracy
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.ixberel.exchange.widget.popwindows.adapter.AssetTransferItemBottomAdapter
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity

/**
 * Binding for the asset transfer page. The root layout is slot 0 and holds the refresh layout (slot 1) around the form views.
 */
class FragmentAssetTransferBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentAssetTransferBinding(
    bindingComponent, root,
    bindings[2] as ImageView,
    bindings[0] as RelativeLayout,
    bindings[3] as CustomTextView,
    bindings[4] as CustomTextView,
    bindings[5] as EditTvItemNew,
    bindings[6] as CustomTextView,
    bindings[7] as CustomTextView,
    bindings[8] as CustomTextView,
    bindings[1] as SmartRefreshLayout,
    bindings[9] as EditTvNumberAccuracy,
    bindings[10] as CustomTextView,
    bindings[11] as CustomTextView
), InverseBindingListener.Listener, EditTextAfterTextChangedListener.Listener {
    /**
     * Dirty bits: bit n (0..16) the view model's observable field n as registered in executeBindings, 0x20000 view
     * model replaced, 0x40000 full invalidate.
     */
    @JvmField
    var mDirtyFlags: Long = -1L
    /**
     * Click handlers are cached across rebinds, and each setValue call re-points the same instance
     * at the current view model instead of allocating a new one.
     */
    var coinPickerObj: CoinPicker? = null
    var swapObj: SwapAccounts? = null
    var maxObj: MaxAmount? = null
    var submitObj: Submit? = null
    /**
     * There are two separate account pickers: the one built with true serves the source account
     * and the one built with false serves the target.
     */
    var fromPickerObj: AccountPicker? = null
    var toPickerObj: AccountPicker? = null
    /**
     * Each listener type has only one instance here, so the callbacks below ignore the source ids
     * 1 and 2.
     */
    val inverseBindingListener = InverseBindingListener(this, 1)
    val afterTextChangedListener = EditTextAfterTextChangedListener(this, 2)

    /**
     * mapBindings fills a 12-slot array, the root plus the 11 ids in sViewsWithIds, and the
     * private constructor casts those slots into the base class's view fields.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds)
    )

    init {
        setRootTag(root)
        // This must follow setRootTag. It sets the full-invalidate bit so that the first
        // executeBindings runs the static setup block.
        invalidateAll()
    }

    /** Each of the 17 fields reports a whole-value change (BR._all) under its own bit. */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        // Ids outside 0..16 and property-specific changes are refused, so only a whole-value set
        // on a registered field marks a bit. For example, a change to field 8 (errorMessage) sets
        // 1 shl 8 = 0x100.
        if (localFieldId !in 0..16 || fieldId != BR._all) return false
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to reset the flags, so
            // a change that arrives during a rebind is kept for the next pass.
            mDirtyFlags = mDirtyFlags or (1L shl localFieldId)
        }
        return true
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            // Only variable id 9 (BR.viewModel) is taken.
            9 -> setViewModel(variable as AssetTransferFragmentViewModle?)
            else -> return false
        }
        return true
    }

    /**
     * Raises 0x20000 so that every field is re-read and every click handler is re-pointed, then
     * notifies property 9 and schedules a rebind. With a null view model, the next rebind reads
     * all fields as null and passes null handlers.
     */
    override fun setViewModel(viewModel: AssetTransferFragmentViewModle?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20000L
        }
        notifyPropertyChanged(9)
        requestRebind()
    }

    /** Reads each dirty field (registering it under its bit) and writes the views that show it. */
    override fun executeBindings() {
        var dirtyFlags: Long
        // The flags are copied and reset under the lock, and the rest of the method works on the
        // copy. Bits that listeners set while the views are being written therefore schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = mViewModel
        // A field's index in this list is its bit number, so the order must match onFieldChange's
        // 0..16 range and the dirty(...) checks below. A null view model makes every entry null.
        val fields: List<ObservableField<*>?> = listOf(
            viewModel?.selectedCurrency, viewModel?.balanceText, viewModel?.selectedCoinType, viewModel?.titleText,
            viewModel?.decimalPlacesField, viewModel?.fromAccountLabel, viewModel?.toAccountLabel, viewModel?.amountLabel,
            viewModel?.errorMessage, viewModel?.amountBalance, viewModel?.bonusLabel, viewModel?.bonusAmount,
            viewModel?.bonusVisible, viewModel?.transferEnabled, viewModel?.readyFlag, viewModel?.enabledFlag,
            viewModel?.hintText
        )
        val values = arrayOfNulls<Any?>(fields.size)
        for (i in fields.indices) {
            // A field is read when its own bit is set or when 0x20000 or 0x40000 is set. For
            // example, flags 0x100 read only errorMessage, while flags 0x40000 read all 17.
            // updateRegistration moves this binding's listener to the new field object when the
            // view model changed.
            if ((dirtyFlags and ((1L shl i) or 0x60000L)) != 0L) {
                updateRegistration(i, fields[i])
                values[i] = fields[i]?.get()
            }
        }
        // Applies the same test as the read loop to one or more ids, so a view is written only
        // when a field it shows was read in this pass.
        fun dirty(vararg ids: Int) = ids.any { (dirtyFlags and ((1L shl it) or 0x60000L)) != 0L }

        // Static setup: titles, the coin item's arrow and the listeners that do not depend on the view model.
        if ((dirtyFlags and 0x40000L) != 0L) {
            // Registers this binding as the refresh listener, so a pull on refreshLayout reaches
            // onValueChanged.
            RefreshBinding.setRefreshListener(this.refreshLayout, this.inverseBindingListener)
            this.amountEdit.setItemTitle(null, amountEdit.resources.getString(R.string.asset), null, null, null, null)
            this.amountEdit.initItemInput(null, false, null, null, CustomTextView.Rough.Middle, null, null, null, null)
            this.amountEdit.setItemActionIcon(AppCompatResources.getDrawable(this.amountEdit.context, R.drawable.icon_rect_down_arrow), null, null)
            this.accuracyEdit.setItemTitle(null, accuracyEdit.resources.getString(R.string.amount), null, null, null, null)
            // The amount input reports each edit to onEditTextAfterChanged through the listener
            // built with id 2.
            this.accuracyEdit.setEditTextAfterTextChanged(this.afterTextChangedListener)
            TextViewBindingAdapter.setText(this.maxText, maxText.resources.getString(R.string.TranferAll))
            TextViewBindingAdapter.setText(this.actionText, actionText.resources.getString(R.string.transfer))
        }
        // Click handlers follow the view model.
        if ((dirtyFlags and 0x60000L) != 0L) {
            // Handlers are re-pointed when the view model is replaced or everything is
            // invalidated. With a null view model each let yields null, so every clickable view
            // gets a null handler.
            val coinPicker = viewModel?.let { (coinPickerObj ?: CoinPicker().also { coinPickerObj = it }).setValue(it) }
            val swap = viewModel?.let { (swapObj ?: SwapAccounts().also { swapObj = it }).setValue(it) }
            // MaxAmount is the only handler that holds this binding, because it writes straight
            // into accuracyEdit rather than into the view model.
            val max = viewModel?.let { (maxObj ?: MaxAmount(this).also { maxObj = it }).setValue(it) }
            val submit = viewModel?.let { (submitObj ?: Submit().also { submitObj = it }).setValue(it) }
            // The source picker goes on subtitleText and the target picker on titleText.
            val fromPicker = viewModel?.let { (fromPickerObj ?: AccountPicker(true).also { fromPickerObj = it }).setValue(it) }
            val toPicker = viewModel?.let { (toPickerObj ?: AccountPicker(false).also { toPickerObj = it }).setValue(it) }
            this.amountEdit.setItemMainClick(coinPicker)
            this.iconImage.setDebouncedClick(swap)
            this.maxText.setDebouncedClick(max)
            this.actionText.setDebouncedClick(submit)
            this.subtitleText.setDebouncedClick(fromPicker)
            this.titleText.setDebouncedClick(toPicker)
        }
        if (dirty(0)) this.accuracyEdit.setInputUnit(values[0] as String?)
        if (dirty(1)) this.amountEdit.setInputIcon(null, values[1] as String?, true)
        if (dirty(2)) this.amountEdit.setItemValue(values[2] as String?)
        if (dirty(3)) TextViewBindingAdapter.setText(this.titleText, values[3] as String?)
        if (dirty(4)) setNumberAccuracy(this.accuracyEdit, values[4] as Int?, null)
        if (dirty(6)) TextViewBindingAdapter.setText(this.subtitleText, values[6] as String?)
        if (dirty(7)) TextViewBindingAdapter.setText(this.feeText, values[7] as String?)
        if (dirty(8)) {
            // An empty message clears the amount's error state.
            val error = values[8] as String?
            this.accuracyEdit.setNotice(error)
            this.accuracyEdit.setNoticeVisible(error.isNullOrEmpty())
        }
        if (dirty(9)) TextViewBindingAdapter.setText(this.balanceText, values[9] as String?)
        // Null parts count as empty and the joined text is trimmed. For example, "Bonus" and null
        // give "Bonus", and null and null give an empty text.
        if (dirty(10, 11)) TextViewBindingAdapter.setText(this.limitText, "${values[10] ?: ""} ${values[11] ?: ""}".trim())
        if (dirty(12)) this.limitText.setVisible(values[12] as Boolean?)
        // Only an explicit true enables the button; null, from an unbound view model or an unset
        // field, disables it.
        if (dirty(13)) this.actionText.isEnabled = values[13] == true
        if (dirty(14)) this.amountEdit.isClickable = values[14] == true
        // Either field being read re-runs initItemInput on the amount input, with values[15] ==
        // true as the second argument and values[16] as the sixth.
        if (dirty(15, 16)) {
            this.accuracyEdit.initItemInput(null, values[15] == true,
                accuracyEdit.resources.getDimension(R.dimen.text_font_size_standard), null, null,
                values[16] as String?, null, null, null
            )
        }
    }

    /**
     * Returns true while any bit is set, including the initial -1 before the first rebind.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // The flags are replaced rather than ORed. This loses nothing, because executeBindings
            // treats 0x40000 as also dirtying every field and the click handlers.
            mDirtyFlags = 0x40000L
        }
        requestRebind()
    }

    // Pull to refresh reloads the selected coin's balance.
    override fun onValueChanged() {
        mViewModel?.getData()
    }

    // The typed amount is what transfer() sends; the button is enabled for an amount above 0.
    override fun onEditTextAfterChanged(sourceId: Int, editable: String?) {
        // Edits made while no view model is bound are ignored. Each edit clears the error and
        // recomputes the button's state: for example, "0.5" enables it, while "0" or "" disables
        // it.
        val viewModel = mViewModel ?: return
        viewModel.transferAmount = editable
        viewModel.errorMessage.set("")
        viewModel.transferEnabled.set(!StringsManager.isNullOrEmpty(editable) && NumberUtils.isGreaterThanStrings(editable, "0"))
    }

    // Opens the coin picker over the pair's coins; the pick goes to AssetTransferSelectHandler kind 0.
    class CoinPicker : Function0<Unit> {
        var viewModel: AssetTransferFragmentViewModle? = null
        /**
         * Returns null for a null view model so the view gets no handler; otherwise returns this
         * same instance. The other handler classes follow the same rule.
         */
        fun setValue(value: AssetTransferFragmentViewModle?): CoinPicker? {
            this.viewModel = value
            return if (value == null) null else this
        }

        override fun invoke() {
            val viewModel = viewModel ?: return
            // An empty coin list opens no popup.
            if (viewModel.coinEntries.isEmpty()) return
            // The handler is bound to the view model at click time, so the pick is applied to the
            // model that opened the popup.
            val handler = AssetTransferSelectHandler(viewModel, 0)
            val event = SelectCoinBottomPopEvent(AssetTransferFragmentViewModle::class.java, viewModel.stringsManager)
            event.onSelected = { handler.invoke(it) }
            // The target is the page fragment's class name, or null when no fragment is set.
            event.target = viewModel.pageFragment?.javaClass?.name
            event.coinList = viewModel.coinEntries
            event.isSelected = false
            viewModel.eventManager.postEvent(event)
        }
    }

    // Swaps the source and target accounts, then reloads the coins of the new pair.
    class SwapAccounts : Function0<Unit> {
        var viewModel: AssetTransferFragmentViewModle? = null
        fun setValue(value: AssetTransferFragmentViewModle?): SwapAccounts? {
            this.viewModel = value
            return if (value == null) null else this
        }

        override fun invoke() {
            val vm = viewModel ?: return
            // The old source type is held here so the two sides can be exchanged.
            val from: AssetTransferType = vm.fromType
            vm.fromType = vm.toType
            vm.toType = from
            // After the swap, toAccountLabel gets the new source's localized name and titleText
            // gets the new target's. querySupportCoinList runs last so that it sees the swapped
            // types.
            vm.toAccountLabel.set(vm.stringsManager.localizeTransactionType(vm.context, vm.fromType.value))
            vm.titleText.set(vm.stringsManager.localizeTransactionType(vm.context, vm.toType.value))
            vm.querySupportCoinList()
        }
    }

    // Opens the picker of the source (subtitle) or target (title) account over the server's transfer types less the
    // other side's: AssetTransferSelectHandler kinds 3 and 4 for the source, 1 and 2 for the target.
    class AccountPicker(private val source: Boolean) : Function0<Unit> {
        var viewModel: AssetTransferFragmentViewModle? = null
        fun setValue(value: AssetTransferFragmentViewModle?): AccountPicker? {
            this.viewModel = value
            return if (value == null) null else this
        }

        override fun invoke() {
            val vm = viewModel ?: return
            // Handler kind 3 or 1 is used as a filter: a transfer type is kept only when the
            // handler returns true.
            val keep = AssetTransferSelectHandler(vm, if (source) 3 else 1)
            val types = ArrayList(vm.transferTypes.filter { keep.invoke(it) == true })
            // The filtered list is stored on the view model before the dialog opens: in coinList
            // for the source side and in supportCoins for the target side.
            if (source) vm.coinList = types else vm.supportCoins = types
            val pick = AssetTransferSelectHandler(vm, if (source) 4 else 2)
            // The current side's type is preselected by its index in the filtered list, and
            // indexOf gives -1 when that type was filtered out.
            val adapter = AssetTransferItemBottomAdapter(types, types.indexOf(if (source) vm.fromType else vm.toType), vm.stringsManager)
            // A null pick is dropped, and an index goes to the kind 4 or kind 2 handler.
            val event = SelectItemDialogEvent<Int>(AssetTransferFragmentViewModle::class.java, adapter) { it?.let { i -> pick.invoke(i) } }
            event.target = vm.pageFragment?.javaClass?.name
            vm.eventManager.postEvent(event)
        }
    }

    // Fills the amount input with the whole available amount.
    class MaxAmount(private val binding: FragmentAssetTransferBindingImpl) : Function0<Unit> {
        var viewModel: AssetTransferFragmentViewModle? = null
        fun setValue(value: AssetTransferFragmentViewModle?): MaxAmount? {
            this.viewModel = value
            return if (value == null) null else this
        }

        override fun invoke() {
            val vm = viewModel ?: return
            // Separators are stripped before the value is placed in the input. For example,
            // "1,234.5" becomes "1234.5".
            binding.accuracyEdit.setItemValue(vm.availableAmount.replace(",", ""))
        }
    }

    // Checks the amount against the available one, then transfers (after the bonus notice when a bonus is shown).
    class Submit : Function0<Unit> {
        var viewModel: AssetTransferFragmentViewModle? = null
        fun setValue(value: AssetTransferFragmentViewModle?): Submit? {
            this.viewModel = value
            return if (value == null) null else this
        }

        override fun invoke() {
            val vm = viewModel ?: return
            val amount = vm.transferAmount
            // The first check stops with the transfertipc message when the amount is empty, no
            // currency is selected, or the amount is not above 0.
            if (amount.isNullOrEmpty() || vm.selectedCurrency.get() == null || !NumberUtils.isGreaterThanStrings(amount, "0")) {
                vm.errorMessage.set(vm.stringsManager.getOnlineString(vm.context, R.string.transfertipc))
                return
            }
            // The second check compares the amount with availableAmount as number strings. For
            // example, "12" against "10" stops with transfertiphintd.
            if (NumberUtils.isGreaterThanStrings(amount, vm.availableAmount)) {
                vm.errorMessage.set(vm.stringsManager.getOnlineString(vm.context, R.string.transfertiphintd))
                return
            }
            // When the bonus is visible, action kind 0 runs from the dialog's callback; otherwise
            // action kind 1 runs at once.
            if (vm.bonusVisible.get() == true) {
                val entity = DialogShowEntity(title = null, content = vm.stringsManager.getOnlineString(vm.context, R.string.dialog_content_transfer_with_bonus))
                vm.showDialog(entity) { AssetTransferRefreshAction(vm, 0).invoke() }
            } else {
                AssetTransferRefreshAction(vm, 1).invoke()
            }
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Each value is a slot in the mapBindings array and must match the cast at that index
            // in the private constructor. For example, refreshLayout at 1 becomes the
            // SmartRefreshLayout argument.
            sViewsWithIds.put(R.id.refreshLayout, 1)
            sViewsWithIds.put(R.id.icon_image, 2)
            sViewsWithIds.put(R.id.titleText, 3)
            sViewsWithIds.put(R.id.subtitle_text, 4)
            sViewsWithIds.put(R.id.amount_edit, 5)
            sViewsWithIds.put(R.id.balance_text, 6)
            sViewsWithIds.put(R.id.fee_text, 7)
            sViewsWithIds.put(R.id.limit_text, 8)
            sViewsWithIds.put(R.id.accuracy_edit, 9)
            sViewsWithIds.put(R.id.max_text, 10)
            sViewsWithIds.put(R.id.action_text, 11)
        }
    }
}
