/*
 * Builds a SubAccountApi on each get() by passing the Retrofit instance that the provider returns
 * at that moment to the module's provideSubService. The static create and provideSubService let
 * callers build the factory, or the service alone, without going through get().
 */
package com.ixberel.exchange.future.subaccount.data;

import com.ixberel.exchange.future.subaccount.data.remote.SubAccountApi;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Provides SubAccountApi to the Dagger graph through the Factory interface, created from Retrofit.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SubAccountServiceModule_ProvideSubServiceFactory implements Factory<SubAccountApi> {
  private final SubAccountServiceModule module;

  /**
   * Read only inside get(), so each call asks the provider again and the provider decides whether
   * one Retrofit instance is shared.
   */
  private final Provider<Retrofit> retrofitProvider;

  public SubAccountServiceModule_ProvideSubServiceFactory(SubAccountServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SubAccountApi get() {
    // No instance is cached here: two get() calls make two module calls.
    return provideSubService(module, retrofitProvider.get());
  }

  public static SubAccountServiceModule_ProvideSubServiceFactory create(SubAccountServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new SubAccountServiceModule_ProvideSubServiceFactory(module, retrofitProvider);
  }

  /**
   * Static form of get(), used when the module and Retrofit are already at hand.
   */
  public static SubAccountApi provideSubService(SubAccountServiceModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so a null service never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideSubService(retrofit));
  }
}
