/*
 * Members injector for DebtRepaymentDialog; injectMembers has an empty body, so calling it leaves
 * the dialog unchanged.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class DebtRepaymentDialog_MembersInjector implements MembersInjector<DebtRepaymentDialog> {
  @Override
  public void injectMembers(DebtRepaymentDialog instance) {
  }
}
