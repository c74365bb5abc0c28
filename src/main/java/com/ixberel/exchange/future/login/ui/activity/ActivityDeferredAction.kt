/*
 * Runs one deferred action chosen by kind, after casting the held activity to the screen that
 * action needs. Kind 0 reloads the country index, kind 1 asks the credential manager for a Google
 * sign-in, and any other value schedules a later task on the unfreeze screen.
 */
package com.ixberel.exchange.future.login.ui.activity

import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialException
import androidx.lifecycle.lifecycleScope
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.login.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class ActivityDeferredAction(private val activity: BaseActivity2, private val kind: Int) : () -> Any {
    override fun invoke() {
        when (kind) {
            0 -> {
                // Each cast throws ClassCastException when kind and activity don't match.
                val act = activity as AllCountryAct
                MainScope().launch {
                    act.loadIndex()
                }
            }
            1 -> {
                val act = activity as LoginAct
                val request = GetCredentialRequest(listOf(GetSignInWithGoogleOption.Builder(act.resources.getString(R.string.gclient_id)).build()))
                act.lifecycleScope.launch {
                    try {
                        // getCredential suspends until the request finishes; a
                        // GetCredentialException ends the attempt without reaching
                        // handleCredentialResult.
                        act.handleCredentialResult(CredentialManager.create(act).getCredential(act, request))
                    } catch (e: GetCredentialException) {
                    }
                }
            }
            else -> {
                val act = activity as UnFrozenAccountAct
                act.mBinding.actionText.postDelayed(DeferredActivityTask(act, 2), 1000)
            }
        }
    }
}
