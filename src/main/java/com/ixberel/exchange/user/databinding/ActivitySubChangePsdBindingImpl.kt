/*
 * Binds a sub-account password-change screen to SubAccountPasswordChangeVm: it pushes the view
 * model's observable error texts, validity flags and title onto two password inputs and the
 * navigation bar. A 64-bit dirty mask, set by invalidateAll, bindViewModel and onFieldChange, is
 * read and cleared by executeBindings so that only the affected views are refreshed. Input
 * callbacks come back through onTextChanged and onFocusChanged, keyed by small integer ids. Two
 * click actions validate and submit the new password or show an explanatory dialog. A submit goes
 * straight to the sub-account password endpoint unless two-factor is enabled, in which case it
 * waits for a code check.
 */
package com.ixberel.exchange.user.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.core.di.modules.ioThenMain
import com.ixberel.exchange.baseConfig.BizType
import com.ixberel.exchange.baseConfig.CodeSendType
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.future.subaccount.data.entity.SetSubPsdReq
import com.ixberel.exchange.future.subaccount.viewModle.SubAccountPasswordChangeVm
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.VerifyCodeEvent
import com.ixberel.exchange.user.R
import com.ixberel.exchange.user.generated.callback.EditTextAfterTextChangedListener
import com.ixberel.exchange.user.generated.callback.EditTextFocusListener
import com.ixberel.exchange.utils.PatternUtils
import com.ixberel.exchange.views.NavigationBarWidget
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
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import io.reactivex.rxjava3.core.Observable
import java.util.HashMap

/**
 * The constructor takes the views found by mapBindings and passes the slots at indices 1 to 6 to
 * the superclass in its parameter order, so the index order must match the layout mapping.
 */
