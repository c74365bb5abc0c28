/*
 * Second step of turning on two-factor authentication. getData fetches the activation data, puts
 * its secret into secretField for data binding, and shows a loading indicator while the request
 * runs. The request is tied to lifecycleOwner's lifecycle, so the screen must set lifecycleOwner
 * before calling getData. ConfirmObserver reads finishOnSuccess, ownerClass and
 * targetActivityName, and calls setLoading, to report the confirm request's outcome.
 */
package com.ixberel.exchange.future.safe.tfa.viewmodle

import android.content.Context
import androidx.databinding.ObservableField
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.safe.tfa.ui.activity.OTPSecondAct
import com.ixberel.exchange.netWork.longNetWork.responseEntity.Qry2FADataRsp
import com.ixberel.exchange.utils.MessageShowManager
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class OtpStepTwoViewModle
@Inject
constructor(
    @ApplicationContext private val context: Context,
    val mExceptionManager: ExceptionManager,
    val userDataStore: UserAccountDataStore,
    private val messageShowManager: MessageShowManager,
    val stringsManager: StringsManager
) : BaseViewModel() {

    // Must be assigned before getData runs; otherwise the lateinit access throws
    // UninitializedPropertyAccessException.
    lateinit var lifecycleOwner: OTPSecondAct

    val secretField = ObservableField<String>()

    var pendingSecret: String? = null

    /**
     * When true, a successful confirmation finishes this screen with a result
     * instead of opening the security settings screen.
     */
    var finishOnSuccess = false

    val ownerClass: Class<*>
        get() = OtpStepTwoViewModle::class.java
    val targetActivityName: String
        get() = OTPSecondAct::class.java.name


    fun getData() {
        setLoading(true)
        val request = WebRequest<Any>()
        request.method = "private/get_tfa_activation_data"
        // The same method string goes into both the request body and the API URL.
        val url = userDataStore.urlManager.buildApiUrl("private/get_tfa_activation_data")
        userDataStore.userAccountApi.query2FAData(url, request)
            .compose(observableHelper.lifecycleTransformer(lifecycleOwner, null))
            .subscribe(object : WebRequestObserver<Qry2FADataRsp>(mExceptionManager) {
                override fun onResult(data: Qry2FADataRsp?) {
                    // A null response leaves secretField unchanged.
                    data?.let {
                        secretField.set(it.secret)
                    }
                }

                // Loading is cleared on completion rather than in onResult, so it is also hidden
                // when the response carries no data.
                override fun onComplete() {
                    setLoading(false)
                }
            })
    }

    // Each call posts a new LoadingEvent to OTPSecondAct: true shows the indicator and false hides
    // it.
    fun setLoading(loading: Boolean) {
        val event = LoadingEvent(ownerClass, targetActivityName)
        event.isShow = loading
        eventManager.postEvent(event)
    }
}
