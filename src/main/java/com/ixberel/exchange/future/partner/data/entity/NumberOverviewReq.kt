/*
 * Mutable, nullable Long start and end times for an overview query.
 */
package com.ixberel.exchange.future.partner.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class NumberOverviewReq(var startTime: Long?, var endTime: Long?) : BaseEntity()
