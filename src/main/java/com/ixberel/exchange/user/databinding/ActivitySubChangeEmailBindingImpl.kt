/*
 * Keeps the views of an email-change screen in step with a SubAccountEmailChangeVm and sends typed
 * text back into it. Observable fields of the view model are registered under local ids 0 to 7. A
 * change to one of them sets the matching bit in mDirtyFlags and requests a rebind, and
 * executeBindings then reads only the fields whose bits are set and pushes them into the views.
 * Binding a view model sets 0x100, which every mask includes, so all fields are re-read and
 * re-registered. Static labels and text listeners are applied under bit 0x200, and text typed into
 * the three edit items reaches the view model through onTextChanged.
 */
package com.ixberel.exchange.user.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import com.ixberel.exchange.future.subaccount.viewModle.SubAccountEmailChangeVm
import com.ixberel.exchange.user.generated.callback.EditTextAfterTextChangedListener
import com.ixberel.exchange.views.binding.UiBindingItemEditTextNew
import com.ixberel.exchange.views.binding.initItemInput
import com.ixberel.exchange.views.binding.setCustomText
import com.ixberel.exchange.views.binding.setDebouncedClick
import com.ixberel.exchange.views.binding.setEditTextAfterTextChanged
import com.ixberel.exchange.views.binding.setItemActionLabel
import com.ixberel.exchange.views.binding.setItemActionText
import com.ixberel.exchange.views.binding.setItemTitle
import com.ixberel.exchange.views.binding.setItemValue
import com.ixberel.exchange.views.binding.setNoticeVisible
import com.ixberel.exchange.views.binding.setVisible
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.views.edit.EditTvItemNew

/**
 * Also listens for after-text-changed events, so the same object serves both directions of the
 * binding.
 */
class ActivitySubChangeEmailBindingImpl : ActivitySubChangeEmailBinding, EditTextAfterTextChangedListener.Listener {

    /**
     * Each click action is created once and then reused. A rebind only points its value at the
     * current view model, so the views keep the same listener instance.
     */
    var mHelpAction: Function0Impl3? = null
    var mCommitAction: Function0Impl? = null
    var mPasteAction: Function0Impl1? = null
    var mSendCodeAction: Function0Impl2? = null

    // bits 0x1..0x80: observed view model fields, 0x100: view model, 0x200: static bindings
    var mDirtyFlags = -1L
    /**
     * The id given to each listener (1, 2 or 3) is what onTextChanged switches on to tell which
     * edit item produced the text.
     */
    val mCallback10: EditTextAfterTextChangedListener
    val mCallback11: EditTextAfterTextChangedListener
    val mCallback9: EditTextAfterTextChangedListener

