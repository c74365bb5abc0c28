/*
 * Portfolio-creation request with only the name in the constructor; other settings are mutable
 * with empty, null or zero defaults, and data-class equality compares portfolioName alone.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class CreatePortfolioReq(
    val portfolioName: String,
) : BaseEntity(){
    var assetType: String = ""

    var initialAsset: String = ""

    var initialAssetCoinType: String = ""

    var copierMaxAmount: String? = null

    var copierMinAmount: String? = null

    var portfolioDescribe: String = ""

    var approve: Int? = 0

    var shareRate: String = ""
}
