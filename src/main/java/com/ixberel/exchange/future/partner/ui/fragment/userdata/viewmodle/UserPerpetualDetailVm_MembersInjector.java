/*
 * Meets the MembersInjector contract for UserPerpetualDetailVm; injectMembers does nothing, so
 * calling it before or after construction is harmless.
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
public final class UserPerpetualDetailVm_MembersInjector implements MembersInjector<UserPerpetualDetailVm> {
  @Override
  public void injectMembers(UserPerpetualDetailVm instance) {
    // No members to inject.
  }
}
