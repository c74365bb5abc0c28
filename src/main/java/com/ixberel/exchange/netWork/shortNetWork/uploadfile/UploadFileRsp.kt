/*
 * Combines a status code with optional result and error parts.
 */
package com.ixberel.exchange.netWork.shortNetWork.uploadfile

import com.ixberel.exchange.core.entity.BaseEntity

data class UploadFileRsp(
    val code: Int,
    val result: Result?,
    val error: Error?,
) : BaseEntity(){

}
