/*
 * Factory for SpotSkeletonViewModel, which takes no dependencies: get() calls newInstance(), which
 * constructs a new object on every call, so this factory never shares instances.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SpotSkeletonViewModel_Factory implements Factory<SpotSkeletonViewModel> {
  public SpotSkeletonViewModel_Factory() {
  }

  @Override
  public SpotSkeletonViewModel get() {
    return newInstance();
  }

  public static SpotSkeletonViewModel newInstance() {
    return new SpotSkeletonViewModel();
  }
}