class ActivitySubChangePsdBindingImpl private constructor(
    component: DataBindingComponent?, view: View, bindings: Array<Any?>
) : ActivitySubChangePsdBinding(component, view,
    bindings[3] as CustomTextView,
    bindings[6] as ScrollView,
    bindings[4] as EditTvPsd,
    bindings[2] as EditTvPsd,
    bindings[5] as CustomTextView,
    bindings[1] as NavigationBarWidget
), EditTextFocusListener.Listener, EditTextAfterTextChangedListener.Listener {

    constructor(component: DataBindingComponent?, view: View) : this(
        component, view,
        ViewDataBinding.mapBindings(component, view, 7, null, sViewsWithIds)
    )

    /**
     * Bits used: 0x1 newPasswordError, 0x2 hintText, 0x4 isConfirmValid, 0x8 confirmPasswordError,
     * 0x10 isNewPasswordValid, 0x20 view model replaced, 0x40 full rebind. The initial -1 is
     * overwritten by invalidateAll in init.
     */
    var mDirtyFlags: Long = -1
    /**
     * Cached click holders, created once and then re-pointed at whichever view model is current,
     * so rebinding does not allocate new listeners.
     */
    var submitActionImpl: Function0Impl? = null
    var dialogActionImpl: Function0Impl1? = null
    val confirmFocusListener: EditTextFocusListener
    val newFocusListener: EditTextFocusListener
    val confirmTextWatcher: EditTextAfterTextChangedListener
    val newTextWatcher: EditTextAfterTextChangedListener

    init {
        (bindings[0] as LinearLayout).setTag(null)
        tipText.setTag(null)
        newPsdEdit.setTag(null)
        oldPsdEdit.setTag(null)
        titleText.setTag(null)
        navBar.setTag(null)
        setRootTag(view)
        // The integer passed to each listener is the flag later received by onFocusChanged or
        // onTextChanged, which use it to pick the view-model handler.
        confirmFocusListener = EditTextFocusListener(this, 2)
        newFocusListener = EditTextFocusListener(this, 4)
        confirmTextWatcher = EditTextAfterTextChangedListener(this, 3)
        newTextWatcher = EditTextAfterTextChangedListener(this, 1)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Setting only 0x40 is enough to rebind everything, because every mask tested in
            // executeBindings includes that bit.
            mDirtyFlags = 64
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        var changePsdVmHintTextValue: String? = null
        var changePsdVmIsConfirmValidGet: Boolean? = null
        var changePsdVmConfirmPasswordErrorValue: String? = null
        var changePsdVmIsNewPasswordValidGet: Boolean? = null
        var changePsdVmNewPasswordErrorValue: String? = null
        var changePsdVmHintTextGet: ObservableField<String>? = null
        var changePsdVmConfirmPasswordError: ObservableField<String>? = null
        var changePsdVmNewPasswordError: ObservableField<String>? = null
        var changePsdVmIsNewPasswordValid: ObservableField<Boolean>? = null
        var changePsdVmIsConfirmValid: ObservableField<Boolean>? = null
        var flag = false
        var javaLangObjectNull = false
        var changePsdVmSubmitAction: Function0Impl? = null
        var changePsdVmDialogAction: Function0Impl1? = null

        // Copying and clearing under the lock means a change arriving during the bind sets a fresh
        // bit and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        // Read once into a local so the whole pass works on the same view model even if
        // bindViewModel runs meanwhile.
        val changePsdVm1 = changePsdVm

        // 0x7f covers every bit, so nothing from the view model is read when no bit is set.
        if (dirtyFlags and 0x7fL != 0L) {


            // Example: an onFieldChange for local id 1 sets 0x2, and 0x2 & 0x62 is non-zero, so
            // only this block and the title update at the end run.
            if (dirtyFlags and 0x62L != 0L) {
                // read viewModel.hintText
                if (changePsdVm1 != null) {
                    changePsdVmHintTextGet = changePsdVm1.hintText.value
                }

                // Registers the field under local id 1 so its later changes reach onFieldChange; a
                // null value drops the earlier registration.
                updateRegistration(1, changePsdVmHintTextGet)


                if (changePsdVmHintTextGet != null) {
                    // read viewModel.hintText.get()
                    changePsdVmHintTextValue = changePsdVmHintTextGet.get()
                }
            }
            // The click actions depend only on which view model is bound, so they are rebuilt only
            // on 0x20 or 0x40; with a null view model they stay null and setOnClick receives null.
            if (dirtyFlags and 0x60L != 0L) {



                if (changePsdVm1 != null) {
                    // reuse the cached action holders and point them at the current view model
                    var submitAction = submitActionImpl
                    if (submitAction == null) {
                        submitAction = Function0Impl()
                        submitActionImpl = submitAction
                    }
                    submitAction.viewModel = changePsdVm1
                    changePsdVmSubmitAction = submitAction

                    var dialogAction = dialogActionImpl
                    if (dialogAction == null) {
                        dialogAction = Function0Impl1()
                        dialogActionImpl = dialogAction
                    }
                    dialogAction.viewModel = changePsdVm1
                    changePsdVmDialogAction = dialogAction
                }
            }
            if (dirtyFlags and 0x64L != 0L) {

                if (changePsdVm1 != null) {
                    // read viewModel.isConfirmValid
                    changePsdVmIsConfirmValid = changePsdVm1.isConfirmValid}

                updateRegistration(2, changePsdVmIsConfirmValid)

                // read viewModel.isConfirmValid.get()
                if (changePsdVmIsConfirmValid != null) {
                    changePsdVmIsConfirmValidGet = changePsdVmIsConfirmValid.get()}

                // safeUnbox turns a missing value into false, so a null field hides the notice.
                flag = ViewDataBinding.safeUnbox(changePsdVmIsConfirmValidGet)}
            if (dirtyFlags and 0x68L != 0L) {

                if (changePsdVm1 != null) {
                    // read viewModel.confirmPasswordError
                    changePsdVmConfirmPasswordError = changePsdVm1.confirmPasswordError}

                updateRegistration(3, changePsdVmConfirmPasswordError)

                if (changePsdVmConfirmPasswordError != null) {
                    // read viewModel.confirmPasswordError.get()
                    changePsdVmConfirmPasswordErrorValue = changePsdVmConfirmPasswordError.get()}
            }
            if (dirtyFlags and 0x70L != 0L) {
                // read viewModel.isNewPasswordValid
                if (changePsdVm1 != null) {
                    changePsdVmIsNewPasswordValid = changePsdVm1.isNewPasswordValid}

                updateRegistration(4, changePsdVmIsNewPasswordValid)

                // read viewModel.isNewPasswordValid.get()
                if (changePsdVmIsNewPasswordValid != null) {
                    changePsdVmIsNewPasswordValidGet = changePsdVmIsNewPasswordValid.get()}

                javaLangObjectNull = ViewDataBinding.safeUnbox(changePsdVmIsNewPasswordValidGet)}
            if (dirtyFlags and 0x61L != 0L) {

                if (changePsdVm1 != null) {
                    // read viewModel.newPasswordError
                    changePsdVmNewPasswordError = changePsdVm1.newPasswordError}

                updateRegistration(0, changePsdVmNewPasswordError)

                // read viewModel.newPasswordError.get()
                if (changePsdVmNewPasswordError != null) {
                    changePsdVmNewPasswordErrorValue = changePsdVmNewPasswordError.get()}
            }
        }
        // batch finished
        if (dirtyFlags and 0x60L != 0L) {
            setOnClick(tipText, changePsdVmDialogAction)


            setOnClick(titleText, changePsdVmSubmitAction)
        }
        // One-time setup of listeners, hints, titles and password style, run only on a full rebind
        // and not when just the view model is replaced.
        if (dirtyFlags and 0x40L != 0L) {
            // Which view-model handler receives this input is decided by the listener's id, as
            // mapped in onTextChanged and onFocusChanged.
            newPsdEdit.setEditTextAfterTextChanged(confirmTextWatcher)
            newPsdEdit.setEditTextFocusChanged(newFocusListener)

            newPsdEdit.initItemInput(null, true, null, null, null, newPsdEdit.resources.getString(2131953248), null, null, null)

            newPsdEdit.setItemTitle(null, newPsdEdit.resources.getString(2131954402), null, null, null, null)

            newPsdEdit.setPsdInputStyle()
            oldPsdEdit.setEditTextAfterTextChanged(newTextWatcher)
            oldPsdEdit.setEditTextFocusChanged(confirmFocusListener)

            oldPsdEdit.initItemInput(null, true, null, null, null, null, null, null, null)

            oldPsdEdit.setItemTitle(null, oldPsdEdit.resources.getString(2131953276), null, null, null, null)

            oldPsdEdit.setPsdInputStyle()
        }
        if (dirtyFlags and 0x68L != 0L) {

            newPsdEdit.setNotice(changePsdVmConfirmPasswordErrorValue)
        }
        if (dirtyFlags and 0x64L != 0L) {

            newPsdEdit.setNoticeVisible(flag)
        }
        if (dirtyFlags and 0x61L != 0L) {

            oldPsdEdit.setNotice(changePsdVmNewPasswordErrorValue)
        }
        if (dirtyFlags and 0x70L != 0L) {

            oldPsdEdit.setNoticeVisible(javaLangObjectNull)
        }
        if (dirtyFlags and 0x62L != 0L) {

            navBar.setToolBarTitle(changePsdVmHintTextValue)
        }
    }


    // marks the bit of the changed observable as dirty when the whole object changed
    public override fun onFieldChange(
        localFieldId: Int, observable: Any?,
        fieldId: Int
    ): Boolean {
        return when (localFieldId) {
            // Each local id is the one given to updateRegistration in executeBindings and maps to
            // its own bit, e.g. id 3 (confirmPasswordError) sets 0x8. A non-zero fieldId is not
            // handled and returns false.
            0 -> {
                if (fieldId == 0) {
                    synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
                    true
                } else false
            }

            1 -> {
                if (fieldId == 0) {
                    synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
                    true
                } else false
            }

            2 -> {
                if (fieldId == 0) {
                    synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
                    true
                } else false
            }

            3 -> {
                if (fieldId == 0) {
                    synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8L }
                    true
                } else false
            }

            4 -> {
                if (fieldId == 0) {
                    synchronized(this) { mDirtyFlags = mDirtyFlags or 0x10L }
                    true
                } else false
            }

            else -> {
                false
            }
        }
    }

    /**
     * Setting 0x20 makes the next pass re-read every field, since every field mask includes it,
     * while skipping the 0x40-only view setup.
     */
    override fun bindViewModel(
        ViewModel: SubAccountPasswordChangeVm) {
        changePsdVm = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20
        }
        // Notifies listeners of the binding property with id 12 that the bound variable changed.
        notifyPropertyChanged(12)
        requestRebind()
    }


    /**
     * Submit action: validates the new and confirm passwords in order and stops at the first
     * failure, leaving only the matching flag false and showing a notice.
     */
    class Function0Impl : Function0<Unit> {
        lateinit var viewModel: SubAccountPasswordChangeVm
        override fun invoke() {
            // Both flags are reset to true first, so a failure from an earlier attempt does not
            // stay marked once that input passes.
            viewModel.apply {
                isNewPasswordValid.set(true)
                isConfirmValid.set(true)
                if (newPassword.isNullOrEmpty()) {
                    isNewPasswordValid.set(false)
                    showNotice(stringsManager.getOnlineString(context, 2131953964), NoticeTipType.NOTICE)
                    return
                }

                if (!PatternUtils.isValidPassword(newPassword)) {
                    showNotice(stringsManager.getOnlineString(context, 2131953961), NoticeTipType.NOTICE)
                    isNewPasswordValid.set(false)
                    return
                }

                // Strength must be at least 4; for example a password that matches the pattern but
                // scores 3 is rejected here and the confirm field is not checked.
                if (passwordStrength < 4) {
                    isNewPasswordValid.set(false)
                    showNotice(stringsManager.getOnlineString(context, 2131953280), NoticeTipType.NOTICE)
                    return
                }

                if (confirmPassword.isNullOrEmpty()) {
                    isConfirmValid.set(false)
                    showNotice(stringsManager.getOnlineString(context, 2131953960), NoticeTipType.NOTICE)
                    return
                }
                if (!PatternUtils.isValidPassword(confirmPassword)) {
                    showNotice(stringsManager.getOnlineString(context, 2131953961), NoticeTipType.NOTICE)
                    isConfirmValid.set(false)
                    return
                }
                if (confirmPassword != newPassword) {
                    isConfirmValid.set(false)
                    showNotice(stringsManager.getOnlineString(context, 2131953960), NoticeTipType.NOTICE)
                    return
                }

                // The cast is unchecked at compile time; a userInfo value of another type throws
                // ClassCastException, while null skips the code check.
                val userInfoRsp = userAccountDataStore.userManager.getUserProfileDataStore().userInfo.value as QryUserInfoRsp?
                if (userInfoRsp != null && userInfoRsp.tfa_enabled) {
                    // With two-factor enabled, the request is deferred until the code-verification
                    // event reports success; a failed or cancelled check sends nothing.
                    val event = VerifyCodeEvent(viewModelClass, BizType.BizType_SubSetPSd).apply {
                        sendType = CodeSendType.Undefinded
                        params.putAll(HashMap<String, Any?>())
                        target = activityClass.name
                        onResult = { result ->
                            if (result.isSuccess == true) {
                                // newPassword is read when the verification result arrives, not
                                // when submit was pressed, so edits made in between are what gets
                                // sent.
                                val password = newPassword
                                if (subAccount != null && password != null) {
                                    showLoading(true)
                                    val url = subAccountDataStore.mUrlManager.buildApiUrl("private/set_password_for_subaccount")
                                    val observable: Observable<WebRequestResponse<Any>> =
                                        subAccountDataStore.api.setSubPassword(url, WebRequest(SetSubPsdReq(password, subAccount!!.id)))
                                    ioThenMain(observableHelper, observable)
                                        .subscribe(SubAccountPasswordChangeVm.PsdSubmitObserver(viewModel, exceptionManager))
                                }
                            }
                        }
                    }
                    eventManager.postEvent(event)
                    return
                }
                // Without two-factor the request is sent at once; if subAccount or newPassword is
                // null nothing happens and no loading indicator is shown.
                if (subAccount != null) {
                    val password = newPassword
                    if (password != null) {
                        showLoading(true)
                        val id = subAccount!!.id
                        val req = SetSubPsdReq(password, id)
                        val url = subAccountDataStore.mUrlManager.buildApiUrl("private/set_password_for_subaccount")
                        val request = WebRequest(req)
                        val observable: Observable<WebRequestResponse<Any>> =
                            subAccountDataStore.api.setSubPassword(url, request)
                        ioThenMain(observableHelper, observable)
                            .subscribe(SubAccountPasswordChangeVm.PsdSubmitObserver(viewModel, exceptionManager))
                    }
                }

            }

        }


    }

    /**
     * Dialog action: posts a dialog event with no title and a message string, addressed to the
     * view model's activity class and drawn in style Three.
     */
    class Function0Impl1 : Function0<Unit> {
        lateinit var viewModel: SubAccountPasswordChangeVm

        override fun invoke() {

            viewModel.apply {
                val event = CommonNewDialogEvent(SubAccountPasswordChangeVm::class.java, DialogShowEntity(
                    null as String?,
                    stringsManager.getOnlineString(context, 2131953280)
                )).apply {
                    this.target = activityClass.name
                    style = CommonDialogNew.DialogShowStyle.Three
                }
                eventManager.postEvent(event)
            }


        }

    }

    /**
     * Flag 2 re-runs the new-password handler on the current text and copies isNewPasswordOk into
     * isNewPasswordValid; flag 4 does the same for the confirm password. Both pass the focus state
     * to observer when one is set, and other flags are ignored.
     */
    override fun onFocusChanged(flag: Int, hasFocus: Boolean) {
        changePsdVm?.apply {
            when(flag) {
                2 -> {
                    LogUtil.logMessage("sdfsdfd=====" + hasFocus)
                    newPassword?.let { onNewPasswordChanged(it) }
                    isNewPasswordValid.set(isNewPasswordOk)
                    observer?.invoke(hasFocus)
                }
                4->{
                    confirmPassword?.let { onConfirmPasswordChanged(it) }
                    isConfirmValid.set(isConfirmOk)
                    observer?.invoke(hasFocus)
                }

            }


        }
    }

    /**
     * Flag 1 feeds the new-password handler and flag 3 the confirm handler; a null text becomes an
     * empty string, so the handlers never receive null.
     */
    override fun onTextChanged(
        flag: Int,
        str: String?
    ) {
        changePsdVm?.apply {
            when(flag) {
                1->onNewPasswordChanged(str.orEmpty())
                3->onConfirmPasswordChanged(str.orEmpty())
            }
        }
    }

    /**
     * Maps ll_customer to binding slot 6, the ScrollView handed to the superclass; views with ids
     * outside this table and without binding expressions are not kept.
     */
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray
        init {
            val i = SparseIntArray()
            i.put(R.id.ll_customer, 6)
            sViewsWithIds = i
        }
    }

}