    /**
     * Seven slots are mapped. Indices 0 to 5 are the tagged views handed to the base class, and
     * index 6 comes from sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds)
    )

    /**
     * The casts follow the slot order: 3 and 5 are text views, 1, 4 and 2 are edit items, and 0 is
     * the root layout.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
        bindingComponent,
        root,
        bindings[3] as CustomTextView,
        bindings[5] as CustomTextView,
        bindings[1] as EditTvItemNew,
        bindings[4] as EditTvItemNew,
        bindings[2] as EditTvItemNew
    ) {
        // Clearing the binding tags marks these views as already claimed by this binding, so they
        // are not mapped again.
        this.sendCodeText.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        this.submitText.setTag(null)
        this.newEmailEdit.setTag(null)
        this.verifyCodeEdit.setTag(null)
        this.passwordEdit.setTag(null)
        setRootTag(root)
        // listeners
        mCallback10 = EditTextAfterTextChangedListener(this, 2)
        mCallback11 = EditTextAfterTextChangedListener(this, 3)
        mCallback9 = EditTextAfterTextChangedListener(this, 1)
        // Starting from a full invalidation makes the first executeBindings apply the static
        // setup.
        invalidateAll()
    }

    /**
     * Replaces every pending bit with 0x200 alone, so the next pass reapplies the labels and
     * listeners that do not depend on the view model.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 512L
        }
        requestRebind()
    }

    /**
     * Looks only at this binding's own dirty bits. Any nonzero value means executeBindings still
     * has work to do.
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
     * Returns false for any id other than 12, so the caller can tell that the variable does not
     * belong to this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // variable id 12 is the view model
        if (12 == variableId) {
            bindViewModel(variable as SubAccountEmailChangeVm?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * The model is stored before 0x100 is set, so the next executeBindings reads the new instance.
     * notifyPropertyChanged(12) tells anyone observing this binding that its variable changed.
     */
    override fun bindViewModel(emailChangeVm: SubAccountEmailChangeVm?) {
        this.emailChangeVm = emailChangeVm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        notifyPropertyChanged(12)
        requestRebind()
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings, so each case maps
     * one observed field to one dirty bit. Slot n sets bit 1 shl n; for example, slot 3 sets 0x8.
     * Unknown slots return false and trigger no rebind.
     */
    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeEmailChangeVmPasswordNoticeVisible(value as ObservableField<Boolean>?, fieldId)
            1 -> return onChangeEmailChangeVmEmailError(value as ObservableField<String>?, fieldId)
            2 -> return onChangeEmailChangeVmSendCodeEnabledFlag(value as ObservableField<Boolean>?, fieldId)
            3 -> return onChangeEmailChangeVmPasswordVisible(value as ObservableField<Boolean>?, fieldId)
            4 -> return onChangeEmailChangeVmSendCodeEnabled(value as ObservableField<Boolean>?, fieldId)
            5 -> return onChangeEmailChangeVmVerifyCodeVisible(value as ObservableField<Boolean>?, fieldId)
            6 -> return onChangeEmailChangeVmSendCodeText(value as ObservableField<String>?, fieldId)
            7 -> return onChangeEmailChangeVmEmailText(value as ObservableField<String>?, fieldId)
        }
        return false
    }

    // fieldId 0 stands for a change of the whole field
    private fun onChangeEmailChangeVmPasswordNoticeVisible(emailChangeVmPasswordNoticeVisible: ObservableField<Boolean>?, fieldId: Int): Boolean {
        // Returning true asks the base class to schedule a rebind. Other property ids are ignored
        // because the views use only the whole ObservableField value.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeEmailChangeVmEmailError(emailChangeVmEmailError: ObservableField<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeEmailChangeVmSendCodeEnabledFlag(emailChangeVmSendCodeEnabledFlag: ObservableField<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeEmailChangeVmPasswordVisible(emailChangeVmPasswordVisible: ObservableField<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeEmailChangeVmSendCodeEnabled(emailChangeVmSendCodeEnabled: ObservableField<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onChangeEmailChangeVmVerifyCodeVisible(emailChangeVmVerifyCodeVisible: ObservableField<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    private fun onChangeEmailChangeVmSendCodeText(emailChangeVmSendCodeText: ObservableField<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    private fun onChangeEmailChangeVmEmailText(emailChangeVmEmailText: ObservableField<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    /**
     * The flags are copied and cleared under the lock before any view is touched. A change that
     * arrives during this pass therefore sets a fresh bit and leads to another pass instead of
     * being lost.
     */
    override fun executeBindings() {
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        // With a null view model or a null field value, the Boolean reads go through safeUnbox and
        // become false, while the nullable reads stay null. Those defaults are what the views then
        // receive.
        var emailChangeVmPasswordNoticeVisibleGet = false
        var emailChangeVmSendCodeEnabledFlagGet = false
        val emailChangeVm = emailChangeVm
        var emailChangeVmEmailErrorGet: String? = null
        var emailChangeVmPasswordVisibleGet: Boolean? = null
        var emailChangeVmVerifyCodeVisibleGet: Boolean? = null
        var emailChangeVmSendCodeTextGet: String? = null
        var emailChangeVmEmailTextGet: String? = null
        var emailChangeVmSendCodeEnabled: ObservableField<out Boolean?>? = null
        var emailChangeVmCommitAction: Function0Impl? = null
        var emailChangeVmPasteAction: Function0Impl1? = null
        var emailChangeVmSendCodeAction: Function0Impl2? = null
        var emailChangeVmHelpAction: Function0Impl3? = null

        // 0x3ff covers all ten bits, so if none is set nothing is read. For example, a change to
        // passwordVisible alone gives dirtyFlags 0x8, so only the 0x308 read below and its
        // matching view update run.
        if ((dirtyFlags and 0x3ffL) != 0L) {
            // Each mask joins one field bit with 0x300. Binding a new view model (0x100) or a full
            // invalidation (0x200) therefore re-reads every field along with its own change.
            if ((dirtyFlags and 0x301L) != 0L) {
                // read emailChangeVm.passwordNoticeVisible
                val emailChangeVmPasswordNoticeVisible = emailChangeVm?.passwordNoticeVisible
                // Re-registering on each read moves the listener to the field of the current view
                // model, so changes on a replaced model no longer mark this binding dirty.
                updateRegistration(0, emailChangeVmPasswordNoticeVisible)
                emailChangeVmPasswordNoticeVisibleGet =
                    ViewDataBinding.safeUnbox(emailChangeVmPasswordNoticeVisible?.get())
            }
            // Actions are refreshed only when the view model or the whole binding changed, since a
            // field change never alters which model they call. With a null model the action locals
            // stay null.
            if ((dirtyFlags and 0x300L) != 0L && emailChangeVm != null) {
                var commitAction = mCommitAction
                if (commitAction == null) {
                    commitAction = Function0Impl()
                    mCommitAction = commitAction
                }
                commitAction.value = emailChangeVm
                emailChangeVmCommitAction = commitAction

                var pasteAction = mPasteAction
                if (pasteAction == null) {
                    pasteAction = Function0Impl1()
                    mPasteAction = pasteAction
                }
                pasteAction.value = emailChangeVm
                emailChangeVmPasteAction = pasteAction

                var sendCodeAction = mSendCodeAction
                if (sendCodeAction == null) {
                    sendCodeAction = Function0Impl2()
                    mSendCodeAction = sendCodeAction
                }
                sendCodeAction.value = emailChangeVm
                emailChangeVmSendCodeAction = sendCodeAction

                var helpAction = mHelpAction
                if (helpAction == null) {
                    helpAction = Function0Impl3()
                    mHelpAction = helpAction
                }
                helpAction.value = emailChangeVm
                emailChangeVmHelpAction = helpAction
            }
            if ((dirtyFlags and 0x302L) != 0L) {
                // read emailChangeVm.emailError
                val emailChangeVmEmailError = emailChangeVm?.emailError
                updateRegistration(1, emailChangeVmEmailError)
                // String values are passed to the views as read, null included.
                emailChangeVmEmailErrorGet = emailChangeVmEmailError?.get()
            }
            if ((dirtyFlags and 0x304L) != 0L) {
                // read emailChangeVm.sendCodeEnabledFlag
                val emailChangeVmSendCodeEnabledFlag = emailChangeVm?.sendCodeEnabled
                updateRegistration(2, emailChangeVmSendCodeEnabledFlag)
                emailChangeVmSendCodeEnabledFlagGet =
                    ViewDataBinding.safeUnbox(emailChangeVmSendCodeEnabledFlag?.get())
            }
            if ((dirtyFlags and 0x308L) != 0L) {
                // read emailChangeVm.passwordVisible
                val emailChangeVmPasswordVisible = emailChangeVm?.passwordVisible
                updateRegistration(3, emailChangeVmPasswordVisible)
                emailChangeVmPasswordVisibleGet = emailChangeVmPasswordVisible?.get()
            }
            if ((dirtyFlags and 0x310L) != 0L) {
                // read emailChangeVm.sendCodeEnabled
                emailChangeVmSendCodeEnabled = emailChangeVm?.sendCodeEnabled
                updateRegistration(4, emailChangeVmSendCodeEnabled)
                emailChangeVmSendCodeEnabled?.get()
            }
            if ((dirtyFlags and 0x320L) != 0L) {
                // read emailChangeVm.verifyCodeVisible
                val emailChangeVmVerifyCodeVisible = emailChangeVm?.verifyCodeVisible
                updateRegistration(5, emailChangeVmVerifyCodeVisible)
                emailChangeVmVerifyCodeVisibleGet = emailChangeVmVerifyCodeVisible?.get()
            }
            if ((dirtyFlags and 0x340L) != 0L) {
                // read emailChangeVm.sendCodeText
                val emailChangeVmSendCodeText = emailChangeVm?.sendCodeText
                updateRegistration(6, emailChangeVmSendCodeText)
                emailChangeVmSendCodeTextGet = emailChangeVmSendCodeText?.get()
            }
            if ((dirtyFlags and 0x380L) != 0L) {
                // read emailChangeVm.emailText
                val emailChangeVmEmailText = emailChangeVm?.emailText
                updateRegistration(7, emailChangeVmEmailText)
                emailChangeVmEmailTextGet = emailChangeVmEmailText?.get()
            }
        }
        // View updates use the same masks as the reads, so each view only receives a value that
        // was just read in this pass.
        if ((dirtyFlags and 0x308L) != 0L) {
            this.sendCodeText.setVisible(emailChangeVmPasswordVisibleGet)
            this.passwordEdit.setVisible(emailChangeVmPasswordVisibleGet)
        }
        if ((dirtyFlags and 0x300L) != 0L) {
            // Both strings come from resources, and the help action is attached so that a tap
            // calls the view model's getHelp.
            this.sendCodeText.setCustomText(
                sendCodeText.resources.getString(2131954871),
                sendCodeText.resources.getString(2131953474),
                emailChangeVmHelpAction,
                null,
                null,
                true,
                null
            )
            // The submit button gets a debounced click. The action button of verifyCodeEdit calls
            // pasteText and the action button of passwordEdit calls sendCode.
            this.submitText.setDebouncedClick(emailChangeVmCommitAction)
            UiBindingItemEditTextNew.setItemActionClick(this.verifyCodeEdit, emailChangeVmPasteAction)
            UiBindingItemEditTextNew.setItemActionClick(this.passwordEdit, emailChangeVmSendCodeAction)
        }
        // Runs only when bit 0x200 is set, which happens in invalidateAll. These titles, labels
        // and text listeners do not read the view model, so later field-driven rebinds skip them.
        if ((dirtyFlags and 0x200L) != 0L) {
            this.newEmailEdit.setEditTextAfterTextChanged(mCallback9)
            this.newEmailEdit.initItemInput(null, true, null, null, null, null, null, null, null)
            this.newEmailEdit.setItemTitle(null, newEmailEdit.resources.getString(2131954355), null, null, null, null)
            this.verifyCodeEdit.setEditTextAfterTextChanged(mCallback11)
            this.verifyCodeEdit.setItemActionText(verifyCodeEdit.resources.getString(2131954450))
            this.verifyCodeEdit.initItemInput(null, true, null, null, null, null, null, null, null)
            this.verifyCodeEdit.setItemTitle(null, verifyCodeEdit.resources.getString(2131952116), null, null, null, null)
            this.passwordEdit.setEditTextAfterTextChanged(mCallback10)
            this.passwordEdit.initItemInput(null, true, null, null, null, null, null, null, null)
            this.passwordEdit.setItemTitle(null, passwordEdit.resources.getString(2131954380), null, null, null, null)
            this.passwordEdit.setItemActionLabel(passwordEdit.resources.getString(2131952112), null)
        }
        if ((dirtyFlags and 0x304L) != 0L) {
            this.newEmailEdit.setNoticeVisible(emailChangeVmSendCodeEnabledFlagGet)
        }
        if ((dirtyFlags and 0x302L) != 0L) {
            this.newEmailEdit.setItemValue(emailChangeVmEmailErrorGet)
        }
        if ((dirtyFlags and 0x320L) != 0L) {
            this.verifyCodeEdit.setVisible(emailChangeVmVerifyCodeVisibleGet)
        }
        if ((dirtyFlags and 0x380L) != 0L) {
            this.verifyCodeEdit.setItemValue(emailChangeVmEmailTextGet)
        }
        if ((dirtyFlags and 0x301L) != 0L) {
            this.passwordEdit.setNoticeVisible(emailChangeVmPasswordNoticeVisibleGet)
        }
        if ((dirtyFlags and 0x340L) != 0L) {
            this.passwordEdit.setItemActionText(emailChangeVmSendCodeTextGet)
        }
        // A null value leaves the current clickable state as it is instead of forcing it off.
        if ((dirtyFlags and 0x310L) != 0L) {
            // the action text is clickable only while sending a code is allowed
            val clickable = emailChangeVmSendCodeEnabled?.get()
            if (clickable != null) {
                this.passwordEdit.itemActionText.isClickable = clickable
            }
        }
    }

    /**
     * Each branch does nothing while no view model is bound, so text typed before binding is not
     * stored anywhere.
     */
    override fun onTextChanged(id: Int, text: String) {
        if (id != 1) {
            if (id != 2) {
                if (id == 3) {
                    val emailChangeVm = emailChangeVm
                    if (emailChangeVm != null) {
                        emailChangeVm.emailText.set(text)
                    }
                }
            } else {
                val emailChangeVm = emailChangeVm
                if (emailChangeVm != null) {
                    emailChangeVm.pendingEmail = text
                }
            }
        } else {
            val emailChangeVm = emailChangeVm
            if (emailChangeVm != null) {
                val emailChangeVmCodeError = emailChangeVm.codeError
                // The value is written only when the text differs, which avoids a change
                // notification when it already matches, since that notification would mark the
                // binding dirty again.
                if (text != emailChangeVmCodeError.get()) {
                    emailChangeVmCodeError.set(text)
                }
            }
        }
    }

    /**
     * Each wrapper forwards to one view model action. invoke throws a NullPointerException if
     * value is unset, and executeBindings sets value only while a view model is bound.
     */
    class Function0Impl : Function0<Unit> {
        @JvmField
        var value: SubAccountEmailChangeVm? = null

        override fun invoke() {
            value!!.subChangeEmailCommit()
        }
    }

    class Function0Impl1 : Function0<Unit> {
        @JvmField
        var value: SubAccountEmailChangeVm? = null

        override fun invoke() {
            value!!.pasteText()
        }
    }

    class Function0Impl2 : Function0<Unit> {
        @JvmField
        var value: SubAccountEmailChangeVm? = null

        override fun invoke() {
            value!!.sendCode()
        }
    }

    class Function0Impl3 : Function0<Unit> {
        @JvmField
        var value: SubAccountEmailChangeVm? = null

        override fun invoke() {
            value!!.getHelp()
        }
    }

    /**
     * Lists views that carry an id but no binding expression. The one entry places that view at
     * slot 6 of the mapped array.
     */
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(2131365727, 6)
        }
    }
}
