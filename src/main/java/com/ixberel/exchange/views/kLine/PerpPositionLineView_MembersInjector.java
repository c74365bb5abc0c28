/*
 * Dagger MembersInjector for PerpPositionLineView; injectMembers has an empty body, so calling it
 * leaves the instance unchanged.
 */
package com.ixberel.exchange.views.kLine;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PerpPositionLineView_MembersInjector implements MembersInjector<PerpPositionLineView> {
  @Override
  public void injectMembers(PerpPositionLineView instance) {
  }
}
