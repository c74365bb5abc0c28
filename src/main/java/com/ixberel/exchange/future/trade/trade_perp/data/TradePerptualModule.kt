package com.ixberel.exchange.future.trade.trade_perp.data

import dagger.Module
import dagger.hilt.InstallIn

/**
 * Holds no provides or binds methods, so it adds no bindings.
 */
@InstallIn()
@Module
class TradePerptualModule
