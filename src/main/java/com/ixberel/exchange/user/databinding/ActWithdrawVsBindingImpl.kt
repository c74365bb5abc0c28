/*
 * Binds a withdrawal-verification view model to two switches: the first shows and opens email
 * verification, the second phone verification. The two observable fields and setViewModel only set
 * bits in dirtyFlags. executeBindings takes those bits, rereads the fields they cover,
 * re-registers observers, and sets the checked state and click handlers on the switches. Bit 0x8
 * stands for a full invalidation.
 */
package com.ixberel.exchange.user.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Switch
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import com.ixberel.exchange.future.personal.ui.viewmodel.WithdrawVerificationVm
import com.ixberel.exchange.views.binding.setOnSwitchClick

/**
 * Takes both switches ready-made rather than mapping them from the root; dirtyFlags starts at 0,
 * so no bits are pending until a setter or field change sets one.
 */
class ActWithdrawVsBindingImpl(
    bindingComponent: DataBindingComponent?,
    root: View,
    firstSwitch: Switch,
    secondSwitch: Switch
) : ActWithdrawVsBinding(
    bindingComponent,
    root,
    firstSwitch,
    secondSwitch
) {
    // bits 0-1: observable fields of the view model, bit 2: the view model itself
    @JvmField
    var dirtyFlags: Long = 0

    private var phoneVerificationListener: Function0Impl? = null
    private var emailVerificationListener: Function0Impl1? = null

    /**
     * Replaces pending bits with 0x8 alone; every mask in executeBindings includes 0x8, so each
     * switch is refreshed.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L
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
     * Sets 0x4, also in every mask, so the next pass rereads both fields and rebuilds the click
     * handlers for the new model.
     */
    override fun setViewModel(ViewModel: WithdrawVerificationVm?) {
        this.viewModel = ViewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        notifyPropertyChanged(9)
        super.requestRebind()
    }

    /**
     * Accepts only variable id 9, the same id setViewModel reports; any other id returns false and
     * changes nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (9 == variableId) {
            setViewModel(variable as WithdrawVerificationVm?)
            return true
        }
        return false
    }

    /**
     * Slots match updateRegistration in executeBindings: 0 phoneEnabled, 1 emailEnabled. Returning
     * true schedules a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelPhoneEnabled(`object` as ObservableField<*>?, fieldId)
            }
            1 -> {
                return onChangeViewModelEmailEnabled(`object` as ObservableField<*>?, fieldId)
            }
        }
        return false
    }
    /**
     * Only fieldId 0 sets a bit; the email handler below does the same with 0x2.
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

    private fun onChangeViewModelEmailEnabled(Observable: ObservableField<*>?, fieldId: Int): Boolean {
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

    /**
     * Takes and clears the bits under the lock. For example, flags of 0x2 (only emailEnabled
     * changed) pass 0xf and 0xe, so only the email field is reread and the first switch rechecked;
     * 0xd and 0xc fail, leaving the second switch and both handlers untouched.
     */
    override fun executeBindings() {
        val localFieldDirtyFlags = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0L
            flags
        }

        val viewModel = this.viewModel
        var viewModelPhoneEnabledBoolean: Boolean = false
        var viewModelEmailEnabledBoolean: Boolean = false
        var viewModelNavigatePhoneVerification: Function0Impl? = null
        var viewModelNavigationEmailVerification: Function0Impl1? = null

        if ((localFieldDirtyFlags and 0xfL) != 0L) {

            if ((localFieldDirtyFlags and 0xdL) != 0L) {
                val phoneEnabled = viewModel?.phoneEnabled
                updateRegistration(0, phoneEnabled)
                // safeUnbox turns a null model or null value into false, so the switch is shown
                // unchecked.
                viewModelPhoneEnabledBoolean = ViewDataBinding.safeUnbox(phoneEnabled?.get())
            }
            if ((localFieldDirtyFlags and 0xeL) != 0L) {
                val emailEnabled = viewModel?.emailEnabled
                updateRegistration(1, emailEnabled)
                viewModelEmailEnabledBoolean = ViewDataBinding.safeUnbox(emailEnabled?.get())
            }

            // With a null model the handler locals stay null, and the switches get null click
            // handlers below.
            if ((localFieldDirtyFlags and 0xcL) != 0L && viewModel != null) {
                viewModelNavigatePhoneVerification =
                    (phoneVerificationListener ?: Function0Impl().also { phoneVerificationListener = it }).apply { value = viewModel }
                viewModelNavigationEmailVerification =
                    (emailVerificationListener ?: Function0Impl1().also { emailVerificationListener = it }).apply { value = viewModel }
            }
        }
        if ((localFieldDirtyFlags and 0xeL) != 0L) {
                // The first switch mirrors emailEnabled, while the second, further down, mirrors
                // phoneEnabled.
                CompoundButtonBindingAdapter.setChecked(this.firstSwitch, viewModelEmailEnabledBoolean)
        }
        if ((localFieldDirtyFlags and 0xcL) != 0L) {
                setOnSwitchClick(this.firstSwitch, viewModelNavigationEmailVerification)
                setOnSwitchClick(this.secondSwitch, viewModelNavigatePhoneVerification)
        }
        if ((localFieldDirtyFlags and 0xdL) != 0L) {
                CompoundButtonBindingAdapter.setChecked(this.secondSwitch, viewModelPhoneEnabledBoolean)
        }
    }

    /**
     * Each class forwards to one navigation method; invoke relies on value, which is set to a
     * non-null model before the object is handed to a switch.
     */
    class Function0Impl : Function0<Unit> {
        var value: WithdrawVerificationVm? = null

        override fun invoke() {
            value!!.navigatePhoneVerification()
        }
    }

    class Function0Impl1 : Function0<Unit> {
        var value: WithdrawVerificationVm? = null

        override fun invoke() {
            value!!.navigationEmailVerification()
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray().apply {
            put(2131366342, 3)
        }
    }

}
