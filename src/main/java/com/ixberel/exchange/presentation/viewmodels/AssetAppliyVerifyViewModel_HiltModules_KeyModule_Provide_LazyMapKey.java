package com.ixberel.exchange.presentation.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AssetAppliyVerifyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int provideLazyMapKey = 0;

  private AssetAppliyVerifyViewModel_HiltModules_KeyModule_Provide_LazyMapKey() {
  }
}
