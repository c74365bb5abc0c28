/*
 * Request for a withdrawal between the user's own wallets. The constructor fields are required,
 * while the asset type, mobile code and ticket are optional.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class WithDrawSelfReq(
    val amount: String,
    val coinType: String,
    val emailCode: String,
    val googleCode: String,
    val innerWalletType: String,
    val innerWalletValue: String
) : BaseEntity() {
    var asset_type:String? = null //0-现货, 100-合约   200-赠金
    var mobileCode:String? = null
    var ticket:String? = null
}
