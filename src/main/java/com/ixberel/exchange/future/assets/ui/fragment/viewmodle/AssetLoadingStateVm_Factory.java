/*
 * Creates AssetLoadingStateVm through its no-argument constructor. get and newInstance both return
 * a fresh instance on every call, because nothing is cached here.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AssetLoadingStateVm_Factory implements Factory<AssetLoadingStateVm> {
  @Override
  public AssetLoadingStateVm get() {
    return newInstance();
  }

  public static AssetLoadingStateVm newInstance() {
    return new AssetLoadingStateVm();
  }
}
