/*
 * Dagger members injector for TradeFastClosePositionPop; injectMembers has an empty body, so
 * calling it leaves the instance unchanged.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TradeFastClosePositionPop_MembersInjector implements MembersInjector<TradeFastClosePositionPop> {
  @Override
  public void injectMembers(TradeFastClosePositionPop instance) {
  }
}
