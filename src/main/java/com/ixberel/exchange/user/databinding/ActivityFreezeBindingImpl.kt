/*
 * Binds an account-freeze screen to an AccountFreezeVm. Two checkboxes mirror the view model's
 * isFrozen and isProcessing fields in both directions, titleText is enabled only while both are
 * true, and noticeText shows a resource string with errorMessage filled in. A field change or a
 * new view model sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock and touches only the views whose bits were set. Tapping
 * titleText posts a self-freezing verification event, while tapping descText or confirmText flips
 * one of the two fields, which then comes back through the same rebind path.
 */
package com.ixberel.exchange.user.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import com.ixberel.exchange.baseConfig.BizType
import com.ixberel.exchange.future.personal.ui.viewmodel.AccountFreezeHandler
import com.ixberel.exchange.future.personal.ui.viewmodel.AccountFreezeVm
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent
import com.ixberel.exchange.views.binding.setCustomText
import com.ixberel.exchange.views.binding.setDebouncedClick
import com.ixberel.exchange.views.binding.setOnClick
import com.ixberel.exchange.views.definedSystemView.CheckBoxCustom
import com.ixberel.exchange.views.definedSystemView.CustomTextView

/**
 * The bindings array comes from mapBindings. Indexes 1 to 7 are the typed views passed to the base
 * class, index 0 is the root ConstraintLayout, and 8 to 19 are the extra views listed in
 * sViewsWithIds.
 */
