/*
 * MembersInjector for PositionListFrg. Its injectMembers body is empty, so calling it leaves the
 * instance exactly as it was.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PositionListFrg_MembersInjector implements MembersInjector<PositionListFrg> {
  @Override
  public void injectMembers(PositionListFrg instance) {
  }
}
