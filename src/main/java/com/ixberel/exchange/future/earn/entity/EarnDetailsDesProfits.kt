/*
 * Wraps one non-null order id string in a BaseEntity subclass.
 */
package com.ixberel.exchange.future.earn.entity

import com.ixberel.exchange.core.entity.BaseEntity

class EarnDetailsDesProfits(
    val orderId:String
) : BaseEntity()
