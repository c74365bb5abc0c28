/*
 * Meets the MembersInjector contract for UserCopyDetailVm; injectMembers performs no work on the
 * instance.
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
public final class UserCopyDetailVm_MembersInjector implements MembersInjector<UserCopyDetailVm> {
  @Override
  public void injectMembers(UserCopyDetailVm instance) {
    // No members to inject.
  }
}
