/*
 * Dagger members injector for AssetSummaryFrg; injectMembers has an empty body, so applying it
 * sets no fields.
 */
package com.ixberel.exchange.future.assets.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AssetSummaryFrg_MembersInjector implements MembersInjector<AssetSummaryFrg> {

  @Override
  public void injectMembers(AssetSummaryFrg instance) {
  }
}
