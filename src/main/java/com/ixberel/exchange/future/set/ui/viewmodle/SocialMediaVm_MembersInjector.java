/*
 * Meets the MembersInjector contract for SocialMediaVm. injectMembers is empty, so instances get
 * no injection after construction.
 */
package com.ixberel.exchange.future.set.ui.viewmodle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SocialMediaVm_MembersInjector implements MembersInjector<SocialMediaVm> {
  @Override
  public void injectMembers(SocialMediaVm instance) {
  }
}
