/*
 * Describes a registration country: its code, dial code, image and the flags for the contact
 * details and checks it requires. It plugs into SelectEntityImp by using code as key and a
 * name-plus-dial-code label. Index stays mutable.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.common.appconfiginfo.SelectEntityImp
import com.ixberel.exchange.core.entity.BaseEntity

import java.io.Serializable
import java.util.Locale

data class RegisterCountryListBean(
    val code: String,
    val country_image_url: String,
    val mobile_code: String,
    val name: String,
    val require_consistent_with_live:Boolean,
    val require_email: Boolean,
    val require_identical: Boolean,
    val require_phone: Boolean,
    val kyc_supports:List<CountrySupport>,
    var index: String,
    val isPointCountry: Boolean=false,
) : BaseEntity(), SelectEntityImp, Serializable {
    /**
     * Upper-cases the first character of name with Locale.ROOT, so "france" gives "F". An empty
     * name gives "" instead of throwing.
     */
    val indexName:String get() = if (name.isNotEmpty()) name.substring(0, 1).uppercase(Locale.ROOT) else ""
    override val key: String get() = code
    /**
     * For example, name "France" and mobile_code "33" give "France (+33)".
     */
    override val showName: String get() = "${name} (+${mobile_code})"
}
