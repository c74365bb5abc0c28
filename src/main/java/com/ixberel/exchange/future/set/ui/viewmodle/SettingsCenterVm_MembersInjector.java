/*
 * Meets the MembersInjector contract for SettingsCenterVm. injectMembers is empty, so nothing is
 * injected into an instance after it is built.
 */
package com.ixberel.exchange.future.set.ui.viewmodle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SettingsCenterVm_MembersInjector implements MembersInjector<SettingsCenterVm> {
  @Override
  public void injectMembers(SettingsCenterVm instance) {
  }
}
