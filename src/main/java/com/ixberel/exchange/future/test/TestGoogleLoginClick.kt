/*
 * Builds a GetGoogleIdOption with the server client id from resources and wraps it in a
 * GetCredentialRequest. It then asks CredentialManager for a credential inside a coroutine, and a
 * successful result goes to the activity's handleCredentialResponse.
 */
package com.ixberel.exchange.future.test

import android.util.Log
import android.widget.TextView
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.ixberel.exchange.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class TestGoogleLoginClick(
    private val activity: TestActivity,
) : Function1<TextView, Unit> {

    override fun invoke(it: TextView) {
        val googleIdOption = GetGoogleIdOption.Builder()
            .setServerClientId(activity.resources.getString(R.string.clientId))
            .build()

        val request = GetCredentialRequest.Builder()
            .addCredentialOption(googleIdOption)
            .build()

        // Each click creates its own MainScope, and the suspending getCredential runs in it on the
        // main dispatcher.
        MainScope().launch {
            try {
                val credentialManager = CredentialManager.create(activity)
                val result = credentialManager.getCredential(
                    activity,
                    request
                )
                activity.handleCredentialResponse(result)
            } catch (e: GetCredentialException) {
                // Only GetCredentialException is caught and logged here.
                Log.e("TAG1212", "error:${e.message}")
            }

        }
    }
}
