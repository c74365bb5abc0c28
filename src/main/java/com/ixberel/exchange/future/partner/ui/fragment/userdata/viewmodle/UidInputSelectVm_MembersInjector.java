/*
 * Satisfies the MembersInjector contract for UidInputSelectVm with an injectMembers that leaves
 * the instance unchanged, so calling it any number of times is harmless.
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
public final class UidInputSelectVm_MembersInjector implements MembersInjector<UidInputSelectVm> {
  @Override
  public void injectMembers(UidInputSelectVm instance) {
    // No members to inject.
  }
}
