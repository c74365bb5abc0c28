/*
 * Member injector for AssetMarketListVm. injectMembers has an empty body, so no fields are set.
 */
package com.ixberel.exchange.future.market.ui.viewmodle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AssetMarketListVm_MembersInjector implements MembersInjector<AssetMarketListVm> {
  @Override
  public void injectMembers(AssetMarketListVm instance) {
  }
}
