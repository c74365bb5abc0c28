// Stand-in for reCAPTCHA: no verification service is reachable here. Like the real client, the one
// it hands out answers each action with a token (a fresh random one here: it vouches for nothing)
// that the app sends on with its request (e.g. "validate" of a code request); the stand-in server
// takes it as given. Kotlin, since the app calls suspend functions that return kotlin.Result.
package com.google.android.recaptcha

import android.app.Application

enum class RecaptchaErrorCode {
    NETWORK_ERROR, INTERNAL_ERROR, INVALID_ACTION, INVALID_KEYTYPE, INVALID_TIMEOUT, INVALID_SITEKEY,
    NO_NETWORK_FOUND, INVALID_PACKAGE_NAME, UNKNOWN_ERROR
}

class RecaptchaException(val errorCode: RecaptchaErrorCode, message: String = errorCode.name) : Exception(message)

class RecaptchaAction private constructor(val action: String) {
    companion object {
        @JvmStatic fun custom(customAction: String): RecaptchaAction = RecaptchaAction(customAction)
    }
}

interface RecaptchaClient {
    suspend fun execute(action: RecaptchaAction, timeout: Long): Result<String>
}

object Recaptcha {
    suspend fun fetchClient(application: Application, siteKey: String): RecaptchaClient = object : RecaptchaClient {
        override suspend fun execute(action: RecaptchaAction, timeout: Long): Result<String> =
            Result.success("${action.action}:${java.util.UUID.randomUUID()}")
    }
}
