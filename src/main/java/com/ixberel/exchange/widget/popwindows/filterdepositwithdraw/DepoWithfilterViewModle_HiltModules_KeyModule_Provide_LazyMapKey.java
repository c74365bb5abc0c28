package com.ixberel.exchange.widget.popwindows.filterdepositwithdraw;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DepoWithfilterViewModle_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * A compile-time constant, so its value 0 is inlined wherever it is read.
   */
  public static final int keyValue = 0;
}
