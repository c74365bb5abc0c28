/*
 * Runs one of three actions chosen by caseValue. Case 0 clears MyMainAct's passkeyDialog reference
 * when that dialog closes. Case 1 opens the passkey settings screen. Any other value builds a Sign
 * in with Google credential request and hands it to ThirdPartyManagerAct.googleLogin on the
 * activity's lifecycle scope.
 */
package com.ixberel.exchange.future.personal.ui.activity

import androidx.credentials.GetCredentialRequest
import androidx.lifecycle.lifecycleScope
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.future.safe.passkey.ui.activity.PasskeyMainAct
import kotlinx.coroutines.launch

class MyMainActionCallback(
    private val activity: BaseActivity2,
    private val caseValue: Int,
) : () -> Unit {
    override fun invoke() {
        when (caseValue) {
            //弹窗关闭
            0 -> {
                activity as MyMainAct
                // Clearing the reference lets MyMainEventHandler create and show a fresh prompt on
                // the next passkey notice.
                activity.passkeyDialog = null
            }

            //去设置
            1 -> {
                PasskeyMainAct.start(activity as MyMainAct)
            }

            else -> {
                activity as ThirdPartyManagerAct
                // The web client id is read from string resources and configures the Google
                // sign-in option.
                val webClientId = activity.resources.getString(R.string.google_web_client_id)
                // 配置 Google ID 登录选项
                val googleIdOption = GetSignInWithGoogleOption
                    .Builder(webClientId)
                    .build()

                val request = GetCredentialRequest
                    .Builder()
                    .addCredentialOption(googleIdOption)
                    .build()

                // googleLogin is a suspend call, so it is launched on the activity's lifecycleScope,
                // which is cancelled when the activity is destroyed.
                activity.lifecycleScope.launch {
                    activity.googleLogin(request)
                }
            }
        }

    }
}
