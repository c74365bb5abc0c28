/*
 * Connects the self-withdraw layout to a WithDrawSelfViewModle through Android data binding.
 * Setting the view model, a full invalidate and a canSubmit change each mark a bit in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears the bits under the instance lock and
 * redoes only the branches whose masks they hit. Text typed into the amount and receiver inputs
 * goes back through onEditTextAfterChanged to the view model. canSubmit, observed through
 * onFieldChange, enables or disables the submit text.
 */
package com.ixberel.exchange.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ixberel.exchange.R
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.WithDrawSelfCallback
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.WithDrawSelfViewModle
import com.ixberel.exchange.generated.callback.EditTextAfterTextChangedListener
import com.ixberel.exchange.views.binding.setDebouncedClick
import com.ixberel.exchange.views.binding.setEditTextAfterTextChanged
import com.ixberel.exchange.views.CustomEditText
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.views.edit.EditTvItemNew
import com.ixberel.exchange.views.edit.EditTvNumberAccuracy
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * Binding for the self-withdraw page. The constraint root is slot 0; the refresh layout holds the form column, the bottom bar holds the tip text.
 */
class FragmentWithdrawSelfBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentWithdrawSelfBinding(
    bindingComponent, root,
    bindings[1] as CustomTextView,
    bindings[2] as ImageView,
    bindings[3] as ImageView,
    bindings[4] as MagicIndicator,
    bindings[5] as LinearLayout,
    bindings[6] as CustomTextView,
    bindings[7] as CustomTextView,
    bindings[8] as CustomTextView,
    bindings[9] as CustomTextView,
    bindings[10] as CustomTextView,
    bindings[11] as EditTvNumberAccuracy,
    bindings[12] as EditTvItemNew,
    bindings[13] as CustomTextView,
    bindings[14] as SmartRefreshLayout,
    bindings[15] as CustomTextView,
    bindings[16] as CustomEditText,
    bindings[17] as RecyclerView,
    bindings[0] as ConstraintLayout,
    bindings[18] as CustomTextView,
    bindings[19] as RelativeLayout
), EditTextAfterTextChangedListener.Listener {
    /** Dirty bits: 0x1 view model replaced, 0x2 full invalidate, 0x4 the view model's canSubmit (local field 0). */
    @JvmField
    var mDirtyFlags: Long = -1L
    /**
     * Source id 1 marks amount edits. Both listeners are declared above init, so they exist before
     * invalidateAll requests the first rebind.
     */
    val amountChanged = EditTextAfterTextChangedListener(this, 1)
    val receiverChanged = EditTextAfterTextChangedListener(this, 2)

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds)
    )

    /**
     * Runs after the field initializers, so invalidateAll replaces the initial -1 with 0x2.
     * Because 0x2 lies inside the 0x3 and 0x7 masks, the first pass runs every branch.
     */
    init {
        setRootTag(root)
        invalidateAll()
    }

    /** canSubmit (local field 0) is the one observed field. */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // Returning true makes the framework schedule a rebind; with only 0x4 set, that pass runs
        // just the 0x7 branch.
        if (localFieldId != 0) return false
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        return true
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            // Only variable id 9 (BR.viewModel) is taken.
            9 -> setViewModel(variable as WithDrawSelfViewModle?)
            else -> return false
        }
        return true
    }

    /**
     * The 0x1 bit rebuilds the click lambda and moves the canSubmit observation to the new model.
     * The text listeners read this.viewModel at each edit, so they need no reattach.
     */
    override fun setViewModel(viewModel: WithDrawSelfViewModle?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(9)
        requestRebind()
    }

    /**
     * The amount (accuracyInput) and the receiver (itemInput) are what the view model checks and sends
     * (amountValue, receiveAccount, validateAmount); the bottom bar's text submits (WithDrawSelfCallback 0, which
     * nothing else constructs) while canSubmit holds.
     */
    override fun executeBindings() {
        // Copying and clearing under the lock means a change that arrives mid-pass sets fresh bits
        // for the next pass rather than being lost.
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = this.viewModel
        if ((dirtyFlags and 0x2L) != 0L) {
            this.accuracyInput.setEditTextAfterTextChanged(this.amountChanged)
            this.itemInput.setEditTextAfterTextChanged(this.receiverChanged)
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            // The lambda captures vm at bind time, hence the rebuild on 0x1; a null model passes
            // null instead of a lambda.
            this.tipText.setDebouncedClick(viewModel?.let { vm -> { WithDrawSelfCallback(vm, 0).invoke(); Unit } })
        }
        if ((dirtyFlags and 0x7L) != 0L) {
            updateRegistration(0, viewModel?.canSubmit)
            // A null model or a null canSubmit is not equal to true, so the submit text is
            // disabled.
            this.tipText.isEnabled = viewModel?.canSubmit?.get() == true
        }
    }

    override fun onEditTextAfterChanged(sourceId: Int, editable: String?) {
        // Edits made while no view model is set are dropped.
        val viewModel = this.viewModel ?: return
        // Any source id other than 1 is taken as the receiver field.
        if (sourceId == 1) viewModel.amountValue = editable else viewModel.receiveAccount.set(editable)
        viewModel.validateAmount()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, which drops pending 0x1 or 0x4 bits; nothing is lost, since
            // 0x2 alone reaches every branch of executeBindings.
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * Each slot number must match the index the primary constructor casts, e.g. tip_text at 18
         * is cast to CustomTextView. The 19 ids plus the root at 0 give the 20 slots mapBindings
         * is asked for.
         */
        init {
            sViewsWithIds.put(R.id.titleText, 1)
            sViewsWithIds.put(R.id.left_icon, 2)
            sViewsWithIds.put(R.id.right_icon, 3)
            sViewsWithIds.put(R.id.indicator, 4)
            sViewsWithIds.put(R.id.container, 5)
            sViewsWithIds.put(R.id.amount_text, 6)
            sViewsWithIds.put(R.id.fee_text, 7)
            sViewsWithIds.put(R.id.balance_text, 8)
            sViewsWithIds.put(R.id.address_text, 9)
            sViewsWithIds.put(R.id.limit_text, 10)
            sViewsWithIds.put(R.id.accuracy_input, 11)
            sViewsWithIds.put(R.id.item_input, 12)
            sViewsWithIds.put(R.id.hint_text, 13)
            sViewsWithIds.put(R.id.refreshLayout, 14)
            sViewsWithIds.put(R.id.note_text, 15)
            sViewsWithIds.put(R.id.edit_text, 16)
            sViewsWithIds.put(R.id.recyclerView, 17)
            sViewsWithIds.put(R.id.tip_text, 18)
            sViewsWithIds.put(R.id.bottom_layout, 19)
        }
    }
}
