/*
 * Backs the screen that lists third-party account links, where a Google account can be bound or
 * unbound. initAdapter must run first: it stores the screen as lifecycle owner, and getData and
 * the unbind check both need it for their lifecycle transformer. Binding goes through
 * bindThirdPartyAccount and a VerifyThreeCodeEvent. Unbinding goes through the before-unbind
 * request and UnBindObserver. The observers in this package call back into showLoading, showTip,
 * getData and showBindingCodeDialog. UI effects are never direct view calls but events posted with
 * vmClass as source and activityName as target.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.credentials.GetCredentialRequest
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BizType
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.entity.ThirdPartyBean
import com.ixberel.exchange.future.common.appConfig.data.entity.ThirdPartyList
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.copy.ui.activity.OrderDetailUtils
import com.ixberel.exchange.future.personal.ui.activity.ThirdPartyManagerAct
import com.ixberel.exchange.future.personal.ui.adapter.ThirdPartyListAdapter
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class ThirdPartyBindingVm @Inject constructor(
    @ApplicationContext val context: Context,
    val mExceptionManager: ExceptionManager,
    val userAccountDataStore: UserAccountDataStore,
    val mStringsManager: StringsManager
) : BaseViewModel() {


    /**
     * Set only by initAdapter. Reading it earlier throws UninitializedPropertyAccessException, so
     * getData must not run before initAdapter.
     */
    lateinit var lifecycleOwner: ThirdPartyManagerAct
    /**
     * Backing rows for adapter. getData clears and refills this same list, and click positions
     * index into it, so it is never reassigned.
     */
    val thirdPartyList = ArrayList<ThirdPartyBean>()
    val adapter = ThirdPartyListAdapter(thirdPartyList, mStringsManager)
    /**
     * vmClass and activityName are stamped on the loading, tip and dialog events posted here and
     * by the observers in this package.
     */
    val vmClass = ThirdPartyBindingVm::class.java
    val activityName = ThirdPartyManagerAct::class.java.name

    /**
     * Loading goes on before the request and off in both callbacks. On success, a null response or
     * null thirdpartyList leaves the rows empty. On error, the previous rows stay and only an
     * error tip is shown.
     */
    fun getData() {
        showLoading(true)
        userAccountDataStore.thirdPartyRelationship()
            .compose(observableHelper.lifecycleTransformer(lifecycleOwner, null))
            .subscribe(object :
                WebRequestObserver<ThirdPartyList>(mExceptionManager) {
                override fun onResult(data: ThirdPartyList?) {
                    showLoading(false)
                    // Clearing before adding makes a refresh replace the rows instead of appending
                    // to them.
                    thirdPartyList.clear()
                    thirdPartyList.addAll(data?.thirdpartyList?:ArrayList())
                    adapter.bindContext(context)
                    adapter.notifyDataSetChanged()
                }

                override fun handleError(errorData: ErrorData) {
                    super.handleError(errorData)
                    adapter.bindContext(context)
                    showLoading(false)
                    showTip(errorData.errorMessage, NoticeTipType.ERROR)
                }
            })
    }

    /**
     * Takes the screen as lifecycle owner and wires the rows' bind button. Only the Google row
     * reacts: an explicit binded == false starts Google sign-in through [signIn] (loading stays up
     * until the token comes back); otherwise the unbind check runs first.
     */
    fun initAdapter(act: ThirdPartyManagerAct, signIn: (GetCredentialRequest) -> Unit) {
        lifecycleOwner = act
        // Only taps on the R.id.bind child view reach the listener below. The position it gets is
        // the adapter position used to index thirdPartyList.
        adapter.addChildClickViewIds(R.id.bind)
        adapter.setOnItemChildClickListener { _, _, position ->
            val bean = thirdPartyList[position]
            // The match ignores case, so "Google" or "GOOGLE" match as well. Rows with any other
            // name ignore the tap and show no loading.
            if ("google".equals(bean.thirdpartyName, true)) {
                showLoading(true)
                if (bean.binded == false) {
                    // The request offers Google sign-in with the web client id from resources.
                    // signIn is supplied by the caller of initAdapter and receives the finished
                    // request.
                    signIn(GetCredentialRequest(listOf(GetSignInWithGoogleOption.Builder(context.getString(R.string.google_web_client_id)).build())))
                } else {
                    // The before-unbind body carries only the provider name. The same path string
                    // is set as method and built into the URL. UnBindObserver opens the unlink
                    // dialog on success or the binding-code dialog on error.
                    val request = WebRequest(hashMapOf<String, String?>("thirdpartyName" to bean.thirdpartyName))
                    request.method = "private/beforeUnBindThirdpartyRelationship"
                    userAccountDataStore.userAccountApi.beforeUnBindThirdparty(userAccountDataStore.urlManager.buildApiUrl("private/beforeUnBindThirdpartyRelationship"), request)
                        .compose(observableHelper.lifecycleTransformer(lifecycleOwner, null))
                        .subscribe(UnBindObserver(this, bean, mExceptionManager))
                }
            }
        }
    }

    /** Sends the Google token through the three-code check; ThirdPartyBindingCallback mode 0 then binds. */
    fun bindThirdPartyAccount(idToken: String, googleClientId: String) {
        // Turns off the loading started by the row tap before the verification event is posted.
        showLoading(false)
        // One map feeds both the event's params and ThirdPartyBindingCallback, so the callback
        // sees the same provider name, token and client id that the event sends.
        val params = hashMapOf<String, Any?>("thirdpartyName" to "google", "identityToken" to idToken, "googleClientId" to googleClientId)
        // Building the event inside also lets ThirdPartyBindingCallback be given the very event it
        // is attached to.
        eventManager.postEvent(VerifyThreeCodeEvent(vmClass, BizType.BizType_BindThirdpartyRelationship).also {
            it.params.putAll(params)
            it.targetName = activityName
            it.onResult = ThirdPartyBindingCallback(params, this, it, 0)
        })
    }

    /**
     * Posts a LoadingEvent whose cancelable field carries the flag. Callers here pass true before
     * a request and false once it ends.
     */
    fun showLoading(show: Boolean) {
        eventManager.postEvent(LoadingEvent(vmClass, activityName).apply {
            cancelable = show
        })
    }

    fun showTip(message: String, tipType: NoticeTipType) {
        // The message is passed as both text arguments along with the fixed key "msg". targetName
        // is then set on the returned event so the tip is addressed to the binding screen.
        val showMessageEvent = OrderDetailUtils.createShowMessageEvent(
            message,
            "msg",
            vmClass,
            message,
            tipType
        )
        showMessageEvent.targetName = activityName
        eventManager.postEvent(showMessageEvent)

    }

    companion object {
        /**
         * Reads context, strings and tags from vm, so the observers can call it with only that
         * reference. Codes are compared ignoring case. Only 2013, 2014 and 3103 post a dialog; any
         * other code, including null, does nothing.
         */
        @JvmStatic
        fun showBindingCodeDialog(
            vm: ThirdPartyBindingVm,
            errorCode: String?,
            userEmail: String?
        ) {
            val vmClass = vm.vmClass
            val stringsManager = vm.mStringsManager
            val context = vm.context
            val activityName = vm.activityName
            if ("2013".equals(errorCode, ignoreCase = true)) {
                // Without an email this branch posts nothing.
                if (userEmail != null) {
                    val value = stringsManager.getOnlineString(vm.appContext, R.string.web_kyc_2010)
                        .replace("{email}", userEmail)
                    val styledMessage = SpannableString(value)
                    // indexOf finds the first place the email appears after {email} is replaced.
                    // For example, a 6-character email found at index 12 gives a colored span from
                    // 12 to 18. If the template has no {email}, start is -1 and no dialog is
                    // posted at all, because the post sits inside this check.
                    val start = value.indexOf(userEmail)
                    LogUtil.debug("start===$start")
                    val end = userEmail.length + start
                    if (start != -1 && end != -1) {
                        styledMessage.setSpan(
                            ForegroundColorSpan(vm.appContext.getColor(R.color.color_main_color)),
                            start,
                            end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        vm.eventManager.postEvent(
                            CommonNewDialogEvent(vmClass, DialogShowEntity(styledMessage,
                                    stringsManager.getOnlineString(vm.appContext, R.string.otc_buy_sucess)
                            )
                            ).apply {
                                // Closing this dialog does nothing further.
                                style = CommonDialogNew.DialogShowStyle.Nine
                                onClose = {}
                                this.targetClassName = activityName
                            })
                    }
                }
            } else if ("2014".equals(errorCode, ignoreCase = true)) {
                // Also needs the email. Here the match is colored by colorizeIgnoreCase rather
                // than an index lookup, and the styled text goes into contentBuilder while content
                // stays null.
                if (userEmail != null) {
                    val title = stringsManager.getOnlineString(context, R.string.personal_center_binding)
                    val message =
                        stringsManager.getOnlineString(context, R.string.personal_center_binding_message)
                            .replace("{email}", userEmail)
                    val styledMessage = SpannableStringBuilder(message)
                    StringsManager.colorizeIgnoreCase(
                        styledMessage,
                        userEmail,
                        context.resources.getColor(R.color.text_secondary)
                    )
                    vm.eventManager.postEvent(
                        CommonNewDialogEvent(
                            vmClass,
                            DialogShowEntity(
                                title = title,
                                content = null,
                                value = stringsManager.getOnlineString(context, R.string.otc_buy_sucess)
                            ).apply { contentBuilder = styledMessage }
                        ).apply {
                            style = CommonDialogNew.DialogShowStyle.Five
                            onClose = {}
                            this.targetClassName = activityName
                        })
                }

            } else if ("3103".equals(errorCode, ignoreCase = true)) {
                // This branch needs no email and uses fixed title and content strings with a
                // white-text dialog style.
                val message = DialogShowEntity(
                    title = stringsManager.getOnlineString(context, R.string.transaction_fail_re_sign),
                    content = stringsManager.getOnlineString(context, R.string.identify_name_same)
                )
                message.styleRes = R.style.DialogWhiteText
                message.value = stringsManager.getOnlineString(context, R.string.alerts_OK)

                vm.eventManager.postEvent(CommonNewDialogEvent(vmClass, message).apply {
                    this.targetClassName = activityName
                    // Only this dialog turns loading off when closed. The other two have empty
                    // onClose handlers.
                    onClose = { vm.showLoading(false) }
                    style = CommonDialogNew.DialogShowStyle.Six
                })
            }
        }
    }

}
