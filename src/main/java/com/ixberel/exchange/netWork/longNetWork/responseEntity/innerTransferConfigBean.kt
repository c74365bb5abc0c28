/*
 * Only coin_type is a constructor value; body fields are ignored by equals and copy.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

/**
 @Description :钱包划转接口，获取配置所返回的数据
 */
data class innerTransferConfigBean(
    val coin_type: String
) : BaseEntity() {
    var id: String? = null
    var least_withdraw_limit: String? = null
    var most_withdraw_limit: String? = null
    /**
     * Non-null Int, 8 unless assigned.
     */
    var withdraw_precision = 8
}
