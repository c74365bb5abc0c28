/*
 * Asks the platform CredentialManager for a credential and suspends until it answers, then passes
 * the result to RegisterAct.handleCredentialResponse.
 */
package com.ixberel.exchange.future.login.ui.activity

import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import com.ixberel.exchange.base.util.LogUtil

internal suspend fun RegisterAct.googleLoginTask(request: GetCredentialRequest) {
    try {
        val credentialManager = CredentialManager.create(this)
        val result = credentialManager.getCredential(
            this,
            request
        )
        handleCredentialResponse(result)
    } catch (e: Throwable) {
        LogUtil.logError("RegisterAct googleLogin", e)
    }
}
