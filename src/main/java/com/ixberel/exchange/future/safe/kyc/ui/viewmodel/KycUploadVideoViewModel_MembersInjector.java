/*
 * Members injector for KycUploadVideoViewModel. Its injectMembers body is empty, so the instance
 * passed in stays unchanged.
 */
package com.ixberel.exchange.future.safe.kyc.ui.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class KycUploadVideoViewModel_MembersInjector implements MembersInjector<KycUploadVideoViewModel> {
  @Override
  public void injectMembers(KycUploadVideoViewModel instance) {
  }
}
