/*
 * Holds one nullable Int setting, which defaults to zero when omitted.
 */
package com.ixberel.exchange.netWork.shortNetWork.appConfigEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class ApmConfig(
    val maxRequestsMonitorInterval: Int? = 0,
) : BaseEntity()
