/*
 * Member injector for PersonalCenterVm; injectMembers is empty and leaves the instance untouched.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PersonalCenterVm_MembersInjector implements MembersInjector<PersonalCenterVm> {
  @Override
  public void injectMembers(PersonalCenterVm instance) {
  }
}
