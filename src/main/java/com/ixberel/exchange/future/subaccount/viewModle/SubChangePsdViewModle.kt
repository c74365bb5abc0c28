/*
 * Checks a new password and its confirmation for a sub-account, then submits them through
 * SubRepository. It talks to the screen only by posting events, which are addressed to
 * SubModifyPwdAct. The view sets subAccountEntity and then calls init, which binds tfaCodeVisible
 * to the user's TFA flag and picks the title. While the user types, the text handlers store each
 * value and work out whether it is valid, and focus changes copy that result into the observable
 * fields. setPsdSubmit runs checkData again, then either sends the request straight away or first
 * asks for a TFA code through a verification-code event.
 */
package com.ixberel.exchange.future.subaccount.viewModle

import android.content.Context

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BizType
import com.ixberel.exchange.baseConfig.CodeSendType
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository
import com.ixberel.exchange.future.subaccount.data.entity.SetSubPsdReq
import com.ixberel.exchange.future.subaccount.data.entity.SubAccountEntity
import com.ixberel.exchange.future.subaccount.data.repository.SubRepository
import com.ixberel.exchange.future.subaccount.activity.SubModifyPwdAct
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.VerifyCodeEvent
import com.ixberel.exchange.utils.PatternUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.HashMap

import javax.inject.Inject

/**
 * Built by injection; its state is the mutable fields below, which the view writes and reads
 * through binding and callbacks.
 */
