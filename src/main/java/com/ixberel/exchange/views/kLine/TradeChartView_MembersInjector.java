/*
 * Dagger MembersInjector for TradeChartView; injectMembers is empty, so calling it leaves the view
 * unchanged.
 */
package com.ixberel.exchange.views.kLine;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TradeChartView_MembersInjector implements MembersInjector<TradeChartView> {
  @Override
  public void injectMembers(TradeChartView instance) {
  }
}
