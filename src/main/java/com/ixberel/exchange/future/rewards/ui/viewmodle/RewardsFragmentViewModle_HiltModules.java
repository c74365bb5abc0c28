package com.ixberel.exchange.future.rewards.ui.viewmodle;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Groups the Hilt modules that register RewardsFragmentViewModle.
 */
@OriginatingElement
public final class RewardsFragmentViewModle_HiltModules {
  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
  }
}
