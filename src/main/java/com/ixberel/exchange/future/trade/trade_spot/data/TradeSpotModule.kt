package com.ixberel.exchange.future.trade.trade_spot.data

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in the singleton component, but it declares no bindings.
 */
@Module
@InstallIn(SingletonComponent::class)
class TradeSpotModule{}
