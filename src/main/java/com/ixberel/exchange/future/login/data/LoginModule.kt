package com.ixberel.exchange.future.login.data

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt module installed in the singleton component; it declares no bindings.
 */
@Module
@InstallIn(SingletonComponent::class)
class LoginModule {


}
