/*
 * Dagger members injector for LineSegmentRenderer; injectMembers has an empty body, so the
 * instance passed in comes back unchanged.
 */
package com.ixberel.exchange.views.kLine.orderline.drawline.graphview;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LineSegmentRenderer_MembersInjector implements MembersInjector<LineSegmentRenderer> {
  public LineSegmentRenderer_MembersInjector() {
  }

  @Override
  public void injectMembers(LineSegmentRenderer instance) {
  }
}
