/*
 * Holds an account's asset snapshot as read-only values: funds, balance, margins, futures and
 * options profit and loss, and option Greeks. Every figure is a String except equity, a Double, so
 * callers must parse the rest before doing arithmetic.
 */
package com.ixberel.exchange.future.common.user.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class DTAassetBean(val available_funds:String,
                        val available_withdrawal_funds:String,
                        val balance:String,
                        val base_currency:String,
                        val currency:String,
                        val delta_total:String,
                        val equity:Double,
                        val futures_pl:String,
                        val futures_session_rpl:String,
                        val futures_session_upl:String,
                        val initial_margin:String,
                        val maintenance_margin:String,
                        val margin_balance:String,
                        val options_delta:String,
                        val options_gamma:String,
                        val options_pl:String,
                        val options_session_rpl:String,
                        val options_session_upl:String,
                        val options_theta:String,
                        val options_value:String,
                        val options_vega:String,
                        val session_funding:String,
                        val session_rpl:String,
                        val session_upl:String,
                        val total_pl:String,
) : BaseEntity() {

}
