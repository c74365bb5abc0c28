/*
 * Meets the MembersInjector contract for UserCommissionListVm; injectMembers leaves the instance
 * untouched, so repeated or early calls have no effect.
 */
package com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserCommissionListVm_MembersInjector implements MembersInjector<UserCommissionListVm> {
  @Override
  public void injectMembers(UserCommissionListVm instance) {
    // No members to inject.
  }
}
