/*
 * Describes one product by its required instrument name plus four optional text attributes that
 * may be null.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

class QryProductRsp(
    val instrumentName: String,
    val baseCurrency: String?,
    val catalogName: String?,
    val coinType: String?,
    val maxLever: String?
) : BaseEntity()
