/*
 * Member injector for VerifyTwoCodeDialogViewNewModle; injectMembers is empty, so the instance
 * gets nothing injected after construction.
 */
package com.ixberel.exchange.widget.popwindows.viewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class VerifyTwoCodeDialogViewNewModle_MembersInjector implements MembersInjector<VerifyTwoCodeDialogViewNewModle> {
  @Override
  public void injectMembers(VerifyTwoCodeDialogViewNewModle instance) {
  }
}
