/*
 * Member injector for FavoriteListVm. injectMembers has an empty body, so nothing is set on the
 * instance.
 */
package com.ixberel.exchange.future.market.ui.viewmodle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FavoriteListVm_MembersInjector implements MembersInjector<FavoriteListVm> {
  @Override
  public void injectMembers(FavoriteListVm instance) {
  }
}
