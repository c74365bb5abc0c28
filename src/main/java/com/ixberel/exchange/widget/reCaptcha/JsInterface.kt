package com.ixberel.exchange.widget.reCaptcha

/** Bridge of the captcha web page; callers only name its Callback type. */
class JsInterface {
    /** Receiver of the captcha page's bridge calls (CallbackDispatcher implements it). */
    interface Callback
}
