/*
 * Dagger members injector for DrawLineToolSelectView; injectMembers has an empty body, so the
 * instance passed in comes back unchanged.
 */
package com.ixberel.exchange.views.kLine.orderline.drawline;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DrawLineToolSelectView_MembersInjector implements MembersInjector<DrawLineToolSelectView> {
  public DrawLineToolSelectView_MembersInjector() {
  }

  @Override
  public void injectMembers(DrawLineToolSelectView instance) {
  }
}
