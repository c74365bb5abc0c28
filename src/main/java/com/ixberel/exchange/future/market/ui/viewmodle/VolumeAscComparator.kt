package com.ixberel.exchange.future.market.ui.viewmodle

import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail

class VolumeAscComparator : Comparator<InstrumentMarketDetail> {
    /**
     * compareValues ranks null lowest, so null volumes sort first here.
     */
    override fun compare(a: InstrumentMarketDetail, b: InstrumentMarketDetail) =
        compareValues(a.volume, b.volume)
}
