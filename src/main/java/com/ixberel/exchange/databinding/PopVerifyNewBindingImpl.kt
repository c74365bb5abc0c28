/*
 * Connects a two-code verification dialog layout to its view model. It keeps the email-code and
 * TFA-code inputs, their status rows, progress bars, paste and send buttons, countdown and close
 * text in step with observable fields. Each observed field owns one bit of a dirty mask: a change
 * sets that bit, requestRebind schedules executeBindings, and that pass takes and clears the mask
 * under the lock and writes only the views whose bits are set. Two upper bits, one for a new view
 * model and one for a full invalidation, appear in every check, so either one refreshes
 * everything. Input flows the other way through callback objects made in init, which route the
 * back button and the code fields' complete and delete events here, where the codes are stored on
 * the view model and may be checked or passed to its verify callback. Small holder classes wrap
 * the view model's confirm, help, paste and resend actions so they can be handed to click
 * bindings.
 */
package com.ixberel.exchange.databinding

import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.VerifyType
import com.ixberel.exchange.baseConfig.WebViewAct
import com.ixberel.exchange.future.safe.passkey.ui.dialog.VerifyCallbackData
import com.ixberel.exchange.generated.callback.OnClickListener
import com.ixberel.exchange.generated.callback.OnEditCompleteListener
import com.ixberel.exchange.generated.callback.OnEditDeletedListener
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.PasteUtils
import com.ixberel.exchange.views.CodeInputField
import com.ixberel.exchange.views.NavigationBarWidget
import com.ixberel.exchange.views.binding.setCodeInputState
import com.ixberel.exchange.views.binding.setCustomText
import com.ixberel.exchange.views.binding.setDebouncedClick
import com.ixberel.exchange.views.binding.setViewEnabled
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.widget.popwindows.viewModel.VerifyTwoCodeDialogViewNewModle
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper

/**
 * Each view comes from the array that mapBindings fills. Slots 23 to 33 are placed through the id
 * table in the companion, the lower slots come from the layout's binding tags, and slot 0 is the
 * root, which init casts on its own.
 */
public class PopVerifyNewBindingImpl private constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) : PopVerifyNewBinding(component, view, os[10] as CustomTextView, os[11] as CustomTextView, os[6] as RelativeLayout, os[5] as CodeInputField, os[12] as CustomTextView, os[3] as LinearLayout, os[13] as LinearLayout, os[23] as ScrollView, os[22] as CustomTextView, os[20] as CustomTextView, os[16] as RelativeLayout, os[15] as CodeInputField, os[14] as CustomTextView, os[2] as RelativeLayout, os[1] as NavigationBarWidget, os[4] as CustomTextView, os[27] as View, os[26] as View) , OnEditDeletedListener.Listener, OnEditCompleteListener.Listener, OnClickListener.Listener {

