/*
 * Gson TypeToken carrying List<Trade> for parsing a JSON array of trades.
 */
package com.ixberel.exchange.future.common.appConfig.data

import com.google.gson.reflect.TypeToken
import com.ixberel.exchange.netWork.longNetWork.responseEntity.Trade

class TradeListToken : TypeToken<List<Trade>>()
