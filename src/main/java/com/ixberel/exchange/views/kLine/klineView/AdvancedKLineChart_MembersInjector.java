/*
 * Dagger MembersInjector for AdvancedKLineChart; injectMembers has an empty body, so calling it
 * leaves the chart unchanged.
 */
package com.ixberel.exchange.views.kLine.klineView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AdvancedKLineChart_MembersInjector implements MembersInjector<AdvancedKLineChart> {
  @Override
  public void injectMembers(AdvancedKLineChart instance) {
  }
}
