package com.ixberel.exchange.future.login.ui.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class ForgetPsdResetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Key holder for the view model binding declared by BindsModule.
   */
  public static final int bindsKey = 0;
}
