/*
 * Class-name key for the AssetLoadingStateVm key-set entry; the string can be rewritten on rename,
 * and keepFieldType keeps the class reachable.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AssetLoadingStateVm_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static AssetLoadingStateVm keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.assets.ui.fragment.viewmodle.AssetLoadingStateVm";
}
