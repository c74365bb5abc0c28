/*
 * Zero-argument callback whose mode picks one action on the registration screen: 0 starts Google
 * sign-in through Credential Manager and hands the response to handleCredentialResponse, 1 and 2
 * clear focus on the phone or password field and hide the soft keyboard, 3 and 4 only clear that
 * focus, and 5 or any other value closes the screen, first opening the main screen when the
 * pending token starts with "welcome".
 */
package com.ixberel.exchange.future.login.ui.activity

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialException
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.ixberel.exchange.login.R
import com.ixberel.exchange.navigation.MainNavigator
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class RegisterActInvoker(
    private val activity: RegisterAct,
    private val mode: Int
) : Function0<kotlin.Unit> {
    override operator fun invoke() {
        when (mode) {
            0 -> {
                // The web_client_id string resource is passed as the server client ID that the
                // Google ID token is requested for.
                val googleIdOption = GetSignInWithGoogleOption.Builder(
                    activity.resources.getString(R.string.web_client_id)
                )
                    .build()

                val request = GetCredentialRequest(
                    credentialOptions = listOf(googleIdOption),
                )
                // googleLogin runs in a coroutine on the main dispatcher, cancelled when the screen is destroyed.
                activity.lifecycleScope.launch {
                    val response = try {
                        CredentialManager.create(activity).getCredential(activity, request)
                    } catch (e: GetCredentialException) {
                        // A failed or cancelled request ends the coroutine without further action,
                        // so handleCredentialResponse only runs with a credential.
                        return@launch
                    }
                    activity.handleCredentialResponse(response)
                }
            }

            1 -> {
                // Focus is cleared first, then the keyboard is hidden using the field's window
                // token; if the input service is null, nothing is hidden.
                activity.mBinding.phoneInput.itemInput.clearFocus()
                // 获取输入框所在的窗口令牌
                val imm = activity.getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager?
                imm?.hideSoftInputFromWindow(
                    activity.mBinding.phoneInput.itemInput.windowToken,
                    0
                )
            }

            2 -> {
                activity.mBinding.passwordInput.itemInput.clearFocus()
                // 获取输入框所在的窗口令牌
                val imm = activity.getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager?
                imm?.hideSoftInputFromWindow(
                    activity.mBinding.passwordInput.itemInput.windowToken,
                    0
                )
            }

            3 -> {
                activity.mBinding.phoneInput.itemInput.clearFocus()
            }

            4 -> {
                activity.mBinding.passwordInput.itemInput.clearFocus()
            }

            5 -> {
                // The match ignores case, so "Welcome..." also counts; a null pendingToken
                // compares false and the screen only finishes.
                if (activity.chooseCountryViewModel.pendingToken?.startsWith("welcome", true) == true) {
                    MainNavigator.startMain(activity)
                    activity.finish()
                } else {
                    activity.finish()
                }

            }

            else -> {
                if (activity.chooseCountryViewModel.pendingToken?.startsWith("welcome", true) == true) {
                    MainNavigator.startMain(activity)
                    activity.finish()
                } else {
                    activity.finish()
                }

            }
        }
    }
}
