/*
 * Builds the Singleton-scoped Retrofit qualified by AppConfigRetrofit from the module, an
 * OkHttpClient and a UrlManager. get() pulls both dependencies from their providers at call time
 * and passes them to the static provideAppConfigRetrofit. That method asks the module for the
 * Retrofit and rejects null.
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
 * Dagger Factory for the Retrofit binding of NetworkCoreModule.provideAppConfigRetrofit.
 */
@DaggerGenerated
@QualifierMetadata({"com.ixberel.exchange.core.network.modules.AppConfigRetrofit", "com.ixberel.exchange.core.network.modules.AppConfigOkhttpClient"})
@ScopeMetadata("javax.inject.Singleton")
public final class NetworkCoreModule_ProvideAppConfigRetrofitFactory implements Factory<Retrofit> {
  private final NetworkCoreModule module;

  // The qualifier metadata says this provider supplies the AppConfigOkhttpClient client, not the
  // unqualified one.
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<UrlManager> urlManagerProvider;

  public NetworkCoreModule_ProvideAppConfigRetrofitFactory(NetworkCoreModule module, Provider<OkHttpClient> clientProvider, Provider<UrlManager> urlManagerProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.urlManagerProvider = urlManagerProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are read on every call, client first, so the scope of those bindings decides
    // whether the same instances come back.
    return provideAppConfigRetrofit(module, clientProvider.get(), urlManagerProvider.get());
  }

  public static NetworkCoreModule_ProvideAppConfigRetrofitFactory create(NetworkCoreModule module, Provider<OkHttpClient> clientProvider, Provider<UrlManager> urlManagerProvider) {
    return new NetworkCoreModule_ProvideAppConfigRetrofitFactory(module, clientProvider, urlManagerProvider);
  }

  public static Retrofit provideAppConfigRetrofit(NetworkCoreModule instance, OkHttpClient client, UrlManager urlManager) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAppConfigRetrofit(client, urlManager));
  }
}
