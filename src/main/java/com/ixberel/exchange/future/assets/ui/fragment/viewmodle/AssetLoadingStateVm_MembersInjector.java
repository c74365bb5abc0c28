/*
 * Members injector for AssetLoadingStateVm. injectMembers leaves the instance as given, and
 * calling it any number of times has no effect.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AssetLoadingStateVm_MembersInjector implements MembersInjector<AssetLoadingStateVm> {
  @Override
  public void injectMembers(AssetLoadingStateVm instance) {
    // No members to inject
  }
}
