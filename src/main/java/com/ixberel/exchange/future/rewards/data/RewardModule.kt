package com.ixberel.exchange.future.rewards.data

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in the app-wide singleton component; it declares no bindings.
 */
@InstallIn(SingletonComponent::class)
@Module
class RewardModule {
}
