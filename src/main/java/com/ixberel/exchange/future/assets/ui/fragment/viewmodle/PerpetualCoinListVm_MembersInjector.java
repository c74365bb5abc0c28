/*
 * Member injector for PerpetualCoinListVm; its injectMembers is empty and leaves the instance
 * unchanged.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PerpetualCoinListVm_MembersInjector implements MembersInjector<PerpetualCoinListVm> {
  @Override
  public void injectMembers(PerpetualCoinListVm instance) {
  }
}
