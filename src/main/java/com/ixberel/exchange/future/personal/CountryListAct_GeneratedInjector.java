/*
 * Hilt entry point through which Hilt_CountryListAct.inject hands a CountryListAct to the activity
 * component for member injection.
 */
package com.ixberel.exchange.future.personal;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = CountryListAct.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface CountryListAct_GeneratedInjector {void injectCountryListAct(CountryListAct countryListAct);}
