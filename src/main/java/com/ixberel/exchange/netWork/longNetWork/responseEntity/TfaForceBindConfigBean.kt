/*
 * Single-field data holder carrying the account_api string.
 */
package com.ixberel.exchange.netWork.longNetWork.responseEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class TfaForceBindConfigBean(val account_api: String) : BaseEntity()
