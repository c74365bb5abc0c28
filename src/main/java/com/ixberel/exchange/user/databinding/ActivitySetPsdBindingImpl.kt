/*
 * Binds a password-setup screen to a PasswordSetupVm. The two password inputs report text and
 * focus changes through numbered callbacks into onTextChanged and onFocusChanged, which write the
 * view model's text fields, validity flags, strength and error messages. Those ObservableFields
 * are registered in executeBindings, so each write sets a dirty bit and the next rebind pushes the
 * notices and their visibility back onto the inputs. The submit action on submitText checks the
 * same rules again. When both passwords pass and match, it posts a three-code verification event
 * that carries the password and encrypted parameters. Callback ids 1 and 2 belong to newPsdEdit,
 * and ids 3 and 4 belong to confirmPsdEdit.
 */
package com.ixberel.exchange.user.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import com.ixberel.exchange.baseConfig.BizType
import com.ixberel.exchange.future.login.ui.viewmodle.VerifyCallbackHandler
import com.ixberel.exchange.future.personal.ui.viewmodel.PasswordSetupVm
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent
import com.ixberel.exchange.user.generated.callback.EditTextAfterTextChangedListener
import com.ixberel.exchange.user.generated.callback.EditTextFocusListener
import com.ixberel.exchange.utils.CryptoUtil
import com.ixberel.exchange.utils.PatternUtils
import com.ixberel.exchange.views.binding.setDebouncedClick
import com.ixberel.exchange.views.binding.setOnClick
import com.ixberel.exchange.views.binding.initItemInput
import com.ixberel.exchange.views.binding.setEditTextAfterTextChanged
import com.ixberel.exchange.views.binding.setEditTextFocusChanged
import com.ixberel.exchange.views.binding.setItemTitle
import com.ixberel.exchange.views.binding.setNotice
import com.ixberel.exchange.views.binding.setNoticeVisible
import com.ixberel.exchange.views.binding.setPsdInputStyle
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.views.edit.EditTvPsd

/**
 * Index 0 is the root layout, and 1 to 3 are the two inputs and submitText. Slots 4 and 5 come
 * from sViewsWithIds, and only the ScrollView at 5 is passed to the base class.
 */
