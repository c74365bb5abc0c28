/*
 * Supplies one of several values for an AssetMarketListVm. The kind, fixed at construction, picks
 * the value: a market list adapter over all markets, a pixel size converted from 58dp or 40dp with
 * the context's display metrics, or an AssetMarketListObserver of kind 1 or 0. Each call to invoke
 * builds or computes its value again.
 */
package com.ixberel.exchange.future.market.ui.viewmodle;

import android.util.TypedValue;

import com.ixberel.exchange.core.di.modules.ObservableHelper;
import com.ixberel.exchange.future.market.ui.adapter.MarketListAdapter;
import com.ixberel.exchange.manager.marketManager.MarketManager;
import com.ixberel.exchange.utils.StringsManager;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class AssetMarketListSupplier implements Function0 {
    /**
     * Selects the branch in invoke. Values 0 to 3 each pick a fixed result, and any other value
     * goes to the default.
     */
    public final int kind;
    public final AssetMarketListVm vm;

    public AssetMarketListSupplier(AssetMarketListVm vm, int kind) {
        this.kind = kind;
        this.vm = vm;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object result = null;
        switch (this.kind) {
            case 0:
                ArrayList arrayList = this.vm.getAllMarkets();
                ObservableHelper observableHelper = this.vm.getObservableHelper();
                MarketManager marketManager = this.vm.getMMarketManager();
                StringsManager stringsManager = this.vm.getMStringManager();
                // The adapter gets every market from getAllMarkets and receives true as its last
                // argument. The favorite and market list suppliers pass false there.
                result = new MarketListAdapter(arrayList, observableHelper, stringsManager, marketManager, true);
                break;
                
            case 1:
            	// 58dp comes out as 58 times the density in pixels, for example
            	// 174px at density 3.0.
            	result = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 58.0f, this.vm.getContext().getResources().getDisplayMetrics());
            	break;
            case 2:
            	// Same conversion as kind 1 but for 40dp, so density 3.0 gives 120px.
            	result = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40.0f, this.vm.getContext().getResources().getDisplayMetrics());
            	break;
            case 3:
                
            	result = new AssetMarketListObserver(this.vm, 1);
                break;
                
            // Kinds below 0 or above 3 all yield an observer of kind 0.
            default:
            	result = new AssetMarketListObserver(this.vm, 0);
        }
        return result;
    }
}
