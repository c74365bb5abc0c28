/*
 * Members injector for OtpStepTwoViewModle. injectMembers leaves the instance unchanged, so no
 * field or method injection happens through it.
 */
package com.ixberel.exchange.future.safe.tfa.viewmodle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OtpStepTwoViewModle_MembersInjector implements MembersInjector<OtpStepTwoViewModle> {
  @Override
  public void injectMembers(OtpStepTwoViewModle instance) {
  }
}
