/*
 * Same string key for ChangePsdNoticeViewModle on the key-module side; the annotations keep the
 * field type and the name valid after the class is shrunk or renamed.
 */
package com.ixberel.exchange.future.login.ui.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ChangePsdNoticeViewModle_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ChangePsdNoticeViewModle keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.login.ui.viewmodle.ChangePsdNoticeViewModle";
}
