/*
 * Both fields are nullable and immutable, so copy() creates changed requests.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class UserConfigByPortfolioIdReq(
    val instrumentName:String?, //合约名称
    val portfolioId:String?, //跟单币 ID
): BaseEntity()
