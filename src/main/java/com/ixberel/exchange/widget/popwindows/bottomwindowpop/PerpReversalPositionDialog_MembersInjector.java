/*
 * Dagger members injector for PerpReversalPositionDialog; injectMembers has an empty body, so
 * calling it leaves the instance untouched.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PerpReversalPositionDialog_MembersInjector implements MembersInjector<PerpReversalPositionDialog> {
  @Override
  public void injectMembers(PerpReversalPositionDialog instance) {
  }
}
