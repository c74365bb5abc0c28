/*
 * Holds sub-account fields like SubAccountEntity, minus asset total, notification flag and
 * unconfirmed email.
 */
package com.ixberel.exchange.future.subaccount.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class SubAddRsp(
    val email: String,
    val id: String,
    val is_password: Boolean,
    val login_enabled: Boolean,
    val system_name: String,
    val tfa_enabled: Boolean,
    val type: String,
    val username: String
): BaseEntity()
