/*
 * Runs one deferred action of ChartInfoAct, chosen by the integer type fixed at construction, as a
 * Kotlin Function0 whose invoke takes no arguments. The actions fall into three groups: starting
 * order polling through the activity's data query manager, changing views (navigation bar, board
 * items, panels), and handing back a value or a new asset observer. Side-effect actions return
 * Unit.INSTANCE. The others return the activity's colour manager, selected instrument, last price
 * or an Observer. Several types share one action, and any type outside 0 to 13 falls to copy-order
 * polling.
 */
package com.ixberel.exchange.future.chart.ui.activity;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.ixberel.exchange.databinding.StubChartBinding;
import com.ixberel.exchange.future.chart.ui.manager.ChartBoardManager;
import com.ixberel.exchange.future.chart.ui.manager.ChartSubscriptionManager;
import com.ixberel.exchange.future.chart.ui.manager.ChartUIManager;
import com.ixberel.exchange.future.chart.ui.manager.PlaceOrderAssetObserver;
import com.ixberel.exchange.future.chart.ui.manager.PortfolioAssetObserver;
import com.ixberel.exchange.manager.ColorManager;

import io.reactivex.rxjava3.subjects.PublishSubject;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Deferred actions of the chart screen, selected by type.
public final class ChartInfoActTask implements Function0 {
   /**
    * Selects the branch in invoke and is read on every call, so one instance always repeats the
    * same action.
    */
   public final int type;
   /**
    * Activity whose managers, fields and lifecycle scope each action reads when invoke runs.
    */
   public final ChartInfoAct chartActivity;

   public ChartInfoActTask(ChartInfoAct act, int type) {
      this.type = type;
      this.chartActivity = act;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      ChartInfoAct act = this.chartActivity;
      PublishSubject subject;
      Object result;
      // Types 0 and default poll copy orders, 1 and 12 poll demo orders, 2 and 5 return the
      // ColorManager instance, 4 and 6 return the selected instrument, and 10 and 13 hide the
      // panels.
      switch(this.type) {
      case 0:
         subject = ChartInfoAct.instrumentSubject;
         // Polling is tied to the activity's lifecycle scope and takes the instrument and
         // portfolio id read at the moment invoke runs, not when the task was built.
         act.getChartDataQueryManager().pollingCopyOrders(act, LifecycleOwnerKt.getLifecycleScope(act), act.selectedInstrument, act.portId, new ChartInfoActCallback(act, 11), new ChartInfoActCallback(act, 26));
         result = unit;
         break;
      case 1:
         subject = ChartInfoAct.instrumentSubject;
         act.getChartDataQueryManager().pollingDemoOrders(act, LifecycleOwnerKt.getLifecycleScope(act), act.selectedInstrument, act.portId, new ChartInfoActCallback(act, 11), new ChartInfoActCallback(act, 26));
         result = unit;
         break;
      case 2:
         subject = ChartInfoAct.instrumentSubject;
         result = ColorManager.Companion.getInstance(act);
         break;
      case 3:
         subject = ChartInfoAct.instrumentSubject;
         act.getChartUIManager();
         // The navigation bar is updated from the activity's bar view and fullscreen flag as they
         // stand when invoke runs.
         ChartUIManager.updateNavigationBar(act, act.navigationBar, act.isFullscreen);
         result = unit;
         break;
      case 4:
         result = act.selectedInstrument;
         break;
      case 5:
         subject = ChartInfoAct.instrumentSubject;
         result = ColorManager.Companion.getInstance(act);
         break;
      case 6:
         result = act.selectedInstrument;
         break;
      case 7:
         result = act.lastPrice;
         break;
      case 8:
         subject = ChartInfoAct.instrumentSubject;
         // Every view the board manager lists is set GONE, and an empty list leaves the screen
         // unchanged.
         for (View view : act.getChartBoardManager().getItems()) {
            view.setVisibility(View.GONE);
         }
         result = unit;
         break;
      case 9: {
         StubChartBinding binding = act.stubBinding;
         // The order-panel observer needs the inflated chart stub. Until stubBinding is set, a
         // PerpAssetObserver whose onChanged does nothing with the value is returned instead.
         if (binding != null) {
            ChartSubscriptionManager manager = act.getChartSubscriptionManager();
            ChartInfoUpdateHandler handler = new ChartInfoUpdateHandler(binding, 0);
            result = new PlaceOrderAssetObserver(binding, handler, manager);
         } else {
            result = new PerpAssetObserver();
         }
         break;
      }
      case 10:
         subject = ChartInfoAct.instrumentSubject;
         act.getChartBoardManager();
         ChartBoardManager.hidePanels(act.stubBinding);
         result = unit;
         break;
      case 11: {
         subject = ChartInfoAct.instrumentSubject;
         ChartSubscriptionManager manager = act.getChartSubscriptionManager();
         StubChartBinding binding = act.stubBinding;
         String portId = act.portId;
         ChartInfoActCallback callback = new ChartInfoActCallback(act, 25);
         // Unlike type 9, the binding is passed without a null check, because
         // PortfolioAssetObserver itself skips updates while its binding is null.
         result = new PortfolioAssetObserver(binding, portId, callback, manager);
         break;
      }
      case 12:
         act.getChartDataQueryManager().pollingDemoOrders(act, LifecycleOwnerKt.getLifecycleScope(act), act.selectedInstrument, act.portId, new ChartInfoActCallback(act, 11), new ChartInfoActCallback(act, 26));
         result = unit;
         break;
      case 13:
         act.getChartBoardManager();
         ChartBoardManager.hidePanels(act.stubBinding);
         result = unit;
         break;
      // Any unlisted type, including negative ones, lands here and starts copy-order polling, the
      // same as type 0.
      default:
         act.getChartDataQueryManager().pollingCopyOrders(act, LifecycleOwnerKt.getLifecycleScope(act), act.selectedInstrument, act.portId, new ChartInfoActCallback(act, 11), new ChartInfoActCallback(act, 26));
         result = unit;
      }

      return result;
   }
}
