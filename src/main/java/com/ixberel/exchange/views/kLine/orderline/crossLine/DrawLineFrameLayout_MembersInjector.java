/*
 * Fills the three injected fields of a DrawLineFrameLayout, an EventManager, a DrawLineManager and
 * an MMKVManager, from providers stored at construction. injectMembers asks each provider for a
 * value and writes it into the layout through a static setter.
 */
package com.ixberel.exchange.views.kLine.orderline.crossLine;

import com.ixberel.exchange.core.event.EventManager;
import com.ixberel.exchange.library.mmkv.MMKVManager;
import com.ixberel.exchange.views.kLine.orderline.drawline.DrawLineManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps only the providers, so one instance can inject many layouts.
 */
public final class DrawLineFrameLayout_MembersInjector implements MembersInjector<DrawLineFrameLayout> {
  private final Provider<EventManager> mViewEventManagerProvider;

  private final Provider<DrawLineManager> mDrawLineManagerProvider;

  private final Provider<MMKVManager> mMMKVManagerProvider;

  public DrawLineFrameLayout_MembersInjector(Provider<EventManager> mViewEventManagerProvider,
      Provider<DrawLineManager> mDrawLineManagerProvider,
      Provider<MMKVManager> mMMKVManagerProvider) {
    this.mViewEventManagerProvider = mViewEventManagerProvider;
    this.mDrawLineManagerProvider = mDrawLineManagerProvider;
    this.mMMKVManagerProvider = mMMKVManagerProvider;
  }

  public static MembersInjector<DrawLineFrameLayout> create(
      Provider<EventManager> mViewEventManagerProvider,
      Provider<DrawLineManager> mDrawLineManagerProvider,
      Provider<MMKVManager> mMMKVManagerProvider) {
    return new DrawLineFrameLayout_MembersInjector(mViewEventManagerProvider, mDrawLineManagerProvider, mMMKVManagerProvider);
  }

  /**
   * Calls get() on the three providers once per call, in this order; a failure in one leaves the
   * earlier fields set and the later ones untouched.
   */
  @Override
  public void injectMembers(DrawLineFrameLayout instance) {
    injectMViewEventManager(instance, mViewEventManagerProvider.get());
    injectMDrawLineManager(instance, mDrawLineManagerProvider.get());
    injectMMMKVManager(instance, mMMKVManagerProvider.get());
  }

  /**
   * The EventManager goes into the field mViewEventManager, and each setter stores its value
   * without checks.
   */
  public static void injectMViewEventManager(DrawLineFrameLayout instance,
      EventManager mViewEventManager) {
    instance.mViewEventManager = mViewEventManager;
  }

  public static void injectMDrawLineManager(DrawLineFrameLayout instance,
      DrawLineManager mDrawLineManager) {
    instance.mDrawLineManager = mDrawLineManager;
  }

  public static void injectMMMKVManager(DrawLineFrameLayout instance, MMKVManager mMMKVManager) {
    instance.mMMKVManager = mMMKVManager;
  }
}
