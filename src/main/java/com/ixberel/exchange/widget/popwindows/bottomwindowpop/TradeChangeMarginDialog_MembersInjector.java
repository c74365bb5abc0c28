/*
 * Dagger members injector for TradeChangeMarginDialog whose injectMembers does nothing, so no
 * fields are set through it.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TradeChangeMarginDialog_MembersInjector implements MembersInjector<TradeChangeMarginDialog> {
  @Override
  public void injectMembers(TradeChangeMarginDialog instance) {
  }
}
