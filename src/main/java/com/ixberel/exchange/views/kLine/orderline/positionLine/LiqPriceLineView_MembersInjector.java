package com.ixberel.exchange.views.kLine.orderline.positionLine;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Injects no members, so no field or method injection is defined here.
 */
@QualifierMetadata
@DaggerGenerated
public final class LiqPriceLineView_MembersInjector implements MembersInjector<LiqPriceLineView> {
  @Override
  public void injectMembers(LiqPriceLineView instance) {
  }
}
