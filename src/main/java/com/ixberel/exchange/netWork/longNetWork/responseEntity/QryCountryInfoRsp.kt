/*
 * Holds one country's code, name, flag image URL and list of Support entries, and is Serializable.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity
import java.io.Serializable

data class QryCountryInfoRsp(
    val code: String,
    val countryName: String,
    val nationalFlagUrl: String,
    val supportList: List<Support>
) : BaseEntity(), Serializable
