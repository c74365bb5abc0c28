/*
 * Wraps a reCAPTCHA client in two steps. initialize() fetches the client on an IO coroutine and
 * stores it in a field. executeAction() later runs an action with that client and passes the token
 * or error to a RecaptchaParam's callbacks on the main thread. Both methods return at once, so an
 * action started before the fetch completes fails through onError.
 */
package com.ixberel.exchange.manager

import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import android.app.Application
import android.content.Context
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaClient
import com.google.android.recaptcha.RecaptchaErrorCode
import com.google.android.recaptcha.RecaptchaException
import com.ixberel.exchange.base.util.LogUtil
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Singleton
class ReCaptchaManager @Inject constructor(@ApplicationContext val context: Context){
    /**
     * Assigned only when fetchClient succeeds, so a failed fetch leaves it unassigned.
     */
    private lateinit var recaptchaClient: RecaptchaClient
    /**
     * One IO scope lives as long as the singleton, and nothing here cancels it.
     */
    private val scope = CoroutineScope(Dispatchers.IO)


    /**
     * initialize() must have finished assigning the client first; otherwise onError is invoked
     * with an IllegalStateException.
     */
    fun executeAction(param: RecaptchaParam) {
        scope.launch {
            if (!::recaptchaClient.isInitialized) {
                withContext(Dispatchers.Main) {
                    param.onError.invoke(IllegalStateException("recaptchaClient not initialized"))
                }
                return@launch
            }
            // The timeout is 30000 ms, and the Result is read below for success and failure.
            val token = recaptchaClient.execute(param.action,30000L)
            token.onSuccess {
                withContext(Dispatchers.Main) {
                    param.onSuccess.invoke(it)
                }
            }
            // For a given Result, only one of this block and onSuccess above runs.
            token.exceptionOrNull()?.let { exception ->
                LogUtil.logError("#RECAPTCHA# executeAction error: ",exception)
                withContext(Dispatchers.Main) {
                    param.onError.invoke(exception)
                }
            }
        }
    }
    /**
     * Each call launches another fetch that reassigns the client.
     */
    fun initialize(){
        scope.launch {
            try {
                // fetchClient takes an Application, hence the cast.
                recaptchaClient = Recaptcha.fetchClient(context.applicationContext as Application, "YOUR_RECAPTCHA_SITE_KEY")
                LogUtil.logDebug("#RECAPTCHA#","recaptchaClient init " + recaptchaClient.toString())
            } catch (e: RecaptchaException) {
                // The error is only logged, so later executeAction calls receive
                // IllegalStateException through onError.
                LogUtil.logError("#RECAPTCHA# initialize error:" ,e)
                when (e.errorCode) {
                    RecaptchaErrorCode.NETWORK_ERROR -> {

                    }
                    RecaptchaErrorCode.INTERNAL_ERROR -> {}
                    RecaptchaErrorCode.INVALID_ACTION -> {}
                    RecaptchaErrorCode.INVALID_KEYTYPE -> {}
                    RecaptchaErrorCode.INVALID_TIMEOUT -> {}
                    RecaptchaErrorCode.INVALID_SITEKEY -> {}
                    RecaptchaErrorCode.NO_NETWORK_FOUND -> {}
                    RecaptchaErrorCode.INVALID_PACKAGE_NAME-> {}
                    RecaptchaErrorCode.UNKNOWN_ERROR -> {}
                }
            }
        }
    }

    companion object

}
