/*
 * Wraps one debt reason string, read from the JSON key "reason".
 */
package com.ixberel.exchange.future.common.user.data.entity

import com.google.gson.annotations.SerializedName
import com.ixberel.exchange.core.entity.BaseEntity

data class DebtReason(@SerializedName("reason")val reason:String):BaseEntity()
