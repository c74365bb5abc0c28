/*
 * Holds three required strings, fantifishing, ticket and isNewVersion, with isNewVersion typed as
 * text rather than Boolean.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

@SuppressWarnings("UNUSED")
data class AntiCreateReq(
    val fantifishing: String,
    val ticket: String,
    val isNewVersion: String
) : BaseEntity()
