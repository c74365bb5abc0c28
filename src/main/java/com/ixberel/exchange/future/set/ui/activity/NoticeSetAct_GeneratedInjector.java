/*
 * Entry point in the Hilt activity component that lets a NoticeSetAct receive its dependencies.
 */
package com.ixberel.exchange.future.set.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = NoticeSetAct.class)
public interface NoticeSetAct_GeneratedInjector {
  /**
   * Hilt_NoticeSetAct.inject casts its component to this type and calls this with itself.
   */
  void injectNoticeSetAct(NoticeSetAct noticeSetAct);
}
