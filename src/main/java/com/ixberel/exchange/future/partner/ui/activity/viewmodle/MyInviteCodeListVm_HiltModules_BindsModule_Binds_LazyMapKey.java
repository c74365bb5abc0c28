package com.ixberel.exchange.future.partner.ui.activity.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Because value is a static final int, it is inlined wherever it is read.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
@IdentifierNameString
public final class MyInviteCodeListVm_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int value = 0;
}
