/*
 * Hilt activity-component entry point that accepts a PhoneVerifyAct for member injection.
 */
package com.ixberel.exchange.future.personal.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_PhoneVerifyAct.inject casts its component to this interface and calls it once, guarded by
 * its injected flag.
 */
@OriginatingElement(topLevelClass = PhoneVerifyAct.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PhoneVerifyAct_GeneratedInjector {void injectPhoneVerifyAct(PhoneVerifyAct phoneVerifyAct);}
