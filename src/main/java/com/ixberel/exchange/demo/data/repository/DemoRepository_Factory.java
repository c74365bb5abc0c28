/*
 * Dagger Factory for DemoRepository whose get method throws null, which Java turns into a
 * NullPointerException, so calling get never returns a repository.
 */
package com.ixberel.exchange.demo.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DemoRepository_Factory implements Factory<DemoRepository> {
  @Override
  public final DemoRepository get() {
    throw null;
  }
}
