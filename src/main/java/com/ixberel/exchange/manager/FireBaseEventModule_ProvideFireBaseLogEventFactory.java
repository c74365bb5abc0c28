package com.ixberel.exchange.manager;

import com.ixberel.exchange.firebaselogevent.FirSupervisor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * FireBaseEventModule provider typed to FirSupervisor. It holds no provider fields, so get() takes
 * no dependencies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FireBaseEventModule_ProvideFireBaseLogEventFactory implements Factory<FirSupervisor> {
  @Override
  public FirSupervisor get() {
    throw null;
  }
}