class SubChangePsdViewModle @Inject constructor(
    private val mUserRepo: UserRepository,
    private val exceptionManager: ExceptionManager,
    private val mStringManager: StringsManager,
    @ApplicationContext val ctx: Context,
    private val mSubRepository: SubRepository,
) : BaseViewModel() {
    /**
     * Set by init; the user-info observer is bound to it.
     */
    var lifecycleOwner: LifecycleOwner? = null
    /**
     * fromClass is the source of the verification event, and toClass.name is the address for most
     * of the events this class posts.
     */
    val fromClass = SubChangePsdViewModle::class.java
    val toClass = SubModifyPwdAct::class.java
    /**
     * Starts true; init replaces it with the user's tfa_enabled each time the user info emits a
     * non-null value.
     */
    var tfaCodeVisible = ObservableField(true)
    /**
     * Called by both focus handlers with the new focus state; when it is null, focus changes only
     * update validity.
     */
    var psdScrollEvent:((Boolean)->Unit) ?= null
    var subAccountEntity: SubAccountEntity? = null

    /**
     * setPasswordNewValue stays null until the first text change, and checkData treats null the
     * same as empty.
     */
    var setPasswordNewIsRight = ObservableField(true)
    var setPasswordNewError = ObservableField<String>()
    var setPasswordNewValue: String? = null
    /**
     * Counts the rules met, from 0 to 4; only setPasswordNew writes it, and checkData asks for all
     * 4.
     */
    private var mPsdNum: Int = 0 // 密码强度


    /**
     * Starts with the set-password text; init may replace it.
     */
    val title by lazy {
        ObservableField(context.getString(R.string.safe_settting_set_psd))
    }

    /**
     * Clears both error flags, then checks in a fixed order: new password present, printable
     * ASCII, strength 4, confirmation present, printable ASCII, equal to the new password. The
     * first failure marks its field, posts a notice and returns false. For example, "abcdefg1"
     * scores 3 because it has no uppercase letter, so it stops at the strength check.
     */
    private fun checkData(): Boolean {
        setPasswordNewIsRight.set(true)
        psdConfirmIsRight.set(true)
        setPasswordNewValue?.let { passwordNew ->
            if (passwordNew.isEmpty()) {
                setPasswordNewIsRight.set(false)
                showMessageEvent(ctx.getString(R.string.psd_tip_new), NoticeTipType.NOTICE)
                return false
            }
            if (!PatternUtils.isPrintableAscii(passwordNew)) {
                val mdg= context.getString(R.string.psd_tip_invalid_char)
                showMessageEvent(mdg, NoticeTipType.NOTICE)
                setPasswordNewIsRight.set(false)
                return false
            }
            if (mPsdNum < 4) {
                setPasswordNewIsRight.set(false)
                showMessageEvent(ctx.getString(R.string.login_psd_notice), NoticeTipType.NOTICE)
                return false
            }
            setPsdConfirValue?.let { confirm ->
                if (confirm.isEmpty()) {
                    psdConfirmIsRight.set(false)
                    showMessageEvent(ctx.getString(R.string.psd_tip_confirm), NoticeTipType.NOTICE)
                    return false
                }
                if (!PatternUtils.isPrintableAscii(confirm)) {
                    val mdg= context.getString(R.string.psd_tip_invalid_char)
                    showMessageEvent(mdg, NoticeTipType.NOTICE)
                    psdConfirmIsRight.set(false)
                    return false
                }
                if (confirm != passwordNew) {
                    psdConfirmIsRight.set(false)
                    showMessageEvent(ctx.getString(R.string.psd_tip_confirm), NoticeTipType.NOTICE)
                    return false
                }
            } ?: run {
                psdConfirmIsRight.set(false)
                showMessageEvent(ctx.getString(R.string.psd_tip_confirm), NoticeTipType.NOTICE)
                return false
            }
            return true
        } ?: run {
            setPasswordNewIsRight.set(false)
            showMessageEvent(ctx.getString(R.string.psd_tip_new), NoticeTipType.NOTICE)
            return false
        }
    }

    /**
     * Runs the check again on the stored text, then shows the stored result. A strength failure is
     * only shown here, because setPasswordNew does not write it to the observable field.
     */
    fun setPsdNewFocus(hasFocus: Boolean) {
        setPasswordNewValue?.let {
            setPasswordNew(it)
        }
        setPasswordNewIsRight.set(setPasswordNewIsRightValue)
        psdScrollEvent?.invoke(hasFocus)
    }

    /**
     * The last computed validity, shown when focus changes.
     */
    var setPasswordNewIsRightValue = true
    /**
     * Stores the text and scores it. Non-ASCII text is marked at once and returns before scoring,
     * so mPsdNum keeps its old value. Otherwise one point is given for each of length, uppercase,
     * lowercase and digit. For example, "Password" has length 8, an uppercase and a lowercase
     * letter but no digit, so it scores 3 and gets the strength error.
     */
    fun setPasswordNew(changeText: String) {
        this.setPasswordNewValue = changeText
        // Empty text clears the error state but leaves mPsdNum as it was; checkData rejects empty
        // text before it reads the score.
        if (changeText.isEmpty()) {
            setPasswordNewIsRightValue = true
            setPasswordNewIsRight.set(true)
        }
        if (changeText.isNotEmpty()) {
            if (!PatternUtils.isPrintableAscii(setPasswordNewValue)) {
                setPasswordNewError.set(context.getString(R.string.psd_tip_invalid_char))
                setPasswordNewIsRight.set(false)
                setPasswordNewIsRightValue = false
                return
            } else {
                setPasswordNewIsRight.set(true)
            }
            var num = 0
            // The range is inclusive, so 8 and 32 characters score, while 7 or 33 do not.
            if ((8..32).contains(changeText.length)) {
                num += 1
            }
            if (PatternUtils.hasUppercase(changeText)) {
                num += 1
            }
            if (PatternUtils.hasLowercase(changeText)) {
                num += 1
            }
            if (PatternUtils.hasDigit(changeText)) {
                num += 1
            }
            mPsdNum = num
            setPasswordNewIsRightValue = if (num < 4) {
                setPasswordNewError.set(context.getString(R.string.login_psd_notice))
                false
            } else {
                true
            }

        }
    }

    /**
     * Confirmation state, set up the same way as the new-password fields.
     */
    var setPsdConfirValue: String? = null
    var psdConfirmIsRight = ObservableField(true)
    var setPsdConfirmIsRightValue = true
    var setpsdConfirmError = ObservableField<String>()
    /**
     * Same pattern as setPsdNewFocus: check again, show the stored result, then tell the scroll
     * callback.
     */
    fun setPsdConfirmFocus(hasFocus: Boolean) {
        setPsdConfirValue?.let {
            setPsdConfirmAfterText(it)
        }
        psdConfirmIsRight.set(setPsdConfirmIsRightValue)
        psdScrollEvent?.invoke(hasFocus)
    }

    /**
     * Compares with setPasswordNewValue as it is now. If the new password changes later, this
     * result goes stale until the next confirmation event; checkData compares again on submit.
     */
    fun setPsdConfirmAfterText(charSequence: String) {
        setPsdConfirValue = charSequence
        if (charSequence.isEmpty()) {
            setPsdConfirmIsRightValue = true
            psdConfirmIsRight.set(true)
        }
        this@SubChangePsdViewModle.setPsdConfirValue?.let {
            if (it.isNotEmpty()) {
                if (!PatternUtils.isPrintableAscii(it)) {
                    setPsdConfirmIsRightValue = false
                    setpsdConfirmError.set(context.getString(R.string.psd_tip_invalid_char))
                    psdConfirmIsRight.set(false)
                } else {
                    // The field is set to valid even when the texts differ; a mismatch only shows
                    // at the next focus change.
                    psdConfirmIsRight.set(true)
                    val isSame = it.equals(setPasswordNewValue)
                    setPsdConfirmIsRightValue = isSame
                    if (!isSame) {
                        setpsdConfirmError.set(context.getString(R.string.psd_tip_confirm))
                    }
                }
            }
        }
    }


    /**
     * Must follow setting subAccountEntity, because the title is chosen once here.
     */
    fun init(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        mUserRepo.mUserManager.mUserInfo.mInfo
            .observe(lifecycleOwner) {
                it?.let {
                    tfaCodeVisible.set(it.tfa_enabled)
                }
            }
        // A null entity, or is_password false or null, keeps the set-password title.
        if (subAccountEntity?.is_password == true) {
            title.set(context.getString(R.string.sub_change_psd))
        } else {
            title.set(context.getString(R.string.safe_settting_set_psd))
        }
    }


    /**
     * Shows the password-rule text in a style Three dialog, addressed to the activity.
     */
    fun psdMoreClick() {
        CommonNewDialogEvent(javaClass, DialogShowEntity(null as String?, ctx.getString(R.string.login_psd_notice))).run {
            to = this@SubChangePsdViewModle.toClass.name
            style = CommonDialogNew.DialogShowStyle.Three
            eventManager.postEvent(this)
        }
    }

    /**
     * A null bizType becomes BizType.Undefined; dialogType and emailKey are stored as given.
     */
    fun codeSendEvent(
        dialogType: Int,
        bizType: BizType?,
        emailKey: String?,
        map: HashMap<String, Any>
    ): VerifyCodeEvent {
        // The event is addressed to the activity by class name, so only SubModifyPwdAct
        // handles it. The map entries are copied into the event's own params.
        val event = VerifyCodeEvent(fromClass, bizType ?: BizType.Undefined)
        event.dialogType = dialogType
        event.emailKey = emailKey
        event.params.putAll(map)
        event.to = toClass.name
        return event
    }


    /**
     * Nothing happens unless checkData passes. The TFA choice reads the user info's current value
     * once, and null info is treated as TFA off.
     */
    fun setPsdSubmit(){
        if(checkData()){
           val info = mUserRepo.mUserManager.mUserInfo.mInfo.value
           if(info != null && info.tfa_enabled){
               // Dialog type 1, with the TFA code type as the key and no extra params.
               val event=codeSendEvent(1, null, CodeSendType.TFA.value, HashMap())
               // The request is only sent when the dialog confirms. Its second argument is the TFA
               // code; the others are ignored.
               event.confirm={ _, tfa, _, _ ->
                   subAccountEntity?.let { subAccount->
                       setPasswordNewValue?.let {newPsd->
                           showLoading(true)
                           // If subAccountEntity is null, no request is sent and no loading is
                           // shown.
                           mSubRepository.setSubPsd(SetSubPsdReq(newPsd, subAccount.id, tfa))
                               .compose(observableHelper.applyIOThenMainScheduler())
                               .subscribe(object : WebRequestObserver<Any>(exceptionManager) {
                                   override fun onSuccess(data: Any?) {
                                       showLoading(false)
                                       // Success closes the code dialog before finishing the
                                       // screen.
                                       event.dismss?.invoke()
                                       finish()
                                   }
                                   override fun onFailure(errorData: ErrorData) {
                                       super.onFailure(errorData)
                                       showLoading(false)
                                       // Failure leaves the dialog open, flags its code as wrong
                                       // and shows the server message.
                                       event.codeStatusError?.invoke(true,null)
                                       showMessageEvent(errorData.errorMessage,NoticeTipType.ERROR)
                                   }
                               })
                       }
                   }
               }
               // Posting only opens the dialog; the request waits for its confirm callback.
               eventManager.postEvent(event)
           }else{
               subAccountEntity?.let { subAccount->
                   setPasswordNewValue?.let {newPsd->
                       showLoading(true)
                       // With TFA off, the request carries a null code.
                       mSubRepository.setSubPsd(SetSubPsdReq(newPsd, subAccount.id, null))
                           .compose(observableHelper.applyIOThenMainScheduler())
                           .subscribe(object : WebRequestObserver<Any>(exceptionManager) {
                               override fun onSuccess(data: Any?) {
                                   showLoading(false)
                                   finish()
                               }
                               override fun onFailure(errorData: ErrorData) {
                                   super.onFailure(errorData)
                                   showLoading(false)
                                   showMessageEvent(errorData.errorMessage,NoticeTipType.ERROR)
                               }
                           })
                   }
               }
           }
        }
    }


    /**
     * Loading events go from this class to SubModifyPwdAct, with no separate addressee set.
     */
    fun showLoading(isShow: Boolean) {
        LoadingEvent(SubChangePsdViewModle::class.java, SubModifyPwdAct::class.java).run {
            showLoading = isShow
            eventManager.postEvent(this)
        }
    }



    /**
     * Messages are addressed to the activity by toClass.name.
     */
    fun showMessageEvent(msg: String, noticeTipType: NoticeTipType) {
        ShowMessageUtilEvent(
            SubChangePsdViewModle::class.java, msg, noticeTipType
        ).run {
            to = this@SubChangePsdViewModle.toClass.name
            eventManager.postEvent(this)
        }
    }

     /**
      * Asks the activity named by toClass to close; it runs only after a successful request.
      */
     fun finish() {
        FinishActivityEvent(SubChangePsdViewModle::class.java, toClass.name).run {
            eventManager.postEvent(this)
        }
    }

}
