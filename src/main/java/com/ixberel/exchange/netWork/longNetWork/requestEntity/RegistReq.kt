/*
 * Bundles nine non-null String fields for registration; none has a default, so every one must be
 * passed when the object is built.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class RegistReq(
    val affiliateCookie: String,
    val country: String,
    val email: String,
    val invitationCode: String,
    val lang: String,
    val password: String,
    val referrer: String,
    val username: String,
    val validate: String
) : BaseEntity()
