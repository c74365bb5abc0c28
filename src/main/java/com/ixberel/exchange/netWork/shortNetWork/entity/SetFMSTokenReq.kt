/*
 * Single-field value holding an FCM token string, compared by that field alone.
 */
package com.ixberel.exchange.netWork.shortNetWork.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class SetFMSTokenReq(
    val fcmToken: String
):BaseEntity()
