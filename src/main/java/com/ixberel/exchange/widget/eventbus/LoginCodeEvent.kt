/*
 * Holds a login code with an optional error message and error code.
 */
package com.ixberel.exchange.widget.eventbus

class LoginCodeEvent(var code: String, val errorMsg: String?, var errorCode: Int?)
