/*
 * Update details with build, download URL, force flag, message and version; supportMix defaults to
 * 0 and is ignored by equals.
 */
package com.ixberel.exchange.netWork.shortNetWork.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class UpdateBean(
    val build: String,
    val downUrl: String,
    val isForce: Boolean,
    val updateMsg: UpdateMsg,
    val version: String,
    val versionCode: Int
):BaseEntity(){
    var supportMix=0

}
