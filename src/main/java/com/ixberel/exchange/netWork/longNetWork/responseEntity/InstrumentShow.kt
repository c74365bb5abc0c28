/*
 * Pairs an instrument name with the label shown for it.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class InstrumentShow(
    val instrument_name: String,
    val show_name: String
) : BaseEntity()
