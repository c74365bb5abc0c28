/*
 * Dagger MembersInjector for PriceLabelWidget; injectMembers has an empty body, so calling it
 * leaves the widget unchanged.
 */
package com.ixberel.exchange.views.kLine.orderline.crossLine;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PriceLabelWidget_MembersInjector implements MembersInjector<PriceLabelWidget> {
  @Override
  public void injectMembers(PriceLabelWidget instance) {
  }
}
