/*
 * Builds on demand the two things CryptoCoinBillsAct needs, chosen by the index fixed at
 * construction. Index 0 gives a list of eleven localized labels, fetched through the activity's
 * strings manager with the activity itself as the context. Every other index gives a
 * CryptocurrencyBillConnector over the activity's bill list and connector dependency. Each call
 * builds a fresh result, so callers must keep what they get if they want to reuse it.
 */
package com.ixberel.exchange.future.crypto.ui.activity;

import com.ixberel.exchange.future.crypto.ui.adapter.CryptocurrencyBillConnector;
import com.ixberel.exchange.utils.StringsManager;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class CryptoCoinBillsSupplier implements Function0 {
    public final int index;
    public final CryptoCoinBillsAct billsAct;

    public CryptoCoinBillsSupplier(CryptoCoinBillsAct cryptoCoinBillsAct, int i) {
        this.index = i;
        this.billsAct = cryptoCoinBillsAct;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CryptoCoinBillsAct cryptoCoinBillsAct = this.billsAct;
        // Only 0 is matched, so 1, 5 or -1 all produce the connector.
        switch (this.index) {
            case 0:
                Object companion = CryptoCoinBillsAct.Companion;
                // The labels keep the array's order, so a new label must be inserted at the
                // position where it should appear.
                return CollectionsKt.j(new String[]{StringsManager.getOnlineString(cryptoCoinBillsAct.getStringsManager(), cryptoCoinBillsAct, 2131954383, 4), StringsManager.getOnlineString(cryptoCoinBillsAct.getStringManager(), cryptoCoinBillsAct, 2131952271, 4), StringsManager.getOnlineString(cryptoCoinBillsAct.getStringManager(), cryptoCoinBillsAct, 2131952270, 4), StringsManager.getOnlineString(cryptoCoinBillsAct.getStringManager(), cryptoCoinBillsAct, 2131952263, 4), StringsManager.getOnlineString(cryptoCoinBillsAct.getStringManager(), cryptoCoinBillsAct, 2131952261, 4), StringsManager.getOnlineString(cryptoCoinBillsAct.getStringManager(), cryptoCoinBillsAct, 2131952264, 4), StringsManager.getOnlineString(cryptoCoinBillsAct.getStringManager(), cryptoCoinBillsAct, 2131954397, 4), StringsManager.getOnlineString(cryptoCoinBillsAct.getStringManager(), cryptoCoinBillsAct, 2131952266, 4), StringsManager.getOnlineString(cryptoCoinBillsAct.getStringManager(), cryptoCoinBillsAct, 2131952267, 4), StringsManager.getOnlineString(cryptoCoinBillsAct.getStringManager(), cryptoCoinBillsAct, 2131952268, 4), StringsManager.getOnlineString(cryptoCoinBillsAct.getStringManager(), cryptoCoinBillsAct, 2131952269, 4)});
            default:
                // Reads billList when invoke runs, so calling this before the activity has set its
                // list passes whatever the field holds at that moment.
                return new CryptocurrencyBillConnector(cryptoCoinBillsAct.billList, cryptoCoinBillsAct.getConnectorDependency());
        }
    }
}
