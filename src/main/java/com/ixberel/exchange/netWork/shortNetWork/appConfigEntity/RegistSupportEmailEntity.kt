/*
 * Holds four required string lists, one each under JP, KR, KZ and Others, as a BaseEntity.
 */
package com.ixberel.exchange.netWork.shortNetWork.appConfigEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class RegistSupportEmailEntity(
    val JP: List<String>,
    val KR: List<String>,
    val KZ: List<String>,
    val Others: List<String>
) : BaseEntity()
