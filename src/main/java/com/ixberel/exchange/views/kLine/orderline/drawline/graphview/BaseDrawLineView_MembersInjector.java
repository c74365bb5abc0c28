/*
 * Sets the one DrawLineManager field of a BaseDrawLineView from a provider. The provider is stored
 * at construction and read on each injectMembers call.
 */
package com.ixberel.exchange.views.kLine.orderline.drawline.graphview;

import com.ixberel.exchange.views.kLine.orderline.drawline.DrawLineManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BaseDrawLineView_MembersInjector implements MembersInjector<BaseDrawLineView> {
  private final Provider<DrawLineManager> mDrawLineManagerProvider;

  public BaseDrawLineView_MembersInjector(Provider<DrawLineManager> mDrawLineManagerProvider) {
    this.mDrawLineManagerProvider = mDrawLineManagerProvider;
  }

  public static MembersInjector<BaseDrawLineView> create(
      Provider<DrawLineManager> mDrawLineManagerProvider) {
    return new BaseDrawLineView_MembersInjector(mDrawLineManagerProvider);
  }

  // Asks the provider again on every call, so reinjecting a view may replace its manager,
  // depending on the binding's scope.
  @Override
  public void injectMembers(BaseDrawLineView instance) {
    injectMDrawLineManager(instance, mDrawLineManagerProvider.get());
  }

  // Static so that injectors for subclasses can fill this inherited field.
  // KlineSegmentLineView_MembersInjector uses it before setting its own field.
  public static void injectMDrawLineManager(BaseDrawLineView instance,
      DrawLineManager mDrawLineManager) {
    instance.mDrawLineManager = mDrawLineManager;
  }
}
