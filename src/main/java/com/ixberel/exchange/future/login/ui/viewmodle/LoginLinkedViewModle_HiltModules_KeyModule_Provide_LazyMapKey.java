package com.ixberel.exchange.future.login.ui.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Carries only the annotation; nothing here reads the constant.
 */
@IdentifierNameString
@DaggerGenerated
public final class LoginLinkedViewModle_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int value = 0;
}
