/*
 * Members injector for AssetVerificationApplyAct; injectMembers leaves the given activity
 * unchanged.
 */
package com.ixberel.exchange.future.assets.ui.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AssetVerificationApplyAct_MembersInjector implements MembersInjector<AssetVerificationApplyAct> {
  public AssetVerificationApplyAct_MembersInjector() {
  }

  @Override
  public void injectMembers(AssetVerificationApplyAct instance) {
  }
}
