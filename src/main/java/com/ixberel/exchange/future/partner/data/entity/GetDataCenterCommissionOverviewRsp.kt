/*
 * Commission overview response with eight amount fields, all kept as String; nothing here parses
 * or sums them.
 */
package com.ixberel.exchange.future.partner.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class GetDataCenterCommissionOverviewRsp (
    val commissionTotalAmount : String, 
    val netAmount : String, 
    val overview : String, 
    val perpetual : String, 
    val spot : String, 
    val totalEnterAmount : String, 
    val totalOutputAmount : String, 
    val yesterdayCommission : String, 
) : BaseEntity()
