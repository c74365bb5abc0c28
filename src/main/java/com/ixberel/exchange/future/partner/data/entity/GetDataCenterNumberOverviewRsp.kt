/*
 * Number overview response holding eight Int counts; as a data class it compares, hashes and
 * prints by these values.
 */
package com.ixberel.exchange.future.partner.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class GetDataCenterNumberOverviewRsp (
    val enterAmountNumber : Int, 
    val firstChargeNumber : Int, 
    val generalAgentNumber : Int, 
    val perpetualTradingNumber : Int, 
    val registeredNumber : Int, 
    val seniorAgentNumber : Int, 
    val spotTradingNumber : Int, 
    val nonTradingNumber : Int, 
) : BaseEntity()
