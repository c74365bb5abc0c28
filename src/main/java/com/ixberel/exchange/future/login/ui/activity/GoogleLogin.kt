/*
 * Runs a Credential Manager request from the login activity and hands the result back to that
 * activity; it must be called from a coroutine.
 */
package com.ixberel.exchange.future.login.ui.activity

import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import com.ixberel.exchange.base.util.LogUtil

suspend fun googleLogin(activity: LoginAct,request:GetCredentialRequest){
    // Failures from the request or from handleCredentialResult are logged and swallowed, not
    // rethrown.
    try {
        val credentialManager = CredentialManager.create(activity)
        val result = credentialManager.getCredential(activity, request) // 唤起授权窗口
        activity.handleCredentialResult(result)
    } catch (e: Exception) {
        LogUtil.logError("googleLogin", e)
    }

}
