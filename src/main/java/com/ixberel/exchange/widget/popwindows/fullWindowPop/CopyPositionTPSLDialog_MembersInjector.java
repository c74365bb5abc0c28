/*
 * Dagger members injector for CopyPositionTPSLDialog whose injectMembers body is empty, so it
 * leaves the passed instance unchanged.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CopyPositionTPSLDialog_MembersInjector implements MembersInjector<CopyPositionTPSLDialog> {
  @Override
  public void injectMembers(CopyPositionTPSLDialog instance) {
  }
}
