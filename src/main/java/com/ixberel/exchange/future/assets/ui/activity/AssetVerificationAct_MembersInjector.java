/*
 * Members injector for AssetVerificationAct; injectMembers leaves the given activity unchanged.
 */
package com.ixberel.exchange.future.assets.ui.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AssetVerificationAct_MembersInjector implements MembersInjector<AssetVerificationAct> {
  public AssetVerificationAct_MembersInjector() {
  }

  @Override
  public void injectMembers(AssetVerificationAct instance) {
  }
}
