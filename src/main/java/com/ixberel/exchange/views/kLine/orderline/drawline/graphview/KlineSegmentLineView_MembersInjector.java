/*
 * Fills the two dependency fields of a KlineSegmentLineView. The inherited DrawLineManager is set
 * through BaseDrawLineView_MembersInjector's static setter, and the StringsManager through this
 * class's own setter. Both providers are stored at construction and read on each injection.
 */
package com.ixberel.exchange.views.kLine.orderline.drawline.graphview;

import com.ixberel.exchange.utils.StringsManager;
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
public final class KlineSegmentLineView_MembersInjector implements MembersInjector<KlineSegmentLineView> {
  private final Provider<DrawLineManager> mDrawLineManagerProvider;

  private final Provider<StringsManager> mStringsManagerProvider;

  public KlineSegmentLineView_MembersInjector(Provider<DrawLineManager> mDrawLineManagerProvider,
      Provider<StringsManager> mStringsManagerProvider) {
    this.mDrawLineManagerProvider = mDrawLineManagerProvider;
    this.mStringsManagerProvider = mStringsManagerProvider;
  }

  public static MembersInjector<KlineSegmentLineView> create(
      Provider<DrawLineManager> mDrawLineManagerProvider,
      Provider<StringsManager> mStringsManagerProvider) {
    return new KlineSegmentLineView_MembersInjector(mDrawLineManagerProvider, mStringsManagerProvider);
  }

  // Sets the inherited field first, then the subclass field, and asks both providers again on
  // every call. If the first provider throws, mStringsManager stays unset.
  @Override
  public void injectMembers(KlineSegmentLineView instance) {
    BaseDrawLineView_MembersInjector.injectMDrawLineManager(instance, mDrawLineManagerProvider.get());
    injectMStringsManager(instance, mStringsManagerProvider.get());
  }

  // A plain field write with no null check. The field must be visible to this package.
  public static void injectMStringsManager(KlineSegmentLineView instance,
      StringsManager mStringsManager) {
    instance.mStringsManager = mStringsManager;
  }
}
