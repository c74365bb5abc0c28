/*
 * Request body that carries a single language value as a string.
 */
package com.ixberel.exchange.netWork.longNetWork.requestEntity

import com.ixberel.exchange.core.entity.BaseEntity

data class LanguageReq(val language: String): BaseEntity()
