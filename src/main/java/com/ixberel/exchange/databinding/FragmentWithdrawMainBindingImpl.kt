/*
 * Binds a form to WithdrawMainFragmentViewModle with two dirty bits and no observed fields. A full
 * invalidate attaches the three after-text listeners. A full invalidate or a new view model
 * re-points the two click handlers. Text edits flow back to the view model through
 * onEditTextAfterChanged by listener id. The network pick writes its results straight into the
 * views rather than through a rebind.
 */
package com.ixberel.exchange.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ixberel.exchange.R
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.WithdrawActionHandler
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.WithdrawMainFragmentViewModle
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.WithdrawMainSupplier
import com.ixberel.exchange.generated.callback.EditTextAfterTextChangedListener
import com.ixberel.exchange.presentation.viewevents.SelectNetworkPopEvent
import com.ixberel.exchange.views.binding.setDebouncedClick
import com.ixberel.exchange.views.binding.setEditTextAfterTextChanged
import com.ixberel.exchange.views.CustomEditText
import com.ixberel.exchange.views.DashedTv
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.views.edit.EditTvItemNew
import com.ixberel.exchange.views.edit.EditTvNumberAccuracy
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Binding for the withdraw main page. The constraint root is slot 0; refresh layout, scroll view and content column nest inside it, the submit button sits below.
 */
class FragmentWithdrawMainBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentWithdrawMainBinding(
    bindingComponent, root,
    bindings[1] as CustomTextView,
    bindings[2] as LinearLayout,
    bindings[3] as ImageView,
    bindings[4] as ImageView,
    bindings[5] as ImageView,
    bindings[6] as ImageView,
    bindings[7] as CustomEditText,
    bindings[8] as LinearLayout,
    bindings[9] as LinearLayout,
    bindings[10] as NestedScrollView,
    bindings[11] as CustomTextView,
    bindings[12] as SmartRefreshLayout,
    bindings[13] as CustomTextView,
    bindings[14] as CustomTextView,
    bindings[15] as CustomTextView,
    bindings[16] as CustomTextView,
    bindings[17] as DashedTv,
    bindings[18] as View,
    bindings[19] as EditTvItemNew,
    bindings[20] as CustomTextView,
    bindings[21] as LinearLayout,
    bindings[22] as CustomTextView,
    bindings[23] as EditTvItemNew,
    bindings[24] as EditTvItemNew,
    bindings[25] as CustomTextView,
    bindings[26] as EditTvNumberAccuracy,
    bindings[27] as RecyclerView,
    bindings[0] as ConstraintLayout,
    bindings[28] as RelativeLayout,
    bindings[29] as CustomTextView
), EditTextAfterTextChangedListener.Listener {
    /** Dirty bits: 0x1 view model replaced, 0x2 full invalidate. */
    @JvmField
    var mDirtyFlags: Long = -1L
    /**
     * Ids 1, 2 and 3 route each input's edits to their own branch in onEditTextAfterChanged.
     */
    val addressChanged = EditTextAfterTextChangedListener(this, 1)
    val memoChanged = EditTextAfterTextChangedListener(this, 2)
    val amountChanged = EditTextAfterTextChangedListener(this, 3)

    /**
     * mapBindings fills 30 slots, the root plus the 29 ids in sViewsWithIds, which the private
     * constructor casts by index.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 30, null, sViewsWithIds)
    )

    init {
        setRootTag(root)
        // Starts with only the full-invalidate bit, so the first rebind attaches both the
        // listeners and the click handlers.
        invalidateAll()
    }

    /** No observable fields are registered, so field changes never trigger a rebind. */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            // Only variable id 9 (BR.viewModel) is taken.
            9 -> setViewModel(variable as WithdrawMainFragmentViewModle?)
            else -> return false
        }
        return true
    }

    /**
     * Raising 0x1 alone re-points the click handlers on the next rebind. The listeners are not
     * re-attached because onEditTextAfterChanged reads this.viewModel at each edit.
     */
    override fun setViewModel(viewModel: WithdrawMainFragmentViewModle?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(9)
        requestRebind()
    }

    /**
     * The address (itemInput), memo (thirdItemInput) and amount (accuracyInput) feed the fields the view model
     * sends (recipientName, feeDisplay, amount); nameText opens the coin's networks (WithdrawActionHandler 5 takes the
     * pick, as nothing else constructs it, and clears the amount) and then shows the network, priceText its fee; submitText submits
     * (WithdrawMainSupplier 0, which nothing else constructs). Views matched by kind, as for the page sending to another user.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = this.viewModel
        // Only the full-invalidate bit attaches the listeners, so they are set once per
        // invalidateAll.
        if ((dirtyFlags and 0x2L) != 0L) {
            this.itemInput.setEditTextAfterTextChanged(this.addressChanged)
            this.thirdItemInput.setEditTextAfterTextChanged(this.memoChanged)
            this.accuracyInput.setEditTextAfterTextChanged(this.amountChanged)
        }
        // Either bit rebuilds both handlers around the current view model, and a null view model
        // gives null handlers.
        if ((dirtyFlags and 0x3L) != 0L) {
            this.nameText.setDebouncedClick(viewModel?.let { vm -> { pickNetwork(vm) } })
            // The lambda ends with Unit so that its type fits the click setter whatever invoke
            // returns.
            this.submitText.setDebouncedClick(viewModel?.let { vm -> { WithdrawMainSupplier(vm, 0).invoke(); Unit } })
        }
    }

    private fun pickNetwork(vm: WithdrawMainFragmentViewModle) {
        // The handler is created before the popup opens, so the callback applies the pick to the
        // view model that opened it.
        val picked = WithdrawActionHandler(vm, 5)
        val event = SelectNetworkPopEvent(vm.viewModelClass, vm.stringsManager, ArrayList(vm.tokenConfigList)) { token ->
            picked.invoke(token)
            this.nameText.text = vm.selectedToken?.main_chain_show
            // The fee is joined with the coin by a space: for example, "0.5" and "ABC" give "0.5
            // ABC". A null coin leaves a trailing space.
            this.priceText.text = vm.feeAmount + " " + (vm.coinTypeUpper.get() ?: "")
            this.accuracyInput.mBinding.itemInput.setText(vm.amount.get()) // the pick cleared the amount
        }
        event.selectedNetwork = vm.coinTypeUpper.get() // the coin, as the deposit screen passes it (the rows show it as their unit)
        event.isEnabled = true
        // The popup's target is the fragment class's name taken from the view model.
        event.target = vm.fragmentClass.name
        vm.eventManager.postEvent(event)
    }

    override fun onEditTextAfterChanged(sourceId: Int, editable: String?) {
        val viewModel = this.viewModel ?: return
        // Source 1 writes both recipientName (with null as "") and memoValue. Source 2 writes
        // feeDisplay, and any other id, here 3, writes amount.
        when (sourceId) {
            1 -> {
                viewModel.recipientName = editable.orEmpty()
                viewModel.memoValue.set(editable)
            }
            2 -> viewModel.feeDisplay.set(editable)
            else -> viewModel.amount.set(editable)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Returns true while any bit is set, including the initial -1 before the first rebind.
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // The flags are replaced with 0x2 even if 0x1 was pending. The handlers are still
            // rebuilt, because the rebind tests both bits together.
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Each value is a slot in the mapBindings array and must match the cast at that index
            // in the private constructor. For example, refreshLayout at 12 becomes the
            // SmartRefreshLayout argument.
            sViewsWithIds.put(R.id.titleText, 1)
            sViewsWithIds.put(R.id.content_layout, 2)
            sViewsWithIds.put(R.id.icon_first, 3)
            sViewsWithIds.put(R.id.icon_second, 4)
            sViewsWithIds.put(R.id.icon_third, 5)
            sViewsWithIds.put(R.id.icon_fourth, 6)
            sViewsWithIds.put(R.id.input_text, 7)
            sViewsWithIds.put(R.id.bottom_layout, 8)
            sViewsWithIds.put(R.id.footer_layout, 9)
            sViewsWithIds.put(R.id.scroll_view, 10)
            sViewsWithIds.put(R.id.header_text, 11)
            sViewsWithIds.put(R.id.refreshLayout, 12)
            sViewsWithIds.put(R.id.summary_text, 13)
            sViewsWithIds.put(R.id.label_text, 14)
            sViewsWithIds.put(R.id.amount_text, 15)
            sViewsWithIds.put(R.id.price_text, 16)
            sViewsWithIds.put(R.id.dashed_view, 17)
            sViewsWithIds.put(R.id.divider, 18)
            sViewsWithIds.put(R.id.item_input, 19)
            sViewsWithIds.put(R.id.value_text, 20)
            sViewsWithIds.put(R.id.top_layout, 21)
            sViewsWithIds.put(R.id.name_text, 22)
            sViewsWithIds.put(R.id.second_item_input, 23)
            sViewsWithIds.put(R.id.third_item_input, 24)
            sViewsWithIds.put(R.id.action_text, 25)
            sViewsWithIds.put(R.id.accuracy_input, 26)
            sViewsWithIds.put(R.id.recyclerView, 27)
            sViewsWithIds.put(R.id.panel_layout, 28)
            sViewsWithIds.put(R.id.submit_text, 29)
        }
    }
}
