/*
 * Member injector for EditProfileViewModel whose injectMembers has an empty body, so calling it
 * leaves the instance exactly as it was.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class EditProfileViewModel_MembersInjector implements MembersInjector<EditProfileViewModel> {
  @Override
  public void injectMembers(EditProfileViewModel instance) {
  }
}
