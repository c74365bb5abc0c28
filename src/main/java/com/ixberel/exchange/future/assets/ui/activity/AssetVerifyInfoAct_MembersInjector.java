/*
 * Members injector for AssetVerifyInfoAct; injectMembers leaves the given activity unchanged.
 */
package com.ixberel.exchange.future.assets.ui.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AssetVerifyInfoAct_MembersInjector implements MembersInjector<AssetVerifyInfoAct> {
  public AssetVerifyInfoAct_MembersInjector() {
  }

  @Override
  public void injectMembers(AssetVerifyInfoAct instance) {
  }
}
