/*
 * Holds the class name behind the key-set entry's lazy class key, with a typed field that keeps
 * the class through code shrinking.
 */
package com.ixberel.exchange.widget.popwindows.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class WithdrawFeeDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static WithdrawFeeDialogViewModel keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.widget.popwindows.viewModel.WithdrawFeeDialogViewModel";
}
