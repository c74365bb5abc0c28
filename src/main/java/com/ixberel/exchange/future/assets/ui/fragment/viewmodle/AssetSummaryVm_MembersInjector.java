/*
 * Member injector for AssetSummaryVm whose injectMembers leaves the given instance untouched, so
 * no field or method injection happens on this path.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AssetSummaryVm_MembersInjector implements MembersInjector<AssetSummaryVm> {
  @Override
  public void injectMembers(AssetSummaryVm instance) {
  }
}
