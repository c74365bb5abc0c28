/*
 * Pairs a calculated value, kept as text, with an integer risk id.
 */
package com.ixberel.exchange.future.common.user.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class Debtvalue(val calValue:String,val riskId: Int):BaseEntity()
