/*
 * Three read-only flags, compared by value as a data class.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class CancelCopyStatusByCoin(
    val cancelable: Boolean,
    val hasPosition: Boolean,
    val hasTrader: Boolean
):BaseEntity()
