/*
 * Holds four String chart values, each under a backticked fixed-day property name, so other days
 * have no field.
 */
package com.ixberel.exchange.future.partner.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class GetDataCenterChartRsp(
    val `2022-09-03`: String,
    val `2022-09-04`: String,
    val `2022-09-14`: String,
    val `2022-09-15`: String
) : BaseEntity()
