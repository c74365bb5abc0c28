/*
 * Builds the FirebaseTracker binding by passing a FirSupervisor from its provider to
 * FireBaseEventModule.provideFirebaseTracker, so resolving the tracker first resolves the
 * supervisor. The Singleton scope metadata means the component caches the tracker, while this
 * factory builds anew on each get.
 */
package com.ixberel.exchange.manager;

import com.ixberel.exchange.firebaselogevent.FirebaseTracker;

import com.ixberel.exchange.firebaselogevent.FirSupervisor;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * FireBaseEventModule provider typed to FirebaseTracker, built from the FirSupervisor binding.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FireBaseEventModule_ProvideFirebaseTrackerFactory implements Factory<FirebaseTracker> {
  private final FireBaseEventModule module;

  private final Provider<FirSupervisor> firSupervisorProvider;

  public FireBaseEventModule_ProvideFirebaseTrackerFactory(FireBaseEventModule module, Provider<FirSupervisor> firSupervisorProvider) {
    this.module = module;
    this.firSupervisorProvider = firSupervisorProvider;
  }

  @Override
  public FirebaseTracker get() {
    // The supervisor provider is read on every get. If the supervisor binding is scoped, each
    // tracker receives the same supervisor.
    return provideFirebaseTracker(module, firSupervisorProvider.get());
  }

  public static FireBaseEventModule_ProvideFirebaseTrackerFactory create(FireBaseEventModule module, Provider<FirSupervisor> firSupervisorProvider) {
    return new FireBaseEventModule_ProvideFirebaseTrackerFactory(module, firSupervisorProvider);
  }

  // Throws NullPointerException if the module returns null, so this path never hands out a null
  // tracker.
  public static FirebaseTracker provideFirebaseTracker(FireBaseEventModule instance, FirSupervisor firSupervisor) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseTracker(firSupervisor));
  }
}
