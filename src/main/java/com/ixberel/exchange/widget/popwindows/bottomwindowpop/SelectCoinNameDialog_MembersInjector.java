/*
 * Dagger members injector for SelectCoinNameDialog whose injectMembers does nothing, so no fields
 * are set through it.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SelectCoinNameDialog_MembersInjector implements MembersInjector<SelectCoinNameDialog> {
  @Override
  public void injectMembers(SelectCoinNameDialog instance) {
  }
}
