/*
 * Binds a phone-verification view model to its screen. Four observable fields drive visibility,
 * the code text and the navigation title, and three view-model actions become click handlers on
 * two icons and the info view. Field observers, setViewModel and invalidateAll only set bits in
 * dirtyFlags and ask for a rebind. executeBindings later takes all the bits at once, rereads just
 * the fields those bits cover, re-registers observers and pushes the values to the views. Bit 0x20
 * stands for a full invalidation.
 */
package com.ixberel.exchange.user.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.ixberel.exchange.future.personal.ui.viewmodel.PhoneVerificationVm
import com.ixberel.exchange.views.NavigationBarWidget
import com.ixberel.exchange.views.binding.TopToolViewBindAdapter
import com.ixberel.exchange.views.binding.setOnClick
import com.ixberel.exchange.views.binding.setVisible
import com.ixberel.exchange.views.definedSystemView.CustomTextView

class ActPhoneVerifyMainBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ActPhoneVerifyMainBinding(
    bindingComponent,
    root,
    bindings[2] as ConstraintLayout,
    bindings[5] as ImageView,
    bindings[4] as ImageView,
    bindings[3] as CustomTextView,
    bindings[1] as NavigationBarWidget
) {
    /**
     * mapBindings collects 13 views from the root into the bindings array; views listed in
     * sViewsWithIds land in slots 8 to 12.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds)
    )

    // bits 0-3: observable fields of the view model, bit 4: the view model itself
    private var dirtyFlags: Long = -1

    /**
     * Each listener is created once and kept; a rebind only swaps in the current view model.
     */
    private var modifyPhoneListener: Function0Impl? = null
    private var unbindPhoneListener: Function0Impl1? = null
    private var bindPhoneListener: Function0Impl2? = null

    val contentLayout: ConstraintLayout = bindings[6] as ConstraintLayout
    val infoView: CustomTextView = bindings[7] as CustomTextView

    /**
     * Clears the tags mapBindings used to find views, then marks everything dirty so the first
     * pass fills every view.
     */
    init {
        rootLayout.setTag(null)
        leftIcon.setTag(null)
        rightIcon.setTag(null)
        (bindings[0] as LinearLayout).setTag(null)
        contentLayout.setTag(null)
        infoView.setTag(null)
        codeText.setTag(null)
        navigationBar.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Replaces pending bits with 0x20 alone; every mask in executeBindings includes 0x20, so each
     * field and view is still refreshed.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x20L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Sets 0x10, which every mask in executeBindings also includes, so the next pass rereads all
     * fields and listeners from the new model and moves the observers onto its fields.
     */
    override fun setViewModel(ViewModel: PhoneVerificationVm?) {
        this.viewModel = ViewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10L
        }
        notifyPropertyChanged(9)
        super.requestRebind()
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings: 0 phoneEnabled, 1
     * resendButtonText, 2 phoneDisplay, 3 isCounting. Returning true makes the library schedule a
     * rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelPhoneEnabled(`object` as ObservableField<*>?, fieldId)
            }
            1 -> {
                return onChangeViewModelResendButtonText(`object` as ObservableField<*>?, fieldId)
            }
            2 -> {
                return onChangeViewModelPhoneDisplay(`object` as ObservableField<*>?, fieldId)
            }
            3 -> {
                return onChangeViewModelIsCounting(`object` as ObservableField<*>?, fieldId)
            }
        }
        return false
    }
    /**
     * This handler and the next three mark a change only for fieldId 0; any other id returns false
     * and leaves the flags alone.
     */
    private fun onChangeViewModelPhoneEnabled(Observable: ObservableField<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelResendButtonText(Observable: ObservableField<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelPhoneDisplay(Observable: ObservableField<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelIsCounting(Observable: ObservableField<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }

    /**
     * Takes and clears the bits under the lock, so a change that arrives during this pass sets
     * fresh bits for the next one. For example, flags of 0x2 (only resendButtonText changed) pass
     * the 0x3f and 0x32 tests, so only the title is reread and set, while the listeners and other
     * views are left as they are.
     */
    override fun executeBindings() {
        val localFieldDirtyFlags = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0L
            flags
        }

        val viewModel = this.viewModel
        var viewModelPhoneEnabledGet: Boolean? = null
        var viewModelResendButtonTextGet: String? = null
        var viewModelIsCountingGet: Boolean? = null
        var viewModelPhoneDisplayGet: String? = null
        var viewModelOpenModifyPhoneDialog: Function0Impl? = null
        var viewModelOpenUnbindPhoneDialog: Function0Impl1? = null
        var viewModelOpenBindingPhone: Function0Impl2? = null

        if ((localFieldDirtyFlags and 0x3fL) != 0L) {
            // Listeners are refreshed only on a view-model change or full invalidation, and only
            // for a non-null model; with a null model these locals stay null, and the click
            // bindings below receive null.
            if ((localFieldDirtyFlags and 0x30L) != 0L && viewModel != null) {
                viewModelOpenModifyPhoneDialog =
                    (modifyPhoneListener ?: Function0Impl().also { modifyPhoneListener = it }).apply { value = viewModel }
                viewModelOpenUnbindPhoneDialog =
                    (unbindPhoneListener ?: Function0Impl1().also { unbindPhoneListener = it }).apply { value = viewModel }
                viewModelOpenBindingPhone =
                    (bindPhoneListener ?: Function0Impl2().also { bindPhoneListener = it }).apply { value = viewModel }
            }
            if ((localFieldDirtyFlags and 0x31L) != 0L) {
                val phoneEnabled = viewModel?.phoneEnabled
                // updateRegistration moves the observer from the previous field to this one, or
                // drops it when the model is null, so later changes arrive through onFieldChange
                // slot 0.
                updateRegistration(0, phoneEnabled)
                viewModelPhoneEnabledGet = phoneEnabled?.get()
            }
            if ((localFieldDirtyFlags and 0x32L) != 0L) {
                val resendButtonText = viewModel?.resendButtonText
                updateRegistration(1, resendButtonText)
                viewModelResendButtonTextGet = resendButtonText?.get()
            }
            if ((localFieldDirtyFlags and 0x34L) != 0L) {
                val phoneDisplay = viewModel?.phoneDisplay
                updateRegistration(2, phoneDisplay)
                viewModelPhoneDisplayGet = phoneDisplay?.get()
            }
            if ((localFieldDirtyFlags and 0x38L) != 0L) {
                val isCounting = viewModel?.isCounting
                updateRegistration(3, isCounting)
                viewModelIsCountingGet = isCounting?.get()
            }
        }
        // With a null model the Boolean is null and is passed to setVisible as is.
        if ((localFieldDirtyFlags and 0x38L) != 0L) {
                rootLayout.setVisible(viewModelIsCountingGet)
        }
        if ((localFieldDirtyFlags and 0x30L) != 0L) {
                setOnClick(leftIcon, viewModelOpenUnbindPhoneDialog)
                setOnClick(rightIcon, viewModelOpenModifyPhoneDialog)
                setOnClick(infoView, viewModelOpenBindingPhone)
        }
        if ((localFieldDirtyFlags and 0x31L) != 0L) {
                // phoneEnabled controls both the content layout and the info view.
                contentLayout.setVisible(viewModelPhoneEnabledGet)
                infoView.setVisible(viewModelPhoneEnabledGet)
        }
        if ((localFieldDirtyFlags and 0x34L) != 0L) {
                TextViewBindingAdapter.setText(this.codeText, viewModelPhoneDisplayGet)
        }
        if ((localFieldDirtyFlags and 0x32L) != 0L) {
                TopToolViewBindAdapter.setTitle(this.navigationBar, viewModelResendButtonTextGet)
        }
    }

    /**
     * Each of these three classes forwards to one view-model action; invoke relies on value, which
     * executeBindings sets to a non-null model before the object reaches any view.
     */
    class Function0Impl : Function0<Unit> {
        var value: PhoneVerificationVm? = null

        override fun invoke() {
            value!!.openModifyPhoneDialog()
        }
    }

    class Function0Impl1 : Function0<Unit> {
        var value: PhoneVerificationVm? = null

        override fun invoke() {
            value!!.openUnbindPhoneDialog()
        }
    }

    class Function0Impl2 : Function0<Unit> {
        var value: PhoneVerificationVm? = null

        override fun invoke() {
            value!!.openBindingPhone()
        }
    }

    /**
     * Maps view ids to slots 8 to 12 of the bindings array.
     */
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray().apply {
            put(2131363561, 8)
            put(2131366057, 9)
            put(2131361924, 10)
            put(2131363552, 11)
            put(2131366033, 12)
        }
    }

}
