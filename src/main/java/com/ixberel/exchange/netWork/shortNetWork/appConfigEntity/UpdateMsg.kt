/*
 * Holds five required, non-null strings under the fields en, es, ja, ko and vi.
 */
package com.ixberel.exchange.netWork.shortNetWork.appConfigEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class UpdateMsg(
    val en: String,
    val es: String,
    val ja: String,
    val ko: String,
    val vi: String
) : BaseEntity()
