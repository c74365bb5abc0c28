/*
 * Token request body with OAuth 2.0 client credentials, grant type and redirect URI, in which only
 * code may be null.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class AuthStepOneBean(
        val client_id: String,
        val client_secret: String,
        val code: String?,
        val grant_type: String,
        val redirect_uri: String
) : BaseEntity()
