/*
 * List response whose data holds trades and starts as an empty list.
 */
package com.ixberel.exchange.future.common.trade.data.entity

import com.ixberel.exchange.netWork.BaseListRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.Trade

class QryUserTraderHistoryRsp: BaseListRsp() {
    var data= arrayListOf<Trade>()
}
