package com.ixberel.exchange.future.copy.ui.activity.copy.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * The field name mirrors StudentCopyTpslVm's full package path, with underscores in place of dots.
 */
@DaggerGenerated
@IdentifierNameString
public final class StudentCopyTpslVm_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int com_ixberel_exchange_future_copy_ui_activity_copy_viewmodle_StudentCopyTpslVm = 0;
}
