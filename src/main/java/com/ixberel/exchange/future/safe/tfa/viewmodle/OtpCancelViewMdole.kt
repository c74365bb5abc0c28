/*
 * Opens the help web page from the OTP cancel screen. emailHelpClick puts the help URL into a
 * Bundle, wraps it in a StartActivityEvent that targets WebViewActivity, and posts it through the
 * inherited eventManager, so navigation is handled by whatever observes that manager.
 */
package com.ixberel.exchange.future.safe.tfa.viewmodle

import android.os.Bundle
import com.ixberel.exchange.baseConfig.WebViewActivity
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository
import com.ixberel.exchange.future.safe.tfa.ui.activity.OTPCancelActivity
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.DataSaveUtils.getHelpUrl
import javax.inject.Inject

class OtpCancelViewMdole @Inject constructor(
    private val mUserRepo: UserRepository,
    private val exceptionManager: ExceptionManager,
) : BaseViewModel() {
    /**
     * Only its name is used, as the second StartActivityEvent argument; reassigning it changes
     * that value.
     */
    var toClass: Class<OTPCancelActivity> = OTPCancelActivity::class.java
    fun emailHelpClick() {
        val bundle = Bundle()
        bundle.putString(WebViewActivity.keyAction, getHelpUrl())
        val startActivityEvent = StartActivityEvent(
            javaClass, toClass.name,
            WebViewActivity::class.java
        )
        // Attaching the bundle before posting is what carries the help URL along with the event.
        startActivityEvent.bundle = bundle
        eventManager.postEvent(startActivityEvent)
    }
}
