/*
 * Dagger factory registered in the dependency graph as the provider of FirebaseTracker instances.
 */
package com.ixberel.exchange.firebaselogevent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FirebaseTracker_Factory implements Factory<FirebaseTracker> {
  @Override
  public final FirebaseTracker get() {
      throw null;
  }
}
