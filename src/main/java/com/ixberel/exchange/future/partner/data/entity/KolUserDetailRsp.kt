/*
 * Pairs account, email and uid with wallet and asset amounts; every field, amounts included, is a
 * non-null String.
 */
package com.ixberel.exchange.future.partner.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class KolUserDetailRsp(
    val account: String,
    val availableAssets: String,
    val coinType: String,
    val email: String,
    val pendingOrderFreeze: String,
    val perpetualWalletBalance: String,
    val perpetualWalletNetAssets: String,
    val uid: String
) : BaseEntity()
