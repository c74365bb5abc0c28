/*
 * Transfer commit request that carries the amount as a String rather than a number.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class AssetTransferCommitReq(val amount: String, val currency: String, val from: String, val to: String) :
    BaseEntity()
