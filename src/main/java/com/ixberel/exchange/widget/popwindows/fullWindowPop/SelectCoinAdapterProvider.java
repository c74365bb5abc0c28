/*
 * Implements Kotlin's no-argument Function0, so each invoke builds its value from the dialog's
 * fields as they stand at that call. The int given to the constructor fixes which value is built,
 * so one class can produce four different results.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop;

import com.ixberel.exchange.widget.popwindows.adapter.CoinListAdapter;
import com.ixberel.exchange.widget.popwindows.adapter.StringHotAdapter;
import com.ixberel.exchange.widget.popwindows.adapter.StringPopAdapter;

import kotlin.jvm.functions.Function0;

// Supplies one of the dialog's lazily created adapters or lists, chosen by kind.
public final class SelectCoinAdapterProvider implements Function0 {
    public final int kind;
    public final SelectCoinDialog dialog;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 3, or any value outside 0 to 2, falls to default and returns the market manager's
        // existing topChanged field instead of a new adapter.
        switch (this.kind) {
            case 0:
                return new CoinListAdapter(this.dialog.allCoins, this.dialog.getMMarketManager());
            case 1:
                return new StringPopAdapter(this.dialog.tradeHistory);
            case 2:
                return new StringHotAdapter(this.dialog.hotCoins);
            default:
                return this.dialog.getMMarketManager().topChanged;
        }
    }

    public SelectCoinAdapterProvider(SelectCoinDialog selectCoinDialog, int i) {
        this.kind = i;
        this.dialog = selectCoinDialog;
    }
}
