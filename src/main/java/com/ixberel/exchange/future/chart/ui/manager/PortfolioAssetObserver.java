/*
 * Reacts to a Hashtable of portfolio asset responses keyed by portfolio id. While the chart stub
 * exists and its trading panel is visible, it looks up this screen's portfolio and passes that
 * portfolio's available funds, with the current login state, to the callback.
 */
package com.ixberel.exchange.future.chart.ui.manager;

import androidx.lifecycle.Observer;

import com.ixberel.exchange.databinding.StubChartBinding;
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoActCallback;
import com.ixberel.exchange.future.common.trade.PlaceOrderUserEntity;
import com.ixberel.exchange.future.copy.data.entity.QueryPortfolioAssetRsp;

import java.util.Hashtable;

// Passes the portfolio's available funds to the order panel while it is visible.
public final class PortfolioAssetObserver implements Observer {
   public final StubChartBinding binding;
   public final String portId;
   public final ChartInfoActCallback callback;
   public final ChartSubscriptionManager subscriptionManager;

   public PortfolioAssetObserver(StubChartBinding binding, String portId, ChartInfoActCallback callback, ChartSubscriptionManager subscriptionManager) {
      this.binding = binding;
      this.portId = portId;
      this.callback = callback;
      this.subscriptionManager = subscriptionManager;
   }

   @Override
   public final void onChanged(Object value) {
      Hashtable hashtable = (Hashtable) value;
      StubChartBinding binding = this.binding;
      // A null binding means the stub is not inflated yet. The panel check then drops updates
      // while the order panel is not visible, where 0 is View.VISIBLE.
      if (binding != null && binding.tradingInterfacePanel.getVisibility() == 0) {
         String portId = this.portId;
         // Hashtable.get throws on a null key, so a missing portfolio id ends the update here, as
         // a null map does.
         if (portId != null && hashtable != null) {
            QueryPortfolioAssetRsp rsp = (QueryPortfolioAssetRsp) hashtable.get(portId);
            // When the map has no entry for this portfolio, for example when it holds only other
            // ids, nothing is sent to the callback.
            if (rsp != null) {
               PlaceOrderUserEntity entity = new PlaceOrderUserEntity(subscriptionManager.getUserAccountStore().getUserManager().isLoggedIn());
               entity.setAvailableValue(rsp.getAvailable_funds());
               callback.invoke(entity);
            }
         }
      }
   }
}
