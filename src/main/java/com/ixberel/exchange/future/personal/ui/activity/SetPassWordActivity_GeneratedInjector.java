/*
 * Entry point, installed in the activity component, through which
 * Hilt_SetPassWordActivity.inject() hands over a SetPassWordActivity for member injection.
 */
package com.ixberel.exchange.future.personal.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SetPassWordActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SetPassWordActivity_GeneratedInjector {
  void injectSetPassWordActivity(SetPassWordActivity setPassWordActivity);
}
