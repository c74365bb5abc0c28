/*
 * Dagger members injector for SpotOrderDetailDialog whose injectMembers does nothing, so no fields
 * are set through it.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SpotOrderDetailDialog_MembersInjector implements MembersInjector<SpotOrderDetailDialog> {
  @Override
  public void injectMembers(SpotOrderDetailDialog instance) {
  }
}
