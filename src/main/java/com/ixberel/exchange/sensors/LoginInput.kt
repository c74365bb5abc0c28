/*
 * Immutable data record of a login input: email, signature fields, rule and success flags, Long
 * time.
 */
package com.ixberel.exchange.sensors

import com.ixberel.exchange.core.entity.BaseEntity

data class LoginInput(
    val email: String,
    val signature: String,
    val is_conform_rule: Boolean,
    val signature_length: String,
    val is_success: Boolean,
    val time: Long,
    val special_character: String,
) : BaseEntity()
