package com.ixberel.exchange.future.trade.trade_perp.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Listener holding the host activity; its callback only forwards to inject(), which ignores repeat
 * calls.
 */
class Hilt_PriceAlertAct$1 implements OnContextAvailableListener {
        public Hilt_PriceAlertAct$1(PriceAlertAct hostActivity) {
          this.hostActivity = hostActivity;
        }
        
        public final PriceAlertAct hostActivity;

        @Override
        public final void onContextAvailable(android.content.Context activity) {
          hostActivity.inject();
        }
      }
