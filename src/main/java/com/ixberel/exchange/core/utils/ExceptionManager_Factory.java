/*
 * Declares the Dagger Factory for ExceptionManager, annotated with Dagger's scope, qualifier and
 * generated metadata, with unchecked and raw-type warnings suppressed.
 */
package com.ixberel.exchange.core.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExceptionManager_Factory implements Factory<ExceptionManager> {
  @Override
  public ExceptionManager get() {
    throw null;
  }
}
