package com.ixberel.exchange.future.market.ui.viewmodle;

import androidx.lifecycle.LiveData;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Takes one new balance map and merges it with the other two stored balance maps. kind decides
 * which slot the new map fills.
 */
public final class AssetMarketMapObserver implements Function1 {
    public final int kind;
    public final AssetMarketListVm vm;

    public AssetMarketMapObserver(AssetMarketListVm vm, int kind) {
        this.kind = kind;
        this.vm = vm;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LinkedHashMap merged;
        Map balList = (Map) obj;
        // mergeBalances takes its maps in the order margin, spot, future. Kind 0 treats the new
        // map as margin, kind 1 as spot, and any other kind as future.
        switch (this.kind) {
            case 0:
                merged = this.vm.mergeBalances(balList, (Map) this.vm.userManager.userAccountDataStore.getBalances().spotBalance.e(), (Map) this.vm.userManager.userAccountDataStore.getBalances().futureBalance.e());
                LiveData liveData = this.vm.mediator;
                // The merge runs even when mediator is null, but then nothing is published.
                if (liveData != null) {
                    liveData.postValue(merged);
                }
                break;
            case 1:
                merged = this.vm.mergeBalances((Map) this.vm.userManager.userAccountDataStore.getBalances().marginBalance.e(), balList, (Map) this.vm.userManager.userAccountDataStore.getBalances().futureBalance.e());
                LiveData liveData2 = this.vm.mediator;
                if (liveData2 != null) {
                    liveData2.postValue(merged);
                }
                break;
            default:
                merged = this.vm.mergeBalances((Map) this.vm.userManager.userAccountDataStore.getBalances().marginBalance.e(), (Map) this.vm.userManager.userAccountDataStore.getBalances().spotBalance.e(), balList);
                LiveData liveData3 = this.vm.mediator;
                if (liveData3 != null) {
                    liveData3.postValue(merged);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
