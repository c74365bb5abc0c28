/*
 * Supplies the OkHttpClient qualified by AppConfigOkhttpClient, with Singleton scope recorded in
 * its metadata. get() forwards to the static provideAppConfigOkhttpClient, which calls the module
 * stored at construction and throws if the module returns null.
 */
package com.ixberel.exchange.core.network.modules;

import okhttp3.OkHttpClient;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger Factory for the OkHttpClient binding of NetworkCoreModule.provideAppConfigOkhttpClient.
 */
@DaggerGenerated
@QualifierMetadata("com.ixberel.exchange.core.network.modules.AppConfigOkhttpClient")
@ScopeMetadata("javax.inject.Singleton")
public final class NetworkCoreModule_ProvideAppConfigOkhttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkCoreModule module;

  public NetworkCoreModule_ProvideAppConfigOkhttpClientFactory(NetworkCoreModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // Each call reaches the module again, because this factory keeps no built client.
    return provideAppConfigOkhttpClient(module);
  }

  public static NetworkCoreModule_ProvideAppConfigOkhttpClientFactory create(NetworkCoreModule module) {
    return new NetworkCoreModule_ProvideAppConfigOkhttpClientFactory(module);
  }

  public static OkHttpClient provideAppConfigOkhttpClient(NetworkCoreModule instance) {
    // A null from the module throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAppConfigOkhttpClient());
  }
}
