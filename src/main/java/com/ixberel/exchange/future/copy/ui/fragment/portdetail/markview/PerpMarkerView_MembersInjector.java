/*
 * Members injector for PerpMarkerView with an empty injectMembers, so a call with a view changes
 * nothing on it.
 */
package com.ixberel.exchange.future.copy.ui.fragment.portdetail.markview;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PerpMarkerView_MembersInjector implements MembersInjector<PerpMarkerView> {
  @Override
  public void injectMembers(PerpMarkerView instance) {
  }
}
