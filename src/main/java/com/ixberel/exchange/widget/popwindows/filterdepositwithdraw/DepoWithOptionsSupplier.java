/*
 * Builds filter values for DepoWithfilterViewModle on demand as a Kotlin Function0 chosen by kind.
 * invoke reads the view model's string manager and app context, resolves labels through
 * StringsManager.getOnlineString, and returns an ObservableField of one label or a list of labels,
 * new on every call.
 */
package com.ixberel.exchange.widget.popwindows.filterdepositwithdraw;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.ixberel.exchange.R;
import com.ixberel.exchange.utils.StringsManager;
import com.ixberel.exchange.widget.popwindows.entity.SelectEntity;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class DepoWithOptionsSupplier implements Function0 {
    // Selects which value invoke() builds.
    public final int kind;
    public final DepoWithfilterViewModle viewModel;

    public DepoWithOptionsSupplier(DepoWithfilterViewModle viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        StringsManager stringsManager = this.viewModel.getMStringManager();
        Context context = this.viewModel.getAppContext();
        // The "all" label is fetched before the switch and reused by kinds 1, 2 and the default,
        // so the lookup also runs for kind 0, which ignores it.
        String text = StringsManager.getOnlineString(stringsManager, context, R.string.all_lowercase, 4);
        switch (this.kind) {
            case 0:
                return new ObservableField(StringsManager.getOnlineString(stringsManager, context, 2131951911, 4));
            case 1:
                return new ObservableField(text);
            case 2:
                // Kind 2 pairs the fixed keys all, WALLET, SPOT and PERPETUAL with looked-up
                // labels, so the keys stay the same whatever the labels resolve to.
                return CollectionsKt.listOf(new SelectEntity("all", text), new SelectEntity("WALLET", StringsManager.getOnlineString(viewModel.getMStringManager(), viewModel.getAppContext(), R.string.public_account, 4)), new SelectEntity("SPOT", StringsManager.getOnlineString(viewModel.getMStringManager(), viewModel.getAppContext(), R.string.spot_account, 4)), new SelectEntity("PERPETUAL", StringsManager.getOnlineString(viewModel.getMStringManager(), viewModel.getAppContext(), R.string.prep_account, 4)));
            default:
                // Any kind other than 0, 1 or 2 lands here and gets four plain strings, "all"
                // first, with no keys attached.
                return CollectionsKt.listOf(text, StringsManager.getOnlineString(viewModel.getMStringManager(), context, R.string.stw01, 4), StringsManager.getOnlineString(viewModel.getMStringManager(), context, R.string.stw02, 4), StringsManager.getOnlineString(viewModel.getMStringManager(), context, R.string.stw03, 4));
        }
    }
}
