/*
 * Adapts a ProjectTransferHistoryVm into a Kotlin no-argument function that builds a list
 * connector on demand. The integer kind given at construction fixes which connector type every
 * invoke call produces.
 */
package com.ixberel.exchange.future.copy.ui.fragment.portdetail.viewmodle;

import com.ixberel.exchange.future.copy.ui.adapter.ProjectDetailConnector;
import com.ixberel.exchange.future.copy.ui.adapter.ProjectSummaryConnector;

import kotlin.jvm.functions.Function0;

public final class ProjectConnectorFunction implements Function0 {

    public final int function0Kind;
    public final ProjectTransferHistoryVm vm;

    public ProjectConnectorFunction(ProjectTransferHistoryVm v, int k) {
        this.function0Kind = k;
        this.vm = v;
    }

    // Kind 0 builds the detail connector; any other kind builds the summary connector.
    @Override
    public final Object invoke() {
        switch (this.function0Kind) {
            case 0:
                // The lists and managers are read from the view model when invoke runs, not when
                // this object is built, so each call creates a new connector from the view model's
                // current state.
                return new ProjectDetailConnector(this.vm.getDetailList(), this.vm.getStringsManager(), this.vm.getMarketManager());
            default:
                return new ProjectSummaryConnector(this.vm.getSummaryList(), this.vm.getStringsManager());
        }
    }

}
