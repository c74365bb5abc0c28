/*
 * Wraps a non-null list of QryAccessLogRsp entries under a single data field.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryAccessLogRsp

data class NewQryAccessLogRsp(
    val data: List<QryAccessLogRsp>
):BaseEntity()
