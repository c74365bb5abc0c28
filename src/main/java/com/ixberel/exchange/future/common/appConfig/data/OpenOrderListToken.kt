/*
 * Gson TypeToken that keeps the List<QryOpenOrderRsp> element type for parsing a JSON array.
 */
package com.ixberel.exchange.future.common.appConfig.data

import com.google.gson.reflect.TypeToken
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp

class OpenOrderListToken : TypeToken<List<QryOpenOrderRsp>>()
