/*
 * Settings for creating a portfolio: a list of allowed base currencies, the lead trader minimum
 * amount, and the copier default, minimum and maximum balances, with all amounts kept as strings.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class NewPortfolioConfigRsp(
    val baseCurrency: List<String>,
    val leadTraderMinAmount: String,
    val portfolioCopierDefaultBalance: String,
    val portfolioCopierMaxBalance: String,
    val portfolioCopierMinBalance: String
): BaseEntity()
