/*
 * Member injector for ForgetPsdVerifyEmailViewModel; injectMembers is empty, so calling it on an
 * instance leaves that instance exactly as constructed.
 */
package com.ixberel.exchange.future.login.ui.viewmodle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ForgetPsdVerifyEmailViewModel_MembersInjector implements MembersInjector<ForgetPsdVerifyEmailViewModel> {
  @Override
  public void injectMembers(ForgetPsdVerifyEmailViewModel instance) {
  }
}
