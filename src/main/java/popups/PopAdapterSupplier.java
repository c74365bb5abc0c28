/*
 * Function0 whose invoke() picks what to return by caseId, from the target passed in. Case 0
 * builds a SimpleTextAdapter over a date pop's options, case 1 builds a CoinListBottomAdapter from
 * a coin pop's list and strings manager, and any other value returns field b of a
 * MessagingActivity.
 */
package popups;

import com.ixberel.exchange.widget.popwindows.adapter.CoinListBottomAdapter;
import com.ixberel.exchange.widget.popwindows.noTitlePop.AssetsProfitLossSelectDateBottomPop;
import com.ixberel.exchange.widget.popwindows.noTitlePop.SelectCoinBottomPop;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import zendesk.classic.messaging.MessagingActivity;

public final class PopAdapterSupplier implements Function0 {

    // selects which supplier body runs
    public final int caseId;

    public final Object target;

    public PopAdapterSupplier(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // target must have the type that its caseId expects, or the cast throws
        // ClassCastException.
        switch (this.caseId) {
            case 0:
                AssetsProfitLossSelectDateBottomPop datePop = (AssetsProfitLossSelectDateBottomPop) this.target;
                // item layout resource id
                return new AssetsProfitLossSelectDateBottomPop.SimpleTextAdapter(2131558996, CollectionsKt.s0(datePop.options));
            case 1:
                SelectCoinBottomPop coinPop = (SelectCoinBottomPop) this.target;
                return new CoinListBottomAdapter(coinPop.coinList, coinPop.stringsManager);
            default:
                return ((MessagingActivity) this.target).b;
        }
    }
}
