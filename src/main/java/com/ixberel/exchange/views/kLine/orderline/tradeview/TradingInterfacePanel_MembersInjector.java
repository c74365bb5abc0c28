/*
 * Dagger members injector for TradingInterfacePanel; injectMembers has no body statements, so
 * calling it has no effect.
 */
package com.ixberel.exchange.views.kLine.orderline.tradeview;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TradingInterfacePanel_MembersInjector implements MembersInjector<TradingInterfacePanel> {
  @Override
  public void injectMembers(TradingInterfacePanel instance) {
  }
}
