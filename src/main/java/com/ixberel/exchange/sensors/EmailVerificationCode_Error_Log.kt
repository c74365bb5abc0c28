/*
 * Records a failed verification-code request: its input, the endpoint, the returned error code and
 * message, and a time.
 */
package com.ixberel.exchange.sensors

import com.ixberel.exchange.core.entity.BaseEntity

data class EmailVerificationCode_Error_Log(
    var input_parameter:Any, //传入的参数值
    var interface_name:String,//接口路径
    var error_code:String, // 接口返回的error_code
    var error_message:String, // 接口返回的error_message
    var error_time:Long
):BaseEntity()
