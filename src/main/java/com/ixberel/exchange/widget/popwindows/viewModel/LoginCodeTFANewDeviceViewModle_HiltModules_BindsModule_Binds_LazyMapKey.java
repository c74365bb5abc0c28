/*
 * Provides BindsModule's lazily keyed map entry with the class name as a string, so the class is
 * not loaded merely to form the key.
 */
package com.ixberel.exchange.widget.popwindows.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class LoginCodeTFANewDeviceViewModle_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The declared type ties LoginCodeTFANewDeviceViewModle to this key, so shrinking keeps the two
   * consistent.
   */
  @KeepFieldType
  static LoginCodeTFANewDeviceViewModle keepFieldType;

  /**
   * Must equal the fully qualified class name for the entry to match.
   */
  public static String lazyClassKeyName = "com.ixberel.exchange.widget.popwindows.viewModel.LoginCodeTFANewDeviceViewModle";
}
