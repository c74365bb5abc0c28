/*
 * Adapts assorted callback objects to java.util.function.Consumer: the constructor stores a target
 * and an integer kind, and accept casts the target to the type that kind selects before passing
 * the value on. Kind never changes, so each instance always takes one branch.
 */
package app.dispatch3;

import app.chart.callbacks.ActionDispatcher;

import android.location.Location;

import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.SubTransferActions;
import com.ixberel.exchange.netWork.longNetWork.requestEntity.SubscribeAllReq;

import java.util.function.Consumer;

// Forwards each accepted value to the target selected by kind.
public final class ConsumerAdapter2 implements Consumer {
    /**
     * Values 0 through 9 have their own branches; any other value, negative included, takes the
     * default branch.
     */
    public final int kind;
    public final Object target;

    /**
     * Nothing is checked here: a null target fails with NullPointerException at the first accept,
     * and a target of the wrong type fails with ClassCastException.
     */
    public ConsumerAdapter2(Object $this_asConsumer, int kind) {
        this.kind = kind;
        this.target = $this_asConsumer;
    }

    @Override
    public final void accept(Object object) {
        switch (this.kind) {
            case 0:
                // The static notifier once named here exists nowhere; the target is the same
                // period-picker listener as in case 5 and is invoked with the clicked view.
                ((app.providers.ChartInfoActListener) this.target).invoke((com.ixberel.exchange.views.definedSystemView.CustomTextView) object);
                break;
            case 1:
                ((androidx.core.util.Consumer) this.target).accept((Location) object);
                break;
            case 2:
                ((app.chart.callbacks.CallbackDispatcher) this.target).invoke(object);
                break;
            case 3:
                ((ActionDispatcher) this.target).invoke(object);
                break;
            case 4:
                ((app.chart.callbacks.CallbackDispatcher) this.target).invoke(object);
                break;
            case 5:
                ((app.providers.ChartInfoActListener) this.target).invoke((com.ixberel.exchange.views.definedSystemView.CustomTextView) object);
                break;
            case 6:
                ((SubTransferActions) this.target).invoke(object);
                break;
            case 7:
                ((com.ixberel.exchange.future.partner.ui.activity.viewmodle.CallbackDispatcher) this.target).invoke(object);
                break;
            case 8:
                ((com.ixberel.exchange.manager.marketManager.MarketDataUpdater) this.target).invoke(object);
                break;
            case 9:
                ((com.ixberel.exchange.manager.marketManager.MarketDataUpdater) this.target).invoke(object);
                break;
            default:
                ((com.ixberel.exchange.future.partner.ui.activity.viewmodle.CallbackDispatcher) this.target).invoke(object);
                break;
        }
    }
}
