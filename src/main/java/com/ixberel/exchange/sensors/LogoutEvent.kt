/*
 * Immutable plain, non-data class pairing a logout time and code, both strings.
 */
package com.ixberel.exchange.sensors

import com.ixberel.exchange.core.entity.BaseEntity

class LogoutEvent(
    val time: String,
    val code: String,
) : BaseEntity()
