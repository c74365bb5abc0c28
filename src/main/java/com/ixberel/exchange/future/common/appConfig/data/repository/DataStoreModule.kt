/*
 * Hilt wiring for two repository interfaces: injecting AccountDataStore yields
 * UserAccountDataStore and TradeRepositoryInterface yields TradingDataStore, visible app-wide
 * through SingletonComponent, while @Binds adds no scope of its own.
 */
package com.ixberel.exchange.future.common.appConfig.data.repository

import com.ixberel.exchange.future.common.appConfig.data.AccountDataStore
import com.ixberel.exchange.future.common.appConfig.data.TradeRepositoryInterface
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Binds the data-store interfaces UserSessionDependencyBundle asks for to the classes that implement them.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class DataStoreModule {
    @Binds abstract fun bindAccountDataStore(store: UserAccountDataStore): AccountDataStore

    @Binds abstract fun bindTradeRepositoryInterface(store: TradingDataStore): TradeRepositoryInterface
}
