/*
 * Dagger's member-injection step for ActivationCodeDialogViewModel. It stores nothing, and
 * injectMembers leaves the instance as it is, so all dependencies arrive through the constructor
 * that the factory calls.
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
public final class ActivationCodeDialogViewModel_MembersInjector implements MembersInjector<ActivationCodeDialogViewModel> {
  // Takes no arguments, since there are no field providers to keep.
  public ActivationCodeDialogViewModel_MembersInjector() {
  }

  @Override
  public void injectMembers(ActivationCodeDialogViewModel instance) {
    // No members to inject.
  }
}
