/*
 * Wraps one Wallet under the key WALLET, matching the request's default asset type.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity
import com.ixberel.exchange.future.common.user.data.entity.Wallet

data class GetSubaccountAssetsInfoRsp(
    val WALLET: Wallet
) : BaseEntity()
