/*
 * Member injector for LanguageSelectionVm. injectMembers leaves the passed instance unchanged,
 * because its dependencies reach it through the factory's constructor call.
 */
package com.ixberel.exchange.future.set.ui.viewmodle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LanguageSelectionVm_MembersInjector implements MembersInjector<LanguageSelectionVm> {
  @Override
  public void injectMembers(LanguageSelectionVm instance) {
  }
}
