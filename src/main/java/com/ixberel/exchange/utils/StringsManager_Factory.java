/*
 * Dagger-generated Factory class for StringsManager, with scope and qualifier metadata annotations
 * and one get method.
 */
package com.ixberel.exchange.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StringsManager_Factory implements Factory<StringsManager> {
  @Override
  public final StringsManager get() {
    throw null;
  }
}
