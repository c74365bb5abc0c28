/*
 * Holds one asset record parsed from JSON, where several snake_case keys such as coin_type and
 * create_time map to camelCase properties through Gson's SerializedName. The record can also be
 * serialized with Java serialization. The constructor properties carry the parsed values. The
 * properties in the class body start as null, except isInner, which starts as false.
 */
package com.ixberel.exchange.future.common.user.data.entity

import com.google.gson.annotations.SerializedName
import com.ixberel.exchange.core.entity.BaseEntity
import java.io.Serializable

data class AssetRecordItemData(
    @SerializedName("address")
    val addr: String?,
    val amount: String?,
    @SerializedName("coin_type")
    val coinType: String,
    @SerializedName("create_time")
    val ctime: Long,
    @SerializedName("full_name")
    val fullName: String?,
    val id: String?,
    val state: String?,
    val tx_hash: String?,
    @SerializedName("main_chain")
    val mainChain: String?,
    @SerializedName("update_time")
    val updateTime: Long,
    var biz_status: String?,
    @SerializedName("start_time")
    var startTime: String?,
    @SerializedName("end_time")
    var endTime: String?,
    var inner_from_uid: String?,
    var inner_wallet_type: String?,
    var inner_wallet_value: String?
) : BaseEntity(), Serializable {
    /**
     * These body properties are not constructor parameters, so the data class's equals, hashCode,
     * copy and toString ignore them.
     */
    var isInner: Boolean? = false
    var asset_type: String? = null
    var isDeposit: Boolean? = null
    var main_chain_show: String? = null
    var token_explore: String? = null
        /**
         * Code outside this class can read token_explore but cannot set it.
         */
        private set
    var feeDraw: String? = null
    var confirmation: Int? = null
    // A missing memo or the "-" placeholder reads as an empty string
    var memo: String? = null
        get() = if (field.isNullOrEmpty() || field.equals("-", true)) "" else field
    var confirmed: Int? = null
    var checkAddressResult:String?=null
}
