/*
 * Members injector for OtpStepOneViewModel. injectMembers leaves the instance unchanged, so no
 * field or method injection happens through it.
 */
package com.ixberel.exchange.future.safe.tfa.viewmodle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OtpStepOneViewModel_MembersInjector implements MembersInjector<OtpStepOneViewModel> {
  @Override
  public void injectMembers(OtpStepOneViewModel instance) {
  }
}
