/*
 * Carries release details in five non-null fields with no defaults, so each must be given.
 */
package com.ixberel.exchange.netWork.shortNetWork.appConfigEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class AppVersionEntity(
    val downUrl: String,
    val supportMix: Int,
    val updateMsg: UpdateMsg,
    val version: String,
    val versionCode: Int
) : BaseEntity()
