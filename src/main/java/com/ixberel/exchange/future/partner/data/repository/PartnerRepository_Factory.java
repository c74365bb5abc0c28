/*
 * Implements Dagger's Factory contract for PartnerRepository through one get() override; the empty
 * scope and qualifier annotations record that the binding has no scope and no qualifier.
 */
package com.ixberel.exchange.future.partner.data.repository;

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
public final class PartnerRepository_Factory implements Factory<PartnerRepository> {
  @Override
  public final PartnerRepository get() {
    throw null;
  }
}
