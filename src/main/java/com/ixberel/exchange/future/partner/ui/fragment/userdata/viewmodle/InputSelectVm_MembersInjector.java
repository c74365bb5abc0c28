/*
 * Member injection for InputSelectVm. injectMembers leaves the instance unchanged, since what the
 * ViewModel needs arrives through its constructor via newInstance.
 */
package com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class InputSelectVm_MembersInjector implements MembersInjector<InputSelectVm> {
  @Override
  public void injectMembers(InputSelectVm instance) {
    // Nothing to inject
  }
}
