/*
 * Dagger members injector for TradeChangeBasicPriceDialog; injectMembers has an empty body, so
 * calling it leaves the instance unchanged.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TradeChangeBasicPriceDialog_MembersInjector implements MembersInjector<TradeChangeBasicPriceDialog> {
  @Override
  public void injectMembers(TradeChangeBasicPriceDialog instance) {
  }
}
