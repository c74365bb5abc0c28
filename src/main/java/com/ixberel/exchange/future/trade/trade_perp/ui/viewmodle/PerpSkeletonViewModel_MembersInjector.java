/*
 * Member injector for PerpSkeletonViewModel; injectMembers leaves the instance unchanged, setting
 * no fields and calling no methods.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.viewmodle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PerpSkeletonViewModel_MembersInjector implements MembersInjector<PerpSkeletonViewModel> {
  @Override
  public void injectMembers(PerpSkeletonViewModel instance) {
  }
}
