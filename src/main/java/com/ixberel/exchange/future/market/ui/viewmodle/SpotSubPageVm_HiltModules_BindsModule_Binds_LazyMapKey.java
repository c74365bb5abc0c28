/*
 * Holds the fully qualified name of SpotSubPageVm as the lazy class key used by BindsModule. The
 * kept field of that type keeps the named class from being removed when the code is shrunk.
 */
package com.ixberel.exchange.future.market.ui.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SpotSubPageVm_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static SpotSubPageVm keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.market.ui.viewmodle.SpotSubPageVm";
}
