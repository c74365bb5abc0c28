package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AssetTransferFragmentViewModle_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int lazyMapKeyValue = 0;
}
