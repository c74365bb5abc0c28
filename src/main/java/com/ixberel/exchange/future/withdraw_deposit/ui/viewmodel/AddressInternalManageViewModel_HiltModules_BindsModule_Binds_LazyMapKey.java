package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class AddressInternalManageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Constant zero is inlined into readers, so changes need their recompilation.
   */
  public static final int lazyMapKey = 0;
}
