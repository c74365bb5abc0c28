/*
 * Binds the views of a password change screen to a PasswordChangeVm in both directions. Eight
 * observable fields on the view model are registered in numbered slots, onFieldChange turns a
 * change in a slot into a dirty bit, and executeBindings() takes a snapshot of the bits and pushes
 * only the affected values into the views. Input goes the other way through six listener objects
 * whose numeric source ids route text and focus events to onTextChanged and onFocusChanged, which
 * write back into the view model. Four small holder classes capture the view model for clicks: two
 * post WebViewAct events, one validates and submits the passwords, and one flips submitEnabled and
 * its icon.
 */
package com.ixberel.exchange.user.databinding

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.ixberel.exchange.core.di.modules.ioThenMain
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.WebViewAct
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.future.personal.ui.viewmodel.PasswordChangeOldPasswordObserver
import com.ixberel.exchange.future.personal.ui.viewmodel.PasswordChangeVm
import com.ixberel.exchange.netWork.longNetWork.requestEntity.ResetPasswordReq
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.user.R
import com.ixberel.exchange.user.generated.callback.EditTextAfterTextChangedListener
import com.ixberel.exchange.user.generated.callback.EditTextFocusListener
import com.ixberel.exchange.utils.CryptoUtil
import com.ixberel.exchange.utils.PatternUtils
import com.ixberel.exchange.views.NavigationBarWidget
import com.ixberel.exchange.views.binding.MyTextViewBindingAdapter
import com.ixberel.exchange.views.binding.setCustomText
import com.ixberel.exchange.views.binding.setDebouncedClick
import com.ixberel.exchange.views.binding.setVisible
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
 * The primary constructor casts entries of the mapped bindings array into the base class's view
 * fields in a fixed index order, so these indices must match the layout mapping and the slots
 * cleared in init.
 */
