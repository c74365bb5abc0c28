/*
 * Carries one non-null country_code string, with the snake-case name as it stands.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class GetThiFiatCoinsReq(
    val country_code: String
) : BaseEntity()