    /**
     * The public entry point. mapBindings walks the inflated tree into a 34-slot array, using
     * sViewsWithIds to place views found by id, and the private constructor then casts each slot
     * to its view type.
     */
    public constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 34, null, sViewsWithIds))

    /**
     * These are the holders for the five view-model actions. executeBindings creates each one the
     * first time and afterwards only swaps its value to the current view model, so the click
     * bindings receive the same listener objects on every pass.
     */
    @JvmField
    public var mViewModelConfirmViewModelProviderFunction0ComIxberelExchangeWidgetPopwindowsViewModelVerifyTwoCodeDialogViewNewModle: Function0Impl? = null
    @JvmField
    public var mViewModelOpenHelpCenterViewModelProviderFunction0ComIxberelExchangeWidgetPopwindowsViewModelVerifyTwoCodeDialogViewNewModle: Function0Impl1? = null
    @JvmField
    public var mViewModelPastTFACodeViewModelProviderFunction0ComIxberelExchangeWidgetPopwindowsViewModelVerifyTwoCodeDialogViewNewModle: Function0Impl2? = null
    @JvmField
    public var mViewModelPastEmailCodeViewModelProviderFunction0ComIxberelExchangeWidgetPopwindowsViewModelVerifyTwoCodeDialogViewNewModle: Function0Impl3? = null
    @JvmField
    public var mViewModelRetryActionViewModelProviderFunction0ComIxberelExchangeWidgetPopwindowsViewModelVerifyTwoCodeDialogViewNewModle: Function0Impl4? = null

    /**
     * Bit mask of pending updates. Bits 0 to 25 mirror the local field ids in onFieldChange (id n
     * sets 1 shl n), 0x4000000 marks a new view model and 0x8000000 a full rebind. It starts as
     * all ones and is overwritten by invalidateAll at the end of init.
     */
    @JvmField
    public var mDirtyFlags: Long = -1L

    /**
     * These bound views have no named property on the base binding, and executeBindings only ever
     * changes their visibility.
     */
    @JvmField
    public val mboundView17: RelativeLayout
    @JvmField
    public val mboundView18: ProgressBar
    @JvmField
    public val mboundView19: RelativeLayout
    @JvmField
    public val mboundView21: ConstraintLayout
    @JvmField
    public val mboundView7: RelativeLayout
    @JvmField
    public val mboundView8: ProgressBar
    @JvmField
    public val mboundView9: RelativeLayout
    /**
     * Listener wrappers that carry a fixed source id back to this class. The numbers given to them
     * in init are the sourceId values that onViewClicked, onEditCompleteEvent and
     * onEditDeletedEvent compare against.
     */
    @JvmField
    public val mCallback180: OnEditDeletedListener
    @JvmField
    public val mCallback183: OnEditCompleteListener
    @JvmField
    public val mCallback178: OnClickListener
    @JvmField
    public val mCallback181: OnEditDeletedListener
    @JvmField
    public val mCallback184: OnEditCompleteListener

    init{
        // Clearing the tags drops the binding markers left from inflation, now that the views are
        // held in fields.
        this.primaryTextView.setTag(null)
        this.secondaryTextView.setTag(null)
        this.codeContainer.setTag(null)
        this.codeInputField.setTag(null)
        this.tipTextView.setTag(null)
        this.leftLayout.setTag(null)
        this.rightLayout.setTag(null)
        (os[0] as LinearLayout).setTag(null)
        this.mboundView17 = os[17] as RelativeLayout
        this.mboundView17.setTag(null)
        this.mboundView18 = os[18] as ProgressBar
        this.mboundView18.setTag(null)
        this.mboundView19 = os[19] as RelativeLayout
        this.mboundView19.setTag(null)
        this.mboundView21 = os[21] as ConstraintLayout
        this.mboundView21.setTag(null)
        this.mboundView7 = os[7] as RelativeLayout
        this.mboundView7.setTag(null)
        this.mboundView8 = os[8] as ProgressBar
        this.mboundView8.setTag(null)
        this.mboundView9 = os[9] as RelativeLayout
        this.mboundView9.setTag(null)
        this.resendTextView.setTag(null)
        this.submitTextView.setTag(null)
        this.bottomContainer.setTag(null)
        this.secondCodeInputField.setTag(null)
        this.countdownTextView.setTag(null)
        this.secondContainer.setTag(null)
        this.navigationBar.setTag(null)
        this.closeTextView.setTag(null)
        // Ties this binding to the root view so that it can be looked up from that view later.
        setRootTag(view)
        // The callbacks must exist before invalidateAll runs, because the first executeBindings
        // pass installs them on both code fields and the navigation bar.
        mCallback180 = OnEditDeletedListener(this, 2)
        mCallback183 = OnEditCompleteListener(this, 3)
        mCallback178 = OnClickListener(this, 1)
        mCallback181 = OnEditDeletedListener(this, 4)
        mCallback184 = OnEditCompleteListener(this, 5)
        // Sets only the full-rebind bit, which every mask in executeBindings includes, so the
        // first pass writes every bound view and registers every field.
        invalidateAll()
    }

    /**
     * Returns true while any bit is set, including the short window before invalidateAll replaces
     * the initial all-ones mask.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    public override fun invalidateAll() {
        synchronized(this) {
            // The mask is assigned rather than ORed, because the full-rebind bit already forces
            // every update and any other pending bit would add nothing.
            mDirtyFlags = 0x8000000L
        }
        requestRebind()
    }

    // Marks the dirty flag of the observable field that changed; only the "all properties" notification (0) counts.
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // The local field id is the number passed to updateRegistration for that field in
        // executeBindings. Ids with no case return false and leave the mask unchanged.
        when (localFieldId) {
            0 -> {
                return onChangeViewModelEmailCodeStatus(`object` as ObservableField<*>?, fieldId)
            }
            1 -> {
                return onChangeViewModelTfaStatusLayoutVisibility(`object` as ObservableField<*>?, fieldId)
            }
            2 -> {
                return onChangeViewModelEmailCodeLayoutVisibility(`object` as ObservableField<*>?, fieldId)
            }
            3 -> {
                return onChangeViewModelTfaCode(`object` as ObservableField<*>?, fieldId)
            }
            4 -> {
                return onChangeViewModelPasteEmailText(`object` as ObservableField<*>?, fieldId)
            }
            5 -> {
                return onChangeViewModelCountdownText(`object` as ObservableField<*>?, fieldId)
            }
            6 -> {
                return onChangeViewModelEmailActionLayoutVisibility(`object` as ObservableField<*>?, fieldId)
            }
            7 -> {
                return onChangeViewModelPasteTfaText(`object` as ObservableField<*>?, fieldId)
            }
            8 -> {
                return onChangeViewModelEmailCodeRightStatus(`object` as ObservableField<*>?, fieldId)
            }
            9 -> {
                return onChangeViewModelTfaActionLayoutVisibility(`object` as ObservableField<*>?, fieldId)
            }
            10 -> {
                return onChangeViewModelSendCodeText(`object` as ObservableField<*>?, fieldId)
            }
            11 -> {
                return onChangeViewModelEmailProgressVisibility(`object` as ObservableField<*>?, fieldId)
            }
            12 -> {
                return onChangeViewModelTfaCodeEnabled(`object` as ObservableField<*>?, fieldId)
            }
            13 -> {
                return onChangeViewModelEmailCodeEnabled(`object` as ObservableField<*>?, fieldId)
            }
            14 -> {
                return onChangeViewModelSecondContainerVisibility(`object` as ObservableField<*>?, fieldId)
            }
            15 -> {
                return onChangeViewModelEmailCode(`object` as ObservableField<*>?, fieldId)
            }
            16 -> {
                return onChangeViewModelSendCodeEnabled(`object` as ObservableField<*>?, fieldId)
            }
            17 -> {
                return onChangeViewModelLeftLayoutVisibility(`object` as ObservableField<*>?, fieldId)
            }
            18 -> {
                return onChangeViewModelContentLayoutVisibility(`object` as ObservableField<*>?, fieldId)
            }
            19 -> {
                return onChangeViewModelRightLayoutVisibility(`object` as ObservableField<*>?, fieldId)
            }
            20 -> {
                return onChangeViewModelTfaCodeStatus(`object` as ObservableField<*>?, fieldId)
            }
            21 -> {
                return onChangeViewModelTfaCodeLayoutVisibility(`object` as ObservableField<*>?, fieldId)
            }
            22 -> {
                return onChangeViewModelEmailStatusLayoutVisibility(`object` as ObservableField<*>?, fieldId)
            }
            23 -> {
                return onChangeViewModelCloseText(`object` as ObservableField<*>?, fieldId)
            }
            24 -> {
                return onChangeViewModelTfaCodeRightStatus(`object` as ObservableField<*>?, fieldId)
            }
            25 -> {
                return onChangeViewModelTfaProgressVisibility(`object` as ObservableField<*>?, fieldId)
            }
        }
        return false
    }

    /**
     * Each of these handlers follows the same rule: on fieldId 0 it ORs its own bit in under the
     * lock and returns true so that a rebind is requested, and any other fieldId returns false.
     * For example, a countdownText change arrives as local id 5 and sets 0x20.
     */
    private fun onChangeViewModelEmailCodeStatus(viewModelEmailCodeStatus: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelTfaStatusLayoutVisibility(viewModelTfaStatusLayoutVisibility: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelEmailCodeLayoutVisibility(viewModelEmailCodeLayoutVisibility: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelTfaCode(viewModelTfaCode: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelPasteEmailText(viewModelPasteEmailText: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelCountdownText(viewModelCountdownText: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelEmailActionLayoutVisibility(viewModelEmailActionLayoutVisibility: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelPasteTfaText(viewModelPasteTfaText: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelEmailCodeRightStatus(viewModelEmailCodeRightStatus: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelTfaActionLayoutVisibility(viewModelTfaActionLayoutVisibility: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelSendCodeText(viewModelSendCodeText: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelEmailProgressVisibility(viewModelEmailProgressVisibility: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x800L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelTfaCodeEnabled(viewModelTfaCodeEnabled: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1000L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelEmailCodeEnabled(viewModelEmailCodeEnabled: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2000L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelSecondContainerVisibility(viewModelSecondContainerVisibility: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4000L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelEmailCode(viewModelEmailCode: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8000L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelSendCodeEnabled(viewModelSendCodeEnabled: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10000L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelLeftLayoutVisibility(viewModelLeftLayoutVisibility: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20000L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelContentLayoutVisibility(viewModelContentLayoutVisibility: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40000L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelRightLayoutVisibility(viewModelRightLayoutVisibility: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80000L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelTfaCodeStatus(viewModelTfaCodeStatus: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100000L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelTfaCodeLayoutVisibility(viewModelTfaCodeLayoutVisibility: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200000L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelEmailStatusLayoutVisibility(viewModelEmailStatusLayoutVisibility: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400000L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelCloseText(viewModelCloseText: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x800000L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelTfaCodeRightStatus(viewModelTfaCodeRightStatus: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1000000L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelTfaProgressVisibility(viewModelTfaProgressVisibility: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2000000L
            }
            return true
        }
        return false
    }

    /**
     * Storing the model and setting bit 0x4000000 makes the next pass re-read every field and move
     * the listeners to the new model's fields. It does not reinstall the code-field callbacks,
     * because only the full-rebind bit covers those.
     */
    public override fun setViewModel(ViewModel: VerifyTwoCodeDialogViewNewModle?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4000000L
        }
        // Notifies property listeners of the variable change before the rebind is scheduled.
        notifyPropertyChanged(9)
        requestRebind()
    }

    // Back button of the navigation bar: stops the running subscription and closes the dialog.
    public override fun onViewClicked(sourceId: Int, callbackArg0: View?) {
        // sourceId is not examined, because only the navigation bar's back clicker (id 1) is
        // routed here. With no view model, the click does nothing.
        val viewModel: VerifyTwoCodeDialogViewNewModle? = mViewModel
        if (viewModel != null) {
            val subscriber = viewModel.timerSubscriber
            // The timer subscription is cancelled before backInvoke runs, so the timer stops
            // before the back action. A null or already disposed subscriber is skipped.
            if (subscriber != null && !subscriber.isDisposed) {
                val current = viewModel.timerSubscriber
                if (current != null) {
                    SubscriptionHelper.cancel(current)
                }
            }
            viewModel.backInvoke.invoke()
        }
    }

    // Code entry finished: 3 is the email code field, 5 the TFA code field.
    public override fun onEditCompleteEvent(sourceId: Int, code: String?) {
        // Any sourceId other than 3 or 5 is ignored.
        if (sourceId != 3) {
            if (sourceId == 5) {
                val viewModel: VerifyTwoCodeDialogViewNewModle? = mViewModel
                if (viewModel != null) {
                    // A null code is stored as an empty string, so the emptiness checks below
                    // treat null and empty entries alike.
                    viewModel.tfaCodeValue = code ?: ""
                    // With supportVerifyBean.enabled set, a verify type whose ordinal is 2 or 3
                    // sends a non-empty typed code to checkCode as the TFA kind, and any other
                    // ordinal only stores the value. Because tfaCodeValue was just set from code,
                    // the two emptiness checks always agree here.
                    if (viewModel.supportVerifyBean.enabled) {
                        val ordinal = viewModel.supportVerifyBean.verifyType.ordinal
                        if (ordinal != 2) {
                            if (ordinal == 3) {
                                val tfaCode = viewModel.tfaCodeValue
                                if (!tfaCode.isNullOrEmpty() && !code.isNullOrEmpty()) {
                                    viewModel.checkCode(code, VerifyTwoCodeDialogViewNewModle.TFAOrEmail.TFA)
                                }
                            }
                        } else {
                            val tfaCode = viewModel.tfaCodeValue
                            if (!tfaCode.isNullOrEmpty() && !code.isNullOrEmpty()) {
                                viewModel.checkCode(code, VerifyTwoCodeDialogViewNewModle.TFAOrEmail.TFA)
                            }
                        }
                    } else {
                        val ordinal = viewModel.supportVerifyBean.verifyType.ordinal
                        if (ordinal != 2) {
                            if (ordinal == 3) {
                                val tfaCode = viewModel.tfaCodeValue
                                if (!tfaCode.isNullOrEmpty()) {
                                    val emailCode = viewModel.emailCodeValue
                                    if (!emailCode.isNullOrEmpty() && viewModel.supportVerifyBean.enabled) {
                                        val data = VerifyCallbackData(viewModel.dialogView, viewModel.supportVerifyBean, viewModel.ticket)
                                        data.tfaCode = viewModel.tfaCodeValue
                                        data.emailCode = viewModel.emailCodeValue
                                        data.isSuccess = true
                                        viewModel.verifyCallback?.invoke(data)
                                    }
                                }
                            }
                        } else {
                            // With enabled off and ordinal 2, a non-empty TFA code goes straight
                            // to verifyCallback with isSuccess set to true and no checkCode call.
                            val tfaCode = viewModel.tfaCodeValue
                            if (!tfaCode.isNullOrEmpty()) {
                                val data = VerifyCallbackData(viewModel.dialogView, viewModel.supportVerifyBean, viewModel.ticket)
                                data.tfaCode = viewModel.tfaCodeValue
                                data.requestId = viewModel.tfaCodeValue // the code unchecked here goes out as the request's tfa
                                data.emailCode = viewModel.emailCodeValue
                                data.isSuccess = true
                                viewModel.verifyCallback?.invoke(data)
                            }
                        }
                    }
                }
            }
        } else {
            val viewModel: VerifyTwoCodeDialogViewNewModle? = mViewModel
            if (viewModel != null) {
                // Applies the same null-to-empty rule as the TFA branch.
                viewModel.emailCodeValue = code ?: ""
                // With enabled set, any non-empty email code goes to checkCode as the Email kind,
                // whatever the verifyType is.
                if (viewModel.supportVerifyBean.enabled) {
                    if (!code.isNullOrEmpty()) {
                        val emailCode = viewModel.emailCodeValue
                        if (!emailCode.isNullOrEmpty()) {
                            viewModel.checkCode(code, VerifyTwoCodeDialogViewNewModle.TFAOrEmail.Email)
                        }
                    }
                } else {
                    // With enabled off and verifyType Email, a non-empty email code is reported
                    // through verifyCallback as a success that carries both stored codes, with the
                    // TFA value exactly as it stands.
                    if (viewModel.supportVerifyBean.verifyType == VerifyType.Email) {
                        val emailCode = viewModel.emailCodeValue
                        if (!emailCode.isNullOrEmpty()) {
                            val data = VerifyCallbackData(viewModel.dialogView, viewModel.supportVerifyBean, viewModel.ticket)
                            data.tfaCode = viewModel.tfaCodeValue
                            data.emailCode = viewModel.emailCodeValue
                            data.isSuccess = true
                            viewModel.verifyCallback?.invoke(data)
                        }
                    } else if (viewModel.supportVerifyBean.verifyType == VerifyType.EmailAndTFACode) {
                        val tfaCode = viewModel.tfaCodeValue
                        if (!tfaCode.isNullOrEmpty()) {
                            val emailCode = viewModel.emailCodeValue
                            if (!emailCode.isNullOrEmpty() && viewModel.supportVerifyBean.enabled) {
                                val data = VerifyCallbackData(viewModel.dialogView, viewModel.supportVerifyBean, viewModel.ticket)
                                data.tfaCode = viewModel.tfaCodeValue
                                data.emailCode = viewModel.emailCodeValue
                                data.isSuccess = true
                                viewModel.verifyCallback?.invoke(data)
                            }
                        }
                    }
                }
            }
        }
    }

    // Code deleted: 2 is the email code field, 4 the TFA code field.
    public override fun onEditDeletedEvent(sourceId: Int, code: String?) {
        // Only ids 2 and 4 act, and other ids are ignored. Unlike the complete event, this stores
        // the code exactly as given, null included.
        if (sourceId != 2) {
            if (sourceId == 4) {
                val viewModel: VerifyTwoCodeDialogViewNewModle? = mViewModel
                if (viewModel != null) {
                    viewModel.tfaCodeValue = code
                    // ObservableField only notifies when the new value differs from the old one,
                    // so this only triggers a rebind if the flag was false. The change then flows
                    // through bit 0x1000000 (0x100 for email) to setRightStatus on the matching
                    // code field.
                    viewModel.tfaCodeRightStatus.set(true)
                }
            }
        } else {
            val viewModel: VerifyTwoCodeDialogViewNewModle? = mViewModel
            if (viewModel != null) {
                viewModel.emailCodeValue = code
                viewModel.emailCodeRightStatus.set(true)
            }
        }
    }

    /**
     * The mask is copied and cleared in one locked step. A field change made during this pass
     * therefore sets a fresh bit and schedules another pass instead of being lost.
     */
    protected override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // The view model is read once for the whole pass. If it is null, every field read yields
        // null, updateRegistration drops the old listeners, and the unboxed values fall back to 0
        // or false.
        val viewModel: VerifyTwoCodeDialogViewNewModle? = mViewModel
        var emailCodeStatus: Any? = null
        var tfaCodeStatus: Any? = null
        var pasteEmailText: String? = null
        var sendCodeText: String? = null
        var pasteTfaText: String? = null
        var countdownText: String? = null
        var closeText: String? = null
        var tfaCode: String? = null
        var emailCode: String? = null
        var sendCodeEnabled = false
        var emailCodeEnabled = false
        var tfaCodeEnabled = false
        var emailCodeRightStatus = false
        var tfaCodeRightStatus = false
        var tfaStatusLayoutVisibility = 0
        var emailCodeLayoutVisibility = 0
        var emailActionLayoutVisibility = 0
        var tfaActionLayoutVisibility = 0
        var emailProgressVisibility = 0
        var secondContainerVisibility = 0
        var leftLayoutVisibility = 0
        var contentLayoutVisibility = 0
        var rightLayoutVisibility = 0
        var tfaCodeLayoutVisibility = 0
        var emailStatusLayoutVisibility = 0
        var tfaProgressVisibility = 0
        var confirmAction: Function0Impl? = null
        var openHelpCenterAction: Function0Impl1? = null
        var pasteTfaCodeAction: Function0Impl2? = null
        var pasteEmailCodeAction: Function0Impl3? = null
        var retryAction: Function0Impl4? = null
        // Values are read only when some bit is set, and each block below fetches its field when
        // its own bit or either upper bit is set. Example: a sendCodeEnabled change leaves only
        // 0x10000 set, so only the 0xc010000 block reads and re-registers that field, and later
        // only secondaryTextView's enabled state is written.
        if ((dirtyFlags and 0xfffffffL) != 0L) {
            if ((dirtyFlags and 0xc000001L) != 0L) {
                val field = viewModel?.emailCodeStatus
                // updateRegistration with id 0 listens to this field and routes its changes back
                // to local id 0 in onFieldChange, replacing any field registered under that id
                // before.
                updateRegistration(0, field)
                emailCodeStatus = field?.get()
            }
            // The action holders are filled only when there is a view model. Otherwise these
            // locals stay null and the click bindings below receive null actions.
            if (((dirtyFlags and 0xc000000L) != 0L) && (viewModel != null)) {
                var confirm = mViewModelConfirmViewModelProviderFunction0ComIxberelExchangeWidgetPopwindowsViewModelVerifyTwoCodeDialogViewNewModle
                if (confirm == null) {
                    confirm = Function0Impl()
                    mViewModelConfirmViewModelProviderFunction0ComIxberelExchangeWidgetPopwindowsViewModelVerifyTwoCodeDialogViewNewModle = confirm
                }
                confirm.value = viewModel
                confirmAction = confirm
                var openHelpCenter = mViewModelOpenHelpCenterViewModelProviderFunction0ComIxberelExchangeWidgetPopwindowsViewModelVerifyTwoCodeDialogViewNewModle
                if (openHelpCenter == null) {
                    openHelpCenter = Function0Impl1()
                    mViewModelOpenHelpCenterViewModelProviderFunction0ComIxberelExchangeWidgetPopwindowsViewModelVerifyTwoCodeDialogViewNewModle = openHelpCenter
                }
                openHelpCenter.value = viewModel
                openHelpCenterAction = openHelpCenter
                var pastTfaCode = mViewModelPastTFACodeViewModelProviderFunction0ComIxberelExchangeWidgetPopwindowsViewModelVerifyTwoCodeDialogViewNewModle
                if (pastTfaCode == null) {
                    pastTfaCode = Function0Impl2()
                    mViewModelPastTFACodeViewModelProviderFunction0ComIxberelExchangeWidgetPopwindowsViewModelVerifyTwoCodeDialogViewNewModle = pastTfaCode
                }
                pastTfaCode.value = viewModel
                pasteTfaCodeAction = pastTfaCode
                var pastEmailCode = mViewModelPastEmailCodeViewModelProviderFunction0ComIxberelExchangeWidgetPopwindowsViewModelVerifyTwoCodeDialogViewNewModle
                if (pastEmailCode == null) {
                    pastEmailCode = Function0Impl3()
                    mViewModelPastEmailCodeViewModelProviderFunction0ComIxberelExchangeWidgetPopwindowsViewModelVerifyTwoCodeDialogViewNewModle = pastEmailCode
                }
                pastEmailCode.value = viewModel
                pasteEmailCodeAction = pastEmailCode
                var retry = mViewModelRetryActionViewModelProviderFunction0ComIxberelExchangeWidgetPopwindowsViewModelVerifyTwoCodeDialogViewNewModle
                if (retry == null) {
                    retry = Function0Impl4()
                    mViewModelRetryActionViewModelProviderFunction0ComIxberelExchangeWidgetPopwindowsViewModelVerifyTwoCodeDialogViewNewModle = retry
                }
                retry.value = viewModel
                retryAction = retry
            }
            if ((dirtyFlags and 0xc000002L) != 0L) {
                val field = viewModel?.tfaStatusLayoutVisibility
                updateRegistration(1, field)
                // ViewDataBinding.safeUnbox turns a null boxed value into 0, which equals
                // View.VISIBLE, so a missing visibility field leaves its view shown.
                tfaStatusLayoutVisibility = ViewDataBinding.safeUnbox(field?.get())
            }
            if ((dirtyFlags and 0xc000004L) != 0L) {
                val field = viewModel?.emailCodeLayoutVisibility
                updateRegistration(2, field)
                emailCodeLayoutVisibility = ViewDataBinding.safeUnbox(field?.get())
            }
            if ((dirtyFlags and 0xc000008L) != 0L) {
                val field = viewModel?.tfaCode
                updateRegistration(3, field)
                // Text values stay null when the field or the view model is missing and are passed
                // on as null.
                tfaCode = field?.get()
            }
            if ((dirtyFlags and 0xc000010L) != 0L) {
                val field = viewModel?.pasteEmailText
                updateRegistration(4, field)
                pasteEmailText = field?.get()
            }
            if ((dirtyFlags and 0xc000020L) != 0L) {
                val field = viewModel?.countdownText
                updateRegistration(5, field)
                countdownText = field?.get()
            }
            if ((dirtyFlags and 0xc000040L) != 0L) {
                val field = viewModel?.emailActionLayoutVisibility
                updateRegistration(6, field)
                emailActionLayoutVisibility = ViewDataBinding.safeUnbox(field?.get())
            }
            if ((dirtyFlags and 0xc000080L) != 0L) {
                val field = viewModel?.pasteTfaText
                updateRegistration(7, field)
                pasteTfaText = field?.get()
            }
            if ((dirtyFlags and 0xc000100L) != 0L) {
                val field = viewModel?.emailCodeRightStatus
                updateRegistration(8, field)
                // A null Boolean unboxes to false.
                emailCodeRightStatus = ViewDataBinding.safeUnbox(field?.get())
            }
            if ((dirtyFlags and 0xc000200L) != 0L) {
                val field = viewModel?.tfaActionLayoutVisibility
                updateRegistration(9, field)
                tfaActionLayoutVisibility = ViewDataBinding.safeUnbox(field?.get())
            }
            if ((dirtyFlags and 0xc000400L) != 0L) {
                val field = viewModel?.sendCodeText
                updateRegistration(10, field)
                sendCodeText = field?.get()
            }
            if ((dirtyFlags and 0xc000800L) != 0L) {
                val field = viewModel?.emailProgressVisibility
                updateRegistration(11, field)
                emailProgressVisibility = ViewDataBinding.safeUnbox(field?.get())
            }
            if ((dirtyFlags and 0xc001000L) != 0L) {
                val field = viewModel?.tfaCodeEnabled
                updateRegistration(12, field)
                tfaCodeEnabled = ViewDataBinding.safeUnbox(field?.get())
            }
            if ((dirtyFlags and 0xc002000L) != 0L) {
                val field = viewModel?.emailCodeEnabled
                updateRegistration(13, field)
                emailCodeEnabled = ViewDataBinding.safeUnbox(field?.get())
            }
            if ((dirtyFlags and 0xc004000L) != 0L) {
                val field = viewModel?.secondContainerVisibility
                updateRegistration(14, field)
                secondContainerVisibility = ViewDataBinding.safeUnbox(field?.get())
            }
            if ((dirtyFlags and 0xc008000L) != 0L) {
                val field = viewModel?.emailCode
                updateRegistration(15, field)
                emailCode = field?.get()
            }
            if ((dirtyFlags and 0xc010000L) != 0L) {
                val field = viewModel?.sendCodeEnabled
                updateRegistration(16, field)
                sendCodeEnabled = ViewDataBinding.safeUnbox(field?.get())
            }
            if ((dirtyFlags and 0xc020000L) != 0L) {
                val field = viewModel?.leftLayoutVisibility
                updateRegistration(17, field)
                leftLayoutVisibility = ViewDataBinding.safeUnbox(field?.get())
            }
            if ((dirtyFlags and 0xc040000L) != 0L) {
                val field = viewModel?.contentLayoutVisibility
                updateRegistration(18, field)
                contentLayoutVisibility = ViewDataBinding.safeUnbox(field?.get())
            }
            if ((dirtyFlags and 0xc080000L) != 0L) {
                val field = viewModel?.rightLayoutVisibility
                updateRegistration(19, field)
                rightLayoutVisibility = ViewDataBinding.safeUnbox(field?.get())
            }
            if ((dirtyFlags and 0xc100000L) != 0L) {
                val field = viewModel?.tfaCodeStatus
                updateRegistration(20, field)
                tfaCodeStatus = field?.get()
            }
            if ((dirtyFlags and 0xc200000L) != 0L) {
                val field = viewModel?.tfaCodeLayoutVisibility
                updateRegistration(21, field)
                tfaCodeLayoutVisibility = ViewDataBinding.safeUnbox(field?.get())
            }
            if ((dirtyFlags and 0xc400000L) != 0L) {
                val field = viewModel?.emailStatusLayoutVisibility
                updateRegistration(22, field)
                emailStatusLayoutVisibility = ViewDataBinding.safeUnbox(field?.get())
            }
            if ((dirtyFlags and 0xc800000L) != 0L) {
                val field = viewModel?.closeText
                updateRegistration(23, field)
                closeText = field?.get()
            }
            // Bit 24 (0x1000000) ORed with the two upper bits 0xc000000 falls into the same hex
            // digit, which gives 0xd000000. Bit 25 likewise gives 0xe000000 below.
            if ((dirtyFlags and 0xd000000L) != 0L) {
                val field = viewModel?.tfaCodeRightStatus
                updateRegistration(24, field)
                tfaCodeRightStatus = ViewDataBinding.safeUnbox(field?.get())
            }
            if ((dirtyFlags and 0xe000000L) != 0L) {
                val field = viewModel?.tfaProgressVisibility
                updateRegistration(25, field)
                tfaProgressVisibility = ViewDataBinding.safeUnbox(field?.get())
            }
        }
        // The write phase repeats the masks from the read phase, so a view is touched only when
        // the value feeding it was just re-read.
        if ((dirtyFlags and 0xc000010L) != 0L) {
            TextViewBindingAdapter.setText(this.primaryTextView, pasteEmailText)
        }
        // Click actions and the tip text are bound only on a new view model or a full rebind,
        // because the holders change only then.
        if ((dirtyFlags and 0xc000000L) != 0L) {
            this.primaryTextView.setDebouncedClick(pasteEmailCodeAction)
            this.secondaryTextView.setDebouncedClick(retryAction)
            val tipView = this.tipTextView
            // The tip text is built from two string resources, with the help-center action passed
            // along and the remaining arguments fixed.
            setCustomText(tipView, tipView.resources.getString(2131954871),
                    this.tipTextView.resources.getString(2131953474), openHelpCenterAction, null, null, true, null)
            this.resendTextView.setDebouncedClick(confirmAction)
            this.submitTextView.setDebouncedClick(pasteTfaCodeAction)
        }
        if ((dirtyFlags and 0xc010000L) != 0L) {
            // secondaryTextView runs retryAction, which calls sendCode, and its enabled state and
            // its text follow sendCodeEnabled and sendCodeText.
            this.secondaryTextView.setEnabled(sendCodeEnabled)
        }
        if ((dirtyFlags and 0xc000400L) != 0L) {
            TextViewBindingAdapter.setText(this.secondaryTextView, sendCodeText)
        }
        if ((dirtyFlags and 0xc000004L) != 0L) {
            this.codeContainer.setVisibility(emailCodeLayoutVisibility)
        }
        // These listeners are installed only under the full-rebind bit, which means on the first
        // pass and after invalidateAll, never on a setViewModel alone. They call back into this
        // binding, which reads mViewModel at the time of the event.
        if ((dirtyFlags and 0x8000000L) != 0L) {
            this.codeInputField.setOnDeletedListener(mCallback180)
            this.codeInputField.setOnEditCompleteListener(mCallback183)
            this.secondCodeInputField.setOnDeletedListener(mCallback181)
            this.secondCodeInputField.setOnEditCompleteListener(mCallback184)
            this.navigationBar.setBackClicker(mCallback178)
        }
        if ((dirtyFlags and 0xc008000L) != 0L) {
            // The email paste action sets emailCode, so a pasted code reaches the field through
            // this line.
            this.codeInputField.setContent(emailCode)
        }
        if ((dirtyFlags and 0xc002000L) != 0L) {
            this.codeInputField.setViewEnabled(emailCodeEnabled)
        }
        if ((dirtyFlags and 0xc000001L) != 0L) {
            // The status object is passed through untyped, and how it is shown is left to
            // setCodeInputState.
            setCodeInputState(this.codeInputField, emailCodeStatus)
        }
        if ((dirtyFlags and 0xc000100L) != 0L) {
            this.codeInputField.setRightStatus(emailCodeRightStatus)
        }
        if ((dirtyFlags and 0xc020000L) != 0L) {
            this.leftLayout.setVisibility(leftLayoutVisibility)
        }
        if ((dirtyFlags and 0xc080000L) != 0L) {
            this.rightLayout.setVisibility(rightLayoutVisibility)
        }
        if ((dirtyFlags and 0xc000200L) != 0L) {
            this.mboundView17.setVisibility(tfaActionLayoutVisibility)
        }
        // Uses the bit-25 mask derived from 0xe000000, matching the read of tfaProgressVisibility.
        if ((dirtyFlags and 0xe000000L) != 0L) {
            this.mboundView18.setVisibility(tfaProgressVisibility)
        }
        if ((dirtyFlags and 0xc000002L) != 0L) {
            this.mboundView19.setVisibility(tfaStatusLayoutVisibility)
        }
        if ((dirtyFlags and 0xc040000L) != 0L) {
            this.mboundView21.setVisibility(contentLayoutVisibility)
        }
        if ((dirtyFlags and 0xc000040L) != 0L) {
            this.mboundView7.setVisibility(emailActionLayoutVisibility)
        }
        if ((dirtyFlags and 0xc000800L) != 0L) {
            this.mboundView8.setVisibility(emailProgressVisibility)
        }
        if ((dirtyFlags and 0xc400000L) != 0L) {
            this.mboundView9.setVisibility(emailStatusLayoutVisibility)
        }
        if ((dirtyFlags and 0xc000080L) != 0L) {
            TextViewBindingAdapter.setText(this.submitTextView, pasteTfaText)
        }
        if ((dirtyFlags and 0xc200000L) != 0L) {
            this.bottomContainer.setVisibility(tfaCodeLayoutVisibility)
        }
        if ((dirtyFlags and 0xc000008L) != 0L) {
            this.secondCodeInputField.setContent(tfaCode)
        }
        if ((dirtyFlags and 0xc001000L) != 0L) {
            this.secondCodeInputField.setViewEnabled(tfaCodeEnabled)
        }
        if ((dirtyFlags and 0xc100000L) != 0L) {
            setCodeInputState(this.secondCodeInputField, tfaCodeStatus)
        }
        if ((dirtyFlags and 0xd000000L) != 0L) {
            this.secondCodeInputField.setRightStatus(tfaCodeRightStatus)
        }
        if ((dirtyFlags and 0xc000020L) != 0L) {
            TextViewBindingAdapter.setText(this.countdownTextView, countdownText)
        }
        if ((dirtyFlags and 0xc004000L) != 0L) {
            this.secondContainer.setVisibility(secondContainerVisibility)
        }
        if ((dirtyFlags and 0xc800000L) != 0L) {
            TextViewBindingAdapter.setText(this.closeTextView, closeText)
        }
    }

    // Confirm: checks that the required codes are filled in, then passes them to the callback.
    public class Function0Impl : Function0<Unit> {
        /**
         * Set in executeBindings before the holder reaches any view, and replaced whenever the
         * view model changes.
         */
        @JvmField
        public var `value`: VerifyTwoCodeDialogViewNewModle? = null

        /**
         * This is confirmAction, bound to resendTextView. EmailAndTFACode needs both codes, and
         * the TFA code is checked first, so when both are empty only the TFA tip is shown. TFACode
         * needs the TFA code and Email needs the email code, while any other type skips the checks
         * entirely.
         */
        public override fun invoke() {
            // The !! throws if the holder is invoked before a view model is set. executeBindings
            // only hands out holders after it has assigned this value.
            val viewModel = this.`value`!!
            val bean = viewModel.supportVerifyBean
            val type = VerifyType.EmailAndTFACode
            val currentType = bean.verifyType
            val context = viewModel.context
            val stringsManager = viewModel.stringsManager
            if (currentType == type) {
                val tfaCode = viewModel.tfaCodeValue
                if (tfaCode.isNullOrEmpty()) {
                    viewModel.showTip(stringsManager.getOnlineString(context, 2131954895), NoticeTipType.ERROR)
                    return
                }
                val emailCode = viewModel.emailCodeValue
                if (emailCode.isNullOrEmpty()) {
                    viewModel.showTip(stringsManager.getOnlineString(context, 2131954894), NoticeTipType.ERROR)
                    return
                }
            } else if (viewModel.supportVerifyBean.verifyType == VerifyType.TFACode) {
                val tfaCode = viewModel.tfaCodeValue
                if (tfaCode.isNullOrEmpty()) {
                    viewModel.showTip(stringsManager.getOnlineString(context, 2131954895), NoticeTipType.ERROR)
                    return
                }
            } else if (viewModel.supportVerifyBean.verifyType == VerifyType.Email) {
                val emailCode = viewModel.emailCodeValue
                if (emailCode.isNullOrEmpty()) {
                    viewModel.showTip(stringsManager.getOnlineString(context, 2131954894), NoticeTipType.ERROR)
                    return
                }
            }
            // On success, the callback receives both stored codes, including any code the verify
            // type did not require, and no checkCode call is made here.
            val data = VerifyCallbackData(viewModel.dialogView, viewModel.supportVerifyBean, viewModel.ticket)
            data.tfaCode = viewModel.tfaCodeValue
            data.emailCode = viewModel.emailCodeValue
            data.isSuccess = true
            viewModel.verifyCallback?.invoke(data)
        }
    }

    // Opens the help article in the web view.
    public class Function0Impl1 : Function0<Unit> {
        /**
         * Assigned in executeBindings in the same way as the confirm holder.
         */
        @JvmField
        public var `value`: VerifyTwoCodeDialogViewNewModle? = null

        public override fun invoke() {
            val viewModel = this.`value`!!
            // The bundle carries the page address under WebViewAct.KEY_URL, where the started
            // activity reads it.
            val bundle = Bundle()
            bundle.putString(WebViewAct.KEY_URL, "https://help.example/support/3/articles/991")
            // The event names the view model's class and the dialog's class name as its source,
            // with WebViewAct as the activity to start.
            val event = StartActivityEvent(VerifyTwoCodeDialogViewNewModle::class.java, com.ixberel.exchange.widget.popwindows.fullWindowPop.VerifyTwoCodeNewDialog::class.java.name,
                    WebViewAct::class.java)
            event.options = bundle
            // Posting to the view model's event manager leaves the actual activity start to
            // whoever handles the event.
            viewModel.eventManager().postEvent(event)
        }
    }

    // Pastes a six-character clipboard text into the TFA code field.
    public class Function0Impl2 : Function0<Unit> {
        @JvmField
        public var `value`: VerifyTwoCodeDialogViewNewModle? = null

        /**
         * This is pasteTfaCodeAction, bound to submitTextView.
         */
        public override fun invoke() {
            val viewModel = this.`value`!!
            val text = PasteUtils.getClipboardText(viewModel.appContext())
            // Only clipboard text of exactly six characters is used. For example, a
            // seven-character copy leaves the field unchanged.
            if (text.length > 0 && text.length == 6) {
                // Setting tfaCode fires local id 3, which sets bit 0x8, so the next pass calls
                // setContent on secondCodeInputField. The stored value comes from a second
                // clipboard read.
                viewModel.tfaCode.set(PasteUtils.getClipboardText(viewModel.appContext()))
            }
        }
    }

    // Pastes a six-character clipboard text into the email code field.
    public class Function0Impl3 : Function0<Unit> {
        @JvmField
        public var `value`: VerifyTwoCodeDialogViewNewModle? = null

        /**
         * This is pasteEmailCodeAction, bound to primaryTextView.
         */
        public override fun invoke() {
            val viewModel = this.`value`!!
            val text = PasteUtils.getClipboardText(viewModel.appContext())
            if (text.length > 0 && text.length == 6) {
                // Setting emailCode fires local id 15, which sets bit 0x8000, so the next pass
                // calls setContent on codeInputField. The same six-character rule applies.
                viewModel.emailCode.set(PasteUtils.getClipboardText(viewModel.appContext()))
            }
        }
    }

    /**
     * The resend action is bound to secondaryTextView, whose enabled state follows
     * sendCodeEnabled, and it only forwards to sendCode on the view model.
     */
    public class Function0Impl4 : Function0<Unit> {
        @JvmField
        public var `value`: VerifyTwoCodeDialogViewNewModle? = null

        /**
         * Like the other holders, it throws if invoked before executeBindings has assigned a view
         * model.
         */
        public override fun invoke() {
            this.`value`!!.sendCode()
        }
    }

    /**
     * Maps view resource ids to array slots. It is shared by every instance and read by
     * mapBindings.
     */
    public companion object {
        @JvmField
        public val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * These views receive slots 23 to 33 of the 34-slot array. The constructor keeps slots 23,
         * 26 and 27, and the rest are only located.
         */
        init {
            sViewsWithIds.put(2131365084, 23)
            sViewsWithIds.put(2131363574, 24)
            sViewsWithIds.put(2131364336, 25)
            sViewsWithIds.put(2131362901, 26)
            sViewsWithIds.put(2131365625, 27)
            sViewsWithIds.put(2131365454, 28)
            sViewsWithIds.put(2131365455, 29)
            sViewsWithIds.put(2131365456, 30)
            sViewsWithIds.put(2131365457, 31)
            sViewsWithIds.put(2131365458, 32)
            sViewsWithIds.put(2131365459, 33)
        }
    }
}
