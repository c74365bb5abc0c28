package com.ixberel.exchange.future.common.appConfig.data.repository

import dagger.Module
import dagger.hilt.InstallIn

/**
 * Holds no provider methods, so it adds no bindings to the graph.
 */
@Module
@InstallIn
class DataStoreModule {

}
