/*
 * Holds a token response with both tokens, lifetime, scope and type.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class AuthStepOneRsp(
    val access_token: String,
    val expires_in: Int,
    val refresh_token: String,
    val scope: String,
    val token_type: String
) : BaseEntity() {

    /**
     * Differs from the generated toString only by single-quoting each string value.
     */
    override fun toString(): String {
        return "AuthStepOneRsp(access_token='$access_token', expires_in=$expires_in, refresh_token='$refresh_token', scope='$scope', token_type='$token_type')"
    }
}
