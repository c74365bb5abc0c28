/*
 * MembersInjector for LoginLinkedViewModle whose injectMembers does nothing, so no field or method
 * of an instance is injected here.
 */
package com.ixberel.exchange.future.login.ui.viewmodle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LoginLinkedViewModle_MembersInjector implements MembersInjector<LoginLinkedViewModle> {
  @Override
  public void injectMembers(LoginLinkedViewModle instance) {
  }
}
