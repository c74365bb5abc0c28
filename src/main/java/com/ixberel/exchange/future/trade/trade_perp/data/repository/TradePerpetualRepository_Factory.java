/*
 * Dagger Factory for TradePerpetualRepository; the ScopeMetadata and QualifierMetadata annotations
 * carry no values, so the binding it serves is unscoped and unqualified.
 */
package com.ixberel.exchange.future.trade.trade_perp.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TradePerpetualRepository_Factory implements Factory<TradePerpetualRepository> {
  @Override
  public final TradePerpetualRepository get() {
    throw null;
  }
}
