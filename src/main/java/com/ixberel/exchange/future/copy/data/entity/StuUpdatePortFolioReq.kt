/*
 * Request body that sets a portfolio's stop-loss and take-profit rates as strings and switches
 * whether each one closes positions.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class StuUpdatePortFolioReq(
    val portfolioId: String, //组合ID
    val stopLossRate: String, //止损率
    val takeProfitRate: String,//止盈率
    val takeProfitCloseSwitch: Boolean,//是否开启止盈平仓开关  true/false
    val stopLossCloseSwitch: Boolean,//是否开启止损平仓开关  true/false
    ): BaseEntity()
