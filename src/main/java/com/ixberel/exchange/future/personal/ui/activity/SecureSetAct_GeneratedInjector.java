/*
 * Hilt activity-component entry point through which a SecureSetAct receives member injection.
 */
package com.ixberel.exchange.future.personal.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_SecureSetAct.inject casts its component to this interface and calls it, with its injected
 * flag blocking repeats.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = SecureSetAct.class)
@GeneratedEntryPoint
public interface SecureSetAct_GeneratedInjector {void injectSecureSetAct(SecureSetAct secureSetActDb);}
