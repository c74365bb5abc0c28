/*
 * Immutable portfolio transfer request whose four fields, amount included, are non-null strings.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class CopyTransferReq(
    val amount: String,
    val assetType: String,
    val coinType: String,
    val portfolioId: String
) : BaseEntity()
