/*
 * Carries one sub-account's fields; Serializable lets instances pass through Java serialization.
 */
package com.ixberel.exchange.future.subaccount.data.entity

import com.ixberel.exchange.core.entity.BaseEntity
import java.io.Serializable

data class SubAccountEntity (
    val assetTotal: String,
    val email: String,
    val id: String,
    val is_password: Boolean,
    val login_enabled: Boolean,
    val receive_notifications: Boolean,
    val system_name: String,
    val tfa_enabled: Boolean,
    val type: String,
    val username: String,
    var not_confirmed_email:String?,
): BaseEntity(), Serializable {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it, and copy resets it to false.
     */
    var emailSetted = false
    var globalState:Boolean = true
}
