package com.ixberel.exchange.future.market.data.repository

import com.ixberel.exchange.core.network.utils.UrlManager
import com.ixberel.exchange.future.market.data.remote.MarketConfigApi

/**
 * Holds the MarketConfigApi and UrlManager together; the class declares no methods.
 */
class MarketConfigDataStore(val api: MarketConfigApi, val mUrlManager: UrlManager)
