/*
 * Sets the one MMKVManager field of a PaintOperateView from a provider. The provider is stored at
 * construction and asked for a value each time injectMembers runs.
 */
package com.ixberel.exchange.views.kLine.orderline.drawline.graphview;

import com.ixberel.exchange.library.mmkv.MMKVManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PaintOperateView_MembersInjector implements MembersInjector<PaintOperateView> {
  private final Provider<MMKVManager> mMMkvUtilProvider;

  public PaintOperateView_MembersInjector(Provider<MMKVManager> mMMkvUtilProvider) {
    this.mMMkvUtilProvider = mMMkvUtilProvider;
  }

  public static MembersInjector<PaintOperateView> create(
      Provider<MMKVManager> mMMkvUtilProvider) {
    return new PaintOperateView_MembersInjector(mMMkvUtilProvider);
  }

  @Override
  public void injectMembers(PaintOperateView instance) {
    injectMMMkvUtil(instance, mMMkvUtilProvider.get());
  }

  // A direct field assignment with no null check, also usable without a provider. The field must
  // not be private, because it is written from this class.
  public static void injectMMMkvUtil(PaintOperateView instance, MMKVManager mMMkvUtil) {
    instance.mMMkvUtil = mMMkvUtil;
  }
}
