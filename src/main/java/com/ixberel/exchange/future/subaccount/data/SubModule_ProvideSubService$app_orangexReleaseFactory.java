/*
 * Supplies a SubService: get() pulls a Retrofit from its provider and passes it to the provide
 * method on SubModule's INSTANCE. The result is checked for null before it is returned. The static
 * create() and provide method let callers build the factory, or the service, without an instance.
 */
package com.ixberel.exchange.future.subaccount.data;

import com.ixberel.exchange.future.subaccount.data.remote.SubService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SubModule_ProvideSubService$app_orangexReleaseFactory implements Factory<SubService> {
  /**
   * Read on every get(), so the Retrofit is fetched when a service is requested, not when the
   * factory is built.
   */
  private final Provider<Retrofit> retrofitProvider;

  public SubModule_ProvideSubService$app_orangexReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SubService get() {
    return provideSubService$app_orangexRelease(retrofitProvider.get());
  }

  public static SubModule_ProvideSubService$app_orangexReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SubModule_ProvideSubService$app_orangexReleaseFactory(retrofitProvider);
  }

  public static SubService provideSubService$app_orangexRelease(Retrofit retrofit) {
    // Throws if the module method returns null, so callers never receive a null SubService.
    return Preconditions.checkNotNullFromProvides(SubModule.INSTANCE.provideSubService$app_orangexRelease(retrofit));
  }
}
