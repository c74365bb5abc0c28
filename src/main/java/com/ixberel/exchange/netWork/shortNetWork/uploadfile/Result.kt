/*
 * Pairs a stored file key with its URL, both non-null.
 */
package com.ixberel.exchange.netWork.shortNetWork.uploadfile

import com.ixberel.exchange.core.entity.BaseEntity

data class Result (
    val fileKey: String,
    val url: String
): BaseEntity()
