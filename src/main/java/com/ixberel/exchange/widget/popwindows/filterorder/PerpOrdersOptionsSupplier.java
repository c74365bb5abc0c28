/*
 * Builds the option lists for PerpOrdersFilterViewModel's filters as a Kotlin Function0, picking
 * one of six lists by kind: kinds 0 to 4 and a default. invoke reads the view model's
 * stringsManager and context fields directly and resolves each label through
 * StringsManager.getOnlineString. Every branch except kind 1 pairs each label with a fixed key in
 * a SelectEntity, so the keys stay stable whatever text the labels resolve to.
 */
package com.ixberel.exchange.widget.popwindows.filterorder;

import com.ixberel.exchange.R;
import com.ixberel.exchange.utils.StringsManager;
import com.ixberel.exchange.widget.popwindows.entity.SelectEntity;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class PerpOrdersOptionsSupplier implements Function0 {
    // Selects which option list invoke() builds.
    public final int kind;
    /**
     * Held by reference and read at each invoke, so labels come from whatever stringsManager and
     * context the view model holds at call time.
     */
    public final PerpOrdersFilterViewModel viewModel;

    public PerpOrdersOptionsSupplier(PerpOrdersFilterViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Each branch calls getOnlineString afresh, so every invoke builds a new list and repeats
        // all of its label lookups; the "all" entry is first in every list.
        switch (this.kind) {
            case 0:
                PerpOrdersFilterViewModel perpOrdersFilterViewModel = this.viewModel;
                // Kind 0 gives five entries: all, then Open Long, Close Long, Open Short and Close
                // Short, each key paired with the label looked up from its own string resource.
                return CollectionsKt.listOf(new SelectEntity("all", StringsManager.getOnlineString(perpOrdersFilterViewModel.stringsManager, perpOrdersFilterViewModel.context, R.string.all_lowercase, 4)), new SelectEntity("Open Long", StringsManager.getOnlineString(perpOrdersFilterViewModel.stringsManager, perpOrdersFilterViewModel.context, R.string.stpo04, 4)), new SelectEntity("Close Long", StringsManager.getOnlineString(perpOrdersFilterViewModel.stringsManager, perpOrdersFilterViewModel.context, R.string.stpo05, 4)), new SelectEntity("Open Short", StringsManager.getOnlineString(perpOrdersFilterViewModel.stringsManager, perpOrdersFilterViewModel.context, R.string.stpo06, 4)), new SelectEntity("Close Short", StringsManager.getOnlineString(perpOrdersFilterViewModel.stringsManager, perpOrdersFilterViewModel.context, R.string.stpo07, 4)));
            case 1:
                // Kind 1 is the only branch returning bare strings rather than SelectEntity: four
                // labels, "all" first, with no keys, so callers get display text only.
                return CollectionsKt.listOf(StringsManager.getOnlineString(this.viewModel.stringsManager, this.viewModel.context, R.string.all_lowercase, 4), StringsManager.getOnlineString(this.viewModel.stringsManager, this.viewModel.context, R.string.stw01, 4), StringsManager.getOnlineString(this.viewModel.stringsManager, this.viewModel.context, R.string.stw02, 4), StringsManager.getOnlineString(this.viewModel.stringsManager, this.viewModel.context, R.string.stw03, 4));
            case 2:
                PerpOrdersFilterViewModel perpOrdersFilterViewModel2 = this.viewModel;
                // Kind 2 offers three order types keyed all, limit and market.
                return CollectionsKt.listOf(new SelectEntity("all", StringsManager.getOnlineString(perpOrdersFilterViewModel2.stringsManager, perpOrdersFilterViewModel2.context, R.string.all_lowercase, 4)), new SelectEntity("limit", StringsManager.getOnlineString(perpOrdersFilterViewModel2.stringsManager, perpOrdersFilterViewModel2.context, R.string.limit_order, 4)), new SelectEntity("market", StringsManager.getOnlineString(perpOrdersFilterViewModel2.stringsManager, perpOrdersFilterViewModel2.context, R.string.market_order, 4)));
            case 3:
                PerpOrdersFilterViewModel perpOrdersFilterViewModel3 = this.viewModel;
                // Kind 3 keys its entries with the digit strings 0 to 3 after all, so a selected
                // key here is a numeric string rather than a word.
                return CollectionsKt.listOf(new SelectEntity("all", StringsManager.getOnlineString(perpOrdersFilterViewModel3.stringsManager, perpOrdersFilterViewModel3.context, R.string.all_lowercase, 4)), new SelectEntity("0", StringsManager.getOnlineString(perpOrdersFilterViewModel3.stringsManager, perpOrdersFilterViewModel3.context, R.string.common_place_order, 4)), new SelectEntity("1", StringsManager.getOnlineString(perpOrdersFilterViewModel3.stringsManager, perpOrdersFilterViewModel3.context, R.string.copy_Open_the_order, 4)), new SelectEntity("2", StringsManager.getOnlineString(perpOrdersFilterViewModel3.stringsManager, perpOrdersFilterViewModel3.context, R.string.copy_close_the_order, 4)), new SelectEntity("3", StringsManager.getOnlineString(perpOrdersFilterViewModel3.stringsManager, perpOrdersFilterViewModel3.context, R.string.copy_crash, 4)));
            case 4:
                PerpOrdersFilterViewModel perpOrdersFilterViewModel4 = this.viewModel;
                // Kind 4 returns all, buy and sell, labelled from stpo02 and stpo03.
                return CollectionsKt.listOf(new SelectEntity("all", StringsManager.getOnlineString(perpOrdersFilterViewModel4.stringsManager, perpOrdersFilterViewModel4.context, R.string.all_lowercase, 4)), new SelectEntity("buy", StringsManager.getOnlineString(perpOrdersFilterViewModel4.stringsManager, perpOrdersFilterViewModel4.context, R.string.stpo02, 4)), new SelectEntity("sell", StringsManager.getOnlineString(perpOrdersFilterViewModel4.stringsManager, perpOrdersFilterViewModel4.context, R.string.stpo03, 4)));
            default:
                PerpOrdersFilterViewModel perpOrdersFilterViewModel5 = this.viewModel;
                // Every other kind, negatives and anything above 4 included, lands here: the same
                // all, buy and sell keys as kind 4 but labelled from stp08 and stp09, so the two
                // lists differ only in displayed text.
                return CollectionsKt.listOf(new SelectEntity("all", StringsManager.getOnlineString(perpOrdersFilterViewModel5.stringsManager, perpOrdersFilterViewModel5.context, R.string.all_lowercase, 4)), new SelectEntity("buy", StringsManager.getOnlineString(perpOrdersFilterViewModel5.stringsManager, perpOrdersFilterViewModel5.context, R.string.stp08, 4)), new SelectEntity("sell", StringsManager.getOnlineString(perpOrdersFilterViewModel5.stringsManager, perpOrdersFilterViewModel5.context, R.string.stp09, 4)));
        }
    }
}
