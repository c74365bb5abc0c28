/*
 * Records the class name behind the lazy class key of the key-set entry, with a typed field that
 * keeps the class through shrinking so the string stays valid.
 */
package com.ixberel.exchange.widget.popwindows.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class VerifyForWithdrawModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static VerifyForWithdrawModel keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.widget.popwindows.viewModel.VerifyForWithdrawModel";
}
