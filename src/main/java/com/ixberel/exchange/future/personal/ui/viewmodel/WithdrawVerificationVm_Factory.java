/*
 * Dagger factory for WithdrawVerificationVm with no dependency inputs and no static newInstance.
 * get() is its only member and yields no instance.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel;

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
public final class WithdrawVerificationVm_Factory implements Factory<WithdrawVerificationVm> {
  @Override
  public WithdrawVerificationVm get() {
    // Always throws a NullPointerException.
    throw null;
  }
}
