/*
 * Meets the MembersInjector contract for UserManagementDetailVm with an injectMembers that leaves
 * the instance exactly as it received it.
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
public final class UserManagementDetailVm_MembersInjector implements MembersInjector<UserManagementDetailVm> {
  @Override
  public void injectMembers(UserManagementDetailVm instance) {
    // No members to inject.
  }
}
