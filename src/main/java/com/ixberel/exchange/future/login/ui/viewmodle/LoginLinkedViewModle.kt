/*
 * Drives the login-and-link screen without touching views: each user-facing action becomes an
 * event object (dialog, loading, message, activity start) that is posted through eventManager.
 * Nearly every event carries viewModelClass as its source and the name of LoginAndLinkedAct as its
 * target. The class also holds state shared with CheckPsdObserver and ThirdPartBindingObserver:
 * the pending thirdLoginReq, the loading flag, loginCallback and emailField. The dialog builders
 * load online strings, replace the {email} placeholder and colour parts of the text with spans.
 * lifecycleOwner must be assigned before a request is composed with it.
 */
package com.ixberel.exchange.future.login.ui.viewmodle

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.app.Activity
import android.text.style.ForegroundColorSpan
import androidx.databinding.ObservableField
import com.ixberel.exchange.R
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.event.ViewEvent
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.UserSessionManager
import com.ixberel.exchange.future.common.appConfig.data.repository.LocalConfigDataStore
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.login.data.repository.LoginRepository
import com.ixberel.exchange.future.login.ui.activity.LoginAndLinkedAct
import com.ixberel.exchange.future.login.ui.activity.LoginAndLinkedEventHandler
import com.ixberel.exchange.netWork.longNetWork.WebSocketManager
import com.ixberel.exchange.netWork.longNetWork.requestEntity.ThirdLoginReq
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LoginLinkedViewModle@Inject constructor(
    val exceptionManager: ExceptionManager,
    webSocketManager: WebSocketManager,
    val stringsManager: StringsManager,
    localConfigDataStore: LocalConfigDataStore,
    val loginRepository: LoginRepository?,
    mmkvUtil: MMKVUtil?,
    userSessionManager: UserSessionManager,
    userAccountDataStore: UserAccountDataStore?
) : BaseViewModel() {

    /**
     * Its name is the target string on each event posted here; startActivity passes it through the
     * constructor instead.
     */
    @JvmField val loginActivityClass = LoginAndLinkedAct::class.java
    @JvmField val viewModelClass = LoginLinkedViewModle::class.java

    /**
     * Filled in two steps: CheckPsdObserver sets the first ticket and sends it, then
     * ThirdPartBindingObserver overwrites the ticket with the binding result.
     */
    var thirdLoginReq : ThirdLoginReq? = null
    var email : String? = null
    /**
     * Receives the updated request once binding succeeds; if it is null, the result goes nowhere.
     */
    var loginCallback: LoginAndLinkedEventHandler? = null

    /**
     * The setter is renamed on the JVM because its default name would clash with the
     * setLoading(Boolean) function below.
     */
    @set:JvmName("setLoadingProperty") var loading :Boolean = false

    /**
     * Reading this before assignment throws; CheckPsdObserver reads it when it composes the
     * binding request.
     */
    lateinit var lifecycleOwner : LoginAndLinkedAct

  /**
   * The fallback source of the address, which is masked when the error carries no userEmail.
   */
  val emailField : ObservableField<String> = ObservableField()

    val enabledField : ObservableField<Boolean> = ObservableField(true)

    val messageField : ObservableField<String> = ObservableField()

    val isOpenField : ObservableField<Boolean> = ObservableField(false)

    val tipField : ObservableField<String> = ObservableField()

    /**
     * Builds a dialog with a title, three body parts and a button in style Seven; confirm runs
     * LoginLinkedFinishAction with mode 0.
     */
    fun showEmailDialog(email : String) {

        val title = stringsManager.getOnlineString(context, 2131953264)
        val message = stringsManager.getOnlineString(context, R.string.UC_002_3).replace("{email}",email)
        val message1 = SpannableString( message )
        val message2 = SpannableString( stringsManager.getOnlineString(context, R.string.UC_002_4_key))
        val message3 = SpannableString( stringsManager.getOnlineString(context, R.string.UC_002_5))

        val start = 0
        val end = message3.length
        // The guard skips setSpan when the online string is empty, since end would then be 0.
        if (end > start) message3.setSpan(ForegroundColorSpan(context.getColor(R.color.C_0582F0)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val dialogEntity = DialogShowEntity(title, message1, message2,message3, stringsManager.getOnlineString(context, 2131953262))

        val event = CommonNewDialogEvent(viewModelClass , dialogEntity)
        event.style = CommonDialogNew.DialogShowStyle.Seven

        event.onConfirm = LoginLinkedFinishAction(this, 0)

        event.target = loginActivityClass.name

        eventManager.postEvent(event)

    }
    /**
     * Shows one message with the email coloured, in style Nine; confirm runs
     * LoginLinkedFinishAction with mode 1.
     */
    fun showEmailSpanDialog(email : String) {

        val title = stringsManager.getOnlineString(context, R.string.UC_002_2).replace("{email}",email)

        val message = SpannableString( title)

        val index = title.indexOf(email,0, false)
        LogUtil.showLog("start===${index}")

        val start =  index
        val end = start + email.length

        // A start of -1 means the email text is not in the string (for example, the template lacks
        // {email}), so no span is added.
        if(start != -1 && end != -1){
            message.setSpan(ForegroundColorSpan(context.getColor(R.color.C_0582F0)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        val dialogEntity = DialogShowEntity( message ,stringsManager.getOnlineString(context, R.string.P_X_Confirm))

        val event = CommonNewDialogEvent(viewModelClass , dialogEntity)
        event.style = CommonDialogNew.DialogShowStyle.Nine

        event.onConfirm = LoginLinkedFinishAction(this, 1)

        event.target = loginActivityClass.name

        eventManager.postEvent(event)

    }

    /**
     * Unlike the span dialog, the search here ignores case, the email gets colour C_999999 and the
     * style is Five.
     */
    fun showEmailColorDialog(email : String) {

        val title = stringsManager.getOnlineString(context, R.string.P_UC_Register_EmailNotRegistered_Title)

        val emailColor = SpannableStringBuilder( stringsManager.getOnlineString(context, R.string.L_AUTH_002_1).replace("{email}",email))
        val emailStart = emailColor.indexOf(email, ignoreCase = true)
        if (emailStart != -1) emailColor.setSpan(ForegroundColorSpan(context.resources.getColor(R.color.C_999999)), emailStart, emailStart + email.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val dialogEntity = DialogShowEntity( title,emailColor,stringsManager.getOnlineString(context, R.string.P_X_Confirm))

        val event = CommonNewDialogEvent(viewModelClass , dialogEntity)
        event.style = CommonDialogNew.DialogShowStyle.Five

        // The empty lambda means confirming posts no follow-up action.
        event.onConfirm = {}

        event.target = loginActivityClass.name

        eventManager.postEvent(event)
    }


    /**
     * Every call posts a new LoadingEvent; the argument only sets its cancelable flag, so the
     * observers' setLoading(false) posts an event with cancelable false.
     */
    fun setLoading(cancelable: Boolean) {
        val event = LoadingEvent(viewModelClass, loginActivityClass.name)
        event.cancelable = cancelable
        eventManager.postEvent(event)
    }


    fun showMessage(msg: String, type: NoticeTipType?) {
        // A null type falls back to NOTICE.
        val event: ViewEvent = ShowMessageUtilEvent(viewModelClass, msg, type ?: NoticeTipType.NOTICE)
        event.target = loginActivityClass.name
        eventManager.postEvent(event)
    }

    fun startActivity(options: Bundle?, toClass: Class<out Activity>?) {
        // Both options and toClass may be null and are passed on unchanged.
        val event = StartActivityEvent(viewModelClass, loginActivityClass.name, toClass)
        event.options = options

        eventManager.postEvent(event)
    }
}
