/*
 * Supplies market-configuration code with an injected MarketConfigApi and UrlManager, both exposed
 * as public read-only properties.
 */
package com.ixberel.exchange.future.market.data.repository

import javax.inject.Inject
import com.ixberel.exchange.core.network.utils.UrlManager
import com.ixberel.exchange.future.market.data.remote.MarketConfigApi

class MarketConfigDataStore @Inject constructor(val api: MarketConfigApi, val mUrlManager: UrlManager)