class ActivityFreezeBindingImpl private constructor(bindingComponent: DataBindingComponent?,
                                                    root: View,
                                                    bindings: Array<Any?>)
    : ActivityFreezeBinding(bindingComponent, root, bindings.get(7) as CustomTextView, bindings.get(3) as CheckBoxCustom, bindings.get(4) as CustomTextView, bindings.get(6) as CustomTextView, bindings.get(5) as CheckBoxCustom, bindings.get(1) as CustomTextView, bindings.get(2) as CustomTextView) {

    constructor(bindingComponent: DataBindingComponent?, root: View)
            : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds))

    /**
     * Click-action holders are kept across rebinds. executeBindings creates each one once and
     * afterwards only swaps in the current view model, so a view model change does not allocate
     * new handlers.
     */
    var viewModelVerifyActionImpl: Function0Impl? = null
    var viewModelToggleMAction: Function0Impl1? = null
    var viewModelToggleLAction: Function0Impl2? = null

    /* Inverse Binding Event Handlers */
    val cbFirstCheckedAttrChanged: InverseBindingListener = object : InverseBindingListener {
        // Two-way write-back: a user tap on agreeCheckBox is stored into isFrozen. With no view model or
        // field, the tap is not recorded. The rebind this causes calls setChecked with the same
        // value, which the adapter skips.
        override fun onChange() {
            val callbackArgTrans = agreeCheckBox.isChecked()
            val viewModel = viewModel
            if (viewModel != null) {
                val viewModelIsFrozen = viewModel.isFrozen
                if (viewModelIsFrozen != null) {
                    viewModelIsFrozen.set(callbackArgTrans)
                }
            }
        }
    }
    /**
     * This is the same write-back for confirmCheckBox, storing its checked state into
     * isProcessing. A tap is not recorded when there is no view model or field.
     */
    val cbSecondCheckedAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val callbackArgTrans = confirmCheckBox.isChecked()
            val viewModel = viewModel
            if (viewModel != null) {
                val viewModelIsProcessing = viewModel.isProcessing
                if (viewModelIsProcessing != null) {
                    viewModelIsProcessing.set(callbackArgTrans)
                }
            }
        }
    }

    // dirty flag bits: 0x1 isFrozen, 0x2 errorMessage, 0x4 isProcessing, 0x8 viewModel, 0x10 static bindings
    var mDirtyFlags: Long = -1L

    companion object {

        /**
         * Views without bound expressions are found by id and placed in slots 8 to 19 of the
         * bindings array, after the root at 0 and the seven bound views.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray =
                SparseIntArray()
                    .apply {
                            put(2131365727, 8)
                            put(2131365673, 9)
                            put(2131363577, 10)
                            put(2131363578, 11)
                            put(2131363579, 12)
                            put(2131366151, 13)
                            put(2131363580, 14)
                            put(2131366152, 15)
                            put(2131363581, 16)
                            put(2131366153, 17)
                            put(2131363582, 18)
                            put(2131366154, 19)
                        }

        }

    /**
     * Clears the tags that mapBindings used to find the bound views, then requests the first full
     * bind; the base constructor has already set every view property by this point.
     */
    init {
        this.titleText.setTag(null)
        this.agreeCheckBox.setTag(null)
        this.descText.setTag(null)
        this.confirmText.setTag(null)
        this.confirmCheckBox.setTag(null)
        (bindings.get(0) as ConstraintLayout).setTag(null)
        this.noticeText.setTag(null)
        this.cancelText.setTag(null)
            setRootTag(root)
            invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
                    // Only the static bit is set, yet every mask tested in executeBindings
                    // includes 0x10, so one full invalidation recomputes every view. For example,
                    // 0x10 and 0x19 gives 0x10, so agreeCheckBox is rebound.
                    mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    /**
     * Pending work is reported while any dirty bit is set.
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
     * Marks bit 0x8 so click actions and all field reads are refreshed, and schedules a rebind;
     * executeBindings then moves the field registrations to the new view model's fields.
     */
    override fun setViewModel(ViewModel: AccountFreezeVm?) {
        this.viewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(9)
        super.requestRebind()
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings: 0 isFrozen, 1
     * errorMessage, 2 isProcessing. Returning true makes the library schedule a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelIsFrozen(`object` as ObservableField<Boolean>?, fieldId)
            }
            1 -> {
                return onChangeViewModelErrorMessage(`object` as ObservableField<String>?, fieldId)
            }
            2 -> {
                return onChangeViewModelIsProcessing(`object` as ObservableField<Boolean>?, fieldId)
            }
        }
        return false
    }
    /**
     * Only a whole-value notification marks the isFrozen bit, and that is the id
     * ObservableField.set sends; other ids return false and cause no rebind.
     */
    private fun onChangeViewModelIsFrozen(viewModelObserver: ObservableField<Boolean>?, fieldId: Int): Boolean {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelErrorMessage(viewModelObserver: ObservableField<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelIsProcessing(viewModelObserver: ObservableField<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * The dirty bits are copied and cleared in one locked step, so a change that arrives during
     * the bind sets new bits for the next pass instead of being lost. Values are computed first
     * and then applied to views by mask.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = viewModel
        var viewModelIsFrozenChecked = false
        var viewModelIsProcessingChecked = false
        var confirmEnabled = false
        var viewModelVerifyActionImpl: Function0Impl? = null
        var viewModelToggleMAction: Function0Impl1? = null
        var viewModelToggleLAction: Function0Impl2? = null
        var viewModelErrorMessage: String? = null
        var viewModelErrorMessage1: String? = null

        if ((dirtyFlags and 0x1fL) != 0L) {
            // Click actions depend only on the view model (0x8) or a full bind (0x10). With no
            // view model, the locals stay null and the three texts receive null actions.
            if ((dirtyFlags and 0x18L) != 0L && viewModel != null) {
                var verifyImpl = this.viewModelVerifyActionImpl
                if (verifyImpl == null) {
                    verifyImpl = Function0Impl()
                    this.viewModelVerifyActionImpl = verifyImpl
                }
                verifyImpl.value = viewModel
                viewModelVerifyActionImpl = verifyImpl
                var toggleMImpl = this.viewModelToggleMAction
                if (toggleMImpl == null) {
                    toggleMImpl = Function0Impl1()
                    this.viewModelToggleMAction = toggleMImpl
                }
                toggleMImpl.value = viewModel
                viewModelToggleMAction = toggleMImpl
                var toggleLImpl = this.viewModelToggleLAction
                if (toggleLImpl == null) {
                    toggleLImpl = Function0Impl2()
                    this.viewModelToggleLAction = toggleLImpl
                }
                toggleLImpl.value = viewModel
                viewModelToggleLAction = toggleLImpl
            }
            // 0x1d reads both checkbox fields together because titleText's enabled state needs
            // both. Null fields unbox to false, so for isFrozen true and isProcessing null,
            // confirmEnabled is false.
            if ((dirtyFlags and 0x1dL) != 0L) {
                    // read viewModel.isFrozen and viewModel.isProcessing
                    val viewModelIsFrozen = if (viewModel != null) viewModel.isFrozen else null
                    val viewModelIsProcessing = if (viewModel != null) viewModel.isProcessing else null
                    // Re-registers slots 0 and 2 on the current fields. Passing null drops the old
                    // listener when the view model is gone.
                    updateRegistration(0, viewModelIsFrozen)
                    updateRegistration(2, viewModelIsProcessing)
                    viewModelIsFrozenChecked = ViewDataBinding.safeUnbox(viewModelIsFrozen?.get())
                    viewModelIsProcessingChecked = ViewDataBinding.safeUnbox(viewModelIsProcessing?.get())
                    confirmEnabled = viewModelIsFrozenChecked and viewModelIsProcessingChecked
            }
            // 0x1a refreshes noticeText when errorMessage, the view model or the static bit
            // changes, and keeps slot 1 registered on the current errorMessage field.
            if ((dirtyFlags and 0x1aL) != 0L) {
                // read viewModel.errorMessage
                val viewModelErrorMessageField = if (viewModel != null) viewModel.errorMessage else null
                updateRegistration(1, viewModelErrorMessageField)
                if (viewModelErrorMessageField != null) {
                    viewModelErrorMessage = viewModelErrorMessageField.get()
                }
                // The {email} placeholder in the resource text is replaced by errorMessage, or
                // removed when the message is null.
                viewModelErrorMessage1 = noticeText.getResources().getString(2131954203).replace("{email}", viewModelErrorMessage ?: "")
            }
        }
        // batch finished
        if ((dirtyFlags and 0x1dL) != 0L) {
                // For isFrozen true and isProcessing false, confirmEnabled is false and titleText
                // is disabled.
                this.titleText.setEnabled(confirmEnabled)
        }
        if ((dirtyFlags and 0x18L) != 0L) {
                setOnClick(this.titleText, viewModelVerifyActionImpl)
                // Tapping descText flips isFrozen (Function0Impl2) and confirmText flips isProcessing
                // (Function0Impl1), so taps on the texts change the same state the checkboxes
                // show.
                setOnClick(this.descText, viewModelToggleLAction)
                setOnClick(this.confirmText, viewModelToggleMAction)
        }
        // A change to isFrozen, the view model or the static bit (0x19) rebinds agreeCheckBox;
        // 0x1c does the same for confirmCheckBox with isProcessing.
        if ((dirtyFlags and 0x19L) != 0L) {
                CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, viewModelIsFrozenChecked)
        }
        // Listeners are attached only on a full invalidation. A view-model change alone does not
        // reattach them, because they read the view model at the moment of the tap.
        if ((dirtyFlags and 0x10L) != 0L) {
                CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, null, cbFirstCheckedAttrChanged)
                CompoundButtonBindingAdapter.setListeners(this.confirmCheckBox, null, cbSecondCheckedAttrChanged)
                this.cancelText.setCustomText(this.cancelText.getResources().getString(2131954204), "24", null, null, null, null, null)
        }
        if ((dirtyFlags and 0x1cL) != 0L) {
                CompoundButtonBindingAdapter.setChecked(this.confirmCheckBox, viewModelIsProcessingChecked)
        }
        if ((dirtyFlags and 0x1aL) != 0L) {
                this.noticeText.setCustomText(viewModelErrorMessage1 ?: "", viewModelErrorMessage, null, null, null, null, null)
        }
    }
    /**
     * Click action for titleText. value must have been set by executeBindings before a tap. The
     * event carries the self-freezing business type and the view model's activity name as its
     * source, and AccountFreezeHandler is set to receive the verification result.
     */
    class Function0Impl : Function0<Unit> {
        var value: AccountFreezeVm? = null
        override fun invoke() {
            val viewModel = value!!
            val type = BizType.BizType_UserSelfFreezing
            val event = VerifyThreeCodeEvent(viewModel.vmClass, type)
            event.sourceName = viewModel.freezeActivityName
            event.onResult = AccountFreezeHandler(viewModel, event)
            viewModel.eventManager.postEvent(event)
        }
    }
    /**
     * Flips isProcessing. The field change then rebinds confirmCheckBox and titleText.
     */
    class Function0Impl1 : Function0<Unit> {
        var value: AccountFreezeVm? = null
        override fun invoke() {
            // The field must hold a non-null Boolean, because the current value is force-unwrapped
            // before it is negated.
            val viewModelIsProcessing = value!!.isProcessing
            val current = viewModelIsProcessing.get()
            viewModelIsProcessing.set(!current!!)
        }
    }
    /**
     * Flips isFrozen. The field change then rebinds agreeCheckBox and titleText.
     */
    class Function0Impl2 : Function0<Unit> {
        var value: AccountFreezeVm? = null
        override fun invoke() {
            // As with isProcessing, a null current value makes the force-unwrap throw instead of
            // flipping the field.
            val viewModelIsFrozen = value!!.isFrozen
            val current = viewModelIsFrozen.get()
            viewModelIsFrozen.set(!current!!)
        }
    }

}
