/*
 * Creates on demand one value for TransactionHistoryVm, chosen by kind. Kinds 0 and 1 each look up
 * two strings through StringsManager.getOnlineString with the view model's context: the first
 * string differs by kind, the second is shared. Both strings are passed to CollectionsKt.j and its
 * result is returned. Any other kind returns a RecordsListAdapter over the view model's records,
 * with its strings and color managers.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle;

import android.content.Context;

import com.ixberel.exchange.future.withdraw_deposit.ui.adapter.RecordsListAdapter;
import com.ixberel.exchange.utils.StringsManager;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class TransactionHistoryLazyFactory implements Function0 {
    public final int kind;
    public final TransactionHistoryVm viewModel;

    public TransactionHistoryLazyFactory(TransactionHistoryVm transactionHistoryVm, int i) {
        this.kind = i;
        this.viewModel = transactionHistoryVm;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        TransactionHistoryVm transactionHistoryVm = this.viewModel;
        switch (i) {
            case 0:
                StringsManager stringsManager = transactionHistoryVm.stringsManager;
                Context context = transactionHistoryVm.context;
                // The context is read once into a local, so both lookups in a branch use the same
                // one.
                String stringRes = StringsManager.getOnlineString(stringsManager, context, 2131954317, 4);
                return CollectionsKt.j(stringRes, StringsManager.getOnlineString(transactionHistoryVm.stringsManager, context, 2131954321, 4));
            case 1:
                StringsManager stringsManager2 = transactionHistoryVm.stringsManager;
                Context context2 = transactionHistoryVm.context;
                String stringRes2 = StringsManager.getOnlineString(stringsManager2, context2, 2131954322, 4);
                return CollectionsKt.j(stringRes2, StringsManager.getOnlineString(transactionHistoryVm.stringsManager, context2, 2131954321, 4));
            default:
                // The records, strings manager and color manager are read when invoke runs.
                return new RecordsListAdapter(transactionHistoryVm.records, transactionHistoryVm.stringsManager, transactionHistoryVm.colorManager);
        }
    }
}
