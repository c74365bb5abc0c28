/*
 * Member injector for ChangePsdNoticeViewModel with an empty body, so passing an instance to
 * injectMembers leaves every field as it was.
 */
package com.ixberel.exchange.future.login.ui.viewmodle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ChangePsdNoticeViewModel_MembersInjector implements MembersInjector<ChangePsdNoticeViewModel> {
  @Override
  public void injectMembers(ChangePsdNoticeViewModel instance) {
  }
}
