/*
 * Hilt activity-component entry point that receives a MyMainAct for member injection.
 */
package com.ixberel.exchange.future.personal.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MyMainAct.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface MyMainAct_GeneratedInjector {
    /**
     * Reached through Hilt_MyMainAct.inject, whose injected flag allows one pass per activity
     * instance.
     */
    void injectMyMainAct(MyMainAct myMainAct);
}
