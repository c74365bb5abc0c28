/*
 * Only portfolioId counts in equals; both fund strings start null, assignable afterward.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class UserAssetByPortfolioId(
    val portfolioId: String?,
): BaseEntity(){
    var available_funds: String? = null
    var available_withdraw_funds: String? = null
}
