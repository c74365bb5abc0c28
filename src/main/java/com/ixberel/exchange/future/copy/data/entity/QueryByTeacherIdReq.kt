package com.ixberel.exchange.future.copy.data.entity

import com.ixberel.exchange.core.entity.BaseEntity

/**
 * @Description:传入老师id查询
 */
class QueryByTeacherIdReq (
    var userId: String
):BaseEntity()
