/*
 * Dagger members injector for PortfolioDisplayWidget; the injectMembers body is empty, so calling
 * it changes nothing.
 */
package com.ixberel.exchange.views.kLine.orderline.tradeview;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PortfolioDisplayWidget_MembersInjector implements MembersInjector<PortfolioDisplayWidget> {
  @Override
  public void injectMembers(PortfolioDisplayWidget instance) {
  }
}
