/*
 * Hilt view model behind the passkey screen. It loads the passkey list into observable fields and
 * an adapter, starts passkey creation and deletion after a verification step, and submits the
 * finished credential. Every request is bound to lifecycleOwner through
 * observableHelper.lifecycleTransformer, so lifecycleOwner must be assigned before getData,
 * prepareCreatePasskey or commitPasskey runs. Loading, dialogs and messages are posted through
 * eventManager as events aimed at PasskeyMainAct by class name. The observer classes in this
 * package call back into showMessage, showLoading and getData to report results and refresh the
 * list.
 */
package com.ixberel.exchange.future.safe.passkey.ui.viewmodel

import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import android.content.Context
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.ixberel.exchange.R
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.BizType
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.UserSessionManager
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.login.ui.viewmodle.VerifyCallbackHandler
import com.ixberel.exchange.future.safe.passkey.data.PasskeyCertificationData
import com.ixberel.exchange.future.safe.passkey.data.PasskeyListBean
import com.ixberel.exchange.future.safe.passkey.ui.activity.PasskeyMainAct
import com.ixberel.exchange.future.safe.passkey.data.PassKeyReadRsp
import com.ixberel.exchange.future.safe.passkey.ui.activity.PasskeyMainEventHandler
import com.ixberel.exchange.future.safe.passkey.ui.adapter.PasskeyListAdapter
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class PasskeyViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val mExceptionManager: ExceptionManager,
    val mUseCase: UserSessionManager,
    val userAccountDataStore: UserAccountDataStore,
    val mStringManager: StringsManager
) : BaseViewModel() {

    /**
     * viewModelClass and activityClass tag every posted event with its source and with the
     * activity that should receive it.
     */
    val viewModelClass = PasskeyViewModel::class.java
    val activityClass = PasskeyMainAct::class.java

    val emptyVisibility = ObservableField<Int>(GONE)
    val listVisibility = ObservableField<Int>(GONE)
    val passkeyListField = ObservableField<MutableList<PasskeyListBean>>()
    /**
     * passkeyListField holds no value while fields are initialised, so the adapter starts with
     * null and only receives a list through setList in getData.
     */
    val adapter = PasskeyListAdapter(passkeyListField.get(),mStringManager)
    val resultText = ObservableField("")
    /**
     * deletePasskey sets this before verification starts, so the chosen entry is still available
     * when the verify callback fires.
     */
    var selectedPasskey: PasskeyListBean? = null

    //---------------------------Lazy start--------------------------------------
    // Lazy<T> : 线程安全、非阻塞、初始化后不可变的代理。
    // lazy : 默认：同步属性只在第一次被使用时计算；  而lazyOf是立即初始化
    // SYNCHRONIZED：像默认一样，有线程安全检查；   非线程安全可能会提高性能
    // PUBLICATION：即使多线程可以同时计算初始化，只有第一个返回的结果被用作initialize的值；
    // NONE: 不涉及线程安全变成，且不产生额外的开销，一定是在同一线程
    lateinit var lifecycleOwner: LifecycleOwner

    /**
     * PreparePasskeyObserver invokes this in mode 0 with the begin response, after replacing its
     * authenticatorSelection. While it is null, that response goes nowhere.
     */
    var registerCallback: ((PassKeyReadRsp) -> Unit)? = null

    /**
     * Nothing is computed until deferredTask.value is first read; the PasskeyLazyProvider built
     * with 0 supplies that value, and deferredCallback does the same with 1.
     */
    @JvmField val deferredTask: Lazy<Any?> = lazy(PasskeyLazyProvider(this, 0) as () -> Any?)

    @JvmField val deferredCallback: Lazy<Any?> = lazy(PasskeyLazyProvider(this, 1) as () -> Any?)

    //---------------------------Lazy end--------------------------------------

    fun getData(loading: Boolean) {

        // With loading false, as used after a delete or a finished registration, the refresh is
        // silent and neither loading event is posted.
        if (loading)
            showLoading(true)

        userAccountDataStore.userAccountApi.listPasskeys(userAccountDataStore.urlManager.buildApiUrl("private/passkeyList"), WebRequest(null))
            .compose(observableHelper.lifecycleTransformer(lifecycleOwner, null))
            .subscribe(object : WebRequestObserver<ArrayList<PasskeyListBean>>(mExceptionManager) {
                override fun handleError(errorData: ErrorData) {
                    super.handleError(errorData)
                    if (loading)
                        showLoading(false)
                }

                override fun onResult(t: ArrayList<PasskeyListBean>?) {
                    if (loading)
                        showLoading(false)
                    // A null list counts as non-empty: the list stays visible, passkeyListField
                    // keeps its previous value and the adapter is handed that old list again. Only
                    // an actual list of size 0 shows the empty view.
                    val isEmpty = t != null && t.isEmpty()
                    emptyVisibility.set(if (isEmpty) VISIBLE else GONE)
                    listVisibility.set(if (isEmpty) GONE else VISIBLE)

                    t?.let { passkeyListField.set(it) }
                    adapter.setList(passkeyListField.get())
                    // setList is followed by a full notifyDataSetChanged, so every row rebinds on
                    // each refresh.
                    adapter.notifyDataSetChanged()
                }
            })
    }

    val gson = Gson()

    fun prepareCreatePasskey(mode: Int) {

        val event = VerifyThreeCodeEvent(viewModelClass, BizType.BizType_PassKeyRegiste)
        event.target = activityClass.name

        // Only isSuccess == true continues; false or null ends the flow with no message. The
        // verification ticket is sent to the begin endpoint, and mode is passed to
        // PreparePasskeyObserver, which uses it to pick how registration is performed.
        event.onResult = { callbackData ->
            if (callbackData.isSuccess == true) {
                userAccountDataStore.userAccountApi.readPasskey(userAccountDataStore.urlManager.buildApiUrl("private/passkeyBegin"), WebRequest<Any>(hashMapOf("ticket" to callbackData.ticket)))
                    .compose(observableHelper.lifecycleTransformer(lifecycleOwner, null))
                    .subscribe(PreparePasskeyObserver(this, mode, mExceptionManager))
            }
        }
        eventManager.postEvent(event)
    }

    /** Asks for verification, then VerifyCallbackHandler case 6 sends the delete for bean. */
    fun deletePasskey(bean: PasskeyListBean) {
        selectedPasskey = bean
        val event = VerifyThreeCodeEvent(viewModelClass, BizType.BizType_PassKeyDelete)
        event.target = activityClass.name
        event.onResult = VerifyCallbackHandler(event, 6, this, bean)
        eventManager.postEvent(event)
    }

    fun commitPasskey(it: PasskeyCertificationData) {

        // A credential that carries an error is never sent to the server, and its message is shown
        // only when it is non-null.
        if (it.error != null) {
            it.error?.message?.let { message ->
                showMessage(message, NoticeTipType.ERROR)
            }
            LogUtil.logDebug("#PK#","commitPasskey error ${it.error?.message}")
        } else {
            // Builds a text for resultText. For example, attachment "platform" with transports
            // internal and hybrid gives the line authenticatorAttachment:platform, then a
            // transports: line, then internal,hybrid, with each transport followed by a comma.
            var resultStr = "authenticatorAttachment:${it.authenticatorAttachment}" + "\n"
            resultStr += "transports: " + "\n"
            it.response?.transports?.forEach { t -> resultStr += "${t}," }
            resultText.set(resultStr)

            // A null or blank name is replaced with a fixed string, so the finish request always
            // carries a name.
            if (it.name.isNullOrBlank()) it.name = "dasdasdasdas"

            userAccountDataStore.userAccountApi.verifyPasskeyCertification(userAccountDataStore.urlManager.buildApiUrl("private/passkeyFinish"), WebRequest(it))
                .compose(observableHelper.lifecycleTransformer(lifecycleOwner, null))
                .subscribe(object : WebRequestObserver<Any>(mExceptionManager) {
                    override fun handleError(errorData: ErrorData) {
                        super.handleError(errorData)
                        LogUtil.logDebug("#PK#","passkeyFinish  onFailure ${errorData.errorMessage}")
                        showMessage(errorData.errorMessage, NoticeTipType.ERROR)
                    }

                    override fun onResult(t: Any?) {
                        LogUtil.logDebug("#PK#","passkeyFinish  onSuccess $t")
                        // User data is reloaded first, then a silent getData(false) refreshes the
                        // list so it shows the new passkey.
                        mUseCase.initUserData()
                        showMessage(
                            mStringManager.getOnlineString(context, R.string.mine_security_binding_mobile_success_tips_3),
                            NoticeTipType.SUCCESS
                        )
                        getData(false)
                    }
                })
        }
    }

    fun showLoading(isLoading: Boolean) {
        val loading = LoadingEvent(viewModelClass, activityClass.name)
        // Showing and hiding post the same LoadingEvent type; the only difference between the two
        // is the cancelable flag, which carries isLoading.
        loading.cancelable = isLoading
        eventManager.postEvent(loading)
    }

    fun showCommonTips(entity: DialogShowEntity) {
        val event = CommonNewDialogEvent(viewModelClass, entity)
        event.target = activityClass.name
        eventManager.postEvent(event)
    }

    /**
     * Observers in this package call this with server error text or resolved string resources; the
     * message event is targeted at PasskeyMainAct by class name.
     */
    fun showMessage(msg: String, type: NoticeTipType) {
        val event = ShowMessageUtilEvent(viewModelClass, msg, type)
        event.target = activityClass.name
        eventManager.postEvent(event)
    }
}
