/*
 * Supplies the @IOScheduler Scheduler to Dagger. get delegates to the static provideIOScheduler,
 * which calls RxCoreModule and fails when the result is null.
 */
package com.ixberel.exchange.core.di.modules

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import io.reactivex.rxjava3.core.Scheduler

@ScopeMetadata
@QualifierMetadata("com.ixberel.exchange.core.di.modules.IOScheduler")
@DaggerGenerated
public class RxCoreModule_ProvideIOSchedulerFactory : Factory<Scheduler> {
  override public fun `get`(): Scheduler = provideIOScheduler()

  public class InstanceHolder {
    public companion object {
      @JvmField
      public val INSTANCE: RxCoreModule_ProvideIOSchedulerFactory = RxCoreModule_ProvideIOSchedulerFactory()
    }
  }

  public companion object {
    /**
     * create always returns the single instance held in InstanceHolder, since the factory keeps no
     * state.
     */
    @JvmStatic
    public fun create(): RxCoreModule_ProvideIOSchedulerFactory = InstanceHolder.INSTANCE

    @JvmStatic
    public fun provideIOScheduler(): Scheduler = Preconditions.checkNotNullFromProvides(RxCoreModule.provideIOScheduler())
  }
}
