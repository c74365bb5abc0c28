/*
 * Declares the call Hilt_CryptoMainActivity.inject() makes. The annotations install it in Hilt's
 * ActivityComponent and tie it to CryptoMainActivity.
 */
package com.ixberel.exchange.future.crypto.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CryptoMainActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface CryptoMainActivity_GeneratedInjector {
  void injectCryptoMainActivity(CryptoMainActivity cryptoMainActivity);
}
