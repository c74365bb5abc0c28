/*
 * Builds RewardService for Dagger by handing a Retrofit from the injected provider to
 * RewardModule's provideRewardService method. Both get() and the static provideRewardService go
 * through that same module call. create() only wraps the constructor.
 */
package com.ixberel.exchange.future.rewards.data;

import com.ixberel.exchange.future.rewards.data.remote.RewardService;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory bound to RewardModule's RewardService provider. Dagger reads the scope and
 * qualifier annotations below.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RewardModule_ProvideRewardServiceFactory implements Factory<RewardService> {
  private final RewardModule module;

  /**
   * The provider is resolved on each get(), not when the factory is constructed.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RewardModule_ProvideRewardServiceFactory(RewardModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RewardService get() {
    // Retrofit is asked from the provider on every call. Whether the same instance comes back
    // depends on that provider's binding.
    return provideRewardService(module, retrofitProvider.get());
  }

  public static RewardModule_ProvideRewardServiceFactory create(RewardModule module, Provider<Retrofit> retrofitProvider) {
    return new RewardModule_ProvideRewardServiceFactory(module, retrofitProvider);
  }

  public static RewardService provideRewardService(RewardModule instance, Retrofit retrofit) {
    // If the module method returns null, this throws a NullPointerException naming the @Provides
    // method rather than passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideRewardService(retrofit));
  }
}
