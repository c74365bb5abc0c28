/*
 * Runs one deferred action for the landscape chart screen, picked by type. Types 0 to 2 hide the
 * portfolio display widget of a chart stub binding, and any other type returns the ColorManager
 * instance for a ChartInfoLandAct.
 */
package com.ixberel.exchange.future.chart.ui.activity;

import android.view.View;

import com.ixberel.exchange.databinding.StubChartBinding;
import com.ixberel.exchange.manager.ColorManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChartInfoLandActTask implements Function0 {
   public final int type;
   /**
    * Must be a StubChartBinding for types 0 to 2 and a ChartInfoLandAct for any other type,
    * because a mismatch throws ClassCastException in invoke.
    */
   public final Object target;

   public ChartInfoLandActTask(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch(this.type) {
      case 0:
         ((StubChartBinding)this.target).portfolioDisplayWidget.setVisibility(View.GONE);
         return Unit.INSTANCE;
      case 1:
         ((StubChartBinding)this.target).portfolioDisplayWidget.setVisibility(View.GONE);
         return Unit.INSTANCE;
      case 2:
         ((StubChartBinding)this.target).portfolioDisplayWidget.setVisibility(View.GONE);
         return Unit.INSTANCE;
      default:
         ChartInfoLandAct.Companion companion = ChartInfoLandAct.Companion;
         return ColorManager.Companion.getInstance((ChartInfoLandAct)this.target);
      }
   }
}
