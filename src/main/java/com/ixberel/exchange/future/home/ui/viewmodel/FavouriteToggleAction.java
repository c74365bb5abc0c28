/*
 * Deferred action that asks the account data store to flip one market entry's favourite state,
 * then hands the reply to an observer. Two constructors fill the same fields with different types,
 * and `branch` tells `invoke` which casts apply. Branch 0 serves the hot list through `HotListVm`.
 * Branch 1 serves the asset market list through `AssetMarketListVm` and its page fragment. Each
 * path sends the negated flag, ties the call to a fragment lifecycle and subscribes.
 */
package com.ixberel.exchange.future.home.ui.viewmodel;

import com.ixberel.exchange.common.ins.InstrumentKind;
import com.ixberel.exchange.common.ins.entity.Instrument;
import com.ixberel.exchange.future.market.ui.fragment.AssetMarketListPageFrg;
import com.ixberel.exchange.future.market.ui.viewmodle.AssetMarketListVm;
import com.ixberel.exchange.future.market.ui.viewmodle.AssetMarketBatchObserver;
import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail;
import com.ixberel.exchange.netWork.longNetWork.responseEntity.HomeMarketEntity;
import com.ixberel.exchange.netWork.shortNetWork.entity.UpdateFavouriteReq;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FavouriteToggleAction implements Function0 {
    /**
     * Set to 0 or 1 by the constructor. Any value other than 0 takes the asset market path in
     * `invoke`.
     */
    public final int branch;
    public final Object owner;
    public final Serializable payload;
    public final Object source;
    /**
     * The state before the toggle. The request sends its negation, while the observer receives
     * this original value.
     */
    public final boolean favourite;

    public FavouriteToggleAction(InstrumentKind instrumentKind, HomeMarketEntity homeMarketEntity, boolean favourite, HotListVm hotListVm) {
        this.branch = 0;
        this.payload = instrumentKind;
        this.source = homeMarketEntity;
        this.favourite = favourite;
        this.owner = hotListVm;
    }

    @Override
    public final Object invoke() {
        switch (this.branch) {
            case 0:
                // The third argument negates the flag. Example: `favourite` true sends false, and
                // `favourite` false sends true.
                UpdateFavouriteReq updateFavouriteReq = new UpdateFavouriteReq(((InstrumentKind) this.payload).getValue(), ((HomeMarketEntity) this.source).getInstrumentName(), !this.favourite);
                HotListVm hotListVm = (HotListVm) this.owner;
                hotListVm.getUserAccountDataStore().updateFavourite(updateFavouriteReq).compose(hotListVm.getObservableHelper().lifecycleTransformer(hotListVm.getFragment(), null)).subscribe(new HotListVmLongClickObserver(this.favourite, hotListVm, hotListVm.getMExceptionManager()));
                return Unit.INSTANCE;
            default:
                String kindValue;
                InstrumentMarketDetail instrumentMarketDetail = (InstrumentMarketDetail) this.payload;
                Instrument instrument = instrumentMarketDetail.getInstrument();
                InstrumentKind instrumentKind;
                // A missing instrument or a missing kind leaves `kindValue` null, and the request
                // is still sent.
                if (instrument != null && (instrumentKind = instrument.getInstrumentKind()) != null) {
                    kindValue = instrumentKind.getValue();
                } else {
                    kindValue = null;
                }
                UpdateFavouriteReq updateFavouriteReq2 = new UpdateFavouriteReq(kindValue, instrumentMarketDetail.getInstrument_name(), !this.favourite);
                AssetMarketListVm assetMarketListVm = (AssetMarketListVm) this.source;
                // The lifecycle transformer is bound to the page fragment stored in `owner`.
                // Branch 0 instead asks the view model for its fragment.
                assetMarketListVm.getUserAccountDataStore().updateFavourite(updateFavouriteReq2).compose(assetMarketListVm.getObservableHelper().lifecycleTransformer((AssetMarketListPageFrg) this.owner, null)).subscribe(new AssetMarketBatchObserver(this.favourite, assetMarketListVm, assetMarketListVm.getMExceptionManager()));
                return Unit.INSTANCE;
        }
    }

    public FavouriteToggleAction(InstrumentMarketDetail instrumentMarketDetail, boolean favourite, AssetMarketListVm assetMarketListVm, AssetMarketListPageFrg assetMarketListPageFrg) {
        this.branch = 1;
        this.payload = instrumentMarketDetail;
        this.favourite = favourite;
        this.source = assetMarketListVm;
        this.owner = assetMarketListPageFrg;
    }
}
