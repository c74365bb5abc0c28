/*
 * Dagger member injector for ChooseCountryViewModle; injectMembers has an empty body and so does
 * nothing to the instance it receives.
 */
package com.ixberel.exchange.future.login.ui.viewmodle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ChooseCountryViewModle_MembersInjector implements MembersInjector<ChooseCountryViewModle> {
  @Override
  public void injectMembers(ChooseCountryViewModle instance) {
  }
}
