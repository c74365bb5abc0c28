/*
 * Holds code, state and resume time; startTime sits outside the constructor, so equals and copy
 * ignore it.
 */
package com.ixberel.exchange.netWork.shortNetWork.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class ServiceStatus(
    val code: Int,
    val state: String,
    val resumeTime: Long
) : BaseEntity() {
    var startTime: String? = null
}
