/*
 * Holds required coin_type and main_chain strings, and implements Serializable as well as
 * extending BaseEntity.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity
import java.io.Serializable

data class AddressDespositQryReq(val coin_type: String, val main_chain: String) : BaseEntity(),
    Serializable
