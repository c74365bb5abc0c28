/*
 * Dagger members injector for CopyTradeChangeMarginDialog; injectMembers is empty, so invoking it
 * assigns nothing to the given instance.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CopyTradeChangeMarginDialog_MembersInjector implements MembersInjector<CopyTradeChangeMarginDialog> {

  public CopyTradeChangeMarginDialog_MembersInjector() {
  }

  @Override
  public void injectMembers(CopyTradeChangeMarginDialog instance) {

  }
}
