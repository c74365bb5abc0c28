package com.ixberel.exchange.future.subaccount.data

import dagger.Module
import dagger.hilt.InstallIn

/**
 * Declares no bindings, so it adds nothing to the graph.
 */
@Module
@InstallIn
class SubAccountServiceModule {

}
