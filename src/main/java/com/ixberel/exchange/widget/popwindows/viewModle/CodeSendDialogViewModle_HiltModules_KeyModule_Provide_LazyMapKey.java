/*
 * Gives CodeSendDialogViewModle's full class name as the string key for Hilt's view model map, in
 * the key module's lookup.
 */
package com.ixberel.exchange.widget.popwindows.viewModle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class CodeSendDialogViewModle_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The field's declared type keeps the class in a shrunk build.
   */
  @KeepFieldType
  static CodeSendDialogViewModle keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.widget.popwindows.viewModle.CodeSendDialogViewModle";
}