class ActivitySetPsdBindingImpl private constructor(bindingComponent: DataBindingComponent?,
                                                    root: View,
                                                    bindings: Array<Any?>)
    : ActivitySetPsdBinding(bindingComponent, root, bindings.get(5) as ScrollView, bindings.get(2) as EditTvPsd, bindings.get(1) as EditTvPsd, bindings.get(3) as CustomTextView),
        EditTextFocusListener.Listener, EditTextAfterTextChangedListener.Listener {

    constructor(bindingComponent: DataBindingComponent?, root: View)
            : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds))

    /**
     * The submit holder is reused across rebinds; executeBindings only replaces its view model.
     */
    var viewModelSubmitAction: Function0Impl? = null
    // dirty flag bits: 0x1 passwordValid, 0x2 confirmPasswordValid, 0x4 passwordError,
    // 0x8 confirmPasswordError, 0x10 viewModel, 0x20 static bindings
    var mDirtyFlags: Long = -1L
    /**
     * These callbacks are built once in init with fixed source ids, and the static-bit pass in
     * executeBindings attaches them to the inputs.
     */
    val confirmPsdFocusCallback: EditTextFocusListener
    val psdFocusCallback: EditTextFocusListener
    val confirmPsdTextCallback: EditTextAfterTextChangedListener
    val psdTextCallback: EditTextAfterTextChangedListener
    companion object {

        @JvmField
        val sViewsWithIds: SparseIntArray =
                SparseIntArray()
                    .apply {
                            put(2131365727, 4)
                            put(2131365089, 5)
                        }

        }

    /**
     * The callbacks are created before invalidateAll, so they already exist when the first full
     * bind attaches them to the inputs.
     */
    init {
            (bindings.get(0) as ConstraintLayout).setTag(null)
            this.confirmPsdEdit.setTag(null)
            this.newPsdEdit.setTag(null)
            this.submitText.setTag(null)
            setRootTag(root)
            // callbacks; the id is handed back as sourceId
            this.confirmPsdFocusCallback = EditTextFocusListener(this, 4)
            this.psdFocusCallback = EditTextFocusListener(this, 2)
            this.confirmPsdTextCallback = EditTextAfterTextChangedListener(this, 3)
            this.psdTextCallback = EditTextAfterTextChangedListener(this, 1)
            invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
                    // Every mask in executeBindings contains 0x20, so this single bit refreshes
                    // all views. For example, 0x20 and 0x34 gives 0x20, so the password notice is
                    // rebound as well.
                    mDirtyFlags = 0x20L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Stores the view model, marks 0x10 and schedules a rebind. That rebind re-registers slots 0
     * to 3 on the new view model's fields and gives the submit holder the new view model.
     */
    override fun bindViewModel(ViewModel: PasswordSetupVm?) {
        this.passwordSetupVm = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(9)
        super.requestRebind()
    }

    /**
     * The slots match the updateRegistration calls: 0 passwordValid, 1 confirmPasswordValid, 2
     * passwordError, 3 confirmPasswordError. Returning true schedules a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelPasswordValid(`object` as ObservableField<Boolean>?, fieldId)
            }
            1 -> {
                return onChangeViewModelConfirmPasswordValid(`object` as ObservableField<Boolean>?, fieldId)
            }
            2 -> {
                return onChangeViewModelPasswordError(`object` as ObservableField<String>?, fieldId)
            }
            3 -> {
                return onChangeViewModelConfirmPasswordError(`object` as ObservableField<String>?, fieldId)
            }
        }
        return false
    }
    private fun onChangeViewModelPasswordValid(viewModelObserver: ObservableField<Boolean>?, fieldId: Int): Boolean {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }
    /**
     * As with passwordValid, only the whole-value notification from ObservableField.set marks a
     * bit here.
     */
    private fun onChangeViewModelConfirmPasswordValid(viewModelObserver: ObservableField<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelPasswordError(viewModelObserver: ObservableField<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelConfirmPasswordError(viewModelObserver: ObservableField<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    /**
     * The dirty bits are copied and cleared under the lock. View model values are read only for
     * the bits that are set, and each view update runs only when its own mask meets the snapshot.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = passwordSetupVm
        var viewModelConfirmPasswordValidGet = false
        var viewModelPasswordValidGet = false
        var viewModelPasswordError: String? = null
        var viewModelConfirmPasswordError: String? = null
        var submitAction: Function0Impl? = null

        if ((dirtyFlags and 0x3fL) != 0L) {
            if ((dirtyFlags and 0x31L) != 0L) {
                // read viewModel.passwordValid
                val viewModelPasswordValid = if (viewModel != null) viewModel.passwordValid else null
                updateRegistration(0, viewModelPasswordValid)
                // A null field or a null value unboxes to false.
                viewModelPasswordValidGet = ViewDataBinding.safeUnbox(viewModelPasswordValid?.get())
            }
            if ((dirtyFlags and 0x32L) != 0L) {
                // read viewModel.confirmPasswordValid
                val viewModelConfirmPasswordValid = if (viewModel != null) viewModel.confirmPasswordValid else null
                // Re-registering with null, when there is no view model, removes the listener from
                // the previous field.
                updateRegistration(1, viewModelConfirmPasswordValid)
                viewModelConfirmPasswordValidGet = ViewDataBinding.safeUnbox(viewModelConfirmPasswordValid?.get())
            }
            // The holder is reused across view models. Without a view model, submitAction stays
            // null and submitText gets a null click action.
            if ((dirtyFlags and 0x30L) != 0L && viewModel != null) {
                var submitImpl = this.viewModelSubmitAction
                if (submitImpl == null) {
                    submitImpl = Function0Impl()
                    this.viewModelSubmitAction = submitImpl
                }
                submitImpl.value = viewModel
                submitAction = submitImpl
            }
            if ((dirtyFlags and 0x34L) != 0L) {
                // read viewModel.passwordError
                val viewModelPasswordErrorField = if (viewModel != null) viewModel.passwordError else null
                // Only the error text is read here; whether it is shown is driven by the validity
                // bit through setNoticeVisible.
                updateRegistration(2, viewModelPasswordErrorField)
                if (viewModelPasswordErrorField != null) {
                    viewModelPasswordError = viewModelPasswordErrorField.get()
                }
            }
            if ((dirtyFlags and 0x38L) != 0L) {
                // read viewModel.confirmPasswordError
                val viewModelConfirmPasswordErrorField = if (viewModel != null) viewModel.confirmPasswordError else null
                updateRegistration(3, viewModelConfirmPasswordErrorField)
                if (viewModelConfirmPasswordErrorField != null) {
                    viewModelConfirmPasswordError = viewModelConfirmPasswordErrorField.get()
                }
            }
        }
        // batch finished
        if ((dirtyFlags and 0x20L) != 0L) {
                // Static bit only: callbacks, hints and titles are set once per full invalidation.
                // setPsdInputStyle applies only to newPsdEdit.
                this.confirmPsdEdit.setEditTextAfterTextChanged(confirmPsdTextCallback)
                this.confirmPsdEdit.setEditTextFocusChanged(confirmPsdFocusCallback)
                this.confirmPsdEdit.initItemInput(null, true, null, null, null, this.confirmPsdEdit.getResources().getString(2131953248), null, null, null)
                this.confirmPsdEdit.setItemTitle(null, this.confirmPsdEdit.getResources().getString(2131952656), null, null, null, null)
                this.newPsdEdit.setEditTextAfterTextChanged(psdTextCallback)
                this.newPsdEdit.setEditTextFocusChanged(psdFocusCallback)
                this.newPsdEdit.initItemInput(null, true, null, null, null, this.newPsdEdit.getResources().getString(2131953278), null, null, null)
                this.newPsdEdit.setItemTitle(null, this.newPsdEdit.getResources().getString(2131952655), null, null, null, null)
                this.newPsdEdit.setPsdInputStyle()
        }
        // Each notice text and its visibility are updated separately. A change to the error text
        // (0x8) leaves setNoticeVisible untouched, and a change to validity (0x2) leaves the text
        // as it was.
        if ((dirtyFlags and 0x38L) != 0L) {
                this.confirmPsdEdit.setNotice(viewModelConfirmPasswordError)
        }
        if ((dirtyFlags and 0x32L) != 0L) {
                this.confirmPsdEdit.setNoticeVisible(viewModelConfirmPasswordValidGet)
        }
        if ((dirtyFlags and 0x34L) != 0L) {
                this.newPsdEdit.setNotice(viewModelPasswordError)
        }
        if ((dirtyFlags and 0x31L) != 0L) {
                this.newPsdEdit.setNoticeVisible(viewModelPasswordValidGet)
        }
        // Runs on a view model change or a full bind. With no view model, submitAction is null
        // here.
        if ((dirtyFlags and 0x30L) != 0L) {
                setOnClick(this.submitText, submitAction)
        }
    }
    /**
     * Submit check. It first sets both validity flags to true and then sets a flag to false on
     * each failure. Both writes mark the same dirty bit, and the rebind shows the final value. An
     * empty new password only clears passwordValid, without setting a message.
     */
    class Function0Impl : Function0<Unit> {
        var value: PasswordSetupVm? = null
        override fun invoke() {
            val viewModel = value!!
            val passwordValid = viewModel.passwordValid
            passwordValid.set(true)
            val confirmPasswordValid = viewModel.confirmPasswordValid
            confirmPasswordValid.set(true)
            val password = viewModel.newPasswordField
            val passwordText = password.get()
            if (passwordText != null && passwordText.length != 0) {
                val valid = PatternUtils.isValidPassword(password.get() as String)
                val context = viewModel.context
                val stringsManager = viewModel.mStringsManager
                // A pattern failure sets a message. A strength below 4 clears passwordValid but
                // leaves passwordError as it was last set.
                if (!valid) {
                    viewModel.passwordError.set(stringsManager.getOnlineString(context, 2131953961))
                    passwordValid.set(false)
                } else if (viewModel.passwordStrength < 4) {
                    passwordValid.set(false)
                } else {
                    val confirmPassword = viewModel.confirmPasswordField
                    val confirmText = confirmPassword.get()
                    val confirmPasswordError = viewModel.confirmPasswordError
                    // The confirm text is checked in order: empty, then pattern, then an exact
                    // case-sensitive match. Only the first failing check sets its message and
                    // clears confirmPasswordValid.
                    if (confirmText != null && confirmText.length != 0) {
                        if (!PatternUtils.isValidPassword(confirmPassword.get() as String)) {
                            confirmPasswordError.set(stringsManager.getOnlineString(context, 2131953961))
                            confirmPasswordValid.set(false)
                        } else if (!confirmPassword.get().toString().equals(password.get().toString(), false)) {
                            confirmPasswordError.set(stringsManager.getOnlineString(context, 2131952658))
                            confirmPasswordValid.set(false)
                        } else {
                            // encryptParams receives the map while it holds only the password, and
                            // its result is added as encryptParam. The map with both entries goes
                            // into the event's params and to VerifyCallbackHandler.
                            val map = HashMap<String, Any>()
                            map["password"] = password.get()!!
                            map["encryptParam"] = CryptoUtil.encryptParams(map)
                            val type = BizType.BizType_InitializePassword
                            val event = VerifyThreeCodeEvent(viewModel.viewModelClass, type)
                            event.params.putAll(map)
                            event.sourceName = viewModel.setPwdActivityClass.getName()
                            event.onResult = VerifyCallbackHandler(viewModel, map, event, 4)
                            viewModel.eventManager.postEvent(event)
                        }
                    } else {
                        confirmPasswordError.set(stringsManager.getOnlineString(context, 2131952659))
                        confirmPasswordValid.set(false)
                    }
                }
            } else {
                passwordValid.set(false)
            }
        }
    }
    // Listener Stub Implementations
    override fun onFocusChanged(sourceId: Int, hasFocus: Boolean) {
        // Focus changes on newPsdEdit (id 2), in either direction, restore passwordValid from
        // passwordOk, which is computed while typing. The focus state is then handed to
        // activityHelper when one is set.
        when(sourceId) {
            2 -> {
                val viewModel = passwordSetupVm
                if (viewModel != null) {
                    viewModel.passwordValid.set(viewModel.passwordOk)
                    val focusHandler = viewModel.activityHelper
                    if (focusHandler != null) {
                        focusHandler.invoke(hasFocus)
                    }
                }
            }
            // For confirmPsdEdit (id 4), gaining focus marks it valid. Losing focus shows
            // confirmPasswordOk, which the text callbacks keep current.
            4 -> {
                val viewModel = passwordSetupVm
                if (viewModel != null) {
                    val confirmPasswordValid = viewModel.confirmPasswordValid
                    if (hasFocus) {
                        confirmPasswordValid.set(true)
                    } else {
                        confirmPasswordValid.set(viewModel.confirmPasswordOk)
                    }
                }
            }
        }
    }
    // Listener Stub Implementations
    override fun onTextChanged(sourceId: Int, text: String) {
        // Id 1 is newPsdEdit's text. newPasswordField is updated on every change, but empty text
        // stops there, leaving passwordOk, the strength and passwordValid as they were.
        when(sourceId) {
            1 -> {
                val viewModel = passwordSetupVm
                if (viewModel != null) {
                    val password = viewModel.newPasswordField
                    password.set(text)
                    if (text.length != 0) {
                        val valid = PatternUtils.isValidPassword(text)
                        val passwordValid = viewModel.passwordValid
                        if (valid && text.length != 0) {
                            passwordValid.set(true)
                            if (text.length > 0) {
                                // one point per rule; all four are needed for a strong password
                                var strength = if (PatternUtils.hasUppercase(text)) 1 else 0
                                if (PatternUtils.hasLowercase(text)) {
                                    strength++
                                }
                                if (PatternUtils.hasDigit(text)) {
                                    strength++
                                }
                                // Length scores only for 8 to 32 characters. For example, a
                                // pattern-passing "Abcdefg1" scores upper, lower, digit and length
                                // for 4, so passwordOk is true, while "abcdefg1" scores 3 and is
                                // not strong.
                                val length = text.length
                                if (8 <= length && length < 33) {
                                    strength++
                                }
                                viewModel.passwordStrength = strength
                                val strong = strength >= 4
                                viewModel.passwordOk = strong
                                // Only a strong password refreshes confirmPasswordOk, and only
                                // when both texts are non-empty; otherwise the earlier result
                                // stays.
                                if (strong) {
                                    val confirmPassword = viewModel.confirmPasswordField
                                    val confirmText = confirmPassword.get()
                                    if (confirmText != null && confirmText.length != 0) {
                                        val passwordText = password.get()
                                        if (passwordText != null && passwordText.length != 0) {
                                            viewModel.confirmPasswordOk = password.get() == confirmPassword.get()
                                        }
                                    }
                                }
                            }
                        } else {
                            // A pattern failure here sets the same message id that is used for a
                            // pattern failure on submit.
                            viewModel.passwordError.set(viewModel.mStringsManager.getOnlineString(viewModel.context, 2131953961))
                            passwordValid.set(false)
                        }
                    }
                }
            }
            // Id 3 is confirmPsdEdit's text. confirmPasswordOk starts as true, so empty text or a
            // pattern failure leaves it true, and only a real mismatch reaches the error at the
            // end.
            3 -> {
                val viewModel = passwordSetupVm
                if (viewModel != null) {
                    val confirmPassword = viewModel.confirmPasswordField
                    confirmPassword.set(text)
                    viewModel.confirmPasswordOk = true
                    val confirmPasswordError = viewModel.confirmPasswordError
                    val length = text.length
                    val context = viewModel.context
                    val stringsManager = viewModel.mStringsManager
                    if (length != 0) {
                        val valid = PatternUtils.isValidPassword(text)
                        val confirmPasswordValid = viewModel.confirmPasswordValid
                        if (!valid) {
                            confirmPasswordValid.set(false)
                            // A pattern failure here sets the same message id that submit uses for
                            // a mismatch.
                            confirmPasswordError.set(stringsManager.getOnlineString(context, 2131952658))
                        } else {
                            confirmPasswordValid.set(true)
                            val password = viewModel.newPasswordField
                            val passwordText = password.get()
                            if (passwordText != null && passwordText.length != 0) {
                                val confirmText = confirmPassword.get()
                                if (confirmText != null && confirmText.length != 0) {
                                    viewModel.confirmPasswordOk = password.get() == confirmPassword.get()
                                }
                            }
                        }
                    }
                    // Runs after both branches. For a pattern-passing confirm text that differs
                    // from a non-empty password, confirmPasswordOk is false and the mismatch
                    // message is set, even though confirmPasswordValid was just set to true.
                    if (!viewModel.confirmPasswordOk) {
                        confirmPasswordError.set(stringsManager.getOnlineString(context, 2131952658))
                    }
                }
            }
        }
    }
}
