/*
 * A code plus two logo strings, Serializable so it can cross Java serialization.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity
import java.io.Serializable

data class Payment(
    val code: String,
    val logo: String,
    val appLogo: String

):BaseEntity(), Serializable
