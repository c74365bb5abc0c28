package com.ixberel.exchange.future.common.appConfig.data

import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.netWork.longNetWork.responseEntity.UserPerpetualConfig
import io.reactivex.rxjava3.core.Observable

/** The trading calls the session manager needs: the user's perpetual config per instrument. */
interface TradeRepositoryInterface {
    fun getPerpetualConfig(merchantId: String): Observable<WebRequestResponse<HashMap<String, UserPerpetualConfig>>>
}
