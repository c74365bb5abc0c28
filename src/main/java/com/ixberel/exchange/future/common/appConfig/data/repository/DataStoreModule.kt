package com.ixberel.exchange.future.common.appConfig.data.repository

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Holds no provider methods, so it adds no bindings to the graph.
 */
@Module
@InstallIn(SingletonComponent::class)
class DataStoreModule {

}
