/*
 * Declares the Dagger Factory for HttpErrorCodeManager, marked with Dagger's scope, qualifier and
 * generated metadata, with unchecked and raw-type warnings suppressed.
 */
package com.ixberel.exchange.core.network.utils;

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
public final class HttpErrorCodeManager_Factory implements Factory<HttpErrorCodeManager> {
  @Override
  public HttpErrorCodeManager get() {
    throw null;
  }
}
