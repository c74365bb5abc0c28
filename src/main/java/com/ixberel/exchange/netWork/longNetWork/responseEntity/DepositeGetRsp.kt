/*
 * Holds a deposit response: address list, config, and a nullable risk-warning flag callers must
 * null-check.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

import java.util.ArrayList

data class DepositeGetRsp (
        val address_list: ArrayList<DepositeAddress>,
        val config: DepositeConfig,
        val riskWarn: Boolean?) : BaseEntity()
