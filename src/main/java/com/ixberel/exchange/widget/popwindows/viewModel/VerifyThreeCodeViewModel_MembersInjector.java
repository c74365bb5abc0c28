/*
 * Member injector for VerifyThreeCodeViewModel whose injectMembers does nothing, so no fields are
 * set on the instance after construction.
 */
package com.ixberel.exchange.widget.popwindows.viewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class VerifyThreeCodeViewModel_MembersInjector implements MembersInjector<VerifyThreeCodeViewModel> {
  @Override
  public void injectMembers(VerifyThreeCodeViewModel instance) {
  }
}
