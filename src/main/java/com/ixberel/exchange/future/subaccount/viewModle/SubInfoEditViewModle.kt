/*
 * Backs the sub-account edit screen: it reloads the sub-account list, finds the entry whose id
 * matches subAccountEntity, and copies its fields into observable fields for data binding. The
 * login switch and the main-account notification switch follow the same path. If the signed-in
 * user has TFA enabled, a verify-code dialog event is posted and the request runs from its confirm
 * callback; otherwise the request goes out at once with a null code. Every UI effect (messages,
 * loading, navigation, dialogs) is posted through eventManager addressed to SubAccountEditAct.
 * subAccountEntity must be set before getData or any action has an effect.
 */
package com.ixberel.exchange.future.subaccount.viewModle

import android.app.Activity
import android.content.Context
import android.os.Bundle

import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableField

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BizType
import com.ixberel.exchange.baseConfig.CodeSendType
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.FunctionList
import com.ixberel.exchange.future.common.appConfig.data.PermissionUseCase
import com.ixberel.exchange.future.common.appConfig.data.UserUseCase
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository
import com.ixberel.exchange.future.personal.ui.activity.ModifyNickAct
import com.ixberel.exchange.future.subaccount.data.entity.SubAccountEntity
import com.ixberel.exchange.future.subaccount.data.entity.ToggleMainReceviceFromSub
import com.ixberel.exchange.future.subaccount.data.entity.ToggleSubReq
import com.ixberel.exchange.future.subaccount.data.repository.SubRepository
import com.ixberel.exchange.future.subaccount.activity.SubModifyEmailAct
import com.ixberel.exchange.future.subaccount.activity.SubModifyPwdAct
import com.ixberel.exchange.future.subaccount.activity.SubAccountEditAct
import com.ixberel.exchange.netWork.longNetWork.WebSocketManager
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.VerifyCodeEvent
import com.ixberel.exchange.sensors.EmailVerificationCode_Error_Log
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.utils.StringsManager

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.HashMap

import javax.inject.Inject

