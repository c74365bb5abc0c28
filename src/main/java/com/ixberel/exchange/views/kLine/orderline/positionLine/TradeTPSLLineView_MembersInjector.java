/*
 * Members injector for TradeTPSLLineView. Its injectMembers does nothing to the instance it
 * receives.
 */
package com.ixberel.exchange.views.kLine.orderline.positionLine;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TradeTPSLLineView_MembersInjector implements MembersInjector<TradeTPSLLineView> {
  @Override
  public void injectMembers(TradeTPSLLineView instance) {
  }
}
