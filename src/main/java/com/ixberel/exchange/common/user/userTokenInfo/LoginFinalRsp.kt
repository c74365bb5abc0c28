/*
 * Login token response. tfa_state and m are declared in the body, so equals, hashCode, copy and
 * toString ignore them. @Keep protects the class from shrinking.
 */
package com.ixberel.exchange.common.user.userTokenInfo

import androidx.annotation.Keep

@Keep
data class LoginFinalRsp(
    val access_token: String,
    val expires_in: Int,
    val refresh_token: String,
    val scope: String,
    val token_type: String
){
    var tfa_state:Boolean = false
    var m: String? = ""
}
