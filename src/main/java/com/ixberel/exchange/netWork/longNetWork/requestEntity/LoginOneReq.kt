/*
 * Login request keyed by email; language is mutable and defaults to zh, and the other fields have
 * fixed defaults.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class LoginOneReq(
    val email: String,
    var language: String = "zh",
    val request: String = "hello",
    val isNewVersion: String = "2025-01-24"
) : BaseEntity()
