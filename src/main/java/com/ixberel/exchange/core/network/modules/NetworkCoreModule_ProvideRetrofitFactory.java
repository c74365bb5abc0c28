/*
 * Supplies the unqualified, Singleton-scoped Retrofit. get() reads an OkHttpClient and a
 * UrlManager from their providers and hands them, with the module, to provideRetrofit, which asks
 * the module for the Retrofit and rejects null.
 */
package com.ixberel.exchange.core.network.modules;

import com.ixberel.exchange.core.network.utils.UrlManager;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger Factory for the Retrofit binding of NetworkCoreModule.provideRetrofit.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class NetworkCoreModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkCoreModule module;

  /**
   * Carries the unqualified OkHttpClient key, the same key that
   * NetworkCoreModule_ProvideOkHttpClientFactory supplies; the AppConfig Retrofit uses its
   * qualified client instead.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<UrlManager> urlManagerProvider;

  public NetworkCoreModule_ProvideRetrofitFactory(NetworkCoreModule module, Provider<OkHttpClient> clientProvider, Provider<UrlManager> urlManagerProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.urlManagerProvider = urlManagerProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are called on each get(), the client before the URL manager, so no dependency
    // is fetched before a Retrofit is asked for.
    return provideRetrofit(module, clientProvider.get(), urlManagerProvider.get());
  }

  public static NetworkCoreModule_ProvideRetrofitFactory create(NetworkCoreModule module, Provider<OkHttpClient> clientProvider, Provider<UrlManager> urlManagerProvider) {
    return new NetworkCoreModule_ProvideRetrofitFactory(module, clientProvider, urlManagerProvider);
  }

  public static Retrofit provideRetrofit(NetworkCoreModule instance, OkHttpClient client, UrlManager urlManager) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(client, urlManager));
  }
}
