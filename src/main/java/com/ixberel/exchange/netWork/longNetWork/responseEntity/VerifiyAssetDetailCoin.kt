package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * Immutable holder of an amount and coinType with conversionAmount and conversionCoin, all kept as
 * strings, extending BaseEntity.
 */
data class VerifiyAssetDetailCoin(val amount: String,
                                  val coinType: String,
                                  val conversionAmount: String,
                                  val conversionCoin: String) : BaseEntity()
