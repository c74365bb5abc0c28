/*
 * Dagger factory registered to supply DrawLineManager; its annotations mark it as Dagger-generated
 * and give no scope or qualifier metadata.
 */
package com.ixberel.exchange.views.kLine.orderline.drawline;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class DrawLineManager_Factory implements Factory<DrawLineManager> {
  @Override
  public DrawLineManager get() {
    throw null;
  }
}
