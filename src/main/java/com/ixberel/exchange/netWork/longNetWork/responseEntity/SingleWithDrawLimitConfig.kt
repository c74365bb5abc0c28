/*
 * Withdrawal limit settings with string amounts, a unit and an ifNeed flag; it also implements
 * Serializable.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity
import java.io.Serializable

data class SingleWithDrawLimitConfig(val maxAmount: String, val ifNeed: Boolean, val amount: String, val unit: String) :
    BaseEntity(), Serializable
