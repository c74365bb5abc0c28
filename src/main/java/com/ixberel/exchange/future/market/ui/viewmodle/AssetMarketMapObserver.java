/*
 * Receives a new balance map for one account type and republishes the combined balances of all
 * three types through the mediator LiveData of an AssetMarketListVm. The kind decides which
 * argument of mergeBalances the incoming map fills. The other two arguments are read from the
 * current values of the AssetDataStore detail LiveData, so a type that has no value yet arrives as
 * null. Because the class is both a LiveData Observer and a Kotlin Function1, onChanged just
 * forwards to invoke.
 */
package com.ixberel.exchange.future.market.ui.viewmodle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.ixberel.exchange.future.common.user.data.repository.AssetDataStore;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AssetMarketMapObserver implements Function1, Observer<Object> {
    public final int kind;
    public final AssetMarketListVm vm;

    public AssetMarketMapObserver(AssetMarketListVm vm, int kind) {
        this.kind = kind;
        this.vm = vm;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object obj) { invoke(obj); }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LinkedHashMap merged;
        // The value is cast to Map without a check, so a value that is not a map fails with
        // ClassCastException.
        Map balList = (Map) obj;
        AssetDataStore store = this.vm.getUserAccountDataStore().getUserManager().getAssetDataStore();
        // mergeBalances takes its maps in the order funding, spot, perpetual. Kind 0 treats the new
        // map as funding, kind 1 as spot, and any other kind as perpetual.
        switch (this.kind) {
            case 0:
                merged = this.vm.mergeBalances(balList, (Map) store.getSpotDetails().getValue(), (Map) store.getPerpetualDetails().getValue());
                MutableLiveData liveData = this.vm.getMediator();
                // When the mediator is null, the merged map is computed but never published.
                if (liveData != null) {
                    // postValue lets this run off the main thread, and observers receive the map
                    // later on the main thread. If several posts arrive before delivery, only the
                    // last one is delivered.
                    liveData.postValue(merged);
                }
                break;
            case 1:
                merged = this.vm.mergeBalances((Map) store.getFundingDetails().getValue(), balList, (Map) store.getPerpetualDetails().getValue());
                MutableLiveData liveData2 = this.vm.getMediator();
                if (liveData2 != null) {
                    liveData2.postValue(merged);
                }
                break;
            default:
                merged = this.vm.mergeBalances((Map) store.getFundingDetails().getValue(), (Map) store.getSpotDetails().getValue(), balList);
                MutableLiveData liveData3 = this.vm.getMediator();
                if (liveData3 != null) {
                    liveData3.postValue(merged);
                }
                break;
        }
        // Unit is returned only to satisfy Function1.
        return Unit.INSTANCE;
    }
}
