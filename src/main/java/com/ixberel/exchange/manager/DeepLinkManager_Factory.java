/*
 * Declares the Dagger Factory for DeepLinkManager, keeping no fields or providers and offering no
 * static create method, so get is its only member.
 */
package com.ixberel.exchange.manager;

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
public final class DeepLinkManager_Factory implements Factory<DeepLinkManager> {
  @Override
  public DeepLinkManager get() {
    throw null;
  }
}
