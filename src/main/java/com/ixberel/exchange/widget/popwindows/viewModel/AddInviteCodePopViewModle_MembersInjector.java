/*
 * Dagger's member-injection step for AddInviteCodePopViewModle. It holds no state, and
 * injectMembers does nothing, so the StringsManager dependency reaches the view model only through
 * its constructor.
 */
package com.ixberel.exchange.widget.popwindows.viewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AddInviteCodePopViewModle_MembersInjector implements MembersInjector<AddInviteCodePopViewModle> {
  // There are no field providers, so the constructor takes no arguments.
  public AddInviteCodePopViewModle_MembersInjector() {
  }

  @Override
  public void injectMembers(AddInviteCodePopViewModle instance) {
    // No members to inject.
  }
}
