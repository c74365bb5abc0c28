package com.ixberel.exchange.future.earn

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent, but it declares no bindings, so it provides nothing.
 */
@Module
@InstallIn(SingletonComponent::class)
class EarnInjectModule {

}
