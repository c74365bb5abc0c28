/*
 * Bundles a reCAPTCHA action with callbacks for its token or error.
 */
package com.ixberel.exchange.manager

import com.google.android.recaptcha.RecaptchaAction

class RecaptchaParam (val action: RecaptchaAction, val onSuccess: (String) -> Unit, val onError: (Throwable) -> Unit){}
