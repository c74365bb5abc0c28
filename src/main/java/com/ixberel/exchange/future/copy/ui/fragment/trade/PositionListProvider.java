/*
 * Function0 factory bound to a PositionListFrg. Kind 0 builds a PositionListConnector from the
 * fragment's positionList and its strings, config and market managers. Any other kind returns an
 * ActionFactory.ObserverDispatcher of kind 6 for the fragment.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade;

import com.ixberel.exchange.future.copy.ui.adapter.PositionListConnector;

import kotlin.jvm.functions.Function0;

public final class PositionListProvider implements Function0 {

    // selects which of the bundled factories runs
    public final int kind;

    public final PositionListFrg fragment;

    public PositionListProvider(PositionListFrg positionListFrg, int i) {
        this.kind = i;
        this.fragment = positionListFrg;
    }

    @Override
    public final Object invoke() {
        PositionListFrg positionListFrg = this.fragment;
        switch (this.kind) {
            case 0:
                // Every call creates a new connector, so the caller decides how often this runs.
                return new PositionListConnector(positionListFrg.positionList, positionListFrg.getStringsManager(), positionListFrg.getConfigManager(), positionListFrg.getMarketManager());
            default:
                int i = PositionListFrg.defaultCode;
                return new ActionFactory.ObserverDispatcher(positionListFrg, 6);
        }
    }
}
