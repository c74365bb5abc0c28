package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConvertBillsViewModle_HiltModules_BindsModule_Binds_LazyMapKey {
  // Fixed at 0, and nothing in this class reads or changes it.
  public static final int lazyMapKeyValue = 0;
}
