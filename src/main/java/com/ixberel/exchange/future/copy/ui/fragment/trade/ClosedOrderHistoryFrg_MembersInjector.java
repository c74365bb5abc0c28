/*
 * Dagger MembersInjector for ClosedOrderHistoryFrg. Its injectMembers body is empty, so injecting
 * members sets no field on the instance.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClosedOrderHistoryFrg_MembersInjector implements MembersInjector<ClosedOrderHistoryFrg> {
  @Override
  public void injectMembers(ClosedOrderHistoryFrg instance) {
  }
}
