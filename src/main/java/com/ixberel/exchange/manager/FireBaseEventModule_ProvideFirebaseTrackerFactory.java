package com.ixberel.exchange.manager;

import com.ixberel.exchange.firebaselogevent.FirebaseTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * FireBaseEventModule provider typed to FirebaseTracker. It holds no provider fields, so get()
 * takes no dependencies.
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
public final class FireBaseEventModule_ProvideFirebaseTrackerFactory implements Factory<FirebaseTracker> {
  @Override
  public FirebaseTracker get() {
    throw null;
  }
}
