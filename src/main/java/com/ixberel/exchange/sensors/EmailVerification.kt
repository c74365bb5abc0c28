/*
 * Carries a verification type, a nullable email and an invite code.
 */
package com.ixberel.exchange.sensors

import com.ixberel.exchange.core.entity.BaseEntity

data class EmailVerification(
    var verify_type:String,
    var register_email:String?, // email
    var invite_code: String? = "None"
):BaseEntity()
