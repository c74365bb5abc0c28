/*
 * Binds a verification popup with email, phone and TFA code inputs to a VerifyThreeCodeViewModel,
 * using data binding's dirty-bit scheme. Each observable field of the view model owns one bit of
 * mDirtyFlags (bits 0 to 39), setting a view model raises bit 40 and invalidateAll raises bit 41.
 * executeBindings clears the flags under the lock, re-reads only the dirty fields, re-registers
 * them and pushes the values into the views. Input events come back through numbered listener
 * objects into onEditCompleteEvent, onEditDeletedEvent and onViewClicked, which store codes in the
 * view model and then call verifyCode or build a VerifyCallbackData. Button actions such as
 * confirm, switch method, paste, resend and refresh run in the nested Function0Impl classes, each
 * holding the view model that executeBindings gives it.
 */
package com.ixberel.exchange.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter

import com.ixberel.exchange.baseConfig.BizType
import com.ixberel.exchange.baseConfig.VerifyType
import com.ixberel.exchange.future.safe.passkey.ui.dialog.VerifyCallbackData
import com.ixberel.exchange.generated.callback.OnClickListener
import com.ixberel.exchange.generated.callback.OnEditCompleteListener
import com.ixberel.exchange.generated.callback.OnEditDeletedListener
import com.ixberel.exchange.presentation.viewevents.SwitchVerifyMethod1Of3Event
import com.ixberel.exchange.utils.PasteUtils
import com.ixberel.exchange.views.CodeInputField
import com.ixberel.exchange.views.NavigationBarWidget
import com.ixberel.exchange.views.binding.WaveSideBarBindingAdater
import com.ixberel.exchange.views.binding.setCodeError
import com.ixberel.exchange.views.binding.setCodeErrorMessage
import com.ixberel.exchange.views.binding.setCustomText
import com.ixberel.exchange.views.binding.setDebouncedClick
import com.ixberel.exchange.views.binding.setVisible
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.widget.popwindows.viewModel.SwitchVerifyMethodCallback
import com.ixberel.exchange.widget.popwindows.viewModel.VerifyThreeCodeViewModel

import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper


/**
 * Receives the array built by mapBindings and hands fixed slots to the base binding, so slot order
 * must match the casts (slot 7 must hold a CodeInputField, slot 2 a ScrollView, and so on). It
 * implements the three generated listener interfaces, so the numbered listener objects created in
 * init route their events back to this instance.
 */
class PopVerifyThreeCodeBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : PopVerifyThreeCodeBinding(
    component,
    view,
    bindings[34] as CustomTextView,
    bindings[12] as CustomTextView,
    bindings[13] as CustomTextView,
    bindings[8] as RelativeLayout,
    bindings[7] as CodeInputField,
    bindings[14] as CustomTextView,
    bindings[32] as ConstraintLayout,
    bindings[5] as LinearLayout,
    bindings[15] as LinearLayout,
    bindings[24] as LinearLayout,
    bindings[22] as CustomTextView,
    bindings[23] as CustomTextView,
    bindings[18] as RelativeLayout,
    bindings[17] as CodeInputField,
    bindings[39] as CustomTextView,
    bindings[2] as ScrollView,
    bindings[33] as CustomTextView,
    bindings[31] as CustomTextView,
    bindings[27] as RelativeLayout,
    bindings[26] as CodeInputField,
    bindings[25] as CustomTextView,
    bindings[4] as RelativeLayout,
    bindings[1] as NavigationBarWidget,
    bindings[6] as CustomTextView,
    bindings[16] as CustomTextView
), OnEditDeletedListener.Listener, OnEditCompleteListener.Listener, OnClickListener.Listener {

    /**
     * Walks the inflated tree into an array of 47 slots. sViewsWithIds places views that carry
     * only an id into slots 35 to 46, and the private constructor then reads the slots it needs.
     */
    constructor(
        component: DataBindingComponent?,
        view: View
    ) : this(
        component,
        view,
        ViewDataBinding.mapBindings(
            component,
            view,
            47,
            null,
            sViewsWithIds
        )
    )

    /**
     * Cached action object, created the first time executeBindings sees a non-null view model and
     * reused afterwards. Only its viewModel field is replaced, so each view keeps the same handler
     * instance across rebinds instead of receiving a new one on every pass.
     */
    @JvmField
    var mResendCallback: Function0Impl7? = null

    /**
     * Confirm action, attached to scrollContainer; holds the view model it validates and reports
     * to.
     */
    @JvmField
    var mConfirmCallback: Function0Impl? = null

    /**
     * Switch-method action, attached to primaryTextView.
     */
    @JvmField
    var mSwitchMethodCallback: Function0Impl1? = null

    @JvmField
    var mRefreshCallback: Function0Impl2? = null

    @JvmField
    var mHelpCallback: Function0Impl3? = null

    @JvmField
    var mPasteTfaCallback: Function0Impl4? = null

    @JvmField
    var mPasteEmailCallback: Function0Impl5? = null

    @JvmField
    var mPastePhoneCallback: Function0Impl6? = null

    /**
     * Pending-change bitmask, read and written only under synchronized(this). It starts at -1,
     * which sets every bit. invalidateAll in init replaces that with bit 41 alone, but every mask
     * tested in executeBindings includes bit 41, so the first pass still refreshes every view.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * These views have no property on the base binding; init fills them from slots 10, 11, 19, 20,
     * 21, 28, 29, 3, 30 and 9, and executeBindings sets their visibility directly.
     */
    @JvmField
    val mEmailProgress: ProgressBar

    @JvmField
    val mEmailContainer: RelativeLayout

    @JvmField
    val mPhoneContainer: RelativeLayout

    @JvmField
    val mPhoneProgress: ProgressBar

    @JvmField
    val mTfaContainer: RelativeLayout

    @JvmField
    val mTfaPasteContainer: RelativeLayout

    @JvmField
    val mTfaProgress: ProgressBar

    @JvmField
    val mEmailPasteLayout: LinearLayout

    @JvmField
    val mPhonePasteContainer: RelativeLayout

    @JvmField
    val mEmailSendContainer: RelativeLayout

    /**
     * Each listener wrapper carries a source id that the callbacks branch on: 1 back, 2 and 3
     * email delete and complete, 4 and 5 phone, 6 and 7 TFA. Changing an id here without changing
     * the matching branch below sends the event to the wrong channel or drops it.
     */
    @JvmField
    val emailDeletedListener: OnEditDeletedListener

    @JvmField
    val emailCompleteListener: OnEditCompleteListener

    @JvmField
    val backClickListener: OnClickListener

    @JvmField
    val tfaDeletedListener: OnEditDeletedListener

    @JvmField
    val tfaCompleteListener: OnEditCompleteListener

    @JvmField
    val phoneDeletedListener: OnEditDeletedListener

    @JvmField
    val phoneCompleteListener: OnEditCompleteListener

    init {
        // Clears the tags that mapBindings used to find each bound view, now that the view has
        // been captured in a property.
        this.primaryTextView.setTag(null)
        this.secondaryTextView.setTag(null)
        this.tertiaryTextView.setTag(null)
        this.codeContainer.setTag(null)
        this.codeInputField.setTag(null)
        this.tipTextView.setTag(null)
        this.constraintContainer.setTag(null)
        this.leftLayout.setTag(null)
        this.centerLayout.setTag(null)
        this.rightLayout.setTag(null)
        (bindings[0] as LinearLayout).setTag(null)
        // The ProgressBar and container casts assume the layout puts these exact view types in
        // these slots; a mismatch throws ClassCastException at construction.
        mEmailProgress = bindings[10] as ProgressBar
        mEmailProgress.setTag(null)
        mEmailContainer = bindings[11] as RelativeLayout
        mEmailContainer.setTag(null)
        mPhoneContainer = bindings[19] as RelativeLayout
        mPhoneContainer.setTag(null)
        mPhoneProgress = bindings[20] as ProgressBar
        mPhoneProgress.setTag(null)
        mTfaContainer = bindings[21] as RelativeLayout
        mTfaContainer.setTag(null)
        mTfaPasteContainer = bindings[28] as RelativeLayout
        mTfaPasteContainer.setTag(null)
        mTfaProgress = bindings[29] as ProgressBar
        mTfaProgress.setTag(null)
        mEmailPasteLayout = bindings[3] as LinearLayout
        mEmailPasteLayout.setTag(null)
        mPhonePasteContainer = bindings[30] as RelativeLayout
        mPhonePasteContainer.setTag(null)
        mEmailSendContainer = bindings[9] as RelativeLayout
        mEmailSendContainer.setTag(null)
        this.resendTextView.setTag(null)
        this.submitTextView.setTag(null)
        this.bottomContainer.setTag(null)
        this.secondCodeInputField.setTag(null)
        this.countdownTextView.setTag(null)
        this.scrollContainer.setTag(null)
        this.closeTextView.setTag(null)
        this.thirdContainer.setTag(null)
        this.thirdCodeInputField.setTag(null)
        this.thirdSubmitTextView.setTag(null)
        this.thirdBottomContainer.setTag(null)
        this.navigationBar.setTag(null)
        this.helpTextView.setTag(null)
        this.noticeTextView.setTag(null)
        // Attaches this binding to the root view so it can be looked up again from that view.
        setRootTag(view)
        // The ids passed here are the sourceId values checked in onEditDeletedEvent,
        // onEditCompleteEvent and onViewClicked.
        emailDeletedListener = OnEditDeletedListener(this, 2)
        emailCompleteListener = OnEditCompleteListener(this, 3)
        backClickListener = OnClickListener(this, 1)
        tfaDeletedListener = OnEditDeletedListener(this, 6)
        tfaCompleteListener = OnEditCompleteListener(this, 7)
        phoneDeletedListener = OnEditDeletedListener(this, 4)
        phoneCompleteListener = OnEditCompleteListener(this, 5)
        // Requests the first binding pass. That pass installs the edit and back listeners, which
        // are guarded by bit 41 alone, and reads whatever view model is set by then.
        invalidateAll()
    }

    /**
     * Called when a field registered through updateRegistration(localFieldId, …) notifies. fieldId
     * 0 means the whole observable changed, and the method then sets bit (1 shl localFieldId) and
     * returns true so a rebind is scheduled. Any other fieldId, or an id above 39, returns false
     * and redraws nothing. Example: phoneSendEnable is registered as 5, so its change sets 0x20.
     * The next executeBindings sees 0x30000000020 as dirty and updates only the enabled state of
     * submitTextView among its view writes.
     */
    public override fun onFieldChange(
        localFieldId: Int,
        obj: Any?,
        fieldId: Int
    ): Boolean {
        // Each observed field owns the dirty bit matching its local field id
        when (localFieldId) {
            0 -> if (fieldId == 0) {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
                return true
            }

            1 -> if (fieldId == 0) {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
                return true
            }

            2 -> if (fieldId == 0) {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
                return true
            }

            3 -> if (fieldId == 0) {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8L }
                return true
            }

            4 -> if (fieldId == 0) {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x10L }
                return true
            }

            5 -> if (fieldId == 0) {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x20L }
                return true
            }

            6 -> if (fieldId == 0) {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x40L }
                return true
            }

            7 -> if (fieldId == 0) {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x80L }
                return true
            }

            8 -> if (fieldId == 0) {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x100L }
                return true
            }

            9 -> if (fieldId == 0) {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x200L }
                return true
            }

            10 -> if (fieldId == 0) {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x400L }
                return true
            }

            11 -> if (fieldId == 0) {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x800L }
                return true
            }

            12 -> if (fieldId == 0) {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1000L }
                return true
            }

            13 -> if (fieldId == 0) {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2000L }
                return true
            }

            14 -> if (fieldId == 0) {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4000L }
                return true
            }

            15 -> if (fieldId == 0) {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8000L }
                return true
            }

            16 -> if (fieldId == 0) {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x10000L }
                return true
            }

            17 -> if (fieldId == 0) {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x20000L }
                return true
            }

            18 -> if (fieldId == 0) {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x40000L }
                return true
            }

            19 -> if (fieldId == 0) {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x80000L }
                return true
            }

            20 -> if (fieldId == 0) {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x100000L }
                return true
            }

            21 -> if (fieldId == 0) {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x200000L }
                return true
            }

            22 -> if (fieldId == 0) {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x400000L }
                return true
            }

            23 -> if (fieldId == 0) {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x800000L }
                return true
            }

            24 -> if (fieldId == 0) {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1000000L }
                return true
            }

            25 -> if (fieldId == 0) {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2000000L }
                return true
            }

            26 -> if (fieldId == 0) {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4000000L }
                return true
            }

            27 -> if (fieldId == 0) {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8000000L }
                return true
            }

            28 -> if (fieldId == 0) {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x10000000L }
                return true
            }

            29 -> if (fieldId == 0) {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x20000000L }
                return true
            }

            30 -> if (fieldId == 0) {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x40000000L }
                return true
            }

            31 -> if (fieldId == 0) {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x80000000L }
                return true
            }

            32 -> if (fieldId == 0) {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x100000000L }
                return true
            }

            33 -> if (fieldId == 0) {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x200000000L }
                return true
            }

            34 -> if (fieldId == 0) {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x400000000L }
                return true
            }

            35 -> if (fieldId == 0) {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x800000000L }
                return true
            }

            36 -> if (fieldId == 0) {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1000000000L }
                return true
            }

            37 -> if (fieldId == 0) {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2000000000L }
                return true
            }

            38 -> if (fieldId == 0) {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4000000000L }
                return true
            }

            39 -> if (fieldId == 0) {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8000000000L }
                return true
            }
        }
        // A property change that is not tracked, or a field id other than 0, leaves the bits
        // untouched.
        return false
    }

    /**
     * Bit 40 is part of every per-field mask (each is 0x30000000000 plus its own bit), so a new
     * view model makes executeBindings re-read and re-register all forty fields and re-attach the
     * action objects. requestRebind schedules the pass rather than running it here.
     */
    override fun setViewModel(
        viewModel: VerifyThreeCodeViewModel?
    ) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10000000000L
        }
        // Notifies observers of this binding under property id 9 that the view model changed.
        notifyPropertyChanged(9)
        requestRebind()
    }

    /**
     * Only the navigation bar's back clicker (id 1) is wired to this method, so sourceId is not
     * checked. A countdown subscription that is still live is cancelled before backInvoke runs, so
     * the timer does not keep running behind the back action. With no view model, nothing happens.
     */
    override fun onViewClicked(
        sourceId: Int,
        callbackArg: View?
    ) {
        val viewModel = this.mViewModel
        if (viewModel != null) {
            val subscriber = viewModel.countDownSubscriber
            if (subscriber != null && !subscriber.isDisposed) {
                // Reads the subscriber a second time and cancels that value through RxJava's
                // SubscriptionHelper.
                val current = viewModel.countDownSubscriber
                if (current != null) {
                    SubscriptionHelper.cancel(current)
                }
            }
            // Runs whether or not a countdown existed.
            viewModel.backInvoke.invoke()
        }
    }

    /**
     * Dispatches on the listener id: 3 is email, 5 is phone, 7 is TFA, and any other id is
     * ignored. Each branch first stores the entered code, with null becoming an empty string. If
     * the current verify bean is enabled, the code goes to verifyCode for that channel. Otherwise
     * the code is reported at once as a successful VerifyCallbackData, but only when the bean's
     * type is exactly that single channel. Combined types wait for the confirm action instead.
     */
    override fun onEditCompleteEvent(
        sourceId: Int,
        code: String?
    ) {
        if (sourceId != 3) {
            if (sourceId != 5) {
                if (sourceId == 7) {
                    val viewModel = this.mViewModel
                    if (viewModel != null) {
                        // Storing an empty string for null lets the isNullOrEmpty check below
                        // reject a missing code.
                        viewModel.tfaCode = code ?: ""
                        if (viewModel.currentVerifyBean().enabled) {
                            val tfaCode = viewModel.tfaCode
                            // Both conditions test the same value here; an empty or null code
                            // makes no server call.
                            if (!tfaCode.isNullOrEmpty() && !code.isNullOrEmpty()) {
                                viewModel.verifyCode(code, VerifyThreeCodeViewModel.TFAEmailPhone.TFA)
                            }
                        } else {
                            // Only a pure TFACode type finishes directly from the field. For any
                            // other type the branch is empty and the code simply stays stored for
                            // the confirm action.
                            when (viewModel.currentVerifyBean().verifyType) {
                                VerifyType.TFACode -> {
                                    val tfaCode = viewModel.tfaCode
                                    if (!tfaCode.isNullOrEmpty()) {
                                        // Uses verifyExtra, while the confirm action builds its
                                        // data with confirmExtra.
                                        val callbackData = VerifyCallbackData(
                                            viewModel.verifyScene(),
                                            viewModel.currentVerifyBean(),
                                            viewModel.verifyExtra
                                        )
                                        callbackData.tfaCode = viewModel.tfaCode
                                        callbackData.isSuccess = true
                                        viewModel.verifyCallback?.invoke(callbackData)
                                    }
                                }

                                else -> {}
                            }
                        }
                    }
                }
            } else {
                val viewModel = this.mViewModel
                if (viewModel != null) {
                    viewModel.phoneCode = code ?: ""
                    // Phone accepts any non-empty code here, unlike the email branch, which
                    // insists on six characters.
                    if (viewModel.currentVerifyBean().enabled) {
                        if (!code.isNullOrEmpty()) {
                            val phoneCode = viewModel.phoneCode
                            if (!phoneCode.isNullOrEmpty()) {
                                viewModel.verifyCode(code, VerifyThreeCodeViewModel.TFAEmailPhone.Phone)
                            }
                        }
                    } else {
                        if (viewModel.currentVerifyBean().verifyType == VerifyType.Phone) {
                            val phoneCode = viewModel.phoneCode
                            if (!phoneCode.isNullOrEmpty()) {
                                val callbackData = VerifyCallbackData(
                                    viewModel.verifyScene(),
                                    viewModel.currentVerifyBean(),
                                    viewModel.verifyExtra
                                )
                                callbackData.phoneCode = viewModel.phoneCode
                                callbackData.isSuccess = true
                                viewModel.verifyCallback?.invoke(callbackData)
                            }
                        }
                    }
                }
            }
        } else {
            // Email is the only channel with a length rule. "12345" is stored but triggers
            // nothing, while "123456" goes to verifyCode, or to the callback when the bean is
            // disabled and the type is Email.
            val viewModel = this.mViewModel
            if (viewModel != null) {
                viewModel.emailCode = code ?: ""
                if (viewModel.currentVerifyBean().enabled) {
                    val emailCode = viewModel.emailCode
                    if (emailCode != null && emailCode.length == 6) {
                        // The !! cannot fail, because the check above already proved emailCode
                        // non-null.
                        viewModel.verifyCode(viewModel.emailCode!!, VerifyThreeCodeViewModel.TFAEmailPhone.Email)
                    }
                } else {
                    if (viewModel.currentVerifyBean().verifyType == VerifyType.Email) {
                        val emailCode = viewModel.emailCode
                        if (emailCode != null && emailCode.length == 6) {
                            val callbackData = VerifyCallbackData(
                                viewModel.verifyScene(),
                                viewModel.currentVerifyBean(),
                                viewModel.verifyExtra
                            )
                            callbackData.emailCode = viewModel.emailCode
                            callbackData.isSuccess = true
                            viewModel.verifyCallback?.invoke(callbackData)
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs when a character is deleted in a field. Ids 2, 4 and 6 map to email, phone and TFA. The
     * code is stored exactly as given, so null stays null, unlike the completion path. The
     * channel's right-status observable is set to true, which reaches onFieldChange and leads to a
     * rebind that passes true to that field's setRightStatus.
     */
    override fun onEditDeletedEvent(
        sourceId: Int,
        code: String?
    ) {
        if (sourceId != 2) {
            if (sourceId != 4) {
                if (sourceId == 6) {
                    val viewModel = this.mViewModel
                    if (viewModel != null) {
                        viewModel.tfaCode = code
                        viewModel.tfaRightStatus.set(true)
                    }
                }
            } else {
                val viewModel = this.mViewModel
                if (viewModel != null) {
                    viewModel.phoneCode = code
                    viewModel.phoneRightStatus.set(true)
                }
            }
        } else {
            val viewModel = this.mViewModel
            if (viewModel != null) {
                viewModel.emailCode = code
                viewModel.emailRightStatus.set(true)
            }
        }
    }

    /**
     * The flags are copied and zeroed inside the lock, so a change that arrives during this pass
     * sets fresh bits for the next pass instead of being lost. The locals start at 0, false or
     * null, and those defaults are what the views receive whenever the view model is null.
     */
    override fun executeBindings() {
        val dirtyFlags: Long = synchronized(this) {
            val flags = this.mDirtyFlags
            this.mDirtyFlags = 0L
            flags
        }
        val viewModel: VerifyThreeCodeViewModel? = this.mViewModel
        var emailErrorMessage: Any? = null
        var tfaContainerVisibility = 0
        var confirmCallback: Function0Impl? = null
        var switchMethodCallback: Function0Impl1? = null
        var refreshCallback: Function0Impl2? = null
        var helpCallback: Function0Impl3? = null
        var pasteTfaCallback: Function0Impl4? = null
        var pasteEmailCallback: Function0Impl5? = null
        var pastePhoneCallback: Function0Impl6? = null
        var resendCallback: Function0Impl7? = null
        var phoneRightStatus = false
        var phonePasteContainerVisibility = 0
        var tfaContent: String? = null
        var phoneSendEnable = false
        var phoneErrorStatus = false
        var emailTips: String? = null
        var showTfaVerify: Boolean? = null
        var emailSendContainerVisibility = 0
        var showPhoneVerify: Boolean? = null
        var phoneErrorMessage: Any? = null
        var pasteText: String? = null
        var phoneStateVisibility = 0
        var phoneContent: String? = null
        var tfaPasteText: String? = null
        var emailRightStatus = false
        var tfaPasteContainerVisibility = 0
        var emailStateVisibility = 0
        var showEmailVerify: Boolean? = null
        var emailSendText: String? = null
        var emailProgressVisibility = 0
        var tfaErrorStatus = false
        var emailErrorStatus = false
        var tipsVisibility = 0
        var emailContent: String? = null
        var emailSendEnable = false
        var hintVisibility = 0
        var showSwitchMethod: Boolean? = null
        var phoneSendText: String? = null
        var phoneProgressVisibility = 0
        var switchAnimation: Boolean? = null
        var phoneContainerVisibility = 0
        var tfaErrorMessage: Any? = null
        var phoneTips: String? = null
        var tfaStateVisibility = 0
        var emailContainerVisibility = 0
        var emailTitle: String? = null
        var tfaRightStatus = false
        var tfaProgressVisibility = 0

        // The outer mask covers bits 0 to 41; when none is set, no field is read and all view
        // writes below are skipped too, since each of their masks lies within this one.
        if ((dirtyFlags and 0x3ffffffffffL) != 0L) {
            if ((dirtyFlags and 0x30000000001L) != 0L) {
                val field = viewModel?.emailErrorMessage
                // updateRegistration points observer slot i at the current field. With a null view
                // model it receives null, which drops the old registration, so fields of a
                // previous view model stop setting bits.
                updateRegistration(0, field)
                emailErrorMessage = field?.get()
            }
            if ((dirtyFlags and 0x30000000002L) != 0L) {
                val field = viewModel?.tfaContainerVisibility
                updateRegistration(1, field)
                // safeUnbox turns a missing Integer or Boolean into 0 or false, so a null field
                // shows as visibility 0 or a disabled state.
                tfaContainerVisibility = ViewDataBinding.safeUnbox(field?.get())
            }
            // Action objects depend only on bits 40 and 41. With a null view model they stay null
            // here and the views below get null handlers.
            if ((dirtyFlags and 0x30000000000L) != 0L && viewModel != null) {
                confirmCallback = mConfirmCallback
                if (confirmCallback == null) {
                    confirmCallback = Function0Impl()
                    mConfirmCallback = confirmCallback
                }
                // Replaces the view model held by the cached object, so clicks after a view model
                // change act on the new one.
                confirmCallback.viewModel = viewModel
                switchMethodCallback = mSwitchMethodCallback
                if (switchMethodCallback == null) {
                    switchMethodCallback = Function0Impl1()
                    mSwitchMethodCallback = switchMethodCallback
                }
                switchMethodCallback.viewModel = viewModel
                refreshCallback = mRefreshCallback
                if (refreshCallback == null) {
                    refreshCallback = Function0Impl2()
                    mRefreshCallback = refreshCallback
                }
                refreshCallback.viewModel = viewModel
                helpCallback = mHelpCallback
                if (helpCallback == null) {
                    helpCallback = Function0Impl3()
                    mHelpCallback = helpCallback
                }
                helpCallback.viewModel = viewModel
                pasteTfaCallback = mPasteTfaCallback
                if (pasteTfaCallback == null) {
                    pasteTfaCallback = Function0Impl4()
                    mPasteTfaCallback = pasteTfaCallback
                }
                pasteTfaCallback.viewModel = viewModel
                pasteEmailCallback = mPasteEmailCallback
                if (pasteEmailCallback == null) {
                    pasteEmailCallback = Function0Impl5()
                    mPasteEmailCallback = pasteEmailCallback
                }
                pasteEmailCallback.viewModel = viewModel
                pastePhoneCallback = mPastePhoneCallback
                if (pastePhoneCallback == null) {
                    pastePhoneCallback = Function0Impl6()
                    mPastePhoneCallback = pastePhoneCallback
                }
                pastePhoneCallback.viewModel = viewModel
                resendCallback = mResendCallback
                if (resendCallback == null) {
                    resendCallback = Function0Impl7()
                    mResendCallback = resendCallback
                }
                resendCallback.viewModel = viewModel
            }
            if ((dirtyFlags and 0x30000000004L) != 0L) {
                val field = viewModel?.phoneRightStatus
                updateRegistration(2, field)
                phoneRightStatus = ViewDataBinding.safeUnbox(field?.get())
            }
            if ((dirtyFlags and 0x30000000008L) != 0L) {
                val field = viewModel?.phonePasteContainerVisibility
                updateRegistration(3, field)
                phonePasteContainerVisibility = ViewDataBinding.safeUnbox(field?.get())
            }
            if ((dirtyFlags and 0x30000000010L) != 0L) {
                val field = viewModel?.tfaContent
                updateRegistration(4, field)
                tfaContent = field?.get()
            }
            if ((dirtyFlags and 0x30000000020L) != 0L) {
                val field = viewModel?.phoneSendEnable
                updateRegistration(5, field)
                phoneSendEnable = ViewDataBinding.safeUnbox(field?.get())
            }
            if ((dirtyFlags and 0x30000000040L) != 0L) {
                val field = viewModel?.phoneErrorStatus
                updateRegistration(6, field)
                phoneErrorStatus = ViewDataBinding.safeUnbox(field?.get())
            }
            if ((dirtyFlags and 0x30000000080L) != 0L) {
                val field = viewModel?.emailTips
                updateRegistration(7, field)
                emailTips = field?.get()
            }
            // The show flags stay as nullable Boolean because setVisible below receives them
            // unboxed.
            if ((dirtyFlags and 0x30000000100L) != 0L) {
                val field = viewModel?.showTfaVerify
                updateRegistration(8, field)
                showTfaVerify = field?.get()
            }
            if ((dirtyFlags and 0x30000000200L) != 0L) {
                val field = viewModel?.emailSendContainerVisibility
                updateRegistration(9, field)
                emailSendContainerVisibility = ViewDataBinding.safeUnbox(field?.get())
            }
            if ((dirtyFlags and 0x30000000400L) != 0L) {
                val field = viewModel?.showPhoneVerify
                updateRegistration(10, field)
                showPhoneVerify = field?.get()
            }
            if ((dirtyFlags and 0x30000000800L) != 0L) {
                val field = viewModel?.phoneErrorMessage
                updateRegistration(11, field)
                phoneErrorMessage = field?.get()
            }
            // pasteText feeds two views, secondaryTextView and resendTextView, from one field.
            if ((dirtyFlags and 0x30000001000L) != 0L) {
                val field = viewModel?.pasteText
                updateRegistration(12, field)
                pasteText = field?.get()
            }
            if ((dirtyFlags and 0x30000002000L) != 0L) {
                val field = viewModel?.phoneStateVisibility
                updateRegistration(13, field)
                phoneStateVisibility = ViewDataBinding.safeUnbox(field?.get())
            }
            if ((dirtyFlags and 0x30000004000L) != 0L) {
                val field = viewModel?.phoneContent
                updateRegistration(14, field)
                phoneContent = field?.get()
            }
            if ((dirtyFlags and 0x30000008000L) != 0L) {
                val field = viewModel?.tfaPasteText
                updateRegistration(15, field)
                tfaPasteText = field?.get()
            }
            if ((dirtyFlags and 0x30000010000L) != 0L) {
                val field = viewModel?.emailRightStatus
                updateRegistration(16, field)
                emailRightStatus = ViewDataBinding.safeUnbox(field?.get())
            }
            if ((dirtyFlags and 0x30000020000L) != 0L) {
                val field = viewModel?.tfaPasteContainerVisibility
                updateRegistration(17, field)
                tfaPasteContainerVisibility = ViewDataBinding.safeUnbox(field?.get())
            }
            if ((dirtyFlags and 0x30000040000L) != 0L) {
                val field = viewModel?.emailStateVisibility
                updateRegistration(18, field)
                emailStateVisibility = ViewDataBinding.safeUnbox(field?.get())
            }
            if ((dirtyFlags and 0x30000080000L) != 0L) {
                val field = viewModel?.showEmailVerify
                updateRegistration(19, field)
                showEmailVerify = field?.get()
            }
            if ((dirtyFlags and 0x30000100000L) != 0L) {
                val field = viewModel?.emailSendText
                updateRegistration(20, field)
                emailSendText = field?.get()
            }
            if ((dirtyFlags and 0x30000200000L) != 0L) {
                val field = viewModel?.emailProgressVisibility
                updateRegistration(21, field)
                emailProgressVisibility = ViewDataBinding.safeUnbox(field?.get())
            }
            if ((dirtyFlags and 0x30000400000L) != 0L) {
                val field = viewModel?.tfaErrorStatus
                updateRegistration(22, field)
                tfaErrorStatus = ViewDataBinding.safeUnbox(field?.get())
            }
            if ((dirtyFlags and 0x30000800000L) != 0L) {
                val field = viewModel?.emailErrorStatus
                updateRegistration(23, field)
                emailErrorStatus = ViewDataBinding.safeUnbox(field?.get())
            }
            if ((dirtyFlags and 0x30001000000L) != 0L) {
                val field = viewModel?.tipsVisibility
                updateRegistration(24, field)
                tipsVisibility = ViewDataBinding.safeUnbox(field?.get())
            }
            if ((dirtyFlags and 0x30002000000L) != 0L) {
                val field = viewModel?.emailContent
                updateRegistration(25, field)
                emailContent = field?.get()
            }
            if ((dirtyFlags and 0x30004000000L) != 0L) {
                val field = viewModel?.emailSendEnable
                updateRegistration(26, field)
                emailSendEnable = ViewDataBinding.safeUnbox(field?.get())
            }
            if ((dirtyFlags and 0x30008000000L) != 0L) {
                val field = viewModel?.hintVisibility
                updateRegistration(27, field)
                hintVisibility = ViewDataBinding.safeUnbox(field?.get())
            }
            if ((dirtyFlags and 0x30010000000L) != 0L) {
                val field = viewModel?.showSwitchMethod
                updateRegistration(28, field)
                showSwitchMethod = field?.get()
            }
            if ((dirtyFlags and 0x30020000000L) != 0L) {
                val field = viewModel?.phoneSendText
                updateRegistration(29, field)
                phoneSendText = field?.get()
            }
            if ((dirtyFlags and 0x30040000000L) != 0L) {
                val field = viewModel?.phoneProgressVisibility
                updateRegistration(30, field)
                phoneProgressVisibility = ViewDataBinding.safeUnbox(field?.get())
            }
            // switchAnimation is set to true by the switch-method action and drives the animated
            // visibility of two views further down.
            if ((dirtyFlags and 0x30080000000L) != 0L) {
                val field = viewModel?.switchAnimation
                updateRegistration(31, field)
                switchAnimation = field?.get()
            }
            if ((dirtyFlags and 0x30100000000L) != 0L) {
                val field = viewModel?.phoneContainerVisibility
                updateRegistration(32, field)
                phoneContainerVisibility = ViewDataBinding.safeUnbox(field?.get())
            }
            if ((dirtyFlags and 0x30200000000L) != 0L) {
                val field = viewModel?.tfaErrorMessage
                updateRegistration(33, field)
                tfaErrorMessage = field?.get()
            }
            if ((dirtyFlags and 0x30400000000L) != 0L) {
                val field = viewModel?.phoneTips
                updateRegistration(34, field)
                phoneTips = field?.get()
            }
            if ((dirtyFlags and 0x30800000000L) != 0L) {
                val field = viewModel?.tfaStateVisibility
                updateRegistration(35, field)
                tfaStateVisibility = ViewDataBinding.safeUnbox(field?.get())
            }
            if ((dirtyFlags and 0x31000000000L) != 0L) {
                val field = viewModel?.emailContainerVisibility
                updateRegistration(36, field)
                emailContainerVisibility = ViewDataBinding.safeUnbox(field?.get())
            }
            if ((dirtyFlags and 0x32000000000L) != 0L) {
                val field = viewModel?.emailTitle
                updateRegistration(37, field)
                emailTitle = field?.get()
            }
            if ((dirtyFlags and 0x34000000000L) != 0L) {
                val field = viewModel?.tfaRightStatus
                updateRegistration(38, field)
                tfaRightStatus = ViewDataBinding.safeUnbox(field?.get())
            }
            // Bit 39 is the highest field bit; its mask 0x38000000000 is the field bit plus bits
            // 40 and 41.
            if ((dirtyFlags and 0x38000000000L) != 0L) {
                val field = viewModel?.tfaProgressVisibility
                updateRegistration(39, field)
                tfaProgressVisibility = ViewDataBinding.safeUnbox(field?.get())
            }
        }

        // Attaches the actions with debouncing: switch method on primaryTextView, email paste on
        // secondaryTextView, resend on tertiaryTextView, phone paste on resendTextView, refresh on
        // submitTextView, confirm on scrollContainer and TFA paste on closeTextView.
        if ((dirtyFlags and 0x30000000000L) != 0L) {
            this.primaryTextView.setDebouncedClick(switchMethodCallback)
            this.secondaryTextView.setDebouncedClick(pasteEmailCallback)
            this.tertiaryTextView.setDebouncedClick(resendCallback)
            val textView = this.tipTextView
            // Builds the tip text from two string resources and attaches helpCallback as its
            // action; the other arguments are fixed.
            setCustomText(
                textView,
                textView.resources.getString(2131954871),
                this.tipTextView.resources.getString(2131953474),
                helpCallback,
                null,
                null,
                true,
                null
            )
            this.resendTextView.setDebouncedClick(pastePhoneCallback)
            this.submitTextView.setDebouncedClick(refreshCallback)
            this.scrollContainer.setDebouncedClick(confirmCallback)
            this.closeTextView.setDebouncedClick(pasteTfaCallback)
        }
        // primaryTextView (the switch-method trigger) is shown or hidden from showSwitchMethod
        // alone.
        if ((dirtyFlags and 0x30010000000L) != 0L) {
            this.primaryTextView.setVisible(showSwitchMethod)
        }
        if ((dirtyFlags and 0x30000001000L) != 0L) {
            TextViewBindingAdapter.setText(this.secondaryTextView, pasteText)
            TextViewBindingAdapter.setText(this.resendTextView, pasteText)
        }
        if ((dirtyFlags and 0x30004000000L) != 0L) {
            this.tertiaryTextView.setEnabled(emailSendEnable)
        }
        if ((dirtyFlags and 0x30000100000L) != 0L) {
            TextViewBindingAdapter.setText(this.tertiaryTextView, emailSendText)
        }
        if ((dirtyFlags and 0x30000040000L) != 0L) {
            this.codeContainer.setVisibility(emailStateVisibility)
        }
        // Guarded by bit 41 only, so the edit and back listeners are installed on invalidateAll
        // and not on each view model change. This works because the listeners call back into this
        // binding, which reads mViewModel when an event arrives.
        if ((dirtyFlags and 0x20000000000L) != 0L) {
            this.codeInputField.setOnDeletedListener(emailDeletedListener)
            this.codeInputField.setOnEditCompleteListener(emailCompleteListener)
            this.secondCodeInputField.setOnDeletedListener(phoneDeletedListener)
            this.secondCodeInputField.setOnEditCompleteListener(phoneCompleteListener)
            this.thirdCodeInputField.setOnDeletedListener(tfaDeletedListener)
            this.thirdCodeInputField.setOnEditCompleteListener(tfaCompleteListener)
            this.navigationBar.setBackClicker(backClickListener)
        }
        // setContent is what a paste action reaches: setting emailContent dirties bit 25 and lands
        // here.
        if ((dirtyFlags and 0x30002000000L) != 0L) {
            this.codeInputField.setContent(emailContent)
        }
        // The email input field takes its error flag, error message and right status from three
        // separate observables, each with its own bit, so each can change alone.
        if ((dirtyFlags and 0x30000800000L) != 0L) {
            setCodeError(this.codeInputField, emailErrorStatus)
        }
        if ((dirtyFlags and 0x30000000001L) != 0L) {
            setCodeErrorMessage(this.codeInputField, emailErrorMessage)
        }
        if ((dirtyFlags and 0x30000010000L) != 0L) {
            this.codeInputField.setRightStatus(emailRightStatus)
        }
        if ((dirtyFlags and 0x30008000000L) != 0L) {
            this.constraintContainer.setVisibility(hintVisibility)
        }
        if ((dirtyFlags and 0x30000080000L) != 0L) {
            this.leftLayout.setVisible(showEmailVerify)
        }
        if ((dirtyFlags and 0x30000000400L) != 0L) {
            this.centerLayout.setVisible(showPhoneVerify)
        }
        if ((dirtyFlags and 0x30000000100L) != 0L) {
            this.rightLayout.setVisible(showTfaVerify)
        }
        // Progress bars and containers take raw visibility integers from the view model, written
        // to the view without translation.
        if ((dirtyFlags and 0x30000200000L) != 0L) {
            mEmailProgress.setVisibility(emailProgressVisibility)
        }
        if ((dirtyFlags and 0x31000000000L) != 0L) {
            mEmailContainer.setVisibility(emailContainerVisibility)
        }
        if ((dirtyFlags and 0x30100000000L) != 0L) {
            mPhoneContainer.setVisibility(phoneContainerVisibility)
        }
        if ((dirtyFlags and 0x30040000000L) != 0L) {
            mPhoneProgress.setVisibility(phoneProgressVisibility)
        }
        if ((dirtyFlags and 0x30000000002L) != 0L) {
            mTfaContainer.setVisibility(tfaContainerVisibility)
        }
        if ((dirtyFlags and 0x30000020000L) != 0L) {
            mTfaPasteContainer.setVisibility(tfaPasteContainerVisibility)
        }
        if ((dirtyFlags and 0x38000000000L) != 0L) {
            mTfaProgress.setVisibility(tfaProgressVisibility)
        }
        if ((dirtyFlags and 0x30080000000L) != 0L) {
            // Both views follow the same switchAnimation flag, so they animate in and out
            // together.
            WaveSideBarBindingAdater.setAnimatedVisible(mEmailPasteLayout, switchAnimation)
            WaveSideBarBindingAdater.setAnimatedVisible(this.countdownTextView, switchAnimation)
        }
        if ((dirtyFlags and 0x30000000008L) != 0L) {
            mPhonePasteContainer.setVisibility(phonePasteContainerVisibility)
        }
        if ((dirtyFlags and 0x30000000200L) != 0L) {
            mEmailSendContainer.setVisibility(emailSendContainerVisibility)
        }
        // The phone send button's enabled state and label come from phoneSendEnable and
        // phoneSendText on submitTextView.
        if ((dirtyFlags and 0x30000000020L) != 0L) {
            this.submitTextView.setEnabled(phoneSendEnable)
        }
        if ((dirtyFlags and 0x30020000000L) != 0L) {
            TextViewBindingAdapter.setText(this.submitTextView, phoneSendText)
        }
        if ((dirtyFlags and 0x30000002000L) != 0L) {
            this.bottomContainer.setVisibility(phoneStateVisibility)
        }
        // The phone input field gets its content, error and right status just as the email input
        // field does, from fields 14, 6, 11 and 2.
        if ((dirtyFlags and 0x30000004000L) != 0L) {
            this.secondCodeInputField.setContent(phoneContent)
        }
        if ((dirtyFlags and 0x30000000040L) != 0L) {
            setCodeError(this.secondCodeInputField, phoneErrorStatus)
        }
        if ((dirtyFlags and 0x30000000800L) != 0L) {
            setCodeErrorMessage(this.secondCodeInputField, phoneErrorMessage)
        }
        if ((dirtyFlags and 0x30000000004L) != 0L) {
            this.secondCodeInputField.setRightStatus(phoneRightStatus)
        }
        if ((dirtyFlags and 0x30000008000L) != 0L) {
            TextViewBindingAdapter.setText(this.closeTextView, tfaPasteText)
        }
        if ((dirtyFlags and 0x30800000000L) != 0L) {
            this.thirdContainer.setVisibility(tfaStateVisibility)
        }
        // The TFA input field is driven by fields 4, 22, 33 and 38 in the same way.
        if ((dirtyFlags and 0x30000000010L) != 0L) {
            this.thirdCodeInputField.setContent(tfaContent)
        }
        if ((dirtyFlags and 0x30000400000L) != 0L) {
            setCodeError(this.thirdCodeInputField, tfaErrorStatus)
        }
        if ((dirtyFlags and 0x30200000000L) != 0L) {
            setCodeErrorMessage(this.thirdCodeInputField, tfaErrorMessage)
        }
        if ((dirtyFlags and 0x34000000000L) != 0L) {
            this.thirdCodeInputField.setRightStatus(tfaRightStatus)
        }
        if ((dirtyFlags and 0x30000000080L) != 0L) {
            TextViewBindingAdapter.setText(this.thirdSubmitTextView, emailTips)
        }
        if ((dirtyFlags and 0x30001000000L) != 0L) {
            this.thirdBottomContainer.setVisibility(tipsVisibility)
        }
        if ((dirtyFlags and 0x32000000000L) != 0L) {
            TextViewBindingAdapter.setText(this.helpTextView, emailTitle)
        }
        if ((dirtyFlags and 0x30400000000L) != 0L) {
            TextViewBindingAdapter.setText(this.noticeTextView, phoneTips)
        }
    }

    /**
     * True while any bit is set, including bit 41 straight after invalidateAll.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0.toLong()) {
                return true
            } else {
                return false
            }
        }
    }

    /**
     * Assigns rather than ORs, so earlier pending bits are replaced. Nothing is lost, because bit
     * 41 is in every mask and the next pass refreshes everything.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags =
                0x20000000000L
        }
        requestRebind()
    }

    /**
     * Confirm action. The current verify type decides which codes checkCodes must accept, and a
     * failed check returns without calling back. Across the branches the argument order is phone,
     * email, TFA: EmailAndPhone passes (true, true, false) and TFACode passes (false, false,
     * true). Types not listed skip checking altogether. The !! throws if the action runs before
     * executeBindings has assigned a view model.
     */
    class Function0Impl : Function0<Unit> {
        override fun invoke(): kotlin.Unit {
            val viewModel: VerifyThreeCodeViewModel = this.viewModel!!
            // Every code required by the current verify type must be valid before confirming
            if (viewModel.currentVerifyBean().verifyType == VerifyType.EmailPhoneTFA) {
                if (!viewModel.checkCodes(true, true, true)) {
                    return Unit
                }
            } else if (viewModel.currentVerifyBean().verifyType == VerifyType.PhoneAndTFACode) {
                if (!viewModel.checkCodes(true, false, true)) {
                    return Unit
                }
            } else if (viewModel.currentVerifyBean().verifyType == VerifyType.EmailAndTFACode) {
                if (!viewModel.checkCodes(false, true, true)) {
                    return Unit
                }
            } else if (viewModel.currentVerifyBean().verifyType == VerifyType.EmailAndPhone) {
                if (!viewModel.checkCodes(true, true, false)) {
                    return Unit
                }
            } else if (viewModel.currentVerifyBean().verifyType == VerifyType.TFACode) {
                if (!viewModel.checkCodes(false, false, true)) {
                    return Unit
                }
            } else if (viewModel.currentVerifyBean().verifyType == VerifyType.Email) {
                if (!viewModel.checkCodes(false, true, false)) {
                    return Unit
                }
            } else if (viewModel.currentVerifyBean().verifyType == VerifyType.Phone && !viewModel.checkCodes(
                    true,
                    false,
                    false
                )
            ) {
                return Unit
            }

            // All three stored codes are copied whatever the type, so codes the type does not need
            // may be null, empty or left over from an earlier input.
            val callbackData = VerifyCallbackData(
                viewModel.verifyScene(), viewModel.currentVerifyBean(), viewModel.confirmExtra
            )
            callbackData.tfaCode = viewModel.tfaCode
            callbackData.emailCode = viewModel.emailCode
            callbackData.phoneCode = viewModel.phoneCode
            callbackData.isSuccess = true
            // A null verifyCallback makes the confirm action a no-op after validation.
            viewModel.verifyCallback?.invoke(callbackData)

            return Unit
        }

        @JvmField
        var viewModel: VerifyThreeCodeViewModel? = null

    }

    /**
     * Switch-method action, with two paths. Exactly two supported methods toggle directly to the
     * other one. More than two methods show a chooser only for the trusted-device-login business
     * type. One method, or more than two in any other business type, does nothing.
     */
    class Function0Impl1 : Function0<Unit> {
        override fun invoke(): kotlin.Unit {
            val viewModel: VerifyThreeCodeViewModel = this.viewModel!!
            if (viewModel.supportVerifyList.size == 2) {
                // With only two methods, switch straight to the one not in use
                val otherBean = viewModel.supportVerifyList.firstOrNull {
                    it.verifyType != viewModel.currentVerifyBean().verifyType
                }
                if (otherBean != null) {
                    // Codes are cleared before switching, so codes typed for the old method do not
                    // carry into the new one.
                    viewModel.clearCodes()
                    viewModel.switchVerifyMethod(otherBean)
                    // Setting switchAnimation dirties bit 31, and executeBindings then animates
                    // the visibility of mEmailPasteLayout and countdownTextView.
                    viewModel.switchAnimation.set(true)
                }
                return Unit
            }
            // The event carries the current type, the full supported list, the current class name
            // and a SwitchVerifyMethodCallback, and is posted on the view model's event bus for
            // another component to handle.
            if (viewModel.supportVerifyList.size > 2 && viewModel.bizType() == BizType.BizType_TrustedDeviceLogin) {
                val fromClass = viewModel.fromClass
                val event = SwitchVerifyMethod1Of3Event()
                event.fromClass = fromClass
                // The empty payload set first is replaced two lines below, so the event ends up
                // carrying supportVerifyList.
                event.payload = emptyList<VerifyType>()
                event.verifyType = viewModel.currentVerifyBean().verifyType
                event.payload = viewModel.supportVerifyList
                event.target = viewModel.currentClass.name
                event.viewModel = SwitchVerifyMethodCallback(viewModel, 1)
                viewModel.eventBus().postEvent(event)
            }

            return Unit
        }

        @JvmField
        var viewModel: VerifyThreeCodeViewModel? = null

    }

    /**
     * Refresh action: calls refreshVerifyData with true on the view model.
     */
    class Function0Impl2 : Function0<Unit> {
        override fun invoke(): kotlin.Unit {
            this.viewModel!!.refreshVerifyData(true)
            return Unit
        }

        @JvmField
        var viewModel: VerifyThreeCodeViewModel? = null

    }

    /**
     * Help action: opens a fixed support address through the view model's open method. It is
     * reached from the tip text built with setCustomText.
     */
    class Function0Impl3 : Function0<Unit> {
        override fun invoke(): kotlin.Unit {
            this.viewModel!!.open("https://www.exchange.example/support/3/articles/991")
            return Unit
        }

        @JvmField
        var viewModel: VerifyThreeCodeViewModel? = null
    }

    /**
     * TFA paste action. Only clipboard text of exactly six characters is accepted, so the length >
     * 0 test adds nothing. "123456" is pasted, while "", "12345" or "1234567" leave the field
     * unchanged. The clipboard is read a second time for the value that is set. Setting tfaContent
     * dirties bit 4, and executeBindings then calls thirdCodeInputField.setContent.
     */
    class Function0Impl4 : Function0<Unit> {
        override fun invoke(): kotlin.Unit {
            val viewModel: VerifyThreeCodeViewModel = this.viewModel!!
            val text: String = PasteUtils.getClipboardText(viewModel.appContext())
            if (text.length > 0 && text.length == 6) {
                viewModel.tfaContent.set(PasteUtils.getClipboardText(viewModel.appContext()))
            }
            return Unit
        }

        @JvmField
        var viewModel: VerifyThreeCodeViewModel? = null

    }

    /**
     * Email paste action, with the same six-character rule. It writes emailContent, whose bit 25
     * leads to codeInputField.setContent.
     */
    class Function0Impl5 : Function0<Unit> {
        override fun invoke(): kotlin.Unit {
            val viewModel: VerifyThreeCodeViewModel = this.viewModel!!
            val text: String = PasteUtils.getClipboardText(viewModel.appContext())
            if (text.length > 0 && text.length == 6) {
                viewModel.emailContent.set(PasteUtils.getClipboardText(viewModel.appContext()))
            }
            return Unit
        }

        @JvmField
        var viewModel: VerifyThreeCodeViewModel? = null

    }

    /**
     * Phone paste action, with the same six-character rule. It writes phoneContent, whose bit 14
     * leads to secondCodeInputField.setContent.
     */
    class Function0Impl6 : Function0<Unit> {
        override fun invoke(): kotlin.Unit {
            val viewModel: VerifyThreeCodeViewModel = this.viewModel!!
            val text: String = PasteUtils.getClipboardText(viewModel.appContext())
            if (text.length > 0 && text.length == 6) {
                viewModel.phoneContent.set(PasteUtils.getClipboardText(viewModel.appContext()))
            }
            return Unit
        }

        @JvmField
        var viewModel: VerifyThreeCodeViewModel? = null

    }

    /**
     * Resend action: calls resendVerifyCode with true on the view model.
     */
    class Function0Impl7 : Function0<Unit> {
        override fun invoke(): kotlin.Unit {
            this.viewModel!!.resendVerifyCode(true)
            return Unit
        }

        @JvmField
        var viewModel: VerifyThreeCodeViewModel? = null

    }

    /**
     * A static table shared by every instance, mapping view resource ids to binding slots 35 to 46
     * for views that are looked up by id rather than by binding tag. mapBindings reads it when the
     * public constructor runs, so it is filled once in the companion init.
     */
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(2131363574, 35)
            sViewsWithIds.put(2131364336, 36)
            sViewsWithIds.put(2131362901, 37)
            sViewsWithIds.put(2131364525, 38)
            sViewsWithIds.put(2131364520, 39)
            sViewsWithIds.put(2131365625, 40)
            sViewsWithIds.put(2131365454, 41)
            sViewsWithIds.put(2131365455, 42)
            sViewsWithIds.put(2131365456, 43)
            sViewsWithIds.put(2131365457, 44)
            sViewsWithIds.put(2131365458, 45)
            sViewsWithIds.put(2131365459, 46)
        }
    }
}
