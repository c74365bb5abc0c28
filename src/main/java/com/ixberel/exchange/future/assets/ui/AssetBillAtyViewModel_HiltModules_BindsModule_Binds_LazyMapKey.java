/*
 * Holds AssetBillAtyViewModel's fully qualified class name in lazyClassKeyName, the string Dagger
 * uses as that view model's lazy map key in the binds module.
 */
package com.ixberel.exchange.future.assets.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class AssetBillAtyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static AssetBillAtyViewModel keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.assets.ui.AssetBillAtyViewModel";
}
