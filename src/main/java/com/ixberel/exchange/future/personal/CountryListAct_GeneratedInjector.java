package com.ixberel.exchange.future.personal;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point whose only method injects the fields of a CountryListAct.
 */
@OriginatingElement
@InstallIn
@GeneratedEntryPoint
public interface CountryListAct_GeneratedInjector {void injectCountryListAct(CountryListAct countryListAct);}
