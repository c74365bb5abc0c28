/*
 * Request entity whose one field, versionCode, has a fixed default and stays reassignable.
 */
package com.ixberel.exchange.future.rewards.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class BonusActivityReq(
    var versionCode:Int = 251201
) : BaseEntity()
