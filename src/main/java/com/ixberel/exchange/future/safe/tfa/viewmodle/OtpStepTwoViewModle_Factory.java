/*
 * Factory binding for OtpStepTwoViewModle. Construction goes through the static newInstance, which
 * forwards context, exception manager, account store, message manager and string manager to the
 * constructor.
 */
package com.ixberel.exchange.future.safe.tfa.viewmodle;

import android.content.Context;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.utils.MessageShowManager;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class OtpStepTwoViewModle_Factory implements Factory<OtpStepTwoViewModle> {
  @Override
  public OtpStepTwoViewModle get() {
    throw null;
  }

  /**
   * The parameter named progress is a MessageShowManager and goes fourth. Values are forwarded by
   * position, so the order must match the constructor.
   */
  public static OtpStepTwoViewModle newInstance(Context context,
      ExceptionManager exceptionManager, UserAccountDataStore userAccountDataStore,
      MessageShowManager progress, StringsManager stringsManager) {
    return new OtpStepTwoViewModle(context, exceptionManager, userAccountDataStore, progress, stringsManager);
  }
}
