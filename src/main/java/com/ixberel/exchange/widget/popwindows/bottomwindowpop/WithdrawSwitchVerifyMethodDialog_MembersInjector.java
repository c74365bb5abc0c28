/*
 * Dagger members injector for WithdrawSwitchVerifyMethodDialog; injectMembers has an empty body,
 * so calling it leaves the given instance unchanged.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WithdrawSwitchVerifyMethodDialog_MembersInjector implements MembersInjector<WithdrawSwitchVerifyMethodDialog> {
  @Override
  public void injectMembers(WithdrawSwitchVerifyMethodDialog instance) {
  }
}
