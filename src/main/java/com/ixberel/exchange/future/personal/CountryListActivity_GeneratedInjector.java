/*
 * Declares the single call through which a component injects a CountryListActivity;
 * Hilt_CountryListActivity casts its component to this type to reach it.
 */
package com.ixberel.exchange.future.personal;

public interface CountryListActivity_GeneratedInjector {
  void injectCountryListActivity(CountryListActivity countryListActivity);
}
