/*
 * List response whose data holds open orders and starts as an empty list.
 */
package com.ixberel.exchange.future.common.trade.data.entity

import com.ixberel.exchange.netWork.BaseListRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp

class QryUserOrderHistoryRsp : BaseListRsp() {
    var data= arrayListOf<QryOpenOrderRsp>()
}
