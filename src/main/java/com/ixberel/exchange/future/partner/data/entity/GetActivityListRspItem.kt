/*
 * Holds one activity entry as an immutable data class on BaseEntity; every field is a non-nullable
 * String, so times, ids and picture paths stay unparsed text here.
 */
package com.ixberel.exchange.future.partner.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * Equality, hashCode and copy cover all eighteen properties, so items sharing activityId but
 * differing in lang are unequal.
 */
data class GetActivityListRspItem(
    val activityId: String,
    val activityRulesApp: String,
    val activityRulesWeb: String,
    val activityTheme: String,
    val activityType: String,
    val content: String,
    val floatingWindowLink: String,
    val floatingWindowPicture: String,
    val headPictureApp: String,
    val headPictureWeb: String,
    val headPictureWeb2: String,
    val headPictureWeb3: String,
    val iconPath: String,
    val id: String,
    val lang: String,
    val offlineTime: String,
    val onlineTime: String,
    val title: String
) : BaseEntity()
