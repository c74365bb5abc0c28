/*
 * Builds a new object for a position-list fragment on every invoke, chosen by the kind set at
 * construction. Kind 0 builds a DemoPositionListConnector from the fragment's position source,
 * demo view model, market repository and user repository. Any other kind returns an
 * IndexedCallback bound to the fragment with index 11.
 */
package com.ixberel.exchange.future.demotrading.ui.fragment;

import com.ixberel.exchange.future.demotrading.ui.adapter.DemoPositionListConnector;

import kotlin.jvm.functions.Function0;

public final class DemoPositionListProvider implements Function0 {
    public final int kind;

    public final DemoPositionListFrg fragment;

    public DemoPositionListProvider(DemoPositionListFrg demoPositionListFrg, int i) {
        this.kind = i;
        this.fragment = demoPositionListFrg;
    }

    @Override
    public final Object invoke() {
        DemoPositionListFrg demoPositionListFrg = this.fragment;
        switch (this.kind) {
            case 0:
                return new DemoPositionListConnector(demoPositionListFrg.positionSource,
                        demoPositionListFrg.getDemoViewModel(), demoPositionListFrg.getMarketRepository(),
                        demoPositionListFrg.getUserRepository());
            default:
                return new callbacks.IndexedCallback(demoPositionListFrg, 11);
        }
    }
}
