/*
 * Factory type for SocialMediaVm. newInstance builds the view model from an MMKVUtil and a Context
 * and passes both to its constructor in that order.
 */
package com.ixberel.exchange.future.set.ui.viewmodle;

import android.content.Context;

import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialMediaVm_Factory implements Factory<SocialMediaVm> {
  @Override
  public final SocialMediaVm get() {
    throw null;
  }

  public static SocialMediaVm newInstance(MMKVUtil mmkvUtil, Context context) {
    return new SocialMediaVm(mmkvUtil, context);
  }
}
