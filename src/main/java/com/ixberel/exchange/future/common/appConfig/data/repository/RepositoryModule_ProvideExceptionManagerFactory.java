/*
 * Supplies ExceptionManager by resolving an HttpErrorCodeManager and an EventManager on every get
 * call and passing them to RepositoryModule.INSTANCE.provideExceptionManager. Both construction
 * and the non-null check live in the static provideExceptionManager, which get and outside callers
 * share.
 */
package com.ixberel.exchange.future.common.appConfig.data.repository;

import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.core.network.utils.HttpErrorCodeManager;
import com.ixberel.exchange.core.utils.ExceptionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideExceptionManagerFactory implements Factory<ExceptionManager> {
  /**
   * Provider of the HttpErrorCodeManager, whose value is passed as the module's first argument.
   */
  private final Provider<HttpErrorCodeManager> mStringsManagerProvider;

  private final Provider<EventManager> eventManagerProvider;

  public RepositoryModule_ProvideExceptionManagerFactory(
      Provider<HttpErrorCodeManager> mStringsManagerProvider,
      Provider<EventManager> eventManagerProvider) {
    this.mStringsManagerProvider = mStringsManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public ExceptionManager get() {
    // The HttpErrorCodeManager is resolved before the EventManager. A failure in either provider
    // leaves no ExceptionManager built.
    return provideExceptionManager(mStringsManagerProvider.get(), eventManagerProvider.get());
  }

  public static RepositoryModule_ProvideExceptionManagerFactory create(
      Provider<HttpErrorCodeManager> mStringsManagerProvider,
      Provider<EventManager> eventManagerProvider) {
    return new RepositoryModule_ProvideExceptionManagerFactory(mStringsManagerProvider, eventManagerProvider);
  }

  public static ExceptionManager provideExceptionManager(HttpErrorCodeManager mStringsManager,
      EventManager eventManager) {
    // A null return from the module throws a NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideExceptionManager(mStringsManager, eventManager));
  }
}
