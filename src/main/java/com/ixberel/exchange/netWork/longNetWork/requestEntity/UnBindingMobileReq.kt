/*
 * Request entity carrying a ticket string and an isNewVersion string.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class UnBindingMobileReq(
    var ticket: String,
    var isNewVersion: String,
): BaseEntity()
