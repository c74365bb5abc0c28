/*
 * Serializable, mutable record extending BaseEntity. Every field is a nullable String except date,
 * so an instance can carry any subset of address, coin, order, transaction and amount values.
 */
package com.ixberel.exchange.netWork.shortNetWork.entity

import com.ixberel.exchange.core.entity.BaseEntity

import java.io.Serializable

class NoticeEntity : BaseEntity(), Serializable {

    var assetType: String? = null

    var address: String? = null

    var status: String? = null

    var coinType: String? = null

    var orderId: String? = null

    //交易id
    var txid: String? = null

    var remark: String? = null

    var memo: String? = null

    var addressType: String? = null

    //数量
    var amount: String? = null

    //日期
    var date: Long? = 0L

    var extendParams: String? = null

    var innerWalletType: String? = null

}
