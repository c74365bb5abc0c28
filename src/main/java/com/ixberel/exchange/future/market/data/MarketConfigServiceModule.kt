package com.ixberel.exchange.future.market.data

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt module installed in SingletonComponent, so anything it provides lives app-wide.
 */
@Module
@InstallIn(SingletonComponent::class)
class MarketConfigServiceModule {



}
