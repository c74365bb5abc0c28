/*
 * Holds the fully qualified ProjectTransferHistoryVm name as the binds-module lazy class key
 * string, with a typed static field tying it to the class.
 */
package com.ixberel.exchange.future.copy.ui.fragment.portdetail.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ProjectTransferHistoryVm_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ProjectTransferHistoryVm keepFieldType;

  public static String lazyClassKeyName = "com.ixberel.exchange.future.copy.ui.fragment.portdetail.viewmodle.ProjectTransferHistoryVm";
}
