/*
 * Validates a new password and its confirmation as the user types, then submits a reset request
 * and returns to login. Text and focus handlers write ObservableField flags and error strings for
 * the layout, plus plain Boolean mirrors and mPsdNum that the focus handlers and checkData read
 * later. changePsdConfirm runs checkData and then submitData, which encrypts the password and
 * calls the repository. Loading, message, start and finish events are all addressed to
 * ForgetPwdAndResetAct. data, email and isTfa should be set, and init called, before submitting.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.UserUseCase
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository
import com.ixberel.exchange.future.login.ui.activity.ForgetPwdAndResetAct
import com.ixberel.exchange.future.login.ui.activity.LoginAct
import com.ixberel.exchange.netWork.longNetWork.requestEntity.ForgotPsdResetReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.VerifyResetPsdEmailRsp
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.sensors.PSDChanged
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.utils.CryptoUtil
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.PatternUtils
import com.ixberel.exchange.utils.StringsManager
import javax.inject.Inject

class ForgetPsdResetViewModle @Inject constructor(
    private val mUserRepo: UserRepository,
    private val exceptionManager: ExceptionManager,
    private val mUserCase: UserUseCase,
    private val mmkvUtil: MMKVUtil,
    private val mStringManager: StringsManager,
    ) :BaseViewModel(){


    /**
     * submitData binds the request to this owner, so calling it before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var lifecycleOwner:LifecycleOwner
    val toClass = ForgetPwdAndResetAct::class.java
    val fromClass = ForgetPsdResetViewModle::class.java
    /**
     * Supplies the certification sent with the reset; while it is null, changePsdConfirm does
     * nothing after validation passes.
     */
    var data: VerifyResetPsdEmailRsp ?= null
    var email:String ?= null
    var isTfa = false
    /**
     * Number of strength rules met, from 0 to 4, as last computed by newPwdTextChange; checkData
     * requires 4 and does not recompute it.
     */
    var mPsdNum = 0
    var psdScrollEvent:((Boolean) ->Unit)? = null

    //新密码
    var newPwdisRightValue = true
    var newPwdisRight = ObservableField(true)
    var newPwderror = ObservableField<String>()
    var newPwdValue:String ?= null

    //新密码确认
    var newPwdConfirmisRight = ObservableField(true)
    var newPwdConfirmisRightValue = true
    var newPwdConfirmError = ObservableField<String>()
    var newPwdConfirmValue:String ?= null

    //googleError
    var googleError = ObservableField<String>()
    var googleVerfiyisRight = ObservableField(true)
    var googleVerfiy:String ?= null
    val googleVerfiyVisible = ObservableField(false)//隐藏

    /**
     * Sets the 2FA input visibility from isTfa, so isTfa must already be assigned.
     */
    fun init(lifecycleOwner: LifecycleOwner){
        this.lifecycleOwner = lifecycleOwner
        if(isTfa){
            googleVerfiyVisible.set(true)
        } else{
            googleVerfiyVisible.set(false)
        }
    }

    /**
     * The 2FA code is sent only when isTfa; otherwise the request gets null.
     */
    fun changePsdConfirm(){
        if(checkData()){
            data?.let {
                if(isTfa) submitData(it,googleVerfiy)
                else submitData(it,null)
            }
        }
    }

    fun googleVerfiyTextChange(s: String?){
        googleVerfiy = s
    }

    /**
     * Empty input shows no error. Non-printable ASCII marks the field invalid at once. A mismatch
     * only sets the plain flag and the message and leaves the bound flag true, so the error shows
     * when newPwdConfirmFocus copies the flag over.
     */
    fun newPwdConfirmAfterText(s: String?){
        newPwdConfirmValue = s
        val isEmpty = s.isNullOrEmpty()

        if(isEmpty){
            newPwdConfirmisRight.set(true)
        }else{

            if(!(PatternUtils.isPrintableAscii(newPwdConfirmValue))){
                newPwdConfirmisRightValue = false
                newPwdConfirmisRight.set(false)
                newPwdConfirmError.set(context.getString(R.string.psd_tip_invalid_char))
            }else{
                newPwdConfirmisRight.set(true)
                // ignoreCase is false, so "Abc12345" and "abc12345" do not match.
                newPwdConfirmisRightValue = newPwdValue.equals(newPwdConfirmValue,false)
                if(!newPwdConfirmisRightValue){
                    newPwdConfirmError.set(context.getString(R.string.fort_pwd_confirm_error))
                }
            }

        }
    }

    /**
     * Revalidates the stored value against the current new password, since it may have changed,
     * then publishes the result and reports focus to psdScrollEvent.
     */
    fun newPwdConfirmFocus(focus:Boolean){
        newPwdConfirmAfterText(newPwdConfirmValue)
        newPwdConfirmisRight.set(newPwdConfirmisRightValue)
        psdScrollEvent?.invoke(focus)
    }

    /**
     * An empty value clears the error. Otherwise a non-printable character fails at once, or one
     * point is scored per rule. For example, "Abcdefg1" has a digit, an uppercase letter, a
     * lowercase letter and length 8, giving 4 and valid. "abcdefg1" scores 3 and sets the tip, but
     * like the confirmation the bound flag stays true until focus changes.
     */
    fun newPwdTextChange(s: String?){
        newPwdValue = s
        if(s.isNullOrEmpty()){
            newPwdisRightValue = true
            newPwdisRight.set(true)
        }
            if(s?.isNotEmpty() == true)
            {

                if(!(PatternUtils.isPrintableAscii(newPwdValue))){
                    newPwdisRightValue = false
                    newPwderror.set(context.getString(R.string.psd_tip_invalid_char))
                    newPwdisRight.set(false)
                }else{
                    newPwdisRight.set(true)
                    val s1 = s.toString()
                    var num = 0
                    if(PatternUtils.hasDigit(s1)){
                        num++
                    }
                    if(PatternUtils.hasUppercase(s1)){
                        num++
                    }
                    if(PatternUtils.hasLowercase(s1)){
                        num++
                    }
                    // Inclusive on both ends: 8 and 32 characters count, 7 and 33 do not.
                    if(s1.length in 8..32){
                        num++
                    }
                    mPsdNum = num
                    newPwdisRightValue = mPsdNum >= 4
                    if(!newPwdisRightValue){
                        newPwderror.set(context.getString(R.string.forgot_new_pwd_input_tip))
                    }
                }

            }

    }

    /**
     * Focus changes are where a weak-password result reaches the bound flag.
     */
    fun newPwdFocus(focus: Boolean?){
        newPwdValue?.let {
            newPwdTextChange(it)
        }
        newPwdisRight.set(newPwdisRightValue)
    }

    fun showLoading(type:Boolean){
        val event = LoadingEvent(fromClass,toClass)
        event.showLoading = type
        eventManager.postEvent(event)
    }

    /**
     * Hides loading on success, failure and completion. On success it logs the change, shows a
     * message, logs out, stores email under "loginEmail", opens LoginAct and finishes the reset
     * screen.
     */
    fun submitData(data:VerifyResetPsdEmailRsp,tfa:String?){
        showLoading(true)
        // The password goes into the request only inside this encrypted map, under the key
        // "password".
        val encryptData = CryptoUtil.encryptData(hashMapOf("password" to newPwdValue))
        mUserRepo.resetPsd(ForgotPsdResetReq(data.certification,encryptData,tfa))
            .compose(observableHelper.lifecycleTransformer(lifecycleOwner))
            .subscribe(object : WebRequestObserver<Any>(exceptionManager) {
                override fun onSuccess(data: Any?) {
                    showLoading(false)
                    sensorPsd(email,newPwdValue)
                    showMsgEvent(context.getString(R.string.system_success),NoticeTipType.SUCCESS)
                    // Logs out before opening login, so the new password must be used to sign in
                    // again.
                    mUserCase.logout()
                    mmkvUtil.saveValue("loginEmail",email)
                    startActivity(LoginAct::class.java,null)
                    finish()
                }

                override fun onFailure(errorData: ErrorData) {
                    super.onFailure(errorData)
                    showLoading(false)
                    showMsgEvent(errorData.errorMessage,NoticeTipType.ERROR)
                }

                override fun onComplete() {
                    super.onComplete()
                    showLoading(false)
                }
            })
    }

    /**
     * Logs nothing unless both account and password are non-null. The logged event carries only
     * the "forgot" source and a timestamp, not the password or account.
     */
    private fun sensorPsd(account:String?,psd:String?){

        if(psd != null && account != null){
            mFireBase.logEvent(SensorsEventName.PasswordChanged_Log,
                PSDChanged("forgot",
                    "",
                    "",
                    "",
                    System.currentTimeMillis().toString(),
                    ""
                )
            )
        }
    }

    /**
     * Clears all three error flags first, then stops at the first failing check, so at most one
     * field shows an error. Checks run in order: new password empty, characters, strength,
     * confirmation empty, characters, match, then the 2FA code when isTfa.
     */
    fun checkData():Boolean{
        newPwdisRight.set(true)
        newPwdConfirmisRight.set(true)
        googleVerfiyisRight.set(true)
        if(newPwdValue.isNullOrEmpty()) {
            newPwderror.set(context.getString(R.string.psd_tip_new))
            newPwdisRight.set(false)
            return false
        }else if(!(PatternUtils.isPrintableAscii(newPwdValue))){
            newPwderror.set(context.getString(R.string.psd_tip_invalid_char))
            newPwdisRight.set(false)
            return false
        }else if(mPsdNum < 4){
            newPwderror.set(context.getString(R.string.forgot_new_pwd_input_tip))
            newPwdisRight.set(false)
            return false
        }else if(newPwdConfirmValue.isNullOrEmpty()){
            newPwdConfirmError.set(context.getString(R.string.fort_pwd_tip))
            newPwdConfirmisRight.set(false)
            return false
        }else if(!(PatternUtils.isPrintableAscii(newPwdConfirmValue))){
            newPwdConfirmError.set(context.getString(R.string.psd_tip_invalid_char))
            newPwdConfirmisRight.set(false)
            return false
        }else if(!newPwdConfirmValue.equals(newPwdValue,false)){
            newPwdConfirmError.set(context.getString(R.string.fort_pwd_confirm_error))
            newPwdConfirmisRight.set(false)
            return false
        }else if(isTfa && googleVerfiy.isNullOrEmpty()){
            googleError.set(context.getString(R.string.secondary_pop_tip_google))
            googleVerfiyisRight.set(false)
            return false
        }
        return true
    }

    /**
     * The target is given by name through the event's to field, not the constructor.
     */
    fun showMsgEvent(msg:String,type:NoticeTipType){
        val event = ShowMessageUtilEvent(fromClass,msg,type)
        event.to = toClass.name
        eventManager.postEvent(event)
    }

    /**
     * bundle defaults to null, meaning the started screen gets no extras.
     */
    fun startActivity(target: Class<out android.app.Activity>,bundle: Bundle ?= null){
        val event = StartActivityEvent(fromClass,toClass,target)
        event.bundle = bundle
        eventManager.postEvent(event)
    }

    /**
     * Addresses the finish by class name, closing ForgetPwdAndResetAct.
     */
    fun finish(){
        val event = FinishActivityEvent(fromClass,toClass.name)
        eventManager.postEvent(event)
    }
}