class ActivityChangPasswordBindingImpl private constructor(
    component: DataBindingComponent?,
    rootView: View,
    bindings: Array<Any?>
) : ActivityChangPasswordBinding(component, rootView, bindings[4] as EditTvPsd, bindings[3] as EditTvPsd, bindings[2] as EditTvPsd, bindings[7] as CustomTextView, bindings[1] as CustomTextView, bindings[9] as ScrollView, bindings[6] as CustomTextView, bindings[5] as CustomTextView), EditTextFocusListener.Listener, EditTextAfterTextChangedListener.Listener {
    /**
     * Each holder is created on the first bind that has a view model and is reused afterwards;
     * later binds with 0x100 or 0x200 set only swap in the current view model.
     */
    var privacyPolicyAction: Function0Impl? = null

    var termsOfServiceAction: Function0Impl1? = null

    var submitAction: Function0Impl2? = null

    var togglePasswordVisibilityAction: Function0Impl3? = null
    /**
     * Bits 0x1 to 0x80 flag the eight observed fields (slots 0 to 7), 0x100 flags a new view model
     * and 0x200 flags a full rebind. It starts with every bit set until invalidateAll() in init narrows it to
     * 0x200.
     */
    var dirtyFlags = -0x1L
    /**
     * Source ids 1, 3 and 5 belong to text listeners and 2, 4 and 6 to focus listeners. Each id
     * must match a case in onTextChanged or onFocusChanged, or its events are silently dropped.
     */
    val newPasswordFocusListener: EditTextFocusListener
    val confirmPasswordTextListener: EditTextAfterTextChangedListener
    val confirmPasswordFocusListener: EditTextFocusListener
    val oldPasswordFocusListener: EditTextFocusListener
    val oldPasswordTextListener: EditTextAfterTextChangedListener
    val newPasswordTextListener: EditTextAfterTextChangedListener

    /**
     * Used at inflation: mapBindings fills a 13-entry array with index 0 as the root and indices 8
     * to 12 found through viewsWithIds, which the primary constructor then casts.
     */
    constructor(component: DataBindingComponent?, rootView: View) : this(
        component,
        rootView,
        ViewDataBinding.mapBindings(component, rootView, 13, null, viewsWithIds)
    )

    /**
     * Tags are cleared after mapping so the views don't keep binding tags. invalidateAll() runs last so the
     * first bind sees 0x200 and attaches the listeners.
     */
    init {
        val mboundView11: CustomTextView = bindings[11] as CustomTextView
        val mboundView10: ImageView = bindings[10] as ImageView
        val mboundView12: CustomTextView = bindings[12] as CustomTextView
        val navigationBar: NavigationBarWidget = bindings[8] as NavigationBarWidget
        oldPasswordInput.tag = null
        newPasswordInput.tag = null
        confirmPasswordInput.tag = null
        titleText.tag = null
        hintText.tag = null
        (bindings[0] as LinearLayout).tag = null
        errorText.tag = null
        forgotText.tag = null
        setRootTag(rootView)
        // listeners
        newPasswordFocusListener = EditTextFocusListener(this, 4)
        // Source 1 stores the text as vm.oldPassword, and this listener is attached to
        // confirmPasswordInput, so that view supplies the old password.
        confirmPasswordTextListener = EditTextAfterTextChangedListener(this, 1)
        confirmPasswordFocusListener = EditTextFocusListener(this, 2)
        oldPasswordFocusListener = EditTextFocusListener(this, 6)
        // Source 5 runs validateConfirmPassword, and this listener is attached to
        // oldPasswordInput, which therefore acts as the confirmation entry.
        oldPasswordTextListener = EditTextAfterTextChangedListener(this, 5)
        newPasswordTextListener = EditTextAfterTextChangedListener(this, 3)
        invalidateAll()
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings(). Only fieldId 0 marks the
     * slot's bit and returns true to request a rebind. Any other fieldId, or a slot above 7, is
     * ignored.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                if (fieldId == 0) {
                    // This lock pairs with the one in executeBindings(). A change that lands
                    // during a bind sets its bit after the reset and is kept for the next pass
                    // rather than lost.
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x1L
                    }
                    return true
                }
                return false
            }
            1 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x2L
                    }
                    return true
                }
                return false
            }
            2 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x4L
                    }
                    return true
                }
                return false
            }
            3 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x8L
                    }
                    return true
                }
                return false
            }
            4 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x10L
                    }
                    return true
                }
                return false
            }
            5 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x20L
                    }
                    return true
                }
                return false
            }
            6 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x40L
                    }
                    return true
                }
                return false
            }
            7 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x80L
                    }
                    return true
                }
                return false
            }
        }
        return false
    }

    /**
     * Setting 0x100 makes the next executeBindings() re-read every observed field and refill the
     * click holders. With a null view model the holders are not filled, so the click handlers are
     * set to null and the fields read as false or null.
     */
    override fun setViewModel(ViewModel: PasswordChangeVm?) {
        this.viewModel = ViewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x100L
        }
        notifyPropertyChanged(9)
        requestRebind()
    }

    /**
     * Text callbacks by source id: 1 stores the raw text, while 3 and 5 hand it to the view
     * model's validators. With no view model the text is dropped, and unknown ids are ignored.
     */
    override fun onTextChanged(sourceId: Int, callbackArg: String?) {
        when (sourceId) {
            1 -> {
                val vm: PasswordChangeVm? = this.viewModel
                val oldPsd: String? = callbackArg

                if (vm != null) {
                    vm.oldPassword = oldPsd
                }
            }

            3 -> {
                val vm: PasswordChangeVm? = this.viewModel
                val newPsd: String? = callbackArg

                if (vm != null) {
                    vm.validateNewPassword(newPsd)
                }
            }

            5 -> {
                val vm: PasswordChangeVm? = this.viewModel
                val conPsd: String? = callbackArg

                if (vm != null) {
                    vm.validateConfirmPassword(conPsd)
                }
            }
        }
    }

    override fun onFocusChanged(sourceId: Int, callbackArg: Boolean) {
        when (sourceId) {
            2 -> {
                val vm: PasswordChangeVm? = this.viewModel
                // Only gaining focus (true) sets the flag; losing focus leaves it as it was.
                if (vm != null && callbackArg) {
                    vm.oldPasswordValid.set(true)
                }
            }

            4 -> {
                val vm: PasswordChangeVm? = this.viewModel
                if (vm != null) {
                    LogUtil.logMessage("newPsd====$callbackArg")
                    // The stored new password is revalidated on both gain and loss of focus.
                    // newPasswordOk is then copied into the observable flag, which through slot 2
                    // drives newPasswordInput's notice.
                    val newPassword = vm.newPassword
                    if (newPassword != null) {
                        vm.validateNewPassword(newPassword)
                    }

                    vm.newPasswordValid.set(vm.newPasswordOk)
                    val activityHelper = vm.activityHelper
                    if (activityHelper != null) {
                        // The helper receives the focus state as is; a null helper is skipped.
                        activityHelper.invoke(callbackArg)
                    }
                }
            }

            6 -> {
                val vm: PasswordChangeVm? = this.viewModel
                if (vm != null) {
                    // Same pattern for the confirmation. Its flag feeds slot 0 and is shown on
                    // oldPasswordInput.
                    val confirmPassword = vm.confirmPassword
                    if (confirmPassword != null) {
                        vm.validateConfirmPassword(confirmPassword)
                    }

                    vm.confirmPasswordValid.set(vm.confirmPasswordOk)
                }
            }
        }
    }

    /**
     * Bits are taken and cleared under the lock, values are read for the bits that are set, and
     * then the values are written to views under the same masks. Each view write uses only what
     * was read in this pass.
     */
    public override fun executeBindings() {
        var dirtySnapshot: Long = 0
        synchronized(this) {
            dirtySnapshot = dirtyFlags
            dirtyFlags = 0x0L
        }

        val ViewModel: PasswordChangeVm? = this.viewModel
        var forgetText: String? = null
        var submitClick: Function0Impl2? = null
        var toggleClick: Function0Impl3? = null
        var newPasswordValid = false
        var newPasswordError: String? = null
        var privacyClick: Function0Impl? = null
        var termsClick: Function0Impl1? = null
        var confirmPasswordError: String? = null
        var oldPasswordError: String? = null
        var oldPasswordValid = false
        var confirmPasswordValid = false
        var iconDrawable: Drawable? = null
        var submitEnabled: Boolean? = null

        // 0x3ff covers all ten bits, so a zero snapshot reads nothing and every write block below
        // is skipped too.
        if ((dirtySnapshot and 0x3ffL) != 0L) {
            // The click locals gathered here are applied only under the same 0x300 test further
            // down. A pass triggered by a field change alone therefore never overwrites the click
            // handlers with their null defaults.
            if ((dirtySnapshot and 0x300L) != 0L && ViewModel != null) {
                var privacy = privacyPolicyAction
                if (privacy == null) {
                    privacy = Function0Impl()
                    privacyPolicyAction = privacy
                }
                privacy.viewModel = ViewModel
                privacyClick = privacy

                var terms = termsOfServiceAction
                if (terms == null) {
                    terms = Function0Impl1()
                    termsOfServiceAction = terms
                }
                terms.viewModel = ViewModel
                termsClick = terms

                // The email is later written into hintText.
                forgetText = ViewModel.email

                var submit = submitAction
                if (submit == null) {
                    submit = Function0Impl2()
                    submitAction = submit
                }
                submit.viewModel = ViewModel
                submitClick = submit

                var toggle = togglePasswordVisibilityAction
                if (toggle == null) {
                    toggle = Function0Impl3()
                    togglePasswordVisibilityAction = toggle
                }
                toggle.viewModel = ViewModel
                toggleClick = toggle
            }

            // Each field is re-read when its own bit or 0x300 is set. For example, a change to
            // newPasswordValid alone gives 0x4, which matches 0x304 but not 0x301. The slot number
            // given to updateRegistration must match the case in onFieldChange().
            if ((dirtySnapshot and 0x301L) != 0L) {
                val field = ViewModel?.confirmPasswordValid
                // updateRegistration moves slot 0's listener to the current field object. After a
                // view model swap, changes on the old object no longer reach this binding.
                updateRegistration(0, field)
                confirmPasswordValid = ViewDataBinding.safeUnbox(field?.get())
            }

            if ((dirtySnapshot and 0x302L) != 0L) {
                val field = ViewModel?.iconResId
                updateRegistration(1, field)
                // safeUnbox turns a null value into 0, and the resulting id is resolved against
                // the root view's context.
                val iconResId = ViewDataBinding.safeUnbox(field?.get())
                iconDrawable = ContextCompat.getDrawable(root.context, iconResId)
            }

            if ((dirtySnapshot and 0x304L) != 0L) {
                val field = ViewModel?.newPasswordValid
                updateRegistration(2, field)
                newPasswordValid = ViewDataBinding.safeUnbox(field?.get())
            }

            if ((dirtySnapshot and 0x308L) != 0L) {
                val field = ViewModel?.confirmPasswordError
                updateRegistration(3, field)
                confirmPasswordError = field?.get()
            }

            if ((dirtySnapshot and 0x310L) != 0L) {
                val field = ViewModel?.submitEnabled
                updateRegistration(4, field)
                submitEnabled = field?.get()
            }

            if ((dirtySnapshot and 0x320L) != 0L) {
                val field = ViewModel?.oldPasswordValid
                updateRegistration(5, field)
                oldPasswordValid = ViewDataBinding.safeUnbox(field?.get())
            }

            if ((dirtySnapshot and 0x340L) != 0L) {
                val field = ViewModel?.newPasswordError
                updateRegistration(6, field)
                newPasswordError = field?.get()
            }

            if ((dirtySnapshot and 0x380L) != 0L) {
                val field = ViewModel?.oldPasswordField
                updateRegistration(7, field)
                oldPasswordError = field?.get() as String?
            }
        }

        // 0x200 is set only by invalidateAll(), so listeners, hints, titles and the underline are applied on
        // the first bind or a full invalidation, not on each field change.
        if ((dirtySnapshot and 0x200L) != 0L) {
            // The old-password titles go on the field whose text and notices are the old password's (source 1,
            // oldPasswordValid), the confirm titles on the other (source 5).
            this.oldPasswordInput.setEditTextAfterTextChanged(oldPasswordTextListener)
            // The focus listener here is source 6, which revalidates the confirmation, matching
            // the source 5 text listener above.
            this.oldPasswordInput.setEditTextFocusChanged(oldPasswordFocusListener)
            this.oldPasswordInput.initItemInput(null, true, null, null, null, this.oldPasswordInput.getResources().getString(R.string.confirm_password), null, null, null)
            this.oldPasswordInput.setItemTitle(null, this.oldPasswordInput.getResources().getString(R.string.confirm_password2), null, null, null, null)
            this.newPasswordInput.setEditTextAfterTextChanged(newPasswordTextListener)
            this.newPasswordInput.setEditTextFocusChanged(newPasswordFocusListener)
            this.newPasswordInput.initItemInput(null, true, null, null, null, this.newPasswordInput.getResources().getString(R.string.new_password), null, null, null)
            this.newPasswordInput.setItemTitle(null, this.newPasswordInput.getResources().getString(R.string.new_password2), null, null, null, null)
            // Only newPasswordInput gets setPsdInputStyle.
            this.newPasswordInput.setPsdInputStyle()
            this.confirmPasswordInput.setEditTextAfterTextChanged(confirmPasswordTextListener)
            this.confirmPasswordInput.setEditTextFocusChanged(confirmPasswordFocusListener)
            this.confirmPasswordInput.initItemInput(null, true, null, null, null, this.confirmPasswordInput.getResources().getString(R.string.old_password), null, null, null)
            this.confirmPasswordInput.setItemTitle(null, this.confirmPasswordInput.getResources().getString(R.string.account_login_password), null, null, null, null)
            // The underline is applied only under 0x200, so it is set once per full invalidation.
            MyTextViewBindingAdapter.underline(this.forgotText, true)
        }

        if ((dirtySnapshot and 0x301L) != 0L) {
            // The notices follow the listener wiring in init: oldPasswordInput shows the
            // confirmation flag and error, and confirmPasswordInput shows oldPasswordValid and
            // oldPasswordField further down.
            this.oldPasswordInput.setNoticeVisible(confirmPasswordValid)
        }

        if ((dirtySnapshot and 0x308L) != 0L) {
            this.oldPasswordInput.setNotice(confirmPasswordError)
        }

        if ((dirtySnapshot and 0x304L) != 0L) {
            this.newPasswordInput.setNoticeVisible(newPasswordValid)
        }

        if ((dirtySnapshot and 0x340L) != 0L) {
            this.newPasswordInput.setNotice(newPasswordError)
        }

        if ((dirtySnapshot and 0x320L) != 0L) {
            this.confirmPasswordInput.setNoticeVisible(oldPasswordValid)
        }

        if ((dirtySnapshot and 0x380L) != 0L) {
            this.confirmPasswordInput.setNotice(oldPasswordError)
        }

        if ((dirtySnapshot and 0x300L) != 0L) {
            // titleText runs the submit holder and forgotText runs the toggle holder. Both
            // handlers are null when there is no view model.
            this.titleText.setDebouncedClick(submitClick)
            TextViewBindingAdapter.setText(this.hintText, forgetText)
            // The template's "{google}" and "{policy}" placeholders are replaced by two strings,
            // and the same two strings are passed beside termsClick and privacyClick. If the
            // template lacks a placeholder, replace leaves the text unchanged.
            this.errorText.setCustomText(
                this.errorText.getResources().getString(2131953286)
                    .replace("{google}", this.errorText.getResources().getString(2131953250))
                    .replace("{policy}", this.errorText.getResources().getString(2131953251)),
                this.errorText.getResources().getString(2131953250), termsClick,
                this.errorText.getResources().getString(2131953251), privacyClick, null, null
            )
            this.forgotText.setDebouncedClick(toggleClick)
        }

        if ((dirtySnapshot and 0x310L) != 0L) {
            // errorText's visibility follows submitEnabled, which in this file is flipped by
            // Function0Impl3.
            this.errorText.setVisible(submitEnabled)
        }

        if ((dirtySnapshot and 0x302L) != 0L) {
            // The drawable is the one resolved from iconResId in the slot 1 read above.
            TextViewBindingAdapter.setDrawableEnd(this.forgotText, iconDrawable)
        }
    }

    /**
     * True while any change is waiting for executeBindings().
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * This replaces the bits rather than ORing them in. 0x200 alone matches every mask in
     * executeBindings(): for example, 0x200 and 0x301 gives a nonzero result. Clearing the other
     * bits therefore loses no update.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x200L
        }
        requestRebind()
    }

    /**
     * Opens the privacy page in WebViewAct. The view model is always set before this holder is
     * handed to a view, because executeBindings() only fills the holders when the view model is non-null.
     */
    class Function0Impl : () -> Unit {
        var viewModel: PasswordChangeVm? = null

        override fun invoke() {
            // The !! throws if invoke runs before executeBindings() has assigned a view model.
            val vm = this.viewModel!!
            // The event carries the view model class, the view model's modifyPwdActivityClass and
            // WebViewAct as the target, with the page address in the bundle under WEB_URL. It is
            // posted through the view model's eventManager.
            val event = StartActivityEvent(PasswordChangeVm::class.java, vm.modifyPwdActivityClass, WebViewAct::class.java)
            val bundle = Bundle()
            bundle.putString(WebViewAct.WEB_URL, "https://policies.google.com/privacy")
            event.bundle = bundle
            vm.eventManager.postEvent(event)
        }
    }

    /**
     * Same flow as Function0Impl with a different WEB_URL value. It reaches errorText through
     * termsClick, paired with the first inserted string.
     */
    class Function0Impl1 : () -> Unit {
        var viewModel: PasswordChangeVm? = null

        override fun invoke() {
            val vm = this.viewModel!!
            val event = StartActivityEvent(PasswordChangeVm::class.java, vm.modifyPwdActivityClass, WebViewAct::class.java)
            val bundle = Bundle()
            bundle.putString(WebViewAct.WEB_URL, "https://policies.google.com/terms")
            event.bundle = bundle
            vm.eventManager.postEvent(event)
        }
    }

    /**
     * Runs on a titleText click. It validates the old, new and confirmation passwords held in the
     * view model and, only if all pass, sends the old-password check request.
     */
    class Function0Impl2 : () -> Unit {
        var viewModel: PasswordChangeVm? = null

        override fun invoke() {
            val vm = this.viewModel!!
            // All three flags are set true first, so only the checks that fail below leave a false
            // flag. Each failing branch also sets its matching error string.
            val oldPasswordValid = vm.oldPasswordValid
            oldPasswordValid.set(true)
            val newPasswordValid = vm.newPasswordValid
            newPasswordValid.set(true)
            val confirmPasswordValid = vm.confirmPasswordValid
            confirmPasswordValid.set(true)
            val oldPassword = vm.oldPassword
            val context = vm.appContext
            val stringsManager = vm.mStringManager
            var passed = false
            // The checks go in order: old password, then new, then confirmation, and they stop at
            // the first failing field. return@validation leaves the block with passed still false.
            run validation@{
                if (oldPassword != null && oldPassword.length != 0) {
                    val newPassword = vm.newPassword
                    val newPasswordError = vm.newPasswordError
                    if (newPassword != null && newPassword.length != 0) {
                        // A new password rejected by isValidPassword gets an error here and never
                        // reaches the scoring below.
                        if (!PatternUtils.isValidPassword(newPassword)) {
                            newPasswordError.set(stringsManager.getOnlineString(context, 2131953961))
                            newPasswordValid.set(false)
                        } else {
                            if (newPassword.length > 0) {
                                // Each satisfied rule adds one point; all four are required.
                                var strength = if (PatternUtils.hasDigit(newPassword)) 1 else 0
                                if (PatternUtils.hasLetter(newPassword)) {
                                    strength++
                                }
                                if (PatternUtils.hasSymbol(newPassword)) {
                                    strength++
                                }
                                if (newPassword.length in IntRange(8, 32)) {
                                    strength++
                                }
                                if (strength < 4) {
                                    newPasswordValid.set(false)
                                    newPasswordError.set(stringsManager.getOnlineString(context, 2131952652))
                                    return@validation
                                }
                            }
                            // The confirmation is checked only after the new password has passed
                            // both isValidPassword and the four-point scoring.
                            val confirmPassword = vm.confirmPassword
                            val confirmPasswordError = vm.confirmPasswordError
                            if (confirmPassword != null && confirmPassword.length != 0) {
                                if (!PatternUtils.isValidPassword(confirmPassword)) {
                                    confirmPasswordError.set(stringsManager.getOnlineString(context, 2131953961))
                                    confirmPasswordValid.set(false)
                                } else if (!confirmPassword.equals(newPassword, false)) {
                                    confirmPasswordError.set(stringsManager.getOnlineString(context, 2131952658))
                                    confirmPasswordValid.set(false)
                                } else {
                                    passed = true
                                }
                            } else {
                                // A null or empty confirmation fails here with its own message.
                                confirmPasswordError.set(stringsManager.getOnlineString(context, 2131953964))
                                confirmPasswordValid.set(false)
                            }
                        }
                    } else {
                        newPasswordError.set(stringsManager.getOnlineString(context, 2131953964))
                        newPasswordValid.set(false)
                    }
                } else {
                    // A missing old password is reported through oldPasswordField, which feeds
                    // slot 7 and therefore confirmPasswordInput's notice.
                    vm.oldPasswordField.set(stringsManager.getOnlineString(context, 2131953965))
                    oldPasswordValid.set(false)
                }
            }
            if (passed) {
                // The map holds the plain values. It is passed to the observer along with its
                // encrypted form.
                val pairs = arrayOf(
                    Pair("new_password", vm.newPassword),
                    Pair("old_password", vm.oldPassword)
                )
                val map = hashMapOf(*pairs)
                val encrypted = CryptoUtil.encrypt(map)
                vm.setLoading(true)
                // Only the encrypted string goes into the request body; the other three arguments
                // are null.
                val req = ResetPasswordReq(encrypted, null, null, null)
                val dataStore = vm.userAccountDataStore
                val request = WebRequest(req)
                // The request method and the URL path use the same literal and must be kept in
                // step.
                request.method = "private/check_old_password"
                val url = dataStore.urlManager.buildApiUrl("private/check_old_password")
                val observable = dataStore.userAccountApi.checkOldPassword(url, request)
                // ioThenMain wraps the API observable with the view model's observableHelper.
                // PasswordChangeOldPasswordObserver gets the view model, the encrypted payload,
                // the plain map and the exception manager.
                ioThenMain(vm.observableHelper, observable).subscribe(PasswordChangeOldPasswordObserver(vm, encrypted, map, vm.mExceptionManager))
            }
        }
    }

    /**
     * Runs on a forgotText click. It flips submitEnabled and picks the icon id to match, which
     * through slots 4 and 1 updates errorText's visibility and forgotText's end drawable.
     */
    class Function0Impl3 : () -> Unit {
        var viewModel: PasswordChangeVm? = null

        override fun invoke() {
            val vm = this.viewModel!!
            val submitEnabled = vm.submitEnabled
            // submitEnabled must hold a non-null value, since the !! throws on null. The icon is
            // chosen from the value just written.
            submitEnabled.set(!submitEnabled.get()!!)
            vm.iconResId.set(if (submitEnabled.get() == true) 2131231481 else 2131231477)
        }
    }

    companion object {
        // View ids mapped to their binding index
        @JvmField
        val viewsWithIds = SparseIntArray()

        /**
         * Only indices 8 to 12 are found by view id. The other indices are resolved by mapBindings
         * from the view tags that init then clears.
         */
        init {
            viewsWithIds.put(2131365727, 8)
            viewsWithIds.put(2131365089, 9)
            viewsWithIds.put(2131365656, 10)
            viewsWithIds.put(2131365651, 11)
            viewsWithIds.put(2131365657, 12)
        }
    }
}
