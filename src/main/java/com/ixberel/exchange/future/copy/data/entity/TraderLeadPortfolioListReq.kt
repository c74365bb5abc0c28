/*
 * Mutable request carrying a lead trader user id and an Int type; as a plain class it compares by
 * identity.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

class TraderLeadPortfolioListReq(
    var leadTraderUserId:String,
    var type:Int
):BaseEntity()
