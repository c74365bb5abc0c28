package com.ixberel.exchange.future.partner.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * 概览-条目
 */

data class PartnerOverViewItem (
    val commissionContributeAmount: String,
    val currency: String,
    val feeCoinType: String,
    val instrumentName: String,
    val turnOverAmount: String,
): BaseEntity()
