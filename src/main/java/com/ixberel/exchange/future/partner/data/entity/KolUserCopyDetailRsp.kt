/*
 * Bundles a CopyDetail list with role and total-asset values kept as strings.
 */
package com.ixberel.exchange.future.partner.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class KolUserCopyDetailRsp(
    val copyDetails: List<CopyDetail>,
    val copyTradeRole: String,
    val totalAssets: String
) : BaseEntity()
