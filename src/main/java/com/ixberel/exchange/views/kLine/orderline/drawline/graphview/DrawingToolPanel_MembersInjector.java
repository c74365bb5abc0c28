/*
 * Dagger members injector for DrawingToolPanel; injectMembers has an empty body, so the panel
 * passed in comes back unchanged.
 */
package com.ixberel.exchange.views.kLine.orderline.drawline.graphview;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DrawingToolPanel_MembersInjector implements MembersInjector<DrawingToolPanel> {
  public DrawingToolPanel_MembersInjector() {
  }

  @Override
  public void injectMembers(DrawingToolPanel instance) {
  }
}
