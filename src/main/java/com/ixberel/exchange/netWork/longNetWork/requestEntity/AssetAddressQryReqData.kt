/*
 * Address query filter by coin type and main chain, where either may be null.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity
import java.io.Serializable

data class AssetAddressQryReqData(val coin_type: String?, val main_chain: String?) : BaseEntity(), Serializable
