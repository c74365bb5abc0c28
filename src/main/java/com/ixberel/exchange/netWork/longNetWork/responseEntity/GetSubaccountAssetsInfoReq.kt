/*
 * Carries a subaccount uid and asset types, defaulting to only WALLET.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class GetSubaccountAssetsInfoReq(var subaccount_uid:String,var  asset_type:List<String>?= listOf("WALLET")) : BaseEntity()
