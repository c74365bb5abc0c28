/*
 * Dagger members injector for SwitchVerifyMethod1Of3Dialog; injectMembers has an empty body, so
 * calling it leaves the instance unchanged.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SwitchVerifyMethod1Of3Dialog_MembersInjector implements MembersInjector<SwitchVerifyMethod1Of3Dialog> {
  @Override
  public void injectMembers(SwitchVerifyMethod1Of3Dialog instance) {
  }
}
