package com.ixberel.exchange.future.subaccount.data.repository

import com.ixberel.exchange.core.network.utils.UrlManager
import com.ixberel.exchange.future.subaccount.data.remote.SubAccountApi

/**
 * Pairs the Retrofit API with a UrlManager; this class sends no requests itself.
 */
class SubAccountDataStore(val api: SubAccountApi, val mUrlManager: UrlManager)
