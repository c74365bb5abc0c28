/*
 * Coin entry for list diffing, where coinCode is the identity and code, name and remark form the
 * compared contents. selected is not among them.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.adapter

import com.ixberel.exchange.common.appconfiginfo.DiffInterface

class WithDrawAssetBean(
    val coinCode: String,
    val coinName: String
) : DiffInterface {
    var selected: Boolean = false
    var remark: String = ""

    override fun getUniqueKey(): String {
       return coinCode
    }

    override fun getContents(): Array<Any?> {
       return listOf<Any?>(coinCode, coinName, remark, coinCode).toTypedArray()
    }

}