class SubInfoEditViewModle  @Inject constructor(
    private val mUserRepo: UserRepository,
    private val exceptionManager: ExceptionManager,
    @ApplicationContext val ctx: Context,
    private val mStringsManager: StringsManager,
    private val mWebSocketTool: WebSocketManager,
    private val mSubRepository: SubRepository,
    private val mUserCase: UserUseCase,
    private val permissionUseCase: PermissionUseCase,
    ):BaseViewModel(){
    /**
     * Sender class passed to every VerifyCodeEvent built by codeSendEvent.
     */
    val fromClass = SubInfoEditViewModle::class.java
    /**
     * Receiver name for verify-code events, so only SubAccountEditAct handles them.
     */
    val toClass = SubAccountEditAct::class.java.name
    /**
     * Mirrors login_enabled; subLoginSwitch resets it to the stored value, and only a reload after
     * a server reply moves it.
     */
    var subLoginSwitchIsChecked = ObservableField<Boolean>(false)
    /**
     * Holds a string resource id, not text; initView switches it between change-email and
     * bind-email.
     */
    var subEmailText=ObservableField<Int>(R.string.sub_change_email)
    /**
     * Resource id of the password action label: "change" when a password exists, "set" otherwise.
     */
    var changePsdValue=ObservableField<Int>(R.string.safe_settting_set_psd)
    var subInfoIconValue=ObservableField<String>()
    var subMainReceviceEmailNotice=ObservableField<Boolean>(true)
    /**
     * Shows the system_temp string until initView replaces it with loaded data.
     */
    var subAccoutNameValue=ObservableField<String>(ctx.getString(R.string.system_temp))
    var subEmailValue=ObservableField<String>(ctx.getString(R.string.system_temp))
    /**
     * The sub account being edited; each successful getData replaces it with the fresh entry that
     * has the same id.
     */
    var subAccountEntity : SubAccountEntity? = null
    /**
     * Each inverse-binding change triggers a full reload through getData.
     */
    fun refresh(): InverseBindingListener? {
        return InverseBindingListener {
            getData()
        }
    }

    /**
     * Fetches all sub accounts on the IO scheduler and delivers the result on the main thread;
     * only the entry matching the current id is used.
     */
    fun getData(){
        mSubRepository.qrySubAccounts()
            .compose(observableHelper.applyIOThenMainScheduler())
            .subscribe(object : WebRequestObserver<List<SubAccountEntity>>(exceptionManager){
                override fun onSuccess(data: List<SubAccountEntity>?) {
                   // If nothing matches, or data is null, the fields and subAccountEntity stay as
                   // they were.
                   data?.forEach {
                       if (it.id == subAccountEntity?.id){
                           subAccountEntity = it
                           initView(it)
                           // Non-local return out of onSuccess through the inline forEach, so only
                           // the first matching entry is applied.
                           return
                       }
                   }
                }

                override fun onComplete() {
                    super.onComplete()
                }
            })
    }

    private fun initView(data : SubAccountEntity){
        // Icon text is the first character of the username; an empty username gives an empty
        // string.
        subInfoIconValue.set(data.username.take(1))
        subAccoutNameValue.set(if (StringsManager.isNullOrEmpty(data.username))"--" else data.username)
        // Only an explicit false counts as unbound, so a null emailSetted takes the else branch
        // and shows data.email.
        if (data.emailSetted == false){
            subEmailText.set(R.string.bind_emial)
            subEmailValue.set(ctx.getString(R.string.login_email) + ": " + ctx.getString(R.string.sub_account_email_unbond))
        }else{
            subEmailText.set(R.string.sub_change_email)
            subEmailValue.set(ctx.getString(R.string.login_email) + ": " + data.email)
        }
        // Overwrites any optimistic switch state with the server's value.
        subLoginSwitchIsChecked.set(data.login_enabled)
        subMainReceviceEmailNotice.set(data.receive_notifications)
        if (data.is_password){
            changePsdValue.set(R.string.sub_change_psd)
        }else{
            changePsdValue.set(R.string.safe_settting_set_psd)
        }
    }


    /**
     * Sends the opposite of the current login state, e.g. login_enabled false sends "enable" and
     * anything else sends "disable"; returns silently when no entity is loaded.
     */
    private fun toggleSubLogin(tfa : String?){
        val status:String
        if ((subAccountEntity ?: return).login_enabled == false){
            status= "enable"
        }else{
         status= "disable"
        }
        // The non-null assertion holds because the elvis above already returned on null.
        mSubRepository.toggleSubLogin(ToggleSubReq(subAccountEntity!!.id ,status,tfa))
            .compose(observableHelper.applyIOThenMainScheduler())
            .subscribe(object : WebRequestObserver<Any>(exceptionManager){
                override fun onSuccess(data: Any?) {
                    getData()
                    showMessageEvent(ctx.getString(R.string.system_success), NoticeTipType.SUCCESS)
                }

                override fun onFailure(errorData: ErrorData) {
                    super.onFailure(errorData)
                    showMessageEvent(errorData.errorMessage, NoticeTipType.ERROR)
                    // On error code 8000 the request, endpoint path, code, message and current
                    // time are logged as an EmailVerificationCode_Error_Log event.
                    if (errorData.code == "8000"){
                        mFireBase.logEvent(SensorsEventName.EmailVerificationCode_Error_Log,
                            EmailVerificationCode_Error_Log(
                                ToggleSubReq(subAccountEntity!!.id,status,tfa),
                                "/api/v1/private/toggle_subaccount_login",
                                errorData.code!!,
                                errorData.errorMessage,
                                System.currentTimeMillis()
                            )
                        )
                    }
                    // Reloads after a failure too, so the switches snap back to the server state.
                    getData()
                }

            })
    }



    /**
     * Flips receive_notifications, e.g. true sends false, together with the optional TFA code;
     * does nothing when no entity is loaded.
     */
    private  fun toggleMainReceviceEmail(tfa : String?){
        subAccountEntity?: return
        val status = !subAccountEntity!!.receive_notifications
        val params = ToggleMainReceviceFromSub(subAccountEntity!!.id,status,tfa)
        mSubRepository.toggleMainReceviceFromSub(params)
            .compose(observableHelper.applyIOThenMainScheduler())
            .subscribe(object : WebRequestObserver<Any>(exceptionManager){
                override fun onSuccess(data: Any?) {
                    getData()
                    showMessageEvent(ctx.getString(R.string.system_success), NoticeTipType.SUCCESS)
                }

                override fun onFailure(errorData: ErrorData) {
                    super.onFailure(errorData)
                    showMessageEvent(errorData.errorMessage, NoticeTipType.ERROR)
                    getData()
                }

            })
    }

    /**
     * Opens the nickname screen only when the permission check passes and a sub account is loaded.
     */
    fun subChangeName(){
        if (permissionUseCase.checkAccountFunctionPermission(ModifyNickAct::class.java,FunctionList.AccountNicknameEdit,true)) {
            subAccountEntity?.let {
                val bundle = Bundle()
                // The nickname screen gets the sub account id under "uid" (ModifyNickAct reads it).
                bundle.putString("uid" , it.id)
                startActivity(ModifyNickAct::class.java,bundle)
            }
        }
    }

    /**
     * Resets the switch first so the UI never keeps a toggle the server has not accepted; with no
     * user info loaded, the method stops there.
     */
    fun subMainReceviceEmailNoticeClick(){
        subMainReceviceEmailNotice.set(subAccountEntity?.receive_notifications?:false)
        val userInfo = mUserRepo.mUserManager.mUserInfo.mInfo.value?:return
        if (userInfo.tfa_enabled) {
            // Dialog type 1 with the Sub_TFA email key and no extra params.
            val event = codeSendEvent(1, null, CodeSendType.Sub_TFA.value,HashMap())
            event.confirm = { twoFa, verify,b,p2 ->
                if (verify != null && subAccountEntity != null) {
                    val status = !subAccountEntity!!.receive_notifications
                    val params = ToggleMainReceviceFromSub(subAccountEntity!!.id,status,verify)
                    showLoading(true)
                    mSubRepository.toggleMainReceviceFromSub(params)
                        .compose(observableHelper.applyIOThenMainScheduler())
                        .subscribe(object : WebRequestObserver<Any>(exceptionManager){
                            override fun onSuccess(data: Any?) {
                                showLoading(false)
                                // The dialog is closed only on success; on failure it stays open
                                // and codeStatusError marks the code as wrong.
                                event.dismss?.invoke()
                                getData()
                                showMessageEvent(ctx.getString(R.string.system_success), NoticeTipType.SUCCESS)
                            }

                            override fun onFailure(errorData: ErrorData) {
                                super.onFailure(errorData)
                                event.codeStatusError?.invoke(true,null)
                                showLoading(false)
                                showMessageEvent(errorData.errorMessage, NoticeTipType.ERROR)
                                getData()
                            }

                        })
                }
            }
            eventManager.postEvent(event)
        }else{
            toggleMainReceviceEmail(null)
        }

    }

    /**
     * Guards run in order: no user info, no bound email, then no password; each blocks the toggle
     * after the switch has been reset. A null emailSetted or is_password passes its guard.
     */
    fun subLoginSwitch(){
        subLoginSwitchIsChecked.set(subAccountEntity?.login_enabled?:false)
        val userInfo = mUserRepo.mUserManager.mUserInfo.mInfo.value ?: return
        if (subAccountEntity?.emailSetted == false){
           showMessageEvent(ctx.getString(R.string.notice_sub_setemail), NoticeTipType.NOTICE)
            return
        }
        if (subAccountEntity?.is_password == false){
            showMessageEvent(ctx.getString(R.string.notice_sub_setpsd), NoticeTipType.NOTICE)
            return
        }
        if (userInfo.tfa_enabled) {
            val event = codeSendEvent(1, null, CodeSendType.Sub_TFA.value,HashMap())
            event.confirm = { twoFa, verify,b,p2 ->
                if (verify != null && subAccountEntity != null) {
                    // Same rule as toggleSubLogin, e.g. login_enabled false sends "enable".
                    val status = if (subAccountEntity!!.login_enabled == false) "enable" else "disable"
                    showLoading(true)
                    mSubRepository.toggleSubLogin(ToggleSubReq(subAccountEntity!!.id ,status,verify))
                        .compose(observableHelper.applyIOThenMainScheduler())
                        .subscribe(object : WebRequestObserver<Any>(exceptionManager){
                            override fun onSuccess(data: Any?) {
                                showLoading(false)
                                event.dismss?.invoke()
                                getData()
                                showMessageEvent(ctx.getString(R.string.system_success), NoticeTipType.SUCCESS)
                            }

                            override fun onFailure(errorData: ErrorData) {
                                super.onFailure(errorData)
                                event.codeStatusError?.invoke(true,null)
                                showLoading(false)
                                showMessageEvent(errorData.errorMessage, NoticeTipType.ERROR)
                                // Logs the same 8000 error record as toggleSubLogin, with the
                                // entered code as tfa.
                                if (errorData.code == "8000"){
                                    mFireBase.logEvent(SensorsEventName.EmailVerificationCode_Error_Log,
                                        EmailVerificationCode_Error_Log(
                                            ToggleSubReq(subAccountEntity!!.id, status, verify),
                                            "/api/v1/private/toggle_subaccount_login",
                                            errorData.code!!,
                                            errorData.errorMessage,
                                            System.currentTimeMillis()
                                        )
                                    )
                                }

                                // Reload so the switch matches the server after the rejected
                                // attempt.
                                getData()
                            }

                        })
                }
            }
            eventManager.postEvent(event)
        }else{
            toggleSubLogin(null)
        }
    }



    /**
     * Builds a verify-code dialog event addressed to SubAccountEditAct. The entries of map are
     * added to the event's params.
     */
    fun codeSendEvent(
        dialogType: Int,
        bizType : BizType?,
        emailKey : String?,
        map : HashMap<String,Any>
    ): VerifyCodeEvent {
        // A null bizType becomes BizType.Undefined.
        val event = VerifyCodeEvent(fromClass, bizType ?: BizType.Undefined)
        event.dialogType= dialogType
        event.emailKey = emailKey
        event.params.putAll(map)
        // Targets SubAccountEditAct so only that screen shows the dialog.
        event.to= toClass
        return event
    }


    /**
     * Passes the whole entity under "data"; putSerializable requires SubAccountEntity to be
     * Serializable.
     */
    fun subChangeEmail(){
        subAccountEntity?.let {
            val bundle = Bundle()
            bundle.putSerializable("data" ,subAccountEntity)
            startActivity(SubModifyEmailAct::class.java , bundle)
        }
    }

    /**
     * Same "data" bundle contract as subChangeEmail, opening the password screen instead.
     */
    fun subChangePsd(){
        subAccountEntity?.let {
            val bundle = Bundle()
            bundle.putSerializable("data" ,subAccountEntity)
            startActivity(SubModifyPwdAct::class.java , bundle)
        }
    }








    /**
     * Messages are addressed to SubAccountEditAct only.
     */
    fun showMessageEvent(msg:String,type: NoticeTipType){
        // The apply block sets the receiver before posting, so the message reaches
        // SubAccountEditAct only.
        val event = ShowMessageUtilEvent(SubInfoEditViewModle::class.java, msg,type).apply {
            to = SubAccountEditAct::class.java.name
        }
        eventManager.postEvent(event)
    }
    fun showLoading(type:Boolean){
        // Posts a loading show or hide to SubAccountEditAct; callers pair true before a request
        // with false in both result callbacks.
        val event = LoadingEvent(SubInfoEditViewModle::class.java, SubAccountEditAct::class.java).apply {
            showLoading = type
        }
        eventManager.postEvent(event)
    }

    fun startActivity(target : Class<out Activity> , bundle: Bundle?){
        // Navigation is posted as an event from SubAccountEditAct's side rather than started here,
        // since the ViewModel only holds the application context.
        val event = StartActivityEvent(SubInfoEditViewModle::class.java, SubAccountEditAct::class.java.name, target)
        // A null bundle leaves the event's bundle untouched.
        bundle?.let {
            event.bundle = bundle
        }
        eventManager.postEvent(event)
    }

}
