/*
 * MembersInjector for LoginViewModel whose injectMembers does nothing, so instances receive no
 * member injection here.
 */
package com.ixberel.exchange.future.login.ui.viewmodle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LoginViewModel_MembersInjector implements MembersInjector<LoginViewModel> {
  @Override
  public void injectMembers(LoginViewModel instance) {
  }
}
