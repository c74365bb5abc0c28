/*
 * Builds ColorThemeVm objects for Dagger. newInstance passes an MMKVUtil and a Context, in the
 * constructor's order, to one constructor call, with no checks and no caching.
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
public final class ColorThemeVm_Factory implements Factory<ColorThemeVm> {
  @Override
  public final ColorThemeVm get() {
    throw null;
  }

  public static ColorThemeVm newInstance(MMKVUtil mmkvUtil, Context context) {
    return new ColorThemeVm(mmkvUtil, context);
  }
}
