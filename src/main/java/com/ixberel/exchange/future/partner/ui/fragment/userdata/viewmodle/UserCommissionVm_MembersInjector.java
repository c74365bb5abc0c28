/*
 * Meets the MembersInjector contract for UserCommissionVm with an injectMembers that changes
 * nothing on the instance it receives.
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
public final class UserCommissionVm_MembersInjector implements MembersInjector<UserCommissionVm> {
  @Override
  public void injectMembers(UserCommissionVm instance) {
    // No members to inject.
  }
}
