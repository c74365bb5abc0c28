/*
 * Instrument record holding its name, display name, currency and a Long creation timestamp.
 */
package com.ixberel.exchange.future.home.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class GetUnOpen(
    val instrumentName: String,
    val creationTimestamp: Long,
    val showName: String,
    val currency: String
) : BaseEntity()
