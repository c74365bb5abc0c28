package com.ixberel.exchange.core.di.modules

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public class RxCoreModule_ProvideIOSchedulerFactory : Factory<Scheduler> {
  /**
   * Every call returns Schedulers.io(), RxJava's shared I/O pool, not a new scheduler.
   */
  override public fun `get`(): Scheduler = Schedulers.io()

  public class InstanceHolder
}
