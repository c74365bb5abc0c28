/*
 * Member injector for SingleChannelVerifyViewModel whose injectMembers leaves the instance
 * untouched, so nothing is set on it after construction.
 */
package com.ixberel.exchange.widget.popwindows.viewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SingleChannelVerifyViewModel_MembersInjector implements MembersInjector<SingleChannelVerifyViewModel> {
  @Override
  public void injectMembers(SingleChannelVerifyViewModel instance) {
  }
}
