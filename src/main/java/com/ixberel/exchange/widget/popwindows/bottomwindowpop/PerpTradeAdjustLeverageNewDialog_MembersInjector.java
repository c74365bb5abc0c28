/*
 * Dagger members injector for PerpTradeAdjustLeverageNewDialog; injectMembers has an empty body,
 * so injecting an instance changes nothing on it.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PerpTradeAdjustLeverageNewDialog_MembersInjector implements MembersInjector<PerpTradeAdjustLeverageNewDialog> {
  @Override
  public void injectMembers(PerpTradeAdjustLeverageNewDialog instance) {
  }
}
