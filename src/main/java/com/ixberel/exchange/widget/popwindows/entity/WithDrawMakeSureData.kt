package com.ixberel.exchange.widget.popwindows.entity

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * What the withdraw confirmation (WithDrawMakeSureDialog) shows. The withdraw page builds it from the
 * recipient name, destination address, chain, memo, coin, amount and fee; the recipient fields
 * (platform, recipientType, names) are filled for withdrawals to another platform.
 */
class WithDrawMakeSureData(
    @JvmField var entityName: String?,
    @JvmField var address: String?,
    @JvmField var network: String?,
    @JvmField var memo: String?,
    @JvmField var currency: String?,
    @JvmField var amount: String?,
    @JvmField var fee: String?
) : BaseEntity() {
    @JvmField var platform: String? = null
    @JvmField var recipientType: String? = null
    @JvmField var firstName: String? = null
    @JvmField var lastName: String? = null
    @JvmField var receiveAmount: String? = null
    @JvmField var coinCode: String = ""
    /** The account the amount leaves (WALLET, SPOT, PERPETUAL): the withdraw page sets it as coinCode. */
    var assetType: String
        get() = coinCode
        set(value) { coinCode = value }
    @JvmField var resource: String? = null
}
