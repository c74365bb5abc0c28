/*
 * Intent extra keys shared by PriceWarnActivity's start and onCreate.
 */
@file:JvmName("PriceWarnActivityKt")

package com.ixberel.exchange.future.trade.trade_perp.ui.activity

const val InstrumentKey = "InstrumentKey"
const val PriceWarnFrom = "PriceWarnFrom"
