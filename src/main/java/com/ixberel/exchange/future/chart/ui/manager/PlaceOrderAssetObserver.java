/*
 * Turns each PerpAsset update into a PlaceOrderUserEntity and hands it to the handler, but only
 * while the chart stub's trading panel is visible. The login state is read from the subscription
 * manager's user store at the moment of each update, not cached.
 */
package com.ixberel.exchange.future.chart.ui.manager;

import androidx.lifecycle.Observer;

import com.ixberel.exchange.databinding.StubChartBinding;
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoUpdateHandler;
import com.ixberel.exchange.future.common.trade.PlaceOrderUserEntity;
import com.ixberel.exchange.future.common.user.data.entity.PerpAsset;

// Passes available funds and bonus data to the order panel while it is visible.
public final class PlaceOrderAssetObserver implements Observer {
   public final StubChartBinding binding;
   public final ChartInfoUpdateHandler handler;
   public final ChartSubscriptionManager subscriptionManager;

   public PlaceOrderAssetObserver(StubChartBinding binding, ChartInfoUpdateHandler handler, ChartSubscriptionManager subscriptionManager) {
      this.binding = binding;
      this.handler = handler;
      this.subscriptionManager = subscriptionManager;
   }

   @Override
   public final void onChanged(Object value) {
      PerpAsset asset = (PerpAsset) value;
      // Visibility 0 is View.VISIBLE. With the panel hidden or gone, the update is dropped, not
      // queued for later.
      if (binding.tradingInterfacePanel.getVisibility() == 0) {
         PlaceOrderUserEntity entity = new PlaceOrderUserEntity(subscriptionManager.getUserAccountStore().getUserManager().isLoggedIn());
         String available;
         // A null asset gives an empty available value. Otherwise the funds pass through
         // Double.valueOf and toString, so 1500 becomes "1500.0".
         if (asset == null || (available = Double.valueOf(asset.getAvailable_funds()).toString()) == null) {
            available = "";
         }
         entity.setAvailableValue(available);
         // Each bonus field has its own fallback for a null asset: a null bonus, a false advanced
         // flag and an expiry time of 0.
         entity.setBonus(asset != null ? asset.getBonus_max() : null);
         entity.setAdvancedBonus(asset != null ? asset.isAdvancedBonus() : false);
         entity.setBonusExpiredTime(asset != null ? asset.getBonusExpiredTime() : 0L);
         handler.invoke(entity);
      }
   }
}
