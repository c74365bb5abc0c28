/*
 * Groups three separate non-null lists of LanguageBean entries into one BaseEntity configuration
 * object.
 */
package com.ixberel.exchange.netWork.shortNetWork.appConfigEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class LanguageConfig(
    val KokrList: ArrayList<LanguageBean>,
    val bitcharmList: ArrayList<LanguageBean>,
    val orangexList: ArrayList<LanguageBean>,
): BaseEntity()
