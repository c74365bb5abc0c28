/*
 * Supplies the string key that stands for HeaderOperationVm in the BindsModule map entry.
 */
package com.ixberel.exchange.future.partner.ui.fragment.viewModle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class HeaderOperationVm_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * A field of the view-model type keeps the named class referenced for code shrinkers.
   */
  @KeepFieldType
  static HeaderOperationVm keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.partner.ui.fragment.viewModle.HeaderOperationVm";
}
