/*
 * List response whose data holds closed orders and starts as an empty list.
 */
package com.ixberel.exchange.future.common.trade.data.entity

import com.ixberel.exchange.netWork.BaseListRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryClosedOrderRsp

class QryUserClosedOrderHistoryRsp : BaseListRsp() {
    var data= arrayListOf<QryClosedOrderRsp>()
}
