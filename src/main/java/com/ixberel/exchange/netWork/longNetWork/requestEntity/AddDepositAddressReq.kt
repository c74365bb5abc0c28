/*
 * Holds required coin_type and main_chain strings plus an optional name.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class AddDepositAddressReq(val coin_type: String, val main_chain: String, val name: String?) : BaseEntity()
