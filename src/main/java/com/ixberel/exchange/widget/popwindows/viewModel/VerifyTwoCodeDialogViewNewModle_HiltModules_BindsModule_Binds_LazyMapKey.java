/*
 * Holds the class name that the binds method's lazy class key refers to, with a typed field that
 * keeps the class through code shrinking so renaming updates both.
 */
package com.ixberel.exchange.widget.popwindows.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class VerifyTwoCodeDialogViewNewModle_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static VerifyTwoCodeDialogViewNewModle keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.widget.popwindows.viewModel.VerifyTwoCodeDialogViewNewModle";
}
