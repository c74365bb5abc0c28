package com.ixberel.exchange.future.trade.trade_perp.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Listener holding the host; its callback only forwards to inject(), which ignores repeat calls.
 */
class Hilt_TPSLAct$1 implements OnContextAvailableListener {
        public Hilt_TPSLAct$1(TPSLAct hostActivity) {
          this.hostActivity = hostActivity;
        }
        
        public final TPSLAct hostActivity;

        @Override
        public final void onContextAvailable(android.content.Context activity) {
          hostActivity.inject();
        }
      }
