/*
 * Holds the fully qualified name of LoginLinkedViewModle as the lazy class-map key string, next to
 * a typed static field that keeps a reference to that class.
 */
package com.ixberel.exchange.future.login.ui.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class LoginLinkedViewModle_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static LoginLinkedViewModle keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.login.ui.viewmodle.LoginLinkedViewModle";
}
