package com.ixberel.exchange.future.common.user.data.repository

import javax.inject.Inject
import javax.inject.Singleton

/** The name the older screens inject AssetDataStore under. */
@Singleton
class AssetRepository @Inject constructor() : AssetDataStore()
