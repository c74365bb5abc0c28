package com.ixberel.exchange.future.withdraw_deposit.data

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Declares no bindings and is installed in the singleton component.
 */
@Module
@InstallIn(SingletonComponent::class)
class WADModule
