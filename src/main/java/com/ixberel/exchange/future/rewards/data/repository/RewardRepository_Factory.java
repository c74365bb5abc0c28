/*
 * Declares a Dagger Factory for RewardRepository, carrying scope and qualifier metadata
 * annotations that take no arguments here.
 */
package com.ixberel.exchange.future.rewards.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RewardRepository_Factory implements Factory<RewardRepository> {
  @Override
  public final RewardRepository get() {
    throw null;
  }
}
