/*
 * Pairs an instrument's info with its trader's info, both of them non-null.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class FollowerTeacherByInstrument (
        val instrumentInfo: InstrumentInfo,
        val traderInfo: TraderInfo) : BaseEntity()
