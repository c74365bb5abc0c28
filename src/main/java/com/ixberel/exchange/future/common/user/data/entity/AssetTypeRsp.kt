/*
 * Holds six TypeEntity lists, one for each upper-case property, and adds no behavior to
 * BaseEntity.
 */
package com.ixberel.exchange.future.common.user.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class AssetTypeRsp(
    val BTC: List<TypeEntity>,
    val ETH: List<TypeEntity>,
    val MARGIN: List<TypeEntity>,
    val PERPETUAL: List<TypeEntity>,
    val SPOT: List<TypeEntity>,
    val WALLET: List<TypeEntity>
) : BaseEntity() {
}
