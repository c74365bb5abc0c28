/*
 * Dagger members injector for DemoReversalPositionDialog; its injectMembers body is empty, so
 * calling it changes nothing on the dialog.
 */
package com.ixberel.exchange.future.demotrading.ui.widget;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DemoReversalPositionDialog_MembersInjector implements MembersInjector<DemoReversalPositionDialog> {
  @Override
  public void injectMembers(DemoReversalPositionDialog instance) {
  }
}
