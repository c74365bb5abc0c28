/*
 * Factory binding for OtpStepOneViewModel. Construction goes through the static newInstance, which
 * hands the single Context to the constructor.
 */
package com.ixberel.exchange.future.safe.tfa.viewmodle;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class OtpStepOneViewModel_Factory implements Factory<OtpStepOneViewModel> {
  @Override
  public OtpStepOneViewModel get() {
    throw null;
  }

  /**
   * The Context is the only value this path supplies.
   */
  public static OtpStepOneViewModel newInstance(Context context) {
    return new OtpStepOneViewModel(context);
  }
}
