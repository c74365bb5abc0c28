/*
 * Carries an error code and message, with env left null until set.
 */
package com.ixberel.exchange.netWork.shortNetWork.entity

import com.ixberel.exchange.core.entity.BaseEntity

data class ErrorEntity(val code: String, var message: String) : BaseEntity() {

    var env: String? = null
}
