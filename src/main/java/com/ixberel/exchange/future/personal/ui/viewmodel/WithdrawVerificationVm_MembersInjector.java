/*
 * Dagger-generated members injector for WithdrawVerificationVm. Its injectMembers body is empty,
 * so no fields or methods are injected through it.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WithdrawVerificationVm_MembersInjector implements MembersInjector<WithdrawVerificationVm> {
  @Override
  public void injectMembers(WithdrawVerificationVm instance) {
  }
}
