/*
 * Dagger members injector for TradeClosePositionPopNew; injectMembers has an empty body, so
 * calling it leaves the instance unchanged.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TradeClosePositionPopNew_MembersInjector implements MembersInjector<TradeClosePositionPopNew> {
  @Override
  public void injectMembers(TradeClosePositionPopNew instance) {
  }
}
