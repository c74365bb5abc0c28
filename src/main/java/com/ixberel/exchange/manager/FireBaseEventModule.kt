package com.ixberel.exchange.manager

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt module in the singleton component; it declares no bindings.
 */
@Module
@InstallIn(SingletonComponent::class)
class FireBaseEventModule
