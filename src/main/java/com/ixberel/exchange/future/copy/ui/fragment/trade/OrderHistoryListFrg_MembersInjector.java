/*
 * MembersInjector for OrderHistoryListFrg whose injectMembers does nothing, so no field of the
 * instance is set.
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
public final class OrderHistoryListFrg_MembersInjector implements MembersInjector<OrderHistoryListFrg> {
  @Override
  public void injectMembers(OrderHistoryListFrg instance) {
  }
}
