/*
 * Request body that updates a sub-account's name and/or avatar key, both optional.
 */
package com.ixberel.exchange.future.subaccount.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class SetUserNameReq(
    val name: String?=null,
    val sid: String,
    val avatarFileKey: String?=null
):BaseEntity()
