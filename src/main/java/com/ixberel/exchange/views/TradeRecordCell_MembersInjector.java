/*
 * A Dagger members injector for TradeRecordCell. Both of its methods end in one call: fetch the
 * TradeRecordCell_GeneratedInjector entry point from the instance's component, then let it inject
 * the instance's fields.
 */
package com.ixberel.exchange.views;

import dagger.MembersInjector;
import dagger.hilt.EntryPoints;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TradeRecordCell_MembersInjector implements MembersInjector<TradeRecordCell> {
  @Override
  public void injectMembers(TradeRecordCell instance) {
    injectInjection(instance);
  }

  /**
   * Injects any {@code @Inject} fields in the given instance.
   */
  public static void injectInjection(TradeRecordCell instance) {
    TradeRecordCell_GeneratedInjector injector = EntryPoints.get(instance, TradeRecordCell_GeneratedInjector.class);
    injector.injectTradeRecordCell(instance);
  }
}
