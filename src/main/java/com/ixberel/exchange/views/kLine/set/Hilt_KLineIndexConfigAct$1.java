package com.ixberel.exchange.views.kLine.set;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_KLineIndexConfigAct$1 implements OnContextAvailableListener {
        public final KLineIndexConfigAct activity;

        public Hilt_KLineIndexConfigAct$1(KLineIndexConfigAct kLineIndexConfigAct) {
            this.activity = kLineIndexConfigAct;
        }

        /**
         * Calls inject() when notified. The flag inside inject() means repeat notifications inject
         * only once.
         */
        @Override
        public final void onContextAvailable(android.content.Context componentActivity) {
            this.activity.inject();
        }
    }
