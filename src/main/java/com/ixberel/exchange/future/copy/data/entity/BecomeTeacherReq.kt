/*
 * Request body with two text fields: an introduction and a nickname.
 */
package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class BecomeTeacherReq(
    val introduction: String,
    val nickName: String
) : BaseEntity()
