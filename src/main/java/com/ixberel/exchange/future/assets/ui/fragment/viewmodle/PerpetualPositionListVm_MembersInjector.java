/*
 * Member injector for PerpetualPositionListVm; injectMembers is empty, so no field or method
 * injection takes place here.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PerpetualPositionListVm_MembersInjector implements MembersInjector<PerpetualPositionListVm> {
  @Override
  public void injectMembers(PerpetualPositionListVm instance) {
  }
}
