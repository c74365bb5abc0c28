/*
 * Dagger members injector for CopyTradeOpenOrderTpslDialog; injectMembers has an empty body, so
 * nothing is injected into the instance here.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CopyTradeOpenOrderTpslDialog_MembersInjector implements MembersInjector<CopyTradeOpenOrderTpslDialog> {

  public CopyTradeOpenOrderTpslDialog_MembersInjector() {
  }

  @Override
  public void injectMembers(CopyTradeOpenOrderTpslDialog instance) {

  }
}
