/*
 * Dagger members injector for AbstractDrawingCanvas; injectMembers has an empty body, so the
 * instance passed in comes back unchanged.
 */
package com.ixberel.exchange.views.kLine.orderline.drawline.graphview;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AbstractDrawingCanvas_MembersInjector implements MembersInjector<AbstractDrawingCanvas> {
  public AbstractDrawingCanvas_MembersInjector() {
  }

  @Override
  public void injectMembers(AbstractDrawingCanvas instance) {
  }
}
