/*
 * Supplies the Scheduler qualified by MainThreadScheduler. Both get() and the static
 * provideMainThreadScheduler ask RxCoreModule.INSTANCE for it and reject a null result, and
 * create() hands out one shared factory.
 */
package com.ixberel.exchange.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * Dagger factory for RxCoreModule.provideMainThreadScheduler: Android's main-thread scheduler.
 */
@ScopeMetadata
@QualifierMetadata("com.ixberel.exchange.core.di.modules.MainThreadScheduler")
@DaggerGenerated
public final class RxCoreModule_ProvideMainThreadSchedulerFactory implements Factory<Scheduler> {
  @Override
  public Scheduler get() {
    // This class keeps no scheduler, so every get() asks the module again.
    return provideMainThreadScheduler();
  }

  public static RxCoreModule_ProvideMainThreadSchedulerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Scheduler provideMainThreadScheduler() {
    return Preconditions.checkNotNullFromProvides(RxCoreModule.INSTANCE.provideMainThreadScheduler());
  }

  /**
   * The holder is initialized only when create() first reads INSTANCE, so the one factory is built
   * lazily, once and without locking.
   */
  private static final class InstanceHolder {
    private static final RxCoreModule_ProvideMainThreadSchedulerFactory INSTANCE = new RxCoreModule_ProvideMainThreadSchedulerFactory();
  }
}
