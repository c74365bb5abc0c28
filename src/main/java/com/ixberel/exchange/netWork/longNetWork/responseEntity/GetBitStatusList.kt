/*
 * Wraps one non-null list of status strings, which may be empty.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class GetBitStatusList(
    val bitStatusList: List<String>
) : BaseEntity()
