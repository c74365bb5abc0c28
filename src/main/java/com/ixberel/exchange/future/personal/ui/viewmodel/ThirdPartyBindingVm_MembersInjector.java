/*
 * Dagger-generated members injector for ThirdPartyBindingVm. Its injectMembers body is empty, so
 * no fields or methods are injected through it.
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
public final class ThirdPartyBindingVm_MembersInjector implements MembersInjector<ThirdPartyBindingVm> {
  @Override
  public void injectMembers(ThirdPartyBindingVm instance) {
  }
}
