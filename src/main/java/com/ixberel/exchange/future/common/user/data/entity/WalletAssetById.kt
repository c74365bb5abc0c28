/*
 * Wraps a single Wallet under the property named WALLET.
 */
package com.ixberel.exchange.future.common.user.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class WalletAssetById(
        val WALLET: Wallet
) : BaseEntity()
