/*
 * Supplies values for a FavoriteListVm, chosen by kind. The choices are a market list adapter over
 * sourceList, a recommend list adapter over recommendList, a pixel size for 58dp or 40dp, or a
 * FavoriteListObserver of kind 1 or 0. For kind 6 and any kind outside 0 to 6, it calls
 * resetPressState and returns Unit.
 */
package com.ixberel.exchange.future.market.ui.viewmodle;

import android.util.TypedValue;

import com.ixberel.exchange.future.market.ui.adapter.MarketListAdapter;
import com.ixberel.exchange.future.market.ui.adapter.RecommendListAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FavoriteListSupplier implements Function0 {
    public final int kind;
    public final FavoriteListVm vm;

    public FavoriteListSupplier(FavoriteListVm vm, int kind) {
        this.kind = kind;
        this.vm = vm;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object obj = null;
        switch (this.kind) {
            case 0:
                
            	obj = new MarketListAdapter(this.vm.sourceList, this.vm.getObservableHelper(), this.vm.stringsManager, this.vm.marketManager, false);break;
            case 1:
            	obj = new RecommendListAdapter(this.vm.recommendList, this.vm.getObservableHelper(), this.vm.stringsManager, this.vm.marketManager);break;
            case 2:
            	// Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the result is 58 times the display
            	// density, for example 116px at density 2.0.
            	obj = TypedValue.applyDimension(1, 58.0f, this.vm.context.getResources().getDisplayMetrics()); break;
            case 3:
            	// 40dp at density 2.0 gives 80px.
            	obj = TypedValue.applyDimension(1, 40.0f, this.vm.context.getResources().getDisplayMetrics());break;
            case 4:
                obj = new FavoriteListObserver(this.vm, 1);break;
            case 5:
            	obj = new FavoriteListObserver(this.vm, 0);break;
            case 6:
                // Kind 6 and the default do the same work: both reset the press state and return
                // Unit as the Function0 result.
                this.vm.resetPressState();
                
                obj = Unit.INSTANCE;break;
            default:
                this.vm.resetPressState();
                
                obj = Unit.INSTANCE;break;
        }
        return obj;
    }
}
