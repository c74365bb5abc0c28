/*
 * Describes one supported channel as parsed by Gson, whose @SerializedName keys map camel-case
 * JSON names onto these snake-case fields. The constructor values are required and alone define
 * equality, and the limit amounts are kept as strings. The body fields start null and are filled
 * in afterwards.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.google.gson.annotations.SerializedName
import com.ixberel.exchange.core.entity.BaseEntity
import java.io.Serializable

data class SupportChannel(
    @SerializedName("allowCountries")
    val allowed_country_list: List<String>,
    @SerializedName("channelCode")
    val channel_code_value: String,
    @SerializedName("channelName")
    val channel_display_name: String,
    @SerializedName("channelOrder")
    val channel_sort_order: Int,
    @SerializedName("disableCountries")
    val blocked_country_list: List<String>,
    @SerializedName("maxLimit")
    val maximum_limit_amount: String,
    @SerializedName("minLimit")
    val minimum_limit_amount: String,
) : BaseEntity(), Serializable {
    @SerializedName("logo")
    var channel_logo_url: String? = null

    @SerializedName("name")
    var channel_name_text: String? = null

    /**
     * Null means no list was set, which is distinct from an empty list of Payment entries.
     */
    @SerializedName("payments")
    var payment_method_list: List<Payment>? = null

    @SerializedName("feeRsp")
    var fee_response_data: GetThirdFiatFeeRsp? = null

    @SerializedName("email")
    var contact_email_address: String? = null

    /**
     * Compares the seven constructor fields one by one; logo, name, payments, fee response and
     * email are ignored, so channels that differ only there are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SupportChannel) return false

        if (allowed_country_list != other.allowed_country_list) return false
        if (channel_code_value != other.channel_code_value) return false
        if (channel_display_name != other.channel_display_name) return false
        if (channel_sort_order != other.channel_sort_order) return false
        if (blocked_country_list != other.blocked_country_list) return false
        if (maximum_limit_amount != other.maximum_limit_amount) return false
        if (minimum_limit_amount != other.minimum_limit_amount) return false

        return true
    }

    /**
     * Folds the same seven fields with a multiply-by-31 step, so channels that are equal hash
     * alike; channel_sort_order is already an Int and is added as it stands.
     */
    override fun hashCode(): Int {
        var result = allowed_country_list.hashCode()
        result = 31 * result + channel_code_value.hashCode()
        result = 31 * result + channel_display_name.hashCode()
        result = 31 * result + channel_sort_order
        result = 31 * result + blocked_country_list.hashCode()
        result = 31 * result + maximum_limit_amount.hashCode()
        result = 31 * result + minimum_limit_amount.hashCode()
        return result
    }
}
