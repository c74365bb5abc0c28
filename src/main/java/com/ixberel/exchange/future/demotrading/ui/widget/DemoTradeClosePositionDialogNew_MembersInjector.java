/*
 * Dagger members injector for DemoTradeClosePositionDialogNew; injectMembers does nothing, so
 * calling it sets no fields on the dialog.
 */
package com.ixberel.exchange.future.demotrading.ui.widget;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DemoTradeClosePositionDialogNew_MembersInjector implements MembersInjector<DemoTradeClosePositionDialogNew> {
  @Override
  public void injectMembers(DemoTradeClosePositionDialogNew instance) {
  }
}
