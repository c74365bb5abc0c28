/*
 * Immutable data record of a change: scene, email, signature fields and time, all strings.
 */
package com.ixberel.exchange.sensors

import com.ixberel.exchange.core.entity.BaseEntity

data class PSDChanged(
    val scene: String,
    val email: String,
    val signature: String,
    val signature_length: String,
    val time: String,
    val special_character: String,
) : BaseEntity()
