/*
 * Declares the Dagger Factory that supplies WebSocketManager; its scope and qualifier metadata
 * carry no values.
 */
package com.ixberel.exchange.netWork.longNetWork;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebSocketManager_Factory implements Factory<WebSocketManager> {
  @Override
  public WebSocketManager get() {
    throw null;
  }
}
