package com.ixberel.exchange.core.utils

/*错误类型*/

enum class ErrorType {
    /**
     * Declaration order fixes ordinals; add new values at the end to keep them.
     */
    REQUEST_ERROR,

    /*网络不可用*/
    NETWORK_NOT_AVAILABLE,

    /*网络响应超时*/
    NETWORK_TIMEOUT,

    /*http网络请求异常*/
    NETWORK_HTTP_EXCEPTION,

    /*解析异常*/
    PARSE_ERROR,

    /*未知异常*/
    UNKNOWN_ERROR,
    /*未登录且token失效*/
     LOGOUT_ERROR,
}
