/*
 * Runs the two-request passkey step check behind VerifyPasskeyDialog. initData stores the dialog,
 * the bean, the callback and the extra params, then requests a ticket that InitTicketObserver
 * saves into ticket. checkPasskey sends that ticket with the signed assertion, and
 * CheckPasskeyObserver reports the outcome through callback. initData must run first, because
 * checkPasskey reads the lateinit mDialog and the ticket. Both requests show loading through
 * postLoading(true), and their observers hide it.
 */
package com.ixberel.exchange.future.safe.passkey.ui.dialog

import android.content.Context
import com.ixberel.exchange.baseConfig.BizType
import com.ixberel.exchange.core.event.ArchitectureLoadingEvent
import com.ixberel.exchange.core.network.entity.ArchitectureLoadingAnyToClass
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.UserSessionManager
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.presentation.viewevents.SupportVerifyBean
import com.ixberel.exchange.future.safe.passkey.data.PasskeyCertificationData
import com.ixberel.exchange.netWork.longNetWork.requestEntity.StepCheckReq
import androidx.lifecycle.LifecycleOwner
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class VerifyPasskeyViewModel @Inject constructor(
    @ApplicationContext context: Context,
    private val exceptionManager: ExceptionManager,
    mUseCase: UserSessionManager,
    private val userAccountDataStore: UserAccountDataStore,
    mStringManager: StringsManager,
) : BaseViewModel() {
    val viewModelClass = VerifyPasskeyViewModel::class.java
    val dialogClass = VerifyPasskeyDialog::class.java
    /**
     * Extra request params. putAll only adds or overwrites entries, so keys from an earlier
     * initData call stay until they are replaced.
     */
    val paramMap = hashMapOf<String, Any?>()

    lateinit var mPasskeyVerifyTypeBean: SupportVerifyBean
    lateinit var mDialog: VerifyPasskeyDialog
    var callback: ((VerifyCallbackData) -> Unit)? = null
    var verifyDialog: VerifyPasskeyDialog? = null
    var ticket = ""
    var bizType: BizType? = null

    /** Keeps the dialog's inputs, then fetches the step ticket ahead of the passkey check. */
    fun initData(
        bean: SupportVerifyBean, dialog: VerifyPasskeyDialog, owner: LifecycleOwner,
        onResult: (VerifyCallbackData) -> Unit, bizType: BizType?, extraParams: HashMap<String, Any>?, authTicket: String?,
    ) {
        mPasskeyVerifyTypeBean = bean
        mDialog = dialog
        verifyDialog = dialog
        callback = onResult
        this.bizType = bizType
        extraParams?.let { paramMap.putAll(it) }
        postLoading(true)
        userAccountDataStore.checkStep(stepReq().also { it.authTicket = authTicket })
            .compose(observableHelper.lifecycleTransformer(owner, null))
            .subscribe(InitTicketObserver(this, exceptionManager))
    }

    /** Sends the signed passkey assertion for this step. */
    fun checkPasskey(certification: PasskeyCertificationData) {
        postLoading(true)
        // If the first reply has not arrived yet, ticket still holds its empty default.
        userAccountDataStore.checkStep(stepReq().also { it.ticket = ticket; it.passkeyAuthenticate = certification })
            .compose(observableHelper.lifecycleTransformer(mDialog, null))
            .subscribe(CheckPasskeyObserver(this, exceptionManager))
    }

    /**
     * Builds a fresh request for both calls. bizType is copied as its code, which is null when no
     * type is set. Only non-null paramMap values go into param, so {a=1, b=null} gives param
     * {a=1}.
     */
    private fun stepReq() = StepCheckReq().also { it.bizType = bizType?.code; paramMap.forEach { (k, v) -> if (v != null) it.param[k] = v } }

    fun postLoading(isShow: Boolean) {
        // Loading is shown or hidden by posting an event aimed at ArchitectureLoadingAnyToClass by
        // class name, not by touching the dialog.
        val event = ArchitectureLoadingEvent(ArchitectureLoadingAnyToClass::class.java.name, isShow)
        eventManager.postEvent(event)
    }
}
