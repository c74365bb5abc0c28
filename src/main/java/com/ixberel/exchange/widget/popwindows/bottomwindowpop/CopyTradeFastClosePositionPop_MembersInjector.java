/*
 * Dagger members injector for CopyTradeFastClosePositionPop whose empty injectMembers leaves every
 * field of the passed instance as it was.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CopyTradeFastClosePositionPop_MembersInjector implements MembersInjector<CopyTradeFastClosePositionPop> {

  public CopyTradeFastClosePositionPop_MembersInjector() {
  }

  @Override
  public void injectMembers(CopyTradeFastClosePositionPop instance) {

  }
}
