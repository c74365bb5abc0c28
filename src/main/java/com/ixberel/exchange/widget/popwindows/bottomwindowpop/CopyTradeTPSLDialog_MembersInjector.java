/*
 * Dagger members injector for CopyTradeTPSLDialog; injectMembers is empty, so it assigns no fields
 * when called.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CopyTradeTPSLDialog_MembersInjector implements MembersInjector<CopyTradeTPSLDialog> {

  public CopyTradeTPSLDialog_MembersInjector() {
  }

  @Override
  public void injectMembers(CopyTradeTPSLDialog instance) {

  }
}
