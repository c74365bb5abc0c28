/*
 * Declares the Dagger MembersInjector for AssetAppliyVerifyViewModel; its qualifier metadata is
 * empty.
 */
package com.ixberel.exchange.presentation.viewmodels;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AssetAppliyVerifyViewModel_MembersInjector implements MembersInjector<AssetAppliyVerifyViewModel> {
  @Override
  public void injectMembers(AssetAppliyVerifyViewModel instance) {
    throw new RuntimeException();
  }
}
