/*
 * Dagger members injector for MyInviteCodeListVm that has no members to inject.
 */
package com.ixberel.exchange.future.partner.ui.activity.viewmodle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyInviteCodeListVm_MembersInjector implements MembersInjector<MyInviteCodeListVm> {
  public MyInviteCodeListVm_MembersInjector() {
  }

  @Override
  public void injectMembers(MyInviteCodeListVm instance) {
  }
}
